// Stand-in for R8's name of the AnalyticsConnector.AnalyticsConnectorHandle that Firebase Analytics' connector returns
// (a merged class, C_2(22) = that handle). Nothing here calls its members.
package R2;

public final class C_2 {
    public C_2(int kind) {
    }
}
