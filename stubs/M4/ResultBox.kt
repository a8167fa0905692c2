// Helper of the stand-in M4.o_2 (kotlin.Result): box(value) is the real boxed Result holding value as it is (a success, or the failure it already is).
package M4

internal object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
