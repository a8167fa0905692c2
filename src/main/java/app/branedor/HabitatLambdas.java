/*
 * Wraps lambdas from HabitatComposables and BranedorComposables into public static a_2 constants
 * for the habitat and section labels, so callers pass a ready constant rather than build a wrapper
 * each time. Java initializes these fields once, in declaration order, so an entry can rely only
 * on the source fields it names.
 */
package app.branedor;

import U.a_2;

/**
 * Ce {@code record} regroupe les lambdas composables de l'écran Habitat.
 */
public record HabitatLambdas() {

    /**
     * Each a_2 wraps one static lambda together with false and a fixed integer, and no integer
     * repeats within this file. Reading these fields first initializes HabitatComposables and
     * BranedorComposables.
     */
    public static final a_2 backButtonItem =
        new a_2(HabitatComposables.backButtonContent, false, -1283230213);

    public static final a_2 homeButtonItem =
        new a_2(HabitatComposables.homeButtonContent, false, 750001802);

    public static final a_2 habitatItem =
        new a_2(HabitatComposables.habitatLabelContent, false, -1590743914);

    public static final a_2 prairieItem =
        new a_2(HabitatComposables.prairieDescriptionContent, false, -299273291);

    /**
     * Holds the lambda that emits "Code habitat (EUNIS/Corine)".
     */
    public static final a_2 descriptionItem =
        new a_2(HabitatComposables.codeHabitatLabelContent, false, -433758259);

    /**
     * Holds the lambda that emits the sample codes "E2.2, 38.22…".
     */
    public static final a_2 commentItem =
        new a_2(HabitatComposables.eunisCodeLabelContent, false, -576038100);

    /**
     * Holds the lambda that emits "Ombrage (%)".
     */
    public static final a_2 photoItem =
        new a_2(HabitatComposables.shadeLabelContent, false, -402198642);

    /**
     * Holds the lambda that emits "Remarques".
     */
    public static final a_2 speciesItem =
        new a_2(HabitatComposables.remarksLabelContent, false, -370639025);

    /**
     * The first entry drawn from BranedorComposables; this class reads its static fields, whereas
     * ItemLambdas goes through INSTANCE getters.
     */
    public static final a_2 habitatTitleItem =
        new a_2(BranedorComposables.habitatTitle, false, -2022665463);

    public static final a_2 habitatHintItem =
        new a_2(BranedorComposables.habitatHint, false, -1528610425);

    public static final a_2 habitatConfirmItem =
        new a_2(BranedorComposables.habitatConfirm, false, 47057813);

    public static final a_2 habitatDismissItem =
        new a_2(BranedorComposables.habitatDismiss, false, 1569061496);

    public static final a_2 addSectionItem =
        new a_2(HabitatComposables.addSectionButtonContent, false, -294623240);

    public static final a_2 sectionsTitleItem =
        new a_2(BranedorComposables.sectionsTitle, false, 566668723);

    public static final a_2 sectionsHintItem =
        new a_2(BranedorComposables.sectionsHint, false, 329649089);

    public static final a_2 sectionCountItem =
        new a_2(HabitatComposables.sectionCountLabelContent, false, -913388807);

    /**
     * lengthItem and lengthUnitItem render the same "Longueur (m)" text with equal arguments but
     * carry different integers.
     */
    public static final a_2 lengthItem =
        new a_2(HabitatComposables.lengthLabelContent, false, 1658975728);

    public static final a_2 numberItem =
        new a_2(HabitatComposables.numberLabelContent, false, -835267718);

    public static final a_2 lengthUnitItem =
        new a_2(HabitatComposables.lengthUnitLabelContent, false, 1737096817);

    /**
     * The wrapped lambda builds its d and reads its color each time it emits, not when this field
     * is initialized.
     */
    public static final a_2 deleteItem =
        new a_2(HabitatComposables.deleteButtonContent, false, -744787449);

    public static final a_2 deleteTitleItem =
        new a_2(BranedorComposables.deleteTitle, false, -221008620);

    public static final a_2 deleteMessageItem =
        new a_2(BranedorComposables.deleteMessage, false, -1119217077);

}
