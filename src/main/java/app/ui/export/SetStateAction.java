/*
 * A zero-argument action that, when invoked, writes one ExportFormat captured at construction into
 * an f0_2 holder through setValue.
 */
package app.ui.export;

import M.f0_2;

import app.export.ExportFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {

    public final int index;

    public final ExportFormat value;
    public final f0_2 state;

    public SetStateAction(
            ExportFormat format,
            f0_2 owner,
            int i
    ) {
        this.index = i;
        this.value = format;
        this.state = owner;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the fall-through after the switch make the same call, so for any index each
        // invoke stores the same format.
        switch (index) {
            case 0:
                state.setValue(this.value);
                return Unit.INSTANCE;
        }
        state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
