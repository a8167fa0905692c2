/*
 * Coroutine body that copies a given latitude and longitude into their state holders and clears
 * the resolved-location state. create builds a fresh instance over the same captured values and
 * states, and invoke runs it at once with M4.G.a as input.
 */
package app.observation.ui;

public final class CoordinateUpdater extends S4.j_2 implements b5.n_2 {
    public final Double $latitude;
    public final Double $longitude;
    public final M.f0_2 $_latitude$delegate;
    public final M.f0_2 $_longitude$delegate;
    public final M.f0_2 $_resolvedLocation$delegate;

    public CoordinateUpdater(Double latitude, Double longitude, M.f0_2 latitudeState, M.f0_2 longitudeState, M.f0_2 resolvedLocationState, Q4.c_2 completion) {
        super(2, completion);
        this.$latitude = latitude;
        this.$longitude = longitude;
        this.$_latitude$delegate = latitudeState;
        this.$_longitude$delegate = longitudeState;
        this.$_resolvedLocation$delegate = resolvedLocationState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 completion) {
        return new CoordinateUpdater(this.$latitude, this.$longitude, this.$_latitude$delegate, this.$_longitude$delegate, this.$_resolvedLocation$delegate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoordinateUpdater) create((A6.C_2) scope, (Q4.c_2) completion)).invokeSuspend(M4.G.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        // The incoming result is passed to H2.a_2.M before any state is touched.
        H2.a_2.M(result);
        Double latitude = this.$latitude;
        // Both coordinates are required: a latitude with a null longitude leaves all three states
        // exactly as they were.
        if (!(latitude == null || this.$longitude == null)) {
            this.$_latitude$delegate.setValue(latitude);
            this.$_longitude$delegate.setValue(this.$longitude);
            this.$_resolvedLocation$delegate.setValue(null);
        }
        return M4.G.a;
    }
}
