/*
 * Coroutine body that works out the season from a month value and stores it in seasonState.
 */
package app.species.ui2;

import M.d0_2;
import M.f0_2;
import M.k0_2;

import Q4.c_2;

import com.jalvedex.app.data.local.entity.ReferentielVigieChiro;

public final class SeasonCoroutine extends S4.j_2 implements b5.n_2 {

  public final d0_2 monthState;

  public final f0_2 seasonState;

  public SeasonCoroutine(d0_2 monthState, f0_2 seasonState, c_2 q) {
    super(2, q);
    this.monthState = monthState;
    this.seasonState = seasonState;
  }

  @Override
  public final c_2 create(Object o, c_2 q) {
    return new SeasonCoroutine(this.monthState, this.seasonState, q);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((SeasonCoroutine) create(p1, (c_2) p2)).invokeSuspend(M4.G.a);
    return M4.G.a;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    H2.a_2.M(o);
    // monthState must be a k0_2 at runtime, or this cast throws. Its f() result is the month given
    // to saisonFromMonth, and the returned string overwrites seasonState each time the body runs.
    int val = ((k0_2) this.monthState).f();
    String season = ReferentielVigieChiro.Companion.saisonFromMonth(val);
    this.seasonState.setValue(season);
    return M4.G.a;
  }
}
