// Stand-in for R8's name of com.google.firebase.encoders.FieldDescriptor: wraps the real one, a = its name.
package w3;

import com.google.firebase.encoders.FieldDescriptor;

public final class c_2 {
    public final String a;

    public c_2(FieldDescriptor descriptor) {
        this.a = descriptor.getName();
    }
}
