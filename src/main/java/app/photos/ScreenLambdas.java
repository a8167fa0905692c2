package app.photos;

/**
 * Holders built once at class initialization. Field names do not follow their content:
 * headerLambda wraps GALERIE, loadingLambda DELETE_LABEL and errorLambda LEGEND_TEXT. Go by the
 * wrapped constant, not the name.
 */
public abstract class ScreenLambdas {
    public static final U.a_2 bodyLambda;
    public static final U.a_2 emptyLambda;
    public static final U.a_2 errorLambda;
    public static final U.a_2 fabLambda;
    public static final U.a_2 footerLambda;
    public static final U.a_2 headerLambda;
    public static final U.a_2 loadingLambda;
    public static final U.a_2 snackbarLambda;

    static {
        InventoryLambdas inventoryLambdas = InventoryLambdas.GALERIE;
        headerLambda = new U.a_2(inventoryLambdas, false, -1487625283);
        InventoryLambdas inventoryLambdas2 = InventoryLambdas.CAMERA_ICON;
        bodyLambda = new U.a_2(inventoryLambdas2, false, 1532942950);
        InventoryLambdas inventoryLambdas3 = InventoryLambdas.NO_PHOTO_MESSAGE;
        footerLambda = new U.a_2(inventoryLambdas3, false, -599050612);
        InventoryLambdas inventoryLambdas4 = InventoryLambdas.UNKNOWN_PLACEHOLDER;
        emptyLambda = new U.a_2(inventoryLambdas4, false, 534909327);
        InventoryLambdas inventoryLambdas5 = InventoryLambdas.DELETE_LABEL;
        loadingLambda = new U.a_2(inventoryLambdas5, false, 1277566001);
        InventoryLambdas inventoryLambdas6 = InventoryLambdas.LEGEND_TEXT;
        errorLambda = new U.a_2(inventoryLambdas6, false, 265261285);
        // The last two wrap ActionButtonContent buttons rather than InventoryLambdas constants.
        ActionButtonContent actionButtonContent = ActionButtonContent.closeButton;
        fabLambda = new U.a_2(actionButtonContent, false, 955634211);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.saveButton;
        snackbarLambda = new U.a_2(actionButtonContent2, false, 1462059414);
    }
}
