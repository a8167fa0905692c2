/*
 * Class whose static initializer creates an empty Android LocaleList when the class loads. Its
 * equals returns false for any object that is not a LocaleListCompat.
 */
package app.util.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    static {
        new LocaleList(new Locale[0]);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListCompat)) {
            return false;
        }
        ((LocaleListCompat) obj).getClass();
        throw null;
    }

    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        throw null;
    }
}
