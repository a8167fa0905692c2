// Stand-in for R8's name of kotlinx.coroutines.Dispatchers: a = the real object (read where R8 kept its class load).
package A6

object P_2 {
    @JvmField
    val a = kotlinx.coroutines.Dispatchers
}
