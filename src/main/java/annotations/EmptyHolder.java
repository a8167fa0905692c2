/*
 * Keeps one shared EmptyAnnotationList, created once at class load.
 */
package annotations;

public final class EmptyHolder {
    public static final EmptyAnnotationList EMPTY;

    static {
        EMPTY = new EmptyAnnotationList();
    }
}
