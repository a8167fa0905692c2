/*
 * Contract for resolving a string id into a LookupResult.
 */
package api.lookup;

public interface LookupSource {
    LookupResult resolve(String id);
}
