// Stand-in for a second descriptive alias of kotlin-reflect's incremental.components.LookupLocation (the location of app.flags.Scope's getFunctions, MemberScope.getContributedVariables beside getContributedFunctions); it is the real kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation, extended.
package z5;

public interface ComposableSingletons extends kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation {
}
