// Stand-in for R8's name of androidx.lifecycle.ViewModelStoreOwner: an interface over the real one; i0_2.of wraps a
// real owner (keeping its default factory and extras when it has them).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface i0_2 extends ViewModelStoreOwner {
    static i0_2 of(ViewModelStoreOwner owner) {
        if (owner == null || owner instanceof i0_2) return (i0_2) owner;
        if (owner instanceof HasDefaultViewModelProviderFactory) return new WithDefaults(owner);
        return owner::getViewModelStore;
    }

    final class WithDefaults implements i0_2, HasDefaultViewModelProviderFactory {
        private final ViewModelStoreOwner owner;

        WithDefaults(ViewModelStoreOwner owner) { this.owner = owner; }

        @Override public ViewModelStore getViewModelStore() { return owner.getViewModelStore(); }
        @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        @Override public CreationExtras getDefaultViewModelCreationExtras() {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
    }
}
