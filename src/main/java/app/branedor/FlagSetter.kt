/*
 * When invoked, writes a value chosen by kind into a single shared state cell: false, true, the
 * negation of a held Boolean, one of several fixed string codes, or null.
 */
package app.branedor

class FlagSetter(
    val kind: Int,
    val state: M.f0_2<Any?>
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            1, 2, 4, 5, 6, 20, 22, 26, 27, 28 -> {
                state.value = false
            }
            0, 18, 19, 21, 24, 25 -> {
                state.value = true
            }
            3 -> {
                state.value = true
            }
            7 -> {
                state.value = true
            }
            8 -> {
                // Kinds 8 and 13 need a Boolean already in the cell; a null or string value makes
                // the cast throw.
                state.value = !(state.value as Boolean)
            }
            9 -> {
                state.value = "ZH"
            }
            10 -> {
                state.value = "NON_ZH"
            }
            11 -> {
                state.value = "DOUTEUSE"
            }
            12 -> {
                state.value = null
            }
            13 -> {
                state.value = !(state.value as Boolean)
            }
            14 -> {
                state.value = null
            }
            15 -> {
                // Kinds 15 to 17 toggle a code. For example, kind 15 on "ZH" writes null, while on
                // null or "NON_ZH" it writes "ZH".
                state.value = if (state.value == "ZH") null else "ZH"
            }
            16 -> {
                state.value = if (state.value == "NON_ZH") null else "NON_ZH"
            }
            17 -> {
                state.value = if (state.value == "EN_ATTENTE") null else "EN_ATTENTE"
            }
            23 -> {
                state.value = false
            }
            else -> {
                // Any kind not listed, such as -1 or 29, writes false, the same as kind 23.
                state.value = false
            }
        }
    }
}
