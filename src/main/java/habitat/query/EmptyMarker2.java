/*
 * Declares an empty final class with no members of its own.
 */
package habitat.query;

public final class EmptyMarker2 {
}
