/*
 * Singleton ScopeBase that returns the same shared EmptySet.m instance for each of its three name
 * queries: function, variable and property names.
 */
package app.flags;

import N4.EmptySet;

import java.util.Set;

public final class EmptySetSource extends ScopeBase {
    public static final EmptySetSource INSTANCE = new EmptySetSource();

    @Override
    public final Set getFunctionNames() {
        return EmptySet.m;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySet.m;
    }

    @Override
    public final Set getPropertyNames() {
        return EmptySet.m;
    }
}
