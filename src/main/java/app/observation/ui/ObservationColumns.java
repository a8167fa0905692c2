/*
 * Builds a fixed set of U.a_2 wrappers once, at class initialization. Each wraps one shared label
 * or icon lambda from ButtonLabelLambda, ObservationFieldAction or ObservationFormContent,
 * together with false and an integer key. The fields are static and final, so every reader gets
 * the same instances; the abstract class has no instances of its own. To find what a column shows,
 * follow the lambda it wraps.
 */
package app.observation.ui;

public abstract class ObservationColumns {

    public static final U.a_2 methodColumn;
    public static final U.a_2 fifthLabelColumn;
    public static final U.a_2 saveColumn;
    public static final U.a_2 saisieInterrompueColumn;
    public static final U.a_2 retourColumn;
    public static final U.a_2 accueilColumn;
    public static final U.a_2 coordColumn;
    public static final U.a_2 nomEspeceLabelColumn;
    public static final U.a_2 dateColumn;
    public static final U.a_2 observerColumn;
    public static final U.a_2 clearColumn;
    public static final U.a_2 countColumn;
    public static final U.a_2 statusColumn;
    public static final U.a_2 ageColumn;
    public static final U.a_2 sourceColumn;
    public static final U.a_2 habitatColumn;
    public static final U.a_2 weatherColumn;
    public static final U.a_2 heureColumn;
    public static final U.a_2 nomEspeceColumn;
    public static final U.a_2 eighthContentColumn;
    public static final U.a_2 ninthContentColumn;
    public static final U.a_2 remarqueColumn;
    public static final U.a_2 eleventhContentColumn;
    public static final U.a_2 twelfthContentColumn;
    public static final U.a_2 thirteenthContentColumn;
    public static final U.a_2 fourteenthContentColumn;
    public static final U.a_2 fifteenthContentColumn;
    public static final U.a_2 sexColumn;
    public static final U.a_2 seventeenthContentColumn;
    public static final U.a_2 plaqueColumn;
    public static final U.a_2 nombreColumn;
    public static final U.a_2 determinateurColumn;
    public static final U.a_2 remarquesColumn;
    public static final U.a_2 aucunCodeColumn;
    public static final U.a_2 nonNicheurColumn;

    static {
        // The first read of any field runs this block, which in turn initializes
        // ObservationFieldAction, ButtonLabelLambda and ObservationFormContent if they have not
        // been initialized yet.
        methodColumn = new U.a_2(ButtonLabelLambda.ResumeInputLabel2, false, -882695005);
        fifthLabelColumn = new U.a_2(ButtonLabelLambda.PassageNullButtonLabel, false, -494343257);
        // saveColumn wraps ObservationFieldAction kind 0, the only text case that takes an extra
        // value read through j5_2.a.
        saveColumn = new U.a_2(ObservationFieldAction.saveAction, false, 496564406);
        // saisieInterrompueColumn wraps kind 7, the "Saisie interrompue" text.
        saisieInterrompueColumn = new U.a_2(ObservationFieldAction.saisieInterrompueAction, false, 102160567);
        // retourColumn and accueilColumn wrap kinds 8 and 9, which draw an icon with the text
        // "Retour" or "Accueil" instead of plain text.
        retourColumn = new U.a_2(ObservationFieldAction.retourAction, false, -925629563);
        accueilColumn = new U.a_2(ObservationFieldAction.accueilAction, false, 1099239252);
        coordColumn = new U.a_2(ButtonLabelLambda.ChanterPrimaryAction, false, 704904887);
        // nomEspeceLabelColumn wraps kind 10, the species-name prompt text.
        nomEspeceLabelColumn = new U.a_2(ObservationFieldAction.nomEspeceLabelAction, false, 1757931101);
        // dateColumn wraps kind 11, which draws an icon and passes null for its text, so it shows
        // no label of its own.
        dateColumn = new U.a_2(ObservationFieldAction.iconAction, false, 1473371419);
        observerColumn = new U.a_2(ButtonLabelLambda.VuCriPrimaryAction, false, -96764937);
        // From here to seventeenthContentColumn, the content comes from ObservationFormContent;
        // clearColumn, for example, wraps HeadcountLabel.
        clearColumn = new U.a_2(ObservationFormContent.HeadcountLabel, false, -1680469749);
        countColumn = new U.a_2(ObservationFormContent.AddButton, false, 1020469660);
        statusColumn = new U.a_2(ObservationFormContent.MinusButton, false, -2018396304);
        ageColumn = new U.a_2(ObservationFormContent.PlusButton, false, -1972198937);
        sourceColumn = new U.a_2(ObservationFormContent.DeleteButton, false, 54613416);
        habitatColumn = new U.a_2(ButtonLabelLambda.AbandonLabel, false, -717614712);
        weatherColumn = new U.a_2(ButtonLabelLambda.NextPrimaryAction, false, -1026151297);
        heureColumn = new U.a_2(ObservationFormContent.CoverScore05Label, false, -438829024);
        nomEspeceColumn = new U.a_2(ObservationFormContent.CoverScore10Label, false, 1477289239);
        eighthContentColumn = new U.a_2(ObservationFormContent.FirstSeasonLabel, false, -1458691615);
        ninthContentColumn = new U.a_2(ObservationFormContent.SecondSeasonLabel, false, 457426648);
        remarqueColumn = new U.a_2(ObservationFormContent.PondBranchCountLabel, false, -403552477);
        eleventhContentColumn = new U.a_2(ObservationFormContent.MarkingCodeLabel, false, -1095305111);
        twelfthContentColumn = new U.a_2(ObservationFormContent.ExampleG23Hint, false, 1393677832);
        thirteenthContentColumn = new U.a_2(ObservationFormContent.EstimatedSizeLabel, false, -1673168668);
        fourteenthContentColumn = new U.a_2(ObservationFormContent.MarkingNumberLabel, false, -1529514839);
        fifteenthContentColumn = new U.a_2(ObservationFormContent.DorsalScaleExampleHint, false, 959468104);
        sexColumn = new U.a_2(ObservationFormContent.PlateLabel, false, 1651734959);
        seventeenthContentColumn = new U.a_2(ObservationFormContent.CountLabel, false, 1747567371);
        // The last six columns wrap ObservationFieldAction kinds 1 to 6 in order, from
        // "Plaque/abri" to "99 — Non nicheur / de passage".
        plaqueColumn = new U.a_2(ObservationFieldAction.plaqueAbriAction, false, 768629414);
        nombreColumn = new U.a_2(ObservationFieldAction.nombreAction, false, -1625703166);
        determinateurColumn = new U.a_2(ObservationFieldAction.determinateurAction, false, -1645225652);
        remarquesColumn = new U.a_2(ObservationFieldAction.remarquesAction, false, 613430531);
        aucunCodeColumn = new U.a_2(ObservationFieldAction.aucunCodeAction, false, 846215900);
        nonNicheurColumn = new U.a_2(ObservationFieldAction.nonNicheurAction, false, 1858729619);
    }
}
