package app.exception

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class HandlerFactory {
    companion object {
        val defaultValue: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        // Builds an asynchronous Handler: through Handler.createAsync on API 28+,
        // otherwise through the hidden (Looper, Callback, boolean) constructor when it exists.
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            val declaredConstructor: Constructor<Handler>
            try {
                declaredConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                // Without the hidden constructor, the fallback is a plain Handler that is not
                // asynchronous.
                return Handler(looper)
            }
            // The true argument marks messages sent through this handler as asynchronous; no
            // callback is set.
            return declaredConstructor.newInstance(looper, null, true)
        }

        /**
         * Runs once, when the companion is first loaded; reflection exceptions from
         * createAsyncHandler, such as IllegalAccessException, are swallowed as well.
         */
        init {
            // Failures while creating the main-thread dispatcher are ignored.
            runCatching { HandlerDispatcher(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
        }
    }
}
