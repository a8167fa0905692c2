package annotations;

import java.util.Collections;
import java.util.Iterator;

import T5.c_2;

/**
 * The annotation list of a declaration without annotations: finds nothing and iterates nothing.
 */
public final class EmptyAnnotationList implements AnnotationList {
    @Override
    public Descriptor findAnnotation(c_2 fqName) {
        return null;
    }

    @Override
    public boolean hasAnnotation(c_2 fqName) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public String toString() {
        return "EMPTY";
    }
}
