/*
 * Composable body for a habitat screen. It holds thirty references captured from its caller: state
 * holders, callbacks, context, database, scope and two string keys. On each call it turns them
 * into three child lambdas. A TitleLambda in mode 0 gets the new-mode flag and the name state, and
 * a WelcomeComposable gets the close callback. An ExportFormContent receives every other field
 * plus the name state, and all three then go to G.d. No state is read or written here; the object
 * only forwards references.
 */
package app.ui.habitat2;

import app.ui.export.WelcomeComposable;
import app.ui.export.ExportFormContent;

import J.G;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import app.data.DatabaseHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

/**
 * Implements Function2 so it can be invoked with a Composer and an int of change flags, which is
 * what the casts in invoke assume.
 */
public final class HabitatScreenContent implements Function2 {
    /**
     * Read only to build the TitleLambda, where it lands in that class's $isReadOnly field and
     * selects the fixed new-record title.
     */
    public final boolean $isNewMode;
    public final MutableState $nameState;
    /**
     * Handed only to the WelcomeComposable, with the int 1 placed before it.
     */
    public final Function0 $onClose;
    public final MutableState $selectionState;
    public final Context $context;
    public final F6.d $scope;
    public final MutableState $dateState;
    public final MutableState $observerState;
    public final MutableState $coverState;
    /**
     * $recordKey and $parentKey pass through unchanged as the last two ExportFormContent
     * arguments; neither is checked for null here.
     */
    public final String $recordKey;
    public final String $parentKey;
    public final MutableState $substrateState;
    public final MutableState $slopeState;
    public final MutableState $remarksState;
    public final MutableState $notesState;
    public final MutableState $windState;
    public final MutableState $etatState;
    public final MutableState $exposureState;
    public final MutableState $altitudeState;
    public final MutableState $surfaceState;
    public final MutableState $heightState;
    public final MutableState $depthState;
    public final MutableState $latitudeState;
    public final MutableState $longitudeState;
    public final DatabaseHolder $database;
    public final Function0 $onSaved;
    public final MutableState $cloudState;
    public final MutableState $temperatureState;
    public final MutableState $rainState;
    public final MutableState $visibilityState;

    /**
     * Parameters map one to one onto the fields in declaration order, so adding a state means
     * extending this list and the argument position of the child that consumes it.
     */
    public HabitatScreenContent(boolean z, MutableState nameState, Function0 onClose, MutableState selectionState, Context context, F6.d scope, MutableState dateState, MutableState observerState, MutableState coverState, String recordKey, String parentKey, MutableState substrateState, MutableState slopeState, MutableState remarksState, MutableState notesState, MutableState windState, MutableState etatState, MutableState exposureState, MutableState altitudeState, MutableState surfaceState, MutableState heightState, MutableState depthState, MutableState latitudeState, MutableState longitudeState, DatabaseHolder database, Function0 onSaved, MutableState cloudState, MutableState temperatureState, MutableState rainState, MutableState visibilityState) {
        this.$isNewMode = z;
        this.$nameState = nameState;
        this.$onClose = onClose;
        this.$selectionState = selectionState;
        this.$context = context;
        this.$scope = scope;
        this.$dateState = dateState;
        this.$observerState = observerState;
        this.$coverState = coverState;
        this.$recordKey = recordKey;
        this.$parentKey = parentKey;
        this.$substrateState = substrateState;
        this.$slopeState = slopeState;
        this.$remarksState = remarksState;
        this.$notesState = notesState;
        this.$windState = windState;
        this.$etatState = etatState;
        this.$exposureState = exposureState;
        this.$altitudeState = altitudeState;
        this.$surfaceState = surfaceState;
        this.$heightState = heightState;
        this.$depthState = depthState;
        this.$latitudeState = latitudeState;
        this.$longitudeState = longitudeState;
        this.$database = database;
        this.$onSaved = onSaved;
        this.$cloudState = cloudState;
        this.$temperatureState = temperatureState;
        this.$rainState = rainState;
        this.$visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change flags equal 2 and the composer reports skipping,
        // nothing is rebuilt and skipToGroupEnd runs instead. Any other flag value, or a composer
        // not skipping, rebuilds all three children.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Each child is wrapped by U.b_2.c with its own fixed int key and the current
            // composer; the three keys differ from one another.
            U.a_2 composableLambdaImplComposableLambda = U.b_2.c(-520060497, new TitleLambda(this.$isNewMode, this.$nameState, 0), composer);
            U.a_2 composableLambdaImplComposableLambda2 = U.b_2.c(-919566927, new WelcomeComposable(1, this.$onClose), composer);
            // ExportFormContent's arguments are positional and do not follow the field order: the
            // scope comes first, the name state seventh, and the database, context, saved callback
            // and the two keys last. This order must match its constructor exactly.
            U.a_2 composableLambdaImplComposableLambda3 = U.b_2.c(-1046473894, new ExportFormContent(this.$scope, this.$selectionState, this.$dateState, this.$observerState, this.$coverState, this.$substrateState, this.$nameState, this.$slopeState, this.$remarksState, this.$notesState, this.$windState, this.$etatState, this.$exposureState, this.$altitudeState, this.$surfaceState, this.$heightState, this.$depthState, this.$latitudeState, this.$longitudeState, this.$cloudState, this.$temperatureState, this.$rainState, this.$visibilityState, this.$database, this.$context, this.$onSaved, this.$recordKey, this.$parentKey), composer);
            // The wrapped title, close and form lambdas go into G.d's first, third and fourth
            // slots. Null and 0.0f fill the remaining slots, and the constants 3462 and 242 follow
            // the composer.
            G.d(composableLambdaImplComposableLambda, null, composableLambdaImplComposableLambda2, composableLambdaImplComposableLambda3, 0.0f, null, null, composer, 3462, 242);
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
