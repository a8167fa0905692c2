/*
 * Coroutine body that reads the current List held in listState. includeNonSpecies is only carried
 * into each copy that create makes.
 */
package app.species.ui2;

import M.f0_2;

import Q4.c_2;

import java.util.List;

public final class ListSizeCoroutine extends S4.j_2 implements b5.n_2 {

  public final boolean includeNonSpecies;

  public final f0_2 listState;

  public ListSizeCoroutine(boolean includeNonSpecies, f0_2 listState, c_2 q) {
    super(2, q);
    this.includeNonSpecies = includeNonSpecies;
    this.listState = listState;
  }

  @Override
  public final c_2 create(Object o, c_2 q) {
    return new ListSizeCoroutine(this.includeNonSpecies, this.listState, q);
  }

  /**
   * Each call builds a fresh instance through create and runs its body at once, with M4.G.a as the
   * input.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    ((ListSizeCoroutine) create(p1, (c_2) p2)).invokeSuspend(M4.G.a);
    return M4.G.a;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    H2.a_2.M(o);
    ((List) this.listState.getValue()).size();
    return M4.G.a;
  }
}
