// Stand-in for kotlinx.coroutines.flow.Flow and its SafeFlow (R8's D6.k_2) under the names app.flow.Flow / app.flow.FlowWrapper
package app.flow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias FlowWrapper<T> = D6.k_2<T>
