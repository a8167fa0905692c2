/*
 * Turns a stored string value into display text chosen by an integer kind, then hands that text
 * and fixed arguments to C4_2.b with the composer it receives. Some kinds pass the value through
 * unchanged. Others rewrite a few fixed strings or change the value's case. The rest look it up in
 * label maps from SurveyVocabulary, CodeLabels or LigneComptage, falling back to the raw value
 * when the map has no entry. Kinds 8 to 12 and 16 also fetch an extra argument through the
 * composer.
 */
package app.ui.station

import app.draft.CodeLabels
import app.draft.SurveyVocabulary
import app.ui.comptage.LigneComptage
import J.C4_2
import J.i5_2
import J.j5_2
import androidx.compose.foundation.layout.a_2

/**
 * value is the raw stored string and kind picks the conversion branch; each instance is invoked as
 * a two-argument function with the composer and an int whose low two bits feed the skip test
 * below.
 */
class LabelContent(val value: String, val kind: Int) : Function2<M.m_2, Int, Unit> {
    override fun invoke(composer: M.m_2, i: Int) {
        // Skip when the composer reports that nothing changed.
        if ((i and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            // Any kind outside 0 to 28 reaches the else branch and shows value unchanged, as do
            // kinds 2, 13 to 15, 17 to 19, 21, 23, 24 and 26.
            when (kind) {
                // Only the exact lowercase strings match: "OUI" or an empty value both fall to the
                // else arm and show "Inconnu".
                0 -> C4_2.b(when (value) {
                    "oui" -> "Oui"
                    "non" -> "Non"
                    else -> "Inconnu"
                }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Lowercases everything, then uppercases only the first character, so "ABC DEF"
                // becomes "Abc def"; an empty value stays empty.
                1 -> C4_2.b(value.lowercase().replaceFirstChar { c -> c.uppercase() }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                2 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Map lookup with fallback: a value missing from kind3Labels is shown as it is, so
                // unmapped codes still appear instead of being replaced.
                3 -> C4_2.b(SurveyVocabulary.kind3Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                4 -> C4_2.b(SurveyVocabulary.kind4Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                5 -> C4_2.b(SurveyVocabulary.kind5Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                6 -> C4_2.b(SurveyVocabulary.kind6Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                7 -> C4_2.b(SurveyVocabulary.kind7Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Kinds 8 to 11 differ from the other lookups only by the extra argument read
                // through l(j5_2.a), taking its l field, and by 65534 in place of 131070 as the
                // last argument.
                8 -> C4_2.b(SurveyVocabulary.kind8Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).l(j5_2.a) as i5_2).l, composer, 0, 0, 65534)
                9 -> C4_2.b(SurveyVocabulary.kind9Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).l(j5_2.a) as i5_2).l, composer, 0, 0, 65534)
                10 -> C4_2.b(SurveyVocabulary.kind10Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).l(j5_2.a) as i5_2).l, composer, 0, 0, 65534)
                11 -> C4_2.b(SurveyVocabulary.kind11Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).l(j5_2.a) as i5_2).l, composer, 0, 0, 65534)
                // Kind 12 transforms value with w6.p_2.E0(15, value) and, like kind 16, passes a
                // modifier built by a_2, the o field of the same composer lookup, 48 and 65532.
                12 -> C4_2.b(w6.p_2.E0(15, value), a_2.k(Y.n_2.a, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).l(j5_2.a) as i5_2).o, composer, 48, 0, 65532)
                13 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                14 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                15 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Kind 16 keeps value unchanged but uses a_2.l(Y.n_2.a, 8, 4) where kind 12 uses
                // a_2.k(Y.n_2.a, 2).
                16 -> C4_2.b(value, a_2.l(Y.n_2.a, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).l(j5_2.a) as i5_2).o, composer, 48, 0, 65532)
                17 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                18 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                19 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // kind20Labels follows the same lookup-or-raw rule as kinds 3 to 11.
                20 -> C4_2.b(SurveyVocabulary.kind20Labels[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                21 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Only "POINT" and "LINESTRING" are matched; every other string, including an
                // empty or lowercase one, is shown as "Zone".
                22 -> C4_2.b(when (value) {
                    "POINT" -> "Point"
                    "LINESTRING" -> "Branedor"
                    else -> "Zone"
                }, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                23 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                24 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Uses CodeLabels rather than SurveyVocabulary, with the same fallback to the raw
                // value.
                25 -> C4_2.b((CodeLabels.kind25Labels[value] ?: value), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                26 -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Kinds 27 and 28 read the label maps on LigneComptage, falling back to value when
                // the key is absent.
                27 -> C4_2.b(LigneComptage.HAUTEUR_LABELS[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                28 -> C4_2.b(LigneComptage.COMPORTEMENT_LABELS[value] ?: value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                else -> C4_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }
}
