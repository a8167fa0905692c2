// Stand-in for R8's name of com.google.firebase.analytics.connector.AnalyticsConnector, as the app's own implementation
// (app.tasks.HandlerRegistry, R8's a3.b_2) has it: a(origin, listener) = registerAnalyticsConnectorListener, the one
// member called. A plain interface, not the real one: its implementation here has none of the real one's other members.
package a3;

public interface a_2 {
    R2.C_2 a(String origin, app.bridge.d listener);
}
