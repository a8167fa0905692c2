/*
 * Holds the suspended state of a deleteAndInsertAll call on a HabitatRefDao: the dao and list
 * carried across suspension, the latest resumed result and the state label.
 */
package habitat.query;

import com.jalvedex.app.data.local.db.dao.HabitatRefDao;

import java.util.List;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import app.keys.AppUtilsKt;

public final class HabitatRefContinuation extends ContinuationImpl {
   public HabitatRefDao dao;
   public List list;
   public Object result;
   public int label;

   public HabitatRefContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption of the suspended function.
      this.label |= Integer.MIN_VALUE;
      // Null arguments are passed because the resumed call takes its inputs from this object.
      return AppUtilsKt.deleteAndInsertAll((HabitatRefDao)null, (List)null, this);
   }
}
