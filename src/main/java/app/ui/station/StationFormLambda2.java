/*
 * Builds one of three station form layouts inside invoke, each made of three content lambdas
 * handed to J.G.d together with the composer. The constructor used fixes the layout: the first
 * sets kind 0, the second kind 1 and the third kind 2, and kind never changes afterwards. All
 * three layouts pass the same form states, the DatabaseHolder and onSaveAndContinue to the last
 * content lambda. They differ in how the shared extra and operateurState fields are typed and in
 * which section and dismiss lambdas are created.
 */
package app.ui.station;

import M.f0_2;

import android.content.Context;

public final class StationFormLambda2 implements b5.n_2 {
    // Selects which of the three forms invoke() builds.
    public final int kind;
    /**
     * This value goes to the first content lambda in every kind, and also to TopAppBarContent in
     * kind 1. The TopBarContent built for kinds 0 and 2 never receives it.
     */
    public final boolean readOnly;
    /**
     * This state goes to the last content lambda in every kind and, in kind 2 only, also to
     * TitleLambda for the first one.
     */
    public final f0_2 coordPrevState;
    /**
     * This callback reaches only the second content lambda and never the form content.
     */
    public final b5.a_2 onDismiss;
    // Holds a state, a String or a Context depending on kind.
    public final Object extra;
    public final F6.d scaffoldState;
    /**
     * stationNom and operateur are plain Strings given to the last content lambda in every kind.
     */
    public final String stationNom;
    public final String operateur;
    /**
     * The form states from conditionsState through sondageState are forwarded in this same order
     * to the last content lambda in every kind.
     */
    public final f0_2 conditionsState;
    public final f0_2 altitudeState;
    public final f0_2 permanenceState;
    public final f0_2 heuresDebutState;
    public final f0_2 heuresFinState;
    public final f0_2 identificateurState;
    public final f0_2 pressionAnthroState;
    public final f0_2 commentaireState;
    public final f0_2 sondageState;
    // Holds a state or a change callback depending on kind.
    public final Object operateurState;
    /**
     * Together with onSaveAndContinue, this is passed on unchanged to the last content lambda in
     * each kind.
     */
    public final app.data.DatabaseHolder databaseHolder;
    public final b5.a_2 onSaveAndContinue;

    /**
     * Used for kind 0. extraState is stored in extra and operateurState in the Object field, so
     * invoke casts both back to f0_2.
     */
    public StationFormLambda2(
            boolean readOnly,
            b5.a_2 onDismiss,
            f0_2 coordPrevState,
            F6.d scaffoldState,
            String stationNom,
            String operateur,
            f0_2 conditionsState,
            f0_2 altitudeState,
            f0_2 permanenceState,
            f0_2 heuresDebutState,
            f0_2 heuresFinState,
            f0_2 identificateurState,
            f0_2 pressionAnthroState,
            f0_2 commentaireState,
            f0_2 sondageState,
            f0_2 operateurState,
            f0_2 extraState,
            app.data.DatabaseHolder databaseHolder,
            b5.a_2 onSaveAndContinue) {
        kind = 0;
        this.readOnly = readOnly;
        this.onDismiss = onDismiss;
        this.coordPrevState = coordPrevState;
        this.scaffoldState = scaffoldState;
        this.stationNom = stationNom;
        this.operateur = operateur;
        this.conditionsState = conditionsState;
        this.altitudeState = altitudeState;
        this.permanenceState = permanenceState;
        this.heuresDebutState = heuresDebutState;
        this.heuresFinState = heuresFinState;
        this.identificateurState = identificateurState;
        this.pressionAnthroState = pressionAnthroState;
        this.commentaireState = commentaireState;
        this.sondageState = sondageState;
        this.operateurState = operateurState;
        extra = extraState;
        this.databaseHolder = databaseHolder;
        this.onSaveAndContinue = onSaveAndContinue;
    }

