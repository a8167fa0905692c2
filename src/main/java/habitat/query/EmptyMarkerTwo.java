/*
 * Declares a final class with no fields, methods or constructors.
 */
package habitat.query;

public final class EmptyMarkerTwo {
}
