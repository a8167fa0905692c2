// Stand-in for kotlin-reflect's resolve.scopes.MemberScopeImpl under the app package R8 moved it to (what app.flags.EmptySetSource, MemberScope.Empty, extends): a scope that contributes nothing, as the real MemberScopeImpl's defaults do (no classifier, no functions, no descriptors); the name sets are its subclasses'.
package app.flags;

import T5.e_2;
import b5.Function1;
import r5.ScopeResult;
import z5.ComposableSingletons;
import z5.EntityInsertAdapter;

import java.util.Collection;
import java.util.Collections;

public abstract class ScopeBase implements Scope {
    @Override
    public ScopeResult getScope(e_2 name, EntityInsertAdapter location) {
        return null;
    }

    @Override
    public Collection collectFor(ComposableLambdas kindFilter, Function1 nameFilter) {
        return Collections.emptyList();
    }

    @Override
    public Collection getFunctions(e_2 name, ComposableSingletons location) {
        return Collections.emptyList();
    }

    @Override
    public Collection getFunctionsFor(e_2 name, EntityInsertAdapter location) {
        return Collections.emptyList();
    }
}
