// Stand-in for R8's name of com.google.firebase.encoders.ObjectEncoder: an a_2 that the real encoders can call (encode hands on to a).
package w3;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public interface d extends a_2, ObjectEncoder<Object> {
    @Override
    default void encode(Object value, ObjectEncoderContext context) throws IOException {
        a(value, context);
    }
}
