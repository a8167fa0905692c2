/*
 * Builds fourteen shared a_2 constants once, when the class loads, each from a renderable value,
 * the flag false and a fixed int. The first ten take LabelLambda instances, so loading this class
 * also loads LabelLambda. The last four take values from ScreenContentKt getters.
 */
package app.form.ui;

import U.a_2;

// Champs statiques
public abstract class FieldDefinitions {
    public static final a_2 parametersField = new a_2(LabelLambda.parametersLabel, false, -449718160);
    /**
     * From here on, each field gets the label its initializer names rather than its namesake; for
     * example, optionalField draws returnLabel, index 2, which shows "Retour".
     */
    public static final a_2 optionalField = new a_2(LabelLambda.returnLabel, false, 961986225);
    public static final a_2 returnField = new a_2(LabelLambda.observerNameLabel, false, 1894533423);
    public static final a_2 observerNameField = new a_2(LabelLambda.observerExampleLabel, false, -261594000);
    public static final a_2 observerExampleField = new a_2(LabelLambda.autoAssociationLabel, false, 496115522);
    public static final a_2 autoAssociationField = new a_2(LabelLambda.organismLabel, false, -1193762984);
    public static final a_2 organismField = new a_2(LabelLambda.studyOfficeLabel, false, 1236987481);
    public static final a_2 studyOfficeField = new a_2(LabelLambda.sinpIdentifierLabel, false, -22554313);
    public static final a_2 sinpIdentifierField = new a_2(LabelLambda.sinpExampleLabel, false, -1886771144);
    public static final a_2 sinpExampleField = new a_2(LabelLambda.optionalLabel, false, 422606474);

    // Extras statiques
    public static final a_2 extraFieldK = new a_2(ScreenContentKt.getSyncNotConfiguredContent(), false, 1823112540);
    /**
     * Like extraFieldK, this field and the next two call their getters during static
     * initialization, so the results at that moment stay fixed in the fields.
     */
    public static final a_2 extraFieldL = new a_2(ScreenContentKt.getSignOutButtonContent(), false, 1482542444);
    public static final a_2 extraFieldM = new a_2(ScreenContentKt.getSyncButtonContent(), false, -1901300752);
    public static final a_2 extraFieldN = new a_2(ScreenContentKt.getAboutCardContent(), false, 1496544983);
}
