/*
 * Lets a type expose its annotations as an AnnotationList.
 */
package annotations;

public interface Annotated {
    AnnotationList getAnnotations();
}
