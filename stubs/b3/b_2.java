// Stand-in for R8's name of Firebase Analytics' measurement event listeners (AppMeasurementSdk.OnEventListener),
// merged under one kind: 0 = for the "fiam" adapter, 1 = for the "clx" adapter, which it is built with; the
// measurement service that would call it is a device service (see A2.z_2).
package b3;

public final class b_2 {
    public b_2(int kind, Object adapter) {
    }
}
