/*
 * Supplies the body of a form card for a location screen. On each pass it either skips, when the
 * composer allows it, or builds three content blocks and hands them to FormCard.render. The search
 * block reads the search-query and address states. The zoom-out block wraps the zoom-out action.
 * The main body gets the back action, the search query again, and every remaining state and
 * repository. All inputs come in through the constructor and are kept in final fields, so the same
 * state objects are shared with the caller that created this instance.
 */
package app.ui.releve;

import A6.CoroutineScope2;

import B4.BranedorContentLambda;

import J.FormCard;

import M.Composer;
import M.ComposerImpl;
import M.IntStateHolder;
import M.MutableState;

import M4.Unit;

import U.ComposableLambda;
import U.ComposableLambdas;

import app.data.DatabaseHolder;

import b5.Function0;
import b5.Function2;

import app.photos.ui.ScreenContent;

/**
 * Invoked with the composer and an integer of change flags, matching the two-argument Function2
 * shape.
 */
public final class LocationScreenContent implements Function2 {
    public final MutableState $searchQuery$delegate;
    public final MutableState $address$delegate;
    public final Function0 $zoomOutAction;
    public final Function0 $goBack;
    public final CoroutineScope2 $appContainer;
    public final String $stationUUID;
    public final MutableState $r0$delegate;
    public final MutableState $r1$delegate;
    public final MutableState $date$delegate;
    public final MutableState $sousStation$delegate;
    public final IntStateHolder $couverture$delegate;
    public final IntStateHolder $degreePente$delegate;
    public final IntStateHolder $cdNom$delegate;
    public final IntStateHolder $relevePhytoId$delegate;
    public final MutableState $route;
    public final MutableState $visibility$delegate;
    public final MutableState $metadataRepo$delegate;
    public final DatabaseHolder $morphoStatusRepo;
    public final Function0 $waitScreenSaver;
    public final MutableState $coverageManager$delegate;
    public final MutableState $waitScreen$delegate;
    public final MutableState $waitScreenBuilder$delegate;
    public final MutableState $waitScreenLabel$delegate;
    public final MutableState $waitScreenMessage$delegate;

    /**
     * Only stores references. The blocks receive the state holders themselves rather than their
     * current values, so they read whatever the holders contain when composition runs.
     */
    public LocationScreenContent(MutableState searchQuery, MutableState address, Function0 zoomOutAction, Function0 goBack, CoroutineScope2 appContainer, String stationUUID, MutableState r0, MutableState r1, MutableState date, MutableState sousStation, IntStateHolder couverture, IntStateHolder degreePente,
            IntStateHolder cdNom, IntStateHolder relevePhytoId, MutableState route, MutableState visibility, MutableState metadataRepo, DatabaseHolder morphoStatusRepo, Function0 waitScreenSaver, MutableState coverageManager, MutableState waitScreen, MutableState waitScreenBuilder,
            MutableState waitScreenLabel, MutableState waitScreenMessage) {
        this.$searchQuery$delegate = searchQuery;
        this.$address$delegate = address;
        this.$zoomOutAction = zoomOutAction;
        this.$goBack = goBack;
        this.$appContainer = appContainer;
        this.$stationUUID = stationUUID;
        this.$r0$delegate = r0;
        this.$r1$delegate = r1;
        this.$date$delegate = date;
        this.$sousStation$delegate = sousStation;
        this.$couverture$delegate = couverture;
        this.$degreePente$delegate = degreePente;
        this.$cdNom$delegate = cdNom;
        this.$relevePhytoId$delegate = relevePhytoId;
        this.$route = route;
        this.$visibility$delegate = visibility;
        this.$metadataRepo$delegate = metadataRepo;
        this.$morphoStatusRepo = morphoStatusRepo;
        this.$waitScreenSaver = waitScreenSaver;
        this.$coverageManager$delegate = coverageManager;
        this.$waitScreen$delegate = waitScreen;
        this.$waitScreenBuilder$delegate = waitScreenBuilder;
        this.$waitScreenLabel$delegate = waitScreenLabel;
        this.$waitScreenMessage$delegate = waitScreenMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Each block is registered under its own fixed integer key. The search block and the
            // main body hold the same searchQuery state object.
            ComposableLambda searchContent = ComposableLambdas.composableLambda(2090963607, new BranedorContentLambda(this.$searchQuery$delegate, this.$address$delegate, 9), composer);
            ComposableLambda zoomOutContent = ComposableLambdas.composableLambda(1818909013, new ScreenContent(1, this.$zoomOutAction), composer);
            // The second argument is left null. The main body goes in fourth place, and its
            // twenty-two constructor arguments are positional, so their order must stay aligned
            // with PhytoScaffoldLambda's constructor.
            FormCard.render(searchContent, null, zoomOutContent,
                    ComposableLambdas.composableLambda(351721484,
                    new PhytoScaffoldLambda(this.$goBack, this.$searchQuery$delegate, this.$appContainer, this.$stationUUID, this.$r0$delegate, this.$r1$delegate, this.$date$delegate, this.$sousStation$delegate, this.$couverture$delegate, this.$degreePente$delegate, this.$cdNom$delegate, this.$relevePhytoId$delegate, this.$route, this.$visibility$delegate, this.$metadataRepo$delegate, this.$morphoStatusRepo, this.$waitScreenSaver, this.$coverageManager$delegate, this.$waitScreen$delegate, this.$waitScreenBuilder$delegate, this.$waitScreenLabel$delegate,
                    this.$waitScreenMessage$delegate), composer), 0.0f, null, null, composer, 3462, 242);
        }
        // Both the skip path and the build path return Unit; the visible effect goes through the
        // composer, not the return value.
        return Unit.INSTANCE;
    }
}
