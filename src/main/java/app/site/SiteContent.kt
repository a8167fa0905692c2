/*
 * Draws one of three composable bodies chosen by kind, each reading the integer held in siteStats
 * through f(). Kind 0 emits two p4_2 items whose selected flags compare that value with 0 and 1.
 * Kind 1 shows a target-species alert line. Any other kind emits a column with a heading and an
 * observation counter. Every branch calls P() and returns early when the low two bits of p2 equal
 * 2 and C() is true.
 */
package app.site

import J.C4_2
import J.i5_2
import J.j5_2
import J.p4_2
import app.photos.IntStateAction

class SiteContent(private val kind: Int, private val siteStats: M.d0_2) : (Any?, Any?) -> Unit
{
	override fun invoke (p1: Any?, p2: Any?)
	{
		val composer : M.m_2
		when (kind)
		{
			0 ->
			{
				// For the early return, p2 = 6 gives 6 and 3 = 2, so C() alone decides; p2 = 7
				// gives 3, and the body always runs.
				composer = p1 as M.m_2
				// Nothing to recompose: skip the group
				if ((p2 as Int and 3) == 2 && (composer as M.q_2).C())
				{
					(composer as M.q_2).P()
					
					return
				}
				val state = siteStats as M.k0_2
				val terrainSelected = state.f() == 0
				val composerImpl = composer as M.q_2
				// Each V(key) call is matched by a q(false) after its handler lookup. The two
				// items use distinct keys and build IntStateAction with 1 and 2.
				composerImpl.V(1196124161)
				var firstAction = composerImpl.L()
				val empty = M.l_2.a
				// A new IntStateAction is built and passed to f0 only when L() returns the
				// sentinel M.l_2.a. Otherwise the returned object is reused as the handler.
				if (firstAction === empty)
				{
					firstAction = IntStateAction(1, siteStats)
					composerImpl.f0(firstAction)
				}
				val onFirstClick = firstAction as () -> Unit
				composerImpl.q(false)
				p4_2.b(terrainSelected, onFirstClick, null, false, AreaComposableSingletons.lambda5, null, 0L, 0L,
				null, composerImpl, 24624)
				// f() is read again for the second item: with 1 only this item is selected, with 0
				// only the first, and with any other value neither.
				val synthesisSelected = state.f() == 1
				composerImpl.V(1196130113)
				var secondAction = composerImpl.L()
				if (secondAction === empty)
				{
					secondAction = IntStateAction(2, siteStats)
					composerImpl.f0(secondAction)
				}
				val onSecondClick = secondAction as () -> Unit
				composerImpl.q(false)
				p4_2.b(synthesisSelected, onSecondClick, null, false, AreaComposableSingletons.lambda6, null, 0L,
				0L, null, composerImpl, 24624)
				
				return
			}
			1 ->
			{
				composer = p1 as M.m_2
				if ((p2 as Int and 3) == 2 && (composer as M.q_2).C())
				{
					(composer as M.q_2).P()
					
					return
				}
				// With f() = 3, the line after the marker reads "3 espèce(s) cible(s) — alerte à
				// la validation".
				val text = "\ud83c\udfaf " + (siteStats as M.k0_2).f() +
				" esp\u00e8ce(s) cible(s) \u2014 alerte \u00e0 la validation"
				val modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 12f, 6f)
				C4_2.b(
				text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				((composer as M.q_2).l(j5_2.a) as i5_2).n, composer, 48, 0, 65532)
				
				return
			}
			else ->
			{
				composer = p1 as M.m_2
				if ((p2 as Int and 3) == 2 && (composer as M.q_2).C())
				{
					(composer as M.q_2).P()
					
					return
				}
				val modifier = Y.n_2.a
				// Column node emitted inline
				val measurePolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
				val composerImpl = composer as M.q_2
				val compositeKeyHash : Int = composerImpl.P
				val localMap = composerImpl.n()
				val materializedModifier = Y.a_2.d(composer, modifier)
				val nodeConstructor = w0.j_2.b
				composerImpl.Z()
				// O picks between passing nodeConstructor to m and calling i0. After that, the
				// measure policy, local map, key hash and modifier are written through M.d.Y or
				// D0_2.t.
				if (composerImpl.O)
				{
					composerImpl.m(nodeConstructor)
				}
				else
				{
					composerImpl.i0()
				}
				M.d.Y(composer, w0.j_2.f, measurePolicy)
				M.d.Y(composer, w0.j_2.e, localMap)
				val setCompositeKeyHash = w0.j_2.g
				// The hash is written when O is true or when L() returns a value other than
				// compositeKeyHash.
				if (composerImpl.O || composerImpl.L() != compositeKeyHash)
				{
					com.google.android.gms.internal.measurement.D0_2.t(compositeKeyHash, composerImpl, compositeKeyHash,
					setCompositeKeyHash)
				}
				M.d.Y(composer, w0.j_2.d, materializedModifier)
				C4_2.b("Observation rapide", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
				0, null, null, composer, 6, 0, 131070)
				composerImpl.V(-1619854544)
				val state = siteStats as M.k0_2
				// The counter line is skipped at zero; 1 gives "1 obs. enregistrée" and 3 gives "3
				// obs. enregistrées".
				if (state.f() > 0)
				{
					val text = "" + state.f() + " obs. enregistr\u00e9e" + (if (state.f() > 1) "s" else "")
					val q2 = composer as M.q_2
					val style = (q2.l(j5_2.a) as i5_2).l
					C4_2.b(
					text, null, (q2.l(J.P0_2.a) as J.N0_2).a, 0L, null, null, null, 0L,
					null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
				}
				// q(false) matches V(-1619854544) on both paths of the count check, and q(true)
				// then ends the sequence begun at Z().
				composerImpl.q(false)
				composerImpl.q(true)
				
				return
			}
		}
	}
}
