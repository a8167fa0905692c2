// Stand-in for R8's names of androidx.activity's ComponentActivity (BaseActivity, lifecycleRegistry its lifecycle) and the observer that hands the activity's OnBackInvokedDispatcher to its OnBackPressedDispatcher once created (BackObserver)
package activity

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class BaseActivity : androidx.activity.ComponentActivity() {
    val lifecycleRegistry: Lifecycle get() = lifecycle
}

class BackObserver(private val dispatcher: androidx.activity.OnBackPressedDispatcher, private val activity: BaseActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}
