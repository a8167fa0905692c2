/*
 * Declares an empty final class with no fields or methods.
 */
package habitat.query;

public final class Placeholder {}
