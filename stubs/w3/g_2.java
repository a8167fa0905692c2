// Stand-in for R8's name of com.google.firebase.encoders.ValueEncoderContext: e = add(String), f = add(boolean).
package w3;

import java.io.IOException;

public interface g_2 {
    g_2 e(String value) throws IOException;

    g_2 f(boolean value) throws IOException;
}
