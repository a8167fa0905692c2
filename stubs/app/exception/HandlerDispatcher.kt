// Stand-in for the constructor of kotlinx.coroutines.android.HandlerContext (internal): the real dispatcher on that Handler, through asCoroutineDispatcher.
package app.exception

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

fun HandlerDispatcher(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
