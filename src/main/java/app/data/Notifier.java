/*
 * Declares a change callback taking a buffer and an edit list, plus listener registration.
 */
package app.data;

import java.util.ArrayList;

public interface Notifier {
    g6.j_2 DEFAULT = new g6.j_2(7);

    void notifyChanged(r5.e_2 buffer, ArrayList edits);

    void register(r5.c_2 listener);
}
