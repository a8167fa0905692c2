/*
 * Renders one fixed piece of UI content chosen by index. invoke receives a composer and an int of
 * changed flags. Every branch first checks whether it may skip: only when the flags' low two bits
 * equal 2 and the composer's C() returns true does it call P() and emit nothing. Otherwise it
 * passes a French label and fixed arguments to U1_2.a or C4_2.b. Every branch returns G.a.
 */
package app.project.ui;

import J.C4_2;
import J.N0_2;
import J.P0_2;
import J.U1_2;

import M4.G;

import m3.u0_2;

/**
 * Icons and texts used by the project screens, selected by index.
 */
public final class ComposableContent implements b5.n_2 {
	
	/**
	 * Shared instances for indices 0 to 11; each one selects a branch in invoke.
	 */
	public static final ComposableContent backButton = new ComposableContent(0);
	public static final ComposableContent deleteButton = new ComposableContent(1);
	public static final ComposableContent dashboardTitle = new ComposableContent(2);
	public static final ComposableContent newProjectTitle = new ComposableContent(3);
	public static final ComposableContent deleteProjectAction = new ComposableContent(4);
	public static final ComposableContent deleteProjectDialog = new ComposableContent(5);
	public static final ComposableContent backAction = new ComposableContent(6);
	public static final ComposableContent editTitle = new ComposableContent(7);
	public static final ComposableContent saveButton = new ComposableContent(8);
	public static final ComposableContent datePickerTitle = new ComposableContent(9);
	public static final ComposableContent departmentLabel = new ComposableContent(10);
	public static final ComposableContent searchPlaceholder = new ComposableContent(11);
	public final int index;
	
	public ComposableContent(int index) {
		this.index = index;
	}
	
	@Override
	public final Object invoke(Object composer, Object flags) {
		switch (index) {
			case 0: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				// Example: flags 2 gives 2 & 3 = 2, so the skip then depends on C(); flags 3 gives
				// 3, which is not 2, so the content is always emitted.
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					U1_2.a(
						J2.g_2.v(),
						"Retour",
						null, 0L, c, 48, 12
					);
				}
				return G.a;
			}
			case 1: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					// Unlike cases 0, 2, 3 and 6 to 9, this call adds a value built from Y.n_2.a
					// and 20, and a color-like value read from the composer through P0_2.a.
					U1_2.a(
						m7.l_2.z(),
						"Supprimer",
						androidx.compose.foundation.layout.c_2.k(
							Y.n_2.a, 20
						),
						((N0_2) ((M.q_2) c).l(P0_2.a)).w,
						c, 432, 0
					);
				}
				return G.a;
			}
			case 2: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					U1_2.a(
						o0.c_2.S(),
						"Tableau de bord",
						null, 0L, c, 48, 12
					);
				}
				return G.a;
			}
			case 3: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					U1_2.a(
						u0_2.H(),
						"Nouveau projet",
						null, 0L, c, 48, 12
					);
				}
				return G.a;
			}
			case 4: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					// Same first argument as case 1, but with no label and no extra value.
					U1_2.a(
						m7.l_2.z(),
						null, null,
						((N0_2) ((M.q_2) c).l(P0_2.a)).w,
						c, 48, 4
					);
				}
				return G.a;
			}
			case 5: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					// Cases 5, 10 and 11 differ only in their text and all pass 6 as the first
					// trailing int.
					C4_2.b(
						"Supprimer le projet ?",
						null, 0L, 0L, null,
						null, null, 0L,
						null, null, 0L,
						0, false, 0, 0,
						null, null, c, 6, 0, 131070
					);
				}
				return G.a;
			}
			case 6: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					// Produces the same call as case 0.
					U1_2.a(
						J2.g_2.v(),
						"Retour",
						null, 0L, c, 48, 12
					);
				}
				return G.a;
			}
			case 7: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					U1_2.a(
						H2.a_2.v(),
						"Modifier",
						null, 0L, c, 48, 12
					);
				}
				return G.a;
			}
			case 8: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					U1_2.a(
						Y2.b_2.A(),
						"Enregistrer",
						null, 0L, c, 48, 12
					);
				}
				return G.a;
			}
			case 9: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					U1_2.a(
						J2.g_2.w(),
						"Choisir date",
						null, 0L, c, 48, 12
					);
				}
				return G.a;
			}
			case 10: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					C4_2.b(
						"Département",
						null, 0L, 0L, null,
						null, null, 0L,
						null, null, 0L,
						0, false, 0, 0,
						null, null, c, 6, 0, 131070
					);
				}
				return G.a;
			}
			case 11: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					C4_2.b(
						"Taper un nom ou numéro…",
						null, 0L, 0L, null,
						null, null, 0L,
						null, null, 0L,
						0, false, 0, 0,
						null, null, c, 6, 0, 131070
					);
				}
				return G.a;
			}
			default: {
				M.m_2 c = (M.m_2) composer;
				int n = ((Number) flags).intValue();
				M.q_2 impl;
				if ((n & 3) == 2 && (impl = (M.q_2) c).C()) {
					impl.P();
				} else {
					// Reached by any index outside 0 to 11; no shared instance declared above uses
					// one. This call passes 0 where cases 5, 10 and 11 pass 6.
					C4_2.b(
						"Durée suivi (ans)",
						null, 0L, 0L, null,
						null, null, 0L,
						null, null, 0L,
						0, false, 0, 0,
						null, null, c, 0, 0, 131070
					);
				}
				return G.a;
			}
		}
	}
}
