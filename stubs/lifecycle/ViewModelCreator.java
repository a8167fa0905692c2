// Stand-in for a descriptive alias of androidx.lifecycle.viewmodel.internal.JvmViewModelProviders: createViewModel calls the real one.
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

public final class ViewModelCreator {
    private ViewModelCreator() {}

    public static <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }
}
