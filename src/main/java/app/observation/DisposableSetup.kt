/*
 * Acts as a setup callback that starts draft auto-saving and hands back a ScreenEffects object
 * built from the same sixteen states, formatter, scope and DraftManager.
 */
package app.observation

import M.J_2
import M.d0_2
import M.MutableState as f0_2
import app.draft.DraftManager

class DisposableSetup(
    private val draftManager: DraftManager,
    private val coroutineScope: F6.d,
    private val formatter: d0_2,
    private val firstState: f0_2<Any?>,
    private val secondState: f0_2<Any?>,
    private val thirdState: f0_2<Any?>,
    private val fourthState: f0_2<Any?>,
    private val fifthState: f0_2<Any?>,
    private val sixthState: f0_2<Any?>,
    private val seventhState: f0_2<Any?>,
    private val eighthState: f0_2<Any?>,
    private val ninthState: f0_2<Any?>,
    private val tenthState: f0_2<Any?>,
    private val eleventhState: f0_2<Any?>,
    private val twelfthState: f0_2<Any?>,
    private val thirteenthState: f0_2<Any?>,
    private val fourteenthState: f0_2<Any?>,
    private val fifteenthState: f0_2<Any?>,
    private val sixteenthState: f0_2<Any?>
) : Function1<J_2, Any> {

    /**
     * The argument is unused; each call builds a fresh coroutine and a fresh ScreenEffects object.
     */
    override fun invoke(disposable: J_2): Any {
        // The states are passed in the order they are stored, followed by the formatter and a
        // trailing null as the final constructor argument.
        val coroutine = SubmitObservationCoroutine(
            firstState, secondState, thirdState, fourthState, fifthState, sixthState,
            seventhState, eighthState, ninthState, tenthState, eleventhState, twelfthState,
            thirteenthState, fourteenthState, fifteenthState, sixteenthState, formatter, null
        )
        // Auto-save starts before the ScreenEffects object is built, so it is already running when
        // invoke returns.
        draftManager.startAutoSave(coroutine as suspend () -> app.draft.DraftSnapshot)
        return ScreenEffects(
            draftManager, coroutineScope, formatter, firstState, secondState,
            thirdState, fourthState, fifthState, sixthState, seventhState, eighthState,
            ninthState, tenthState, eleventhState, twelfthState, thirteenthState,
            fourteenthState, fifteenthState, sixteenthState
        )
    }
}
