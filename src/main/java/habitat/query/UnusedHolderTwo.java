/*
 * Declares a final class in this package whose body is empty.
 */
package habitat.query;

public final class UnusedHolderTwo { }
