/*
 * Zero-argument action that hands its stored string to a stored one-argument callback, drops the
 * callback's return value and returns Unit; the constructor takes the string before the callback.
 */
package app.survey.ui;

public final class StringCallbackAction implements b5.a_2 {
    public final int classId;
    public final b5.k_2 callback;
    public final String argument;

    public StringCallbackAction(int classId, String argument, b5.k_2 callback) {
        this.classId = classId;
        this.callback = callback;
        this.argument = argument;
    }

    @Override  // b5.a_2
    public final Object invoke() {
        // Every variant passes the argument to the callback.
        this.callback.invoke(this.argument);
        return M4.G.a;
    }
}
