/*
 * Function0 that calls a wrapped supplier and reshapes its result, with variant choosing how the
 * result is reshaped.
 */
package app.flags;

import b5.Function0;

public final class FlattenSupplier implements Function0 {
    public final int variant;
    public final Function0 originalSupplier;

    public FlattenSupplier(int i, Function0 function0) {
        this.variant = i;
        this.originalSupplier = function0;
    }

    @Override // b5.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Scope scope = (Scope) this.originalSupplier.invoke();
                // An EntityDeleteOrUpdateAdapter is replaced by its h() result, and any other
                // Scope is returned unchanged.
                return scope instanceof EntityDeleteOrUpdateAdapter ? ((EntityDeleteOrUpdateAdapter) scope).h() : scope;
            default:
                // Every variant other than 0 comes here, and a result that is not an Iterable
                // fails the cast.
                Iterable items = (Iterable) this.originalSupplier.invoke();
                return N4.q_2.r1(items);
        }
    }
}
