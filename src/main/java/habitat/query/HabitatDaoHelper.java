/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package habitat.query;

public final class HabitatDaoHelper {
}
