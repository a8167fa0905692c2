// Stand-in for R8's name of kotlin-reflect's descriptors.annotations.CompositeAnnotations (new i_2(Annotations[]): the annotations of all the given ones in turn); the real class is final, so this holds a real kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations over them and hands on to it.
package s5;

import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class i_2 implements h_2 {
    public final CompositeAnnotations real;

    public i_2(h_2[] delegates) {
        this.real = new CompositeAnnotations(delegates);
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        return real.findAnnotation(fqName);
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return real.hasAnnotation(fqName);
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return real.iterator();
    }
}
