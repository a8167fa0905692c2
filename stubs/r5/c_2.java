// Stand-in for R8's name of kotlin-reflect's descriptors.CallableMemberDescriptor (what app.data.Notifier, ErrorReporter, reports when a visibility can't be inferred; M() = getValueParameters(), indexed by app.ui.comptage.ActionCallback); it is the real kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor, extended with M() handing on to the real getter.
package r5;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public interface c_2 extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor {
    default List<ValueParameterDescriptor> M() {
        return getValueParameters();
    }
}
