/*
 * Supplies twenty fixed button contents for composable slots, one instance per kind held in the
 * companion object, each showing a French label through the same call to C4_2.b. invoke first
 * checks the changed flags and the composer and may return before drawing anything; otherwise the
 * kind selects one branch. Most branches pass only the label string and the composer. Kind 6 adds
 * a derived color, a padded modifier and a style read from the composer, and kinds 13, 15 and any
 * unmatched kind emit an icon before the label. The scope argument is never read, so any receiver
 * works.
 */
package app.observation.ui

import J.C4_2
import J.U1_2
import J.i5_2
import J.j5_2

/**
 * Contenus (libellés) des boutons, un par valeur de [kind] ; le premier argument est la
 * portée du slot (`RowScope` du bouton, ou `LazyItemScope` pour l'indication de balayage).
 */
class ButtonLabelLambda(val kind: Int) : Function3<Any, M.m_2, Int, Unit> {
    /**
     * The mask 0x11 keeps bits 0 and 4 (value 17), and only a result of exactly 16, with bit 4 set
     * and bit 0 clear, can lead to the early return. Even then, the composer check must also hold.
     * For flags of 17 or 0, for example, the branch for kind is always rendered. The cast to M.q_2
     * runs only after the mask test passes, because && short-circuits.
     */
    override fun invoke(scope: Any, composer: M.m_2, changed: Int) {
        // Paramètres inchangés et composition sautable : on saute le groupe.
        if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
            composer.P()
            return
        }
        // Kinds 1 and 12 both show "Annuler", and kinds 8 and 10 both show "Reprendre la saisie",
        // so a caller tells these apart only by which instance it uses.
        when (kind) {
            0 -> {
                C4_2.b("Cr\u00E9er", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            1 -> {
                C4_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            2 -> {
                C4_2.b("\uD83D\uDDFA\uFE0F Carte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 6, 0, 131070)
            }
            3 -> {
                C4_2.b("Sections", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            4 -> {
                C4_2.b("Plaques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            5 -> {
                C4_2.b("Herpéto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            6 -> {
                val composerImpl = composer as M.q_2
                // The value read through j5_2.a must be an i5_2, or the cast throws. Its o field
                // becomes the style passed to the label below.
                val hintStyle = (composerImpl.l(j5_2.a) as i5_2).o
                // Couleur du thème atténuée à 60 %
                val hintColor = f0.t_2.b((composerImpl.l(J.P0_2.a) as J.N0_2).s, 0.6f)
                // This is the only branch that passes a non-null modifier, an explicit color and a
                // style, and it uses different trailing ints (54 and 65528 instead of 6 and
                // 131070).
                C4_2.b(
                    "\u2190 Balayez pour supprimer",
                    androidx.compose.foundation.layout.a_2.o(Y.n_2.a, 0.0f, 0.0f, 0.0f, 4f, 7),
                    hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 54, 0, 65528
                )
            }
            7 -> {
                C4_2.b("Valider quand même", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 6, 0, 131070)
            }
            8 -> {
                C4_2.b("Reprendre la saisie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 131070)
            }
            9 -> {
                C4_2.b("Confirmer absences", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            }
            10 -> {
                C4_2.b("Reprendre la saisie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 131070)
            }
            11 -> {
                C4_2.b("Enregistrer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            12 -> {
                C4_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            13 -> {
                // The emission order is the icon sized with an 18f modifier, then a call with an
                // 8f modifier, then the label. Kind 15 and the else branch repeat this order with
                // a different icon source.
                val icon = m7.d.D()
                val modifier = Y.n_2.a
                U1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, composer, 432, 8)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
                C4_2.b("Clôturer — Aucune observation", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            }
            14 -> {
                C4_2.b("Reprendre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            15 -> {
                val icon = d5.a_2.v()
                val modifier = Y.n_2.a
                U1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, composer, 432, 8)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
                C4_2.b("Passage n\u00E9gatif (aucune observation)", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            }
            16 -> {
                C4_2.b("Chanteur (1,0)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            }
            17 -> {
                C4_2.b("Vu / cri (0,5)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
            }
            18 -> {
                C4_2.b("Abandonner", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            else -> {
                val icon = m3.u0_2.H()
                val modifier = Y.n_2.a
                U1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, composer, 432, 8)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
                C4_2.b("Suivant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
        }
    }

    /**
     * Each field is one shared instance built when the class initializes. kind is the only state
     * and invoke never changes it, so one field can serve every call site.
     */
    companion object {

         @JvmField val CreateSessionLabel = ButtonLabelLambda(0)

         @JvmField val CancelSessionLabel = ButtonLabelLambda(1)

         @JvmField val OpenMapLabel = ButtonLabelLambda(2)

         @JvmField val OpenSectionLabel = ButtonLabelLambda(3)

         @JvmField val OpenPlateLabel = ButtonLabelLambda(4)

         @JvmField val OpenHerptoLabel = ButtonLabelLambda(5)

         @JvmField val BuildSwipeHint = ButtonLabelLambda(6)

         @JvmField val RetryForceValidateLabel = ButtonLabelLambda(7)

         @JvmField val ResumeInputLabel = ButtonLabelLambda(8)

         @JvmField val ConfirmForceValidateLabel = ButtonLabelLambda(9)

         /**
          * This has the same text as ResumeInputLabel (kind 8), but it is a separate instance with
          * its own kind.
          */
         @JvmField val ResumeInputAlt = ButtonLabelLambda(10)

         @JvmField val SaveButtonLabel = ButtonLabelLambda(11)

         /**
          * This shows the same "Annuler" text as CancelSessionLabel (kind 1).
          */
         @JvmField val CancelDialogLabel = ButtonLabelLambda(12)

         @JvmField val CloseNoObsLabel = ButtonLabelLambda(13)

         @JvmField val ResumeInputLabel2 = ButtonLabelLambda(14)

         @JvmField val PassageNullButtonLabel = ButtonLabelLambda(15)

         @JvmField val ChanterPrimaryAction = ButtonLabelLambda(16)

         @JvmField val VuCriPrimaryAction = ButtonLabelLambda(17)

         @JvmField val AbandonLabel = ButtonLabelLambda(18)

         /**
          * Kind 19 has no branch of its own in invoke and renders through else.
          */
         @JvmField val NextPrimaryAction = ButtonLabelLambda(19)
    }
}
