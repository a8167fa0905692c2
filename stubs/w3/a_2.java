// Stand-in for R8's name of com.google.firebase.encoders.Encoder: a(value, context) = encode(value, context).
package w3;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
