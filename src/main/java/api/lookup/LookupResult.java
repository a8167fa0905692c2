package api.lookup;

/** What a LookupSource resolves an id to; its callers read nothing of it yet. */
public final class LookupResult {
}
