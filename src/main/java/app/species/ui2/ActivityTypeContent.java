/*
 * Looks up a human-readable label for an activity-type code in the map from
 * ContactAcoustique.Companion and passes it to C4_2.b, or passes the raw code when the map has no
 * label for it.
 */
package app.species.ui2;

import J.C4_2;

import com.jalvedex.app.data.local.entity.ContactAcoustique;

import java.util.Map;

import M.m_2;
import M.q_2;

public final class ActivityTypeContent implements b5.n_2 {

  public final String activityType;

  public ActivityTypeContent(String s) {
    super();
    this.activityType = s;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    m_2 p1 = (m_2) arg1;
    q_2 composerImpl;
    // For arg2 = 6, 6 & 3 is 2, so C() is checked, and when it returns true P() runs instead of
    // the label lookup.
    if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (q_2) p1).C()) {
      composerImpl.P();
    } else {
      Map<String, String> map = ContactAcoustique.Companion.getTYPES_ACTIVITE_LABELS();
      String text = this.activityType;
      String label = map.get(text);
      C4_2.b(label == null ? text : label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          p1, 0, 0, 131070);
    }
    return M4.G.a;
  }
}
