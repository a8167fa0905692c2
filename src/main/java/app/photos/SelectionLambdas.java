/*
 * Builds three shared U.a_2 values once at class initialisation, each from one
 * InventoryLambdas.INSTANCE getter, false and a fixed integer constant, e.g. checkLambda is built
 * from getCODE_HINT and switchLambda from getCLEAR_BUTTON_LABEL.
 */
package app.photos;

public abstract class SelectionLambdas {
    public static final U.a_2 checkLambda;
    public static final U.a_2 radioLambda;
    public static final U.a_2 switchLambda;

    static {
        Object inventoryLambdas = InventoryLambdas.INSTANCE.getCODE_HINT();
        checkLambda = new U.a_2(inventoryLambdas, false, -2134633265);
        Object inventoryLambdas2 = InventoryLambdas.INSTANCE.getSELECT_ICON();
        radioLambda = new U.a_2(inventoryLambdas2, false, 354830736);
        Object inventoryLambdas3 = InventoryLambdas.INSTANCE.getCLEAR_BUTTON_LABEL();
        switchLambda = new U.a_2(inventoryLambdas3, false, 15768137);
    }
}
