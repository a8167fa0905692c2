package palette

/**
 * Badge colours of the protection and red-list codes (StationSectionContent kind 4), as packed
 * colour values: national protection in dark red, threatened categories from red to orange, the
 * others in grey.
 */
object CodeColors {
    @JvmStatic
    fun pnColor(composer: Any?): Long = f0.L_2.d(0xFFB71C1CL)

    @JvmStatic
    fun codeColor(code: String, composer: Any?): Long = f0.L_2.d(
        when (code) {
            "CR", "RE" -> 0xFFD32F2FL
            "EN" -> 0xFFE64A19L
            "VU" -> 0xFFF57C00L
            "NT" -> 0xFFFFA000L
            else -> 0xFF616161L
        }
    )
}
