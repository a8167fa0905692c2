package app.model

/** What a form's or sheet's action button runs, in the screen's coroutine scope, with the two states it edits. */
fun interface ScreenActions {
    suspend fun run(first: M.f0_2<Any?>, second: M.f0_2<Any?>)
}