    /**
     * Used for kind 1. Its third parameter, a b5.k_2 onOperateurChange, sets it apart from the
     * first overload; that callback lands in operateurState and extraText lands in extra. The
     * parameter order differs from the other constructors, so arguments must follow this list and
     * not the field order.
     */
    public StationFormLambda2(
            boolean readOnly,
            b5.a_2 onDismiss,
            b5.k_2 onOperateurChange,
            String stationNom,
            F6.d scaffoldState,
            String operateur,
            String extraText,
            f0_2 coordPrevState,
            f0_2 conditionsState,
            f0_2 altitudeState,
            f0_2 permanenceState,
            f0_2 heuresDebutState,
            f0_2 heuresFinState,
            f0_2 identificateurState,
            f0_2 pressionAnthroState,
            f0_2 commentaireState,
            f0_2 sondageState,
            app.data.DatabaseHolder databaseHolder,
            b5.a_2 onSaveAndContinue) {
        kind = 1;
        this.readOnly = readOnly;
        this.onDismiss = onDismiss;
        operateurState = onOperateurChange;
        this.stationNom = stationNom;
        this.scaffoldState = scaffoldState;
        this.operateur = operateur;
        extra = extraText;
        this.coordPrevState = coordPrevState;
        this.conditionsState = conditionsState;
        this.altitudeState = altitudeState;
        this.permanenceState = permanenceState;
        this.heuresDebutState = heuresDebutState;
        this.heuresFinState = heuresFinState;
        this.identificateurState = identificateurState;
        this.pressionAnthroState = pressionAnthroState;
        this.commentaireState = commentaireState;
        this.sondageState = sondageState;
        this.databaseHolder = databaseHolder;
        this.onSaveAndContinue = onSaveAndContinue;
    }

