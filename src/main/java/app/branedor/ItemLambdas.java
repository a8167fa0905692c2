/*
 * Builds more a_2 constants the same way as HabitatLambdas, mixing HabitatComposables lambdas with
 * values returned by BranedorComposables.INSTANCE getters. Each getter runs once, during class
 * initialization, so every a_2 keeps whatever its getter returned at that moment.
 */
package app.branedor;

import U.a_2;

public record ItemLambdas (){

    /**
     * Wraps the force-passage button value, whatever the field name suggests.
     */
    public static final a_2 vernacularNameItem =
        new a_2(BranedorComposables.INSTANCE.getForcePassageButton(), false, -1863688705);

    public static final a_2 searchItem =
        new a_2(BranedorComposables.INSTANCE.getContinueButton(), false, 186251350);

    public static final a_2 searchHintItem =
        new a_2(BranedorComposables.INSTANCE.getCancelPassageButton(), false, 1581446155);

    public static final a_2 forcedItem =
        new a_2(HabitatComposables.forcedLabelContent, false, -912662844);

    /**
     * returnItem and HabitatLambdas.backButtonItem render identical output from two distinct
     * lambdas under different integers.
     */
    public static final a_2 returnItem =
        new a_2(HabitatComposables.returnButtonContent, false, 1900515672);

    public static final a_2 previousSectionItem =
        new a_2(HabitatComposables.previousSectionButtonContent, false, 412870706);
    public static final a_2 placeholderItem =
        new a_2(BranedorComposables.INSTANCE.getFinishButton(), false, -1030183548);
    public static final a_2 plusItem =
        new a_2(BranedorComposables.INSTANCE.getNextSectionButton(), false, 553751131);

    public static final a_2 minusItem =
        new a_2(BranedorComposables.INSTANCE.getConfigureSectionsButton(), false, 41773700);

    public static final a_2 sortItem =
        new a_2(BranedorComposables.INSTANCE.getBackButton(), false, -1441032131);

    public static final a_2 filterItem =
        new a_2(BranedorComposables.INSTANCE.getAddSpeciesButton(), false, -1254480443);

    public static final a_2 selectItem =
        new a_2(BranedorComposables.INSTANCE.getNoButterfliesText(), false, 913400019);

    public static final a_2 deleteIconItem =
        new a_2(HabitatComposables.deleteIconButtonContent, false, -1127451548);

    /**
     * minusSignItem and shareItem wrap the minus and plus sign labels, while minusItem and
     * plusItem above wrap the configure-sections and next-section getters.
     */
    public static final a_2 minusSignItem =
        new a_2(HabitatComposables.minusLabelContent, false, 732405070);

    public static final a_2 shareItem =
        new a_2(HabitatComposables.plusLabelContent, false, 261644727);

    /**
     * titleItem and noteItem hold the butterfly search prompt and its placeholder text.
     */
    public static final a_2 titleItem =
        new a_2(HabitatComposables.searchPromptContent, false, 799967189);

    public static final a_2 noteItem =
        new a_2(HabitatComposables.searchPlaceholderContent, false, 288955030);
    /**
     * Wraps the "Fermer" label paired with RemoveIcons.v().
     */
    public static final a_2 helpItem =
        new a_2(HabitatComposables.closeButtonContent, false, 1077915125);
}
