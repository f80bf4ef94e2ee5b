/*
 * Coroutine body for EmpowerRatingScreen that walks the screen's stars in list order. For each
 * star it hands a StarAnimationJob, carrying the star and its zero-based position, to me.j0_2.z0
 * within the scope saved by create. invoke first makes a fresh copy through create, so each call
 * has its own scope. It then runs invokeSuspend once and returns hb.s_2.a.
 */
package app.rating;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.StarView;

public final class StarsCoroutine extends nb.k_2 implements ub.c_2 {
  public final EmpowerRatingScreen screen;
  /**
   * create fills this, and invokeSuspend casts it to me.h0_2 before use.
   */
  public Object scope;

  public StarsCoroutine(EmpowerRatingScreen empowerRatingScreen, lb.e_2 continuation) {
    super(2, continuation);
    this.screen = empowerRatingScreen;
  }

  @Override
  public final lb.e_2 create(Object obj, lb.e_2 continuation) {
    // A new instance is built per call instead of reusing this one, so scope is never shared
    // between runs.
    StarsCoroutine coroutine = new StarsCoroutine(this.screen, continuation);
    coroutine.scope = obj;
    return coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    StarsCoroutine coroutine =
        (StarsCoroutine) create((me.h0_2) obj, (lb.e_2) obj2);
    hb.s_2 unit = hb.s_2.a;
    // The result of invokeSuspend is discarded, and invoke always returns hb.s_2.a.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    mb.a_2 suspended = mb.a_2.COROUTINE_SUSPENDED;
    d2.a_2.H(obj);
    me.h0_2 coroutineScope = (me.h0_2) this.scope;
    EmpowerRatingScreenCompanion companion = EmpowerRatingScreen.Companion;
    // Launch one animation job per star, passing its position
    int index = 0;
    // Positions follow list order: the first star gets 0, the second 1 and the fifth 4.
    for (Object item : screen.getStars()) {
      int nextIndex = index + 1;
      // index starts at 0 and only grows by one, so this branch needs more than Integer.MAX_VALUE
      // stars to run.
      if (index < 0) {
        ib.v_2.i();
        throw null;
      }
      StarView star = (StarView) item;
      // Each star's job is handed over without waiting for the previous one.
      me.j0_2.z0(coroutineScope, null, 0, new StarAnimationJob(star, index, null), 3);
      index = nextIndex;
    }
    return hb.s_2.a;
  }
}