    /**
     * Used for kind 2. The Context is kept in extra and cast back in invoke, and coordPrevState
     * comes before onDismiss here, unlike in the first constructor.
     */
    public StationFormLambda2(
            boolean readOnly,
            f0_2 coordPrevState,
            b5.a_2 onDismiss,
            Context context,
            F6.d scaffoldState,
            String stationNom,
            String operateur,
            f0_2 conditionsState,
            f0_2 altitudeState,
            f0_2 permanenceState,
            f0_2 heuresDebutState,
            f0_2 heuresFinState,
            f0_2 identificateurState,
            f0_2 pressionAnthroState,
            f0_2 commentaireState,
            f0_2 sondageState,
            f0_2 operateurState,
            app.data.DatabaseHolder databaseHolder,
            b5.a_2 onSaveAndContinue) {
        kind = 2;
        this.readOnly = readOnly;
        this.coordPrevState = coordPrevState;
        this.onDismiss = onDismiss;
        extra = context;
        this.scaffoldState = scaffoldState;
        this.stationNom = stationNom;
        this.operateur = operateur;
        this.conditionsState = conditionsState;
        this.altitudeState = altitudeState;
        this.permanenceState = permanenceState;
        this.heuresDebutState = heuresDebutState;
        this.heuresFinState = heuresFinState;
        this.identificateurState = identificateurState;
        this.pressionAnthroState = pressionAnthroState;
        this.commentaireState = commentaireState;
        this.sondageState = sondageState;
        this.operateurState = operateurState;
        this.databaseHolder = databaseHolder;
        this.onSaveAndContinue = onSaveAndContinue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts of extra and operateurState in each branch hold only because each constructor
        // fixes kind together with the matching types. A new constructor must keep that pairing,
        // or invoke fails with a ClassCastException.
        switch (kind) {
            case 0:
                {
                    M.m_2 composer = (M.m_2) first;
                    // The layout is built unless the low two bits of the second argument equal 2
                    // and the composer's C() returns true. In that case only P() is called.
                    if ((((Number) second).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
                        // Each content lambda is passed to U.b_2.c with its own integer constant
                        // and the composer, and the result is what J.G.d receives. The constant is
                        // different in every such call.
                        U.a_2 sectionContent = U.b_2.c(
                                -1029975490,
                                new FormSectionContent(
                                        readOnly,
                                        0),
                                composer);
                        U.a_2 dismissContent = U.b_2.c(
                                1406583744,
                                new ScreenContentLambda(
                                        0,
                                        onDismiss),
                                composer);
                        // J.G.d takes the three lambdas in slots one, three and four, with null,
                        // 0.0f and null values around them, then the composer and the constants
                        // 3462 and 242, which are the same in all kinds. In kind 0 the last lambda
                        // is a TopBarContent, which takes the f0_2 held in extra right after
                        // operateurState.
                        J.G.d(
                                sectionContent,
                                null,
                                dismissContent,
                                U.b_2.c(
                                        851441193,
                                        new TopBarContent(
                                                scaffoldState,
                                                coordPrevState,
                                                conditionsState,
                                                altitudeState,
                                                permanenceState,
                                                heuresDebutState,
                                                heuresFinState,
                                                identificateurState,
                                                pressionAnthroState,
                                                commentaireState,
                                                sondageState,
                                                (f0_2) operateurState,
                                                (f0_2) extra,
                                                databaseHolder,
                                                onSaveAndContinue,
                                                stationNom,
                                                operateur),
                                        composer),
                                0.0f,
                                null,
                                null,
                                composer,
                                3462,
                                242);
                    } else {
                        ((M.q_2) composer).P();
                    }
                    return M4.G.a;
                }
            case 1:
                {
                    M.m_2 composer = (M.m_2) first;
                    if ((((Number) second).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
                        // This kind has the same structure as kind 0, but FormSectionContent is
                        // built with 10 instead of 0 and the dismiss lambda is a WelcomeComposable
                        // from app.ui.export.
                        U.a_2 sectionContent = U.b_2.c(
                                1932101101,
                                new FormSectionContent(
                                        readOnly,
                                        10),
                                composer);
                        U.a_2 dismissContent = U.b_2.c(
                                -2010209681,
                                new app.ui.export.WelcomeComposable(
                                        10,
                                        onDismiss),
                                composer);
                        // TopAppBarContent is the only last lambda that receives readOnly. It
                        // takes the operateur callback and the String from extra before the
                        // coordinate and form states.
                        J.G.d(
                                sectionContent,
                                null,
                                dismissContent,
                                U.b_2.c(
                                        -481851816,
                                        new app.releve.ui.TopAppBarContent(
                                                readOnly,
                                                (b5.k_2) operateurState,
                                                stationNom,
                                                scaffoldState,
                                                operateur,
                                                (String) extra,
                                                coordPrevState,
                                                conditionsState,
                                                altitudeState,
                                                permanenceState,
                                                heuresDebutState,
                                                heuresFinState,
                                                identificateurState,
                                                pressionAnthroState,
                                                commentaireState,
                                                sondageState,
                                                databaseHolder,
                                                onSaveAndContinue),
                                        composer),
                                0.0f,
                                null,
                                null,
                                composer,
                                3462,
                                242);
                    } else {
                        ((M.q_2) composer).P();
                    }
                    return M4.G.a;
                }
            default:
                {
                    M.m_2 composer = (M.m_2) first;
                    if ((((Number) second).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
                        // Kind is only ever 0, 1 or 2, so only kind 2 reaches this default branch.
                        // It builds its first lambda from TitleLambda, which also receives
                        // coordPrevState and the constant 1.
                        U.a_2 sectionContent = U.b_2.c(
                                -833883828,
                                new app.ui.habitat2.TitleLambda(
                                        readOnly,
                                        coordPrevState,
                                        1),
                                composer);
                        // The dismiss lambda here is app.photos.ui.ScreenContent with 7, not
                        // ScreenContentLambda.
                        U.a_2 dismissContent = U.b_2.c(
                                1754953866,
                                new app.photos.ui.ScreenContent(
                                        7,
                                        onDismiss),
                                composer);
                        // TopBarContent is called with databaseHolder before the Context from
                        // extra, while kind 0 puts extra before databaseHolder. The argument types
                        // differ at those positions, so a different TopBarContent constructor is
                        // used.
                        J.G.d(
                                sectionContent,
                                null,
                                dismissContent,
                                U.b_2.c(
                                        -872693375,
                                        new TopBarContent(
                                                scaffoldState,
                                                coordPrevState,
                                                conditionsState,
                                                altitudeState,
                                                permanenceState,
                                                heuresDebutState,
                                                heuresFinState,
                                                identificateurState,
                                                pressionAnthroState,
                                                commentaireState,
                                                sondageState,
                                                (f0_2) operateurState,
                                                databaseHolder,
                                                (Context) extra,
                                                onSaveAndContinue,
                                                stationNom,
                                                operateur),
                                        composer),
                                0.0f,
                                null,
                                null,
                                composer,
                                3462,
                                242);
                    } else {
                        ((M.q_2) composer).P();
                    }
                    return M4.G.a;
                }
        }
    }
}
