// Stand-in for kotlinx.coroutines.flow's SafeFlow (R8's D6.k_2) under the name app.flow.FlowWrapper
package app.flow

typealias FlowWrapper<T> = D6.k_2<T>
