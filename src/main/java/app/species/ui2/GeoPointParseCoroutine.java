/*
 * Coroutine body that stores a coordinate text and, when it parses, writes its latitude and
 * longitude into two state holders. It runs synchronously inside `invoke` and never suspends.
 */
package app.species.ui2;

import M.f0_2;

import app.draft.GeoUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.osmdroid.util.GeoPoint;

public final class GeoPointParseCoroutine extends SuspendLambda implements Function2 {
    public final String coordinateText;
    public final f0_2 latitudeState;
    public final f0_2 longitudeState;
    public final f0_2 textState;

    /**
     * The parameter order differs from the field order: `textState` comes second here but last
     * among the fields. Keep `create` consistent when reordering.
     */
    public GeoPointParseCoroutine(String str, f0_2 textState, f0_2 latitudeState, f0_2 longitudeState, Continuation $completion) {
        super(2, $completion);
        this.coordinateText = str;
        this.textState = textState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GeoPointParseCoroutine(this.coordinateText, this.textState, this.latitudeState, this.longitudeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeoPointParseCoroutine coroutine = (GeoPointParseCoroutine) create((A6.C_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M($result);
        String str = this.coordinateText;
        // A null text leaves all three states unchanged.
        if (str != null) {
            // The text is stored before parsing, so even text that `wktToPoint` rejects still
            // reaches `textState`.
            this.textState.setValue(str);
            GeoPoint parsed = GeoUtils.wktToPoint(str);
            // When parsing returns null, latitude and longitude keep their previous values. They
            // can then disagree with the newly stored text.
            if (parsed != null) {
                this.latitudeState.setValue(new Double(parsed.getLatitude()));
                this.longitudeState.setValue(new Double(parsed.getLongitude()));
            }
        }
        return Unit.INSTANCE;
    }
}
