// Stand-in for R8's name of androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl and of Crashlytics' BlockingAnalyticsEventLogger (merged); e_2(store, factory, extras),
// t(modelClass, key) = getViewModel: hands on to the real ViewModelProvider over the same store, factory and extras.
// R8 merged a second class under this name: e_2(originLogger, unit) in app/analytics/CrashlyticsAnalyticsListener is
// Crashlytics' BlockingAnalyticsEventLogger (the real one, with the library's 500-unit timeout that R8 inlined);
// M(params) logs the app-exception event "_ae" through it, onEvent hands analytics' answer on to it.
package H5

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import java.util.concurrent.TimeUnit

class e_2 : h3.a_2, AnalyticsEventReceiver {
    private val provider: ViewModelProvider?
    private val logger: BlockingAnalyticsEventLogger?

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        provider = ViewModelProvider(store, factory, extras)
        logger = null
    }

    constructor(originLogger: h3.c_2, unit: TimeUnit) {
        provider = null
        logger = BlockingAnalyticsEventLogger(originLogger, 500, unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun t(modelClass: S1.w_2.KClassName, key: String): ViewModel =
        provider!!.get(key, modelClass.javaClass() as Class<ViewModel>)

    override fun M(params: Bundle) = logger!!.logEvent("_ae", params)

    override fun onEvent(name: String, params: Bundle) = logger!!.onEvent(name, params)
}
