/*
 * Holds seven captured values. On each call with a composer and a change value, it forwards them
 * to FormFieldKt.FormField, passing the composer through BridgeComposer.unwrap first.
 */
package app.project.ui;


/**
 * Recomposes FormField (the labelled form field) with the arguments captured at construction, so each
 * invocation repeats the same call.
 */
public final class ComposableAction implements b5.Function2 {

    public final String value;

    public final String title;

    public final b5.Function1 onValueChange;

    public final boolean flag;

    public final boolean param;

    /**
     * Change flags for FormField; invoke sets their lowest bit before passing them through M.d.c0,
     * so 0 becomes 1 and 4 becomes 5.
     */
    public final int arg;

    /**
     * Passed to FormField untouched as its last argument.
     */
    public final int defaults;

    /**
     * Takes title before value, the reverse of the field order; both are Strings, so swapped
     * arguments still compile.
     */
    public ComposableAction(String title, String value, b5.Function1 onValueChange, boolean flag, boolean param, int arg, int defaults) {
        this.title = title;
        this.value = value;
        this.onValueChange = onValueChange;
        this.flag = flag;
        this.param = param;
        this.arg = arg;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.Composer composer = (M.Composer) composerArg;
        ((Number) changedArg).intValue();
        String title = this.title;
        String value = this.value;
        b5.Function1 onValueChange = this.onValueChange;
        boolean flag = this.flag;
        boolean param = this.param;
        int arg = this.arg;
        int defaults = this.defaults;
        int changedFlags = M.d.c0(arg | 1);
        app.ui.form.FormFieldKt.FormField(title, value, onValueChange, flag, param, bridge.BridgeComposer.unwrap(composer), changedFlags, defaults);
        return M4.Unit.a;
    }
}
