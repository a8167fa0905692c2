package app.photos;

/**
 * Built once at class initialization. Names do not match content; for example, checkLambda wraps
 * CODE_HINT.
 */
public abstract class SelectionLambdas {
    public static final U.a_2 checkLambda;
    public static final U.a_2 radioLambda;
    public static final U.a_2 switchLambda;

    static {
        InventoryLambdas inventoryLambdas = InventoryLambdas.CODE_HINT;
        checkLambda = new U.a_2(inventoryLambdas, false, -2134633265);
        InventoryLambdas inventoryLambdas2 = InventoryLambdas.SELECT_ICON;
        radioLambda = new U.a_2(inventoryLambdas2, false, 354830736);
        InventoryLambdas inventoryLambdas3 = InventoryLambdas.CLEAR_BUTTON_LABEL;
        switchLambda = new U.a_2(inventoryLambdas3, false, 15768137);
    }
}
