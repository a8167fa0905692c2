// Stand-in for a descriptive alias of kotlin-reflect's descriptors.ClassifierDescriptor (what app.flags.ScopeSource's getScope, ResolutionScope.getContributedClassifier, finds); it is the real kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor, extended.
package r5;

public interface ScopeResult extends kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor {
}
