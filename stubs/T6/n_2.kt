// Stand-in for R8's name of kotlinx.io.Source (the packet ktor's websocket frame masking reads).
package T6

typealias n_2 = kotlinx.io.Source
