/*
 * Builds three shared U.a_2 values once, when the class is first initialised, each from an
 * ActionButtonContent.Companion or InventoryLambdas.INSTANCE getter, the flag false and a fixed
 * integer constant.
 */
package app.photos;

public abstract class ButtonLambdas {
    public static final U.a_2 buttonLambda;
    public static final U.a_2 cardLambda;
    public static final U.a_2 chipLambda;

    static {
        ActionButtonContent actionButtonContent = ActionButtonContent.Companion.getInvoke();
        buttonLambda = new U.a_2(actionButtonContent, false, -1180685788);
        Object inventoryLambdas = InventoryLambdas.INSTANCE.getSYNC_ICON();
        cardLambda = new U.a_2(inventoryLambdas, false, -902255010);
        Object inventoryLambdas2 = InventoryLambdas.INSTANCE.getSYNC_ERROR_TEXT();
        chipLambda = new U.a_2(inventoryLambdas2, false, 1582808701);
    }
}
