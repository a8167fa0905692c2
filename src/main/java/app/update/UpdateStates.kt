package app.update

/** What the update dialog's states say; the installing state holds true while the APK downloads. */
object UpdateStates {
    @JvmStatic
    fun isDownloading(state: M.f0_2<Any?>): Boolean = state.value == true
}
