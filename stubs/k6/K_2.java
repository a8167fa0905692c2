// Stand-in for R8's name of kotlin-reflect's types.TypeConstructor (getParameters(): its type parameters, each held as r5.S_2); the real one is an interface the code never implements, so this holds the real kotlin.reflect.jvm.internal.impl.types.TypeConstructor and hands on to it.
package k6;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public class K_2 {
    public final TypeConstructor real;

    public K_2(TypeConstructor real) {
        this.real = real;
    }

    public final List<r5.S_2> getParameters() {
        List<r5.S_2> parameters = new ArrayList<>();
        for (TypeParameterDescriptor parameter : real.getParameters()) {
            parameters.add(new r5.S_2(parameter));
        }
        return parameters;
    }
}
