/*
 * Creates a fresh mutable state holding the inverse of the captured flag, so value true gives a
 * state holding false.
 */
package app.site;

import functions.Function0;
import runtime.ComposeDefaults;
import runtime.ComposeUtil;

public final class NegatedValueProvider implements Function0 {
    public final boolean value;

    public NegatedValueProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return ComposeUtil.mutableStateOf(!this.value, ComposeDefaults.structuralPolicy);
    }
}
