// Stand-in for R8's name of kotlinx.serialization.json.JsonBuilder (the receiver of Json { ... }): c =
// ignoreUnknownKeys (its third setting), read and written on the real builder it wraps.
package Z6;

import kotlinx.serialization.json.JsonBuilder;

public final class h_2 {
    private final JsonBuilder real;

    public h_2(JsonBuilder real) {
        this.real = real;
    }

    public boolean getC() {
        return real.getIgnoreUnknownKeys();
    }

    public void setC(boolean value) {
        real.setIgnoreUnknownKeys(value);
    }
}
