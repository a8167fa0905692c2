// Stand-in for R8's name of kotlinx.serialization.SerializationException: extends the real one.
package kotlinx.serialization;

public final class k_2 extends SerializationException {
    public k_2(String message) {
        super(message);
    }
}
