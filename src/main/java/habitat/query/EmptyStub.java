/*
 * Declares an empty final class that holds no state or behaviour.
 */
package habitat.query;

public final class EmptyStub {
}
