// Stand-in for R8's name of androidx.compose.runtime.saveable.Saver (the type of the saver handed to rememberSaveable).
package D

typealias w_2 = androidx.compose.runtime.saveable.Saver<*, *>
