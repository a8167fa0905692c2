// Stand-in for kotlin-reflect's resolve.scopes.AbstractScopeAdapter under the app package R8 moved it to (a scope over a worker scope; app.flags.FlattenSupplier unwraps one with h() = getActualScope(): the worker scope, itself unwrapped while it is an adapter, as the real one does).
package app.flags;

public abstract class EntityDeleteOrUpdateAdapter implements Scope {
    protected abstract Scope getWorkerScope();

    public final Scope h() {
        Scope worker = getWorkerScope();
        return worker instanceof EntityDeleteOrUpdateAdapter ? ((EntityDeleteOrUpdateAdapter) worker).h() : worker;
    }
}
