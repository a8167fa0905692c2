/*
 * An empty final class with no members and no behaviour at all.
 */
package habitat.query;

public final class ReservedStubTwo {

}
