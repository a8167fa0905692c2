/*
 * Supplies composable label content for buttons. Each instance holds a kind, and invoke receives a
 * scope, a composer and a change mask, then draws the matching French text through C4_2.b; kind 4
 * draws an icon followed by text instead. The label is drawn unless both the mask test and the
 * composer's C() allow a skip, in which case P() is called on the composer. The companion object
 * builds one instance for every kind from 0 to 14. An instance keeps nothing but its kind, so the
 * same object can be handed out repeatedly.
 */
package app.photos

import J.C4_2
import J.U1_2

/**
 * Content lambdas for the dialog and action buttons; [kind] selects the label that is drawn.
 */
class ActionButtonContent(val kind: Int) :
    Function3<u.p0_2, M.m_2, Int, Unit> {

    /**
     * p1 is never read. p2 is cast to M.q_2 only when C() or P() must be called; otherwise it goes
     * to the drawing calls uncast. p3 is only tested against 0x11.
     */
    override fun invoke(p1: u.p0_2, p2: M.m_2, p3: Int) {
        // Each branch skips drawing when the composer reports nothing changed
        when (kind) {
            0 -> {
                // Worked numbers: with p3 = 16, 16 and 0x11 gives 16, so the first test is false
                // and drawing depends on C() returning false. With p3 = 17 or 0 the masked value
                // is 17 or 0, the first test is true, and the label is drawn without calling C().
                // The same test opens every branch.
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    // Every text call in this class passes the same trailing 6, 0 and 131070; only
                    // the string differs from branch to branch.
                    C4_2.b("Fermer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            1 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Enregistrer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            2 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Continuer plus tard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            // Kinds 3 and 5 draw the same "OK" text, and kinds 9 and 11 both draw "Terminer", yet
            // each kind remains its own companion instance.
            3 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                        6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            4 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    // Kind 4 is the only branch that makes more than one call. First U1_2.a gets
                    // the icon from o0.c_2.X(), the text "Reset" and the base modifier passed
                    // through k with 16f. Then u.e_2.b gets the base modifier passed through o
                    // with 4f. Last comes the "Reset" label, and this order is what appears.
                    val icon = o0.c_2.X()
                    val modifier = Y.n_2.a
                    U1_2.a(icon, "Reset", androidx.compose.foundation.layout.c_2.k(modifier, 16f), 0L, p2, 432, 8)
                    u.e_2.b(p2, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                    C4_2.b("Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            5 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2,
                        6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            6 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            7 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("D\u00e9marrer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            8 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Pause", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            9 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Terminer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            10 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Reprendre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            11 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Terminer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            12 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Quitter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            13 -> {
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Continuer la saisie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
            else -> {
                // Reached by kind 14 (the saveButton instance) and by any kind outside 0 to 13, so
                // an unexpected kind still draws "Plus tard" instead of failing.
                if ((p3 and 0x11) != 16 || !(p2 as M.q_2).C()) {
                    C4_2.b("Plus tard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, p2, 6, 0, 131070)
                } else {
                    (p2 as M.q_2).P()
                }
            }
        }
    }

    /**
     * The label each instance draws follows from its kind, not from its property name. For
     * example, LaunchedBlock is kind 0 and draws "Fermer", while saveButton is kind 14 and draws
     * "Plus tard".
     */
    companion object {
        val LaunchedBlock: ActionButtonContent = ActionButtonContent(0)
        val invokeSuspend: ActionButtonContent = ActionButtonContent(1)
        val create: ActionButtonContent = ActionButtonContent(2)
        val invoke: ActionButtonContent = ActionButtonContent(3)
        val resetContent: ActionButtonContent = ActionButtonContent(4)
        val okContent: ActionButtonContent = ActionButtonContent(5)
        val cancelContent: ActionButtonContent = ActionButtonContent(6)
        val getMoreInfos: ActionButtonContent = ActionButtonContent(7)
        val ItemView: ActionButtonContent = ActionButtonContent(8)
        val FloatingActionSpriteEditModeButton: ActionButtonContent = ActionButtonContent(9)
        val resumeContent: ActionButtonContent = ActionButtonContent(10)
        val StyledMapComposerView: ActionButtonContent = ActionButtonContent(11)
        val quitContent: ActionButtonContent = ActionButtonContent(12)
        val continueEntryContent: ActionButtonContent = ActionButtonContent(13)
        val saveButton: ActionButtonContent = ActionButtonContent(14)
    }
}
