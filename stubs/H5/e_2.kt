// Stand-in for R8's name of androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl (e_2(store, factory, extras),
// t(modelClass, key) = getViewModel): hands on to the real ViewModelProvider over the same store, factory and extras.
package H5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class e_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider(store, factory, extras)

    @Suppress("UNCHECKED_CAST")
    fun t(modelClass: S1.w_2.KClassName, key: String): ViewModel =
        provider.get(key, modelClass.javaClass() as Class<ViewModel>)
}
