// Stand-in for R8's name of kotlin.Lazy: wraps the real Lazy that lazy { } gives (o0.c_2.c0 hands it on).
package M4;

public final class q_2 implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public q_2(kotlin.Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
