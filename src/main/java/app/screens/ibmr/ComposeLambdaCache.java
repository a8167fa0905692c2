/*
 * Holds ten static U.a_2 wrappers, created once when the class initialises: nine wrap the
 * ComposableLambdas constants and one wraps SpacerItem.instance. Each passes false and its own
 * integer, so screens reuse one wrapper rather than building a new one.
 */
package app.screens.ibmr;

/**
 * Cached composable lambda instances.
 */
public abstract class ComposeLambdaCache {

    /**
     * The class is abstract with only static members, so it is never instantiated; every entry has
     * an integer that no other entry here uses.
     */
    public static final U.a_2 ibmrTitleComposable =
            new U.a_2(ComposableLambdas.ibmrTitleLambda, false, 275508075);

    public static final U.a_2 backButtonComposable =
            new U.a_2(ComposableLambdas.backButtonLambda, false, 603703306);

    public static final U.a_2 saveButtonComposable =
            new U.a_2(ComposableLambdas.saveButtonLambda, false, 978677401);

    public static final U.a_2 stationNameLabelComposable =
            new U.a_2(ComposableLambdas.stationNameLabelLambda, false, 104069226);

    public static final U.a_2 sectionLengthLabelComposable =
            new U.a_2(ComposableLambdas.sectionLengthLabelLambda, false, 903798149);

    public static final U.a_2 maxDepthLabelComposable =
            new U.a_2(ComposableLambdas.maxDepthLabelLambda, false, -979863428);

    public static final U.a_2 gpsLabelComposable =
            new U.a_2(ComposableLambdas.gpsLabelLambda, false, -903723869);

    public static final U.a_2 addTaxonTitleComposable =
            new U.a_2(ComposableLambdas.addTaxonTitleLambda, false, -1446486776);

    public static final U.a_2 deleteButtonComposable =
            new U.a_2(ComposableLambdas.deleteButtonLambda, false, -707427178);

    public static final U.a_2 taxonLambdaComposable =
            new U.a_2(SpacerItem.instance, false, -29836532);
}
