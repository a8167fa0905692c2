// Stand-in for a descriptive alias of kotlin-reflect's incremental.components.LookupLocation (where a name is looked up from: app.flags.ScopeSource's getScope, app.flags.Scope's getFunctionsFor, MemberScope's lookups); it is the real kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation, extended.
package z5;

public interface EntityInsertAdapter extends kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation {
}
