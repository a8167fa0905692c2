// Stand-in for R8's name of androidx.compose.runtime.ProvidedValue (CompositionLocalProvider arguments): wraps the real value.
package M;

import androidx.compose.runtime.ProvidedValue;

public final class v0_2 {
    public final ProvidedValue<?> real;
    public v0_2(ProvidedValue<?> real) { this.real = real; }

    static ProvidedValue<?> unwrap(Object value) {
        return value instanceof v0_2 ? ((v0_2) value).real : (ProvidedValue<?>) value;
    }
}
