/*
 * Wraps each of the thirteen shared ExportLabelLambda instances exactly once in a U.a_2 object,
 * built with false and an int constant that differs per field, and exposes the results as public
 * static finals.
 */
package app.ui.export;

/**
 * Holds only static fields; because it is abstract, it cannot be instantiated directly.
 */
public abstract class ExportLabelStyles {
    /**
     * Reading ExportLabelLambda.exportDataLabel here initialises that class first, so every
     * wrapped instance is already non-null when these fields are built.
     */
    public static final U.a_2 exportDataLabelComposable = new U.a_2(
            ExportLabelLambda.exportDataLabel,
            false,
            833731630);
    public static final U.a_2 backButtonComposable = new U.a_2(
            ExportLabelLambda.backButton,
            false,
            -383989457);

    public static final U.a_2 allLabelComposable = new U.a_2(
            ExportLabelLambda.allLabel,
            false,
            -1167115217);

    public static final U.a_2 fromLabelComposable = new U.a_2(
            ExportLabelLambda.fromLabel,
            false,
            -1793964530);

    public static final U.a_2 startDateComposable = new U.a_2(
            ExportLabelLambda.startDateLabel,
            false,
            785404175);

    public static final U.a_2 toLabelComposable = new U.a_2(
            ExportLabelLambda.toLabel,
            false,
            723505655);

    public static final U.a_2 endDateComposable = new U.a_2(
            ExportLabelLambda.endDateLabel,
            false,
            1300701368);

    public static final U.a_2 iconContentComposable = new U.a_2(
            ExportLabelLambda.iconContent,
            false,
            1386351625);

    /**
     * Field order here does not follow the lambda indices; recipientLabel (index 12) sits between
     * the icon and client fields, so match fields by the instance they pass, not by position.
     */
    public static final U.a_2 recipientLabelComposable = new U.a_2(
            ExportLabelLambda.recipientLabel,
            false,
            809584173);

    public static final U.a_2 clientLabelComposable = new U.a_2(
            ExportLabelLambda.clientLabel,
            false,
            -1537652690);

    public static final U.a_2 motifLabelComposable = new U.a_2(
            ExportLabelLambda.motifLabel,
            false,
            677945622);

    public static final U.a_2 deliveryLabelComposable = new U.a_2(
            ExportLabelLambda.deliveryLabel,
            false,
            -158849321);

    public static final U.a_2 remarksLabelComposable = new U.a_2(
            ExportLabelLambda.remarksLabel,
            false,
            1271434293);
}
