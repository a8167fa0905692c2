// Stand-in for R8's name of androidx.lifecycle.ViewModelStore (the store a ViewModel provider is built over).
package androidx.lifecycle

typealias h0_2 = ViewModelStore
