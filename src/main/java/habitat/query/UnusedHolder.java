/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package habitat.query;

public final class UnusedHolder { }
