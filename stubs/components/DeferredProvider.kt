// Stand-in for R8's names of firebase-components' OptionalProvider (DeferredProvider) and LazySet (LazyProviderSet), which the library keeps package-private
package components

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

class DeferredProvider(@JvmField var handler: Deferred.DeferredHandler<Any?>?, @JvmField var delegate: Provider<Any?>) : Provider<Any?> {
    override fun get(): Any? = delegate.get()

    companion object {
        @JvmField val EMPTY: Provider<Any?> = Provider { null }
    }
}

class LazyProviderSet(@JvmField var values: MutableSet<Any?>?, @JvmField val providers: MutableSet<Provider<Any?>>)
