// Stand-in for R8's name of com.google.firebase.encoders.EncodingException (final in the library, so a RuntimeException with the same message and cause).
package w3;

public class b_2 extends RuntimeException {
    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
