/*
 * Coroutine body that, for non-null text, stores the text in its state and parses it with
 * GeoUtils.wktToPoint into latitude and longitude states. A null text leaves all three states
 * untouched. create copies the captured text and states into a fresh instance, which invoke runs
 * straight away.
 */
package app.observation.ui;

import app.draft.GeoUtils;

import org.osmdroid.util.GeoPoint;

public final class ParseLocationCoroutine extends S4.j_2 implements b5.n_2 {
    public final String $text;
    public final M.f0_2 $textState$delegate;
    public final M.f0_2 $_latitude$delegate;
    public final M.f0_2 $_longitude$delegate;

    public ParseLocationCoroutine(String text, M.f0_2 textState, M.f0_2 latitudeState, M.f0_2 longitudeState, Q4.c_2 completion) {
        super(2, completion);
        this.$text = text;
        this.$textState$delegate = textState;
        this.$_latitude$delegate = latitudeState;
        this.$_longitude$delegate = longitudeState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 completion) {
        return new ParseLocationCoroutine(this.$text, this.$textState$delegate, this.$_latitude$delegate, this.$_longitude$delegate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ParseLocationCoroutine) create((A6.C_2) scope, (Q4.c_2) completion)).invokeSuspend(M4.G.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        String text = this.$text;
        if (text != null) {
            M.f0_2 textState = this.$textState$delegate;
            // The text is stored before parsing, so it updates even when wktToPoint returns null.
            textState.setValue(text);
            GeoPoint point = GeoUtils.wktToPoint(text);
            M.f0_2 latitudeState = this.$_latitude$delegate;
            // Starting as null means a text that does not parse clears both coordinates instead of
            // leaving earlier ones in place.
            Double longitude = null;
            // Latitude and longitude are set together from the same point, so after a run they are
            // both numbers or both null.
            latitudeState.setValue(point == null ? null : new Double(point.getLatitude()));
            M.f0_2 longitudeState = this.$_longitude$delegate;
            if (point != null) {
                longitude = new Double(point.getLongitude());
            }
            longitudeState.setValue(longitude);
        }
        return M4.G.a;
    }
}
