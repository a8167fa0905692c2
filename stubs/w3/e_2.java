// Stand-in for R8's name of com.google.firebase.encoders.ObjectEncoderContext: the named-field adds (a long, b int, c boolean, d double, g object).
package w3;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, long value) throws IOException;

    e_2 b(c_2 field, int value) throws IOException;

    e_2 c(c_2 field, boolean value) throws IOException;

    e_2 d(c_2 field, double value) throws IOException;

    e_2 g(c_2 field, Object value) throws IOException;
}
