// Stand-in for R8's name of androidx.navigation.NavControllerViewModel (c = its FACTORY): the real class is internal
// to navigation-runtime and final, so this ViewModel hands its per-entry stores on to a real one held in its own store.
package y1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavViewModelStoreProvider;

public final class p_2 extends ViewModel implements NavViewModelStoreProvider {
    public static final ViewModelProvider.Factory c = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new p_2();
        }
    };

    private final ViewModelStore holder = new ViewModelStore();
    private final NavControllerViewModel real = NavControllerViewModel.getInstance(holder);

    @Override
    public ViewModelStore getViewModelStore(String backStackEntryId) {
        return real.getViewModelStore(backStackEntryId);
    }

    @Override
    protected void onCleared() {
        holder.clear();
    }
}
