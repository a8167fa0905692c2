/*
 * Builds six shared U.a_2 values once, when the class is initialised, each from one
 * InventoryLambdas.INSTANCE getter, the flag false and a fixed integer constant. Only the
 * initializer fixes which getter feeds which field, e.g. avatarLambda is built from
 * getSCIENTIFIC_NAME_HINT and nameLambda from getCLEAR_ICON, so read it rather than the field
 * names to know what each holds.
 */
package app.photos;

public abstract class ListItemLambdas {
    public static final U.a_2 actionLambda;
    public static final U.a_2 avatarLambda;
    public static final U.a_2 badgeLambda;
    public static final U.a_2 detailLambda;
    public static final U.a_2 dividerLambda;
    public static final U.a_2 nameLambda;

    static {
        Object inventoryLambdas = InventoryLambdas.INSTANCE.getSCIENTIFIC_NAME_HINT();
        avatarLambda = new U.a_2(inventoryLambdas, false, -100769307);
        Object inventoryLambdas2 = InventoryLambdas.INSTANCE.getCLEAR_ICON();
        nameLambda = new U.a_2(inventoryLambdas2, false, -1744718076);
        Object inventoryLambdas3 = InventoryLambdas.INSTANCE.getCLEAR_LABEL();
        detailLambda = new U.a_2(inventoryLambdas3, false, 486301995);
        Object inventoryLambdas4 = InventoryLambdas.INSTANCE.getSSP_LABEL();
        actionLambda = new U.a_2(inventoryLambdas4, false, 78872979);
        Object inventoryLambdas5 = InventoryLambdas.INSTANCE.getOUT_OF_PROTOCOL_LABEL();
        dividerLambda = new U.a_2(inventoryLambdas5, false, -2120978090);
        Object inventoryLambdas6 = InventoryLambdas.INSTANCE.getINVASIVE_LABEL();
        badgeLambda = new U.a_2(inventoryLambdas6, false, -216700993);
    }
}
