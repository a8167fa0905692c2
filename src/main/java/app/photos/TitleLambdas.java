/*
 * Builds two shared U.a_2 values once at class initialisation, from
 * InventoryLambdas.INSTANCE.getCOMMUNE() and getICON_PRIMARY(), each with false and a fixed
 * integer constant.
 */
package app.photos;

public abstract class TitleLambdas {
    public static final U.a_2 communeLambda;
    public static final U.a_2 primaryIconLambda;

    static {
        Object commune = InventoryLambdas.INSTANCE.getCOMMUNE();
        communeLambda = new U.a_2(commune, false, -798502799);
        Object iconPrimary = InventoryLambdas.INSTANCE.getICON_PRIMARY();
        primaryIconLambda = new U.a_2(iconPrimary, false, -584885713);
    }
}
