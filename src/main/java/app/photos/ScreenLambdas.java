/*
 * Builds eight shared U.a_2 values once, when the class is first initialised: six from
 * InventoryLambdas.INSTANCE getters and two from ActionButtonContent.Companion getters, each with
 * the flag false and its own fixed integer constant. Only the initializer fixes which source feeds
 * which field, e.g. loadingLambda is built from getDELETE_LABEL and fabLambda from
 * getLaunchedBlock.
 */
package app.photos;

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
        // Each field is assigned exactly once here, so all eight are set before code outside the
        // class can read them.
        Object inventoryLambdas = InventoryLambdas.INSTANCE.getGALERIE();
        headerLambda = new U.a_2(inventoryLambdas, false, -1487625283);
        Object inventoryLambdas2 = InventoryLambdas.INSTANCE.getCAMERA_ICON();
        bodyLambda = new U.a_2(inventoryLambdas2, false, 1532942950);
        Object inventoryLambdas3 = InventoryLambdas.INSTANCE.getNO_PHOTO_MESSAGE();
        footerLambda = new U.a_2(inventoryLambdas3, false, -599050612);
        Object inventoryLambdas4 = InventoryLambdas.INSTANCE.getUNKNOWN_PLACEHOLDER();
        emptyLambda = new U.a_2(inventoryLambdas4, false, 534909327);
        Object inventoryLambdas5 = InventoryLambdas.INSTANCE.getDELETE_LABEL();
        loadingLambda = new U.a_2(inventoryLambdas5, false, 1277566001);
        Object inventoryLambdas6 = InventoryLambdas.INSTANCE.getLEGEND_TEXT();
        errorLambda = new U.a_2(inventoryLambdas6, false, 265261285);
        ActionButtonContent actionButtonContent = ActionButtonContent.Companion.getLaunchedBlock();
        fabLambda = new U.a_2(actionButtonContent, false, 955634211);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.Companion.getInvokeSuspend();
        snackbarLambda = new U.a_2(actionButtonContent2, false, 1462059414);
    }
}
