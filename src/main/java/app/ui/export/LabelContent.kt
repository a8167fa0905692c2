/*
 * Picks, from labelKind, which string and which fixed argument list go to a single J.C4_2.b call,
 * and runs that call when invoked with a composer and a changed mask. Most kinds pass labelText
 * unchanged. Kinds 4, 7, 11, 12, 13, 14 and 26 first look the text up in a SurveyVocabulary map or
 * in draftLabels, kind 6 reformats it and kind 27 prefixes it. Kind 15 wraps the call in a layout
 * node emitted by hand through a fixed sequence of M.q_2 calls. RecipientChipsContent builds
 * instances of kind 0, one per recipient.
 */
package app.ui.export

import app.draft.SurveyVocabulary.CONSERVATION_LEVEL_LABELS as conservationLevelLabels
import app.draft.draftLabels
import app.draft.SurveyVocabulary.MONITORING_PHASE_LABELS as monitoringPhaseLabels
import app.draft.SurveyVocabulary.TAXON_GROUP_LABELS as taxonGroupLabels
import app.draft.SurveyVocabulary.THREAT_TYPE_LABELS as threatTypeLabels
import app.draft.SurveyVocabulary.WATER_REGIME_LABELS as waterRegimeLabels

/** Texte d'un libellé ; [labelKind] choisit la traduction et le style appliqués. */
class LabelContent(
    private val labelText: String,
    private val labelKind: Int,
) : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        // When the low two bits of changed equal 2 and C() returns true, only P() runs and no
        // J.C4_2.b call is made; because of &&, this cast only happens when those bits equal 2,
        // while the casts in the branches below throw ClassCastException if composer is not an
        // M.q_2.
        if ((changed and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            // Each kind from 0 to 28 has its own branch; any other value, negative ones included,
            // falls to else, which also passes a_2.l(Y.n_2.a, 6, 1) as second argument, K0.k_2.r
            // as sixth, the o field as seventeenth and masks 196656 and 65500.
            when (labelKind) {
                // Kinds 0 and 1 are identical: unlike the plain branches they pass the o field of
                // the J.i5_2 read through l(J.j5_2.a) as seventeenth argument, with 65534 instead
                // of 131070 as last argument.
                0 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).l(J.j5_2.a) as J.i5_2).o, composer, 0, 0, 65534)

                1 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).l(J.j5_2.a) as J.i5_2).o, composer, 0, 0, 65534)

                // Kinds 2 and 3, like 5, 8 to 10, 16 to 21, 24, 25 and 28, pass labelText as is
                // with defaults only and mask 131070.
                2 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                3 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                // getOrElse keeps labelText itself when the key is missing, so an unknown code is
                // shown raw rather than failing; kind 13 does the same lookup in the same map.
                4 -> J.C4_2.b(
                    monitoringPhaseLabels.getOrElse(labelText) { labelText },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                5 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                // Underscores become spaces, the whole text is lowercased, then only the first
                // character is uppercased: "DRY_SEASON" gives "dry season" and then "Dry season";
                // an empty labelText stays empty.
                6 -> J.C4_2.b(
                    labelText.replace("_", " ").lowercase()
                        .replaceFirstChar { it.uppercase() },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                7 -> J.C4_2.b(
                    waterRegimeLabels.getOrElse(labelText) { labelText },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                8 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                9 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                10 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                11 -> J.C4_2.b(
                    taxonGroupLabels.getOrElse(labelText) { labelText },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                12 -> J.C4_2.b(
                    conservationLevelLabels.getOrElse(labelText) { labelText },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                13 -> J.C4_2.b(
                    monitoringPhaseLabels.getOrElse(labelText) { labelText },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                14 -> J.C4_2.b(
                    threatTypeLabels.getOrElse(labelText) { labelText },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                15 -> {
                    // Boîte alignée en haut à gauche, nœud de mise en page émis à la main
                    val measurePolicy = u.r_2.e(Y.b_2.r, false)
                    val composerImpl = composer as M.q_2
                    // This hash is read before Z() and compared later with L() to decide whether
                    // the hash setter has to run.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val modifier = Y.a_2.d(composer, Y.n_2.a)
                    val nodeFactory = w0.j_2.b
                    composerImpl.Z()
                    // When O is true a node is created from nodeFactory through m, otherwise i0()
                    // is called, so exactly one of the two runs before the M.d.Y calls.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, measurePolicy)
                    M.d.Y(composer, w0.j_2.e, localMap)
                    val setCompositeKeyHash = w0.j_2.g
                    // The hash goes through D0_2.t with setter g only on the O branch or when L()
                    // no longer equals the hash captured above.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.D0_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, w0.j_2.d, modifier)
                    // The label uses the g field of the same J.i5_2 lookup that kinds 0 and 1 read
                    // o from, with mask 65534.
                    J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.l(J.j5_2.a) as J.i5_2).g, composer, 0, 0, 65534)
                    // q(true) runs last, after the label call nested between Z() and it.
                    composerImpl.q(true)
                }

                16 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                17 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                18 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                19 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                20 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                21 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                // Kinds 22 and 23 are the only ones that set the fourth argument, to S1.w_2.E(11),
                // and they pass 3072 and 131062 where the plain branches pass 0 and 131070.
                22 -> J.C4_2.b(labelText, null, 0L, S1.w_2.E(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)

                23 -> J.C4_2.b(labelText, null, 0L, S1.w_2.E(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)

                24 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                25 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                // Kind 26 reads draftLabels rather than a SurveyVocabulary map, with the same
                // fallback to the raw text.
                26 -> J.C4_2.b(
                    draftLabels.getOrElse(labelText) { labelText },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )

                // The raw text is only prefixed, with no map lookup: "site" gives "+ Nouveau
                // site".
                27 -> J.C4_2.b("+ Nouveau " + labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                28 -> J.C4_2.b(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

                else -> J.C4_2.b(
                    labelText,
                    androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 6, 1),
                    0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as M.q_2).l(J.j5_2.a) as J.i5_2).o,
                    composer, 196656, 0, 65500
                )
            }
        }
    }
}
