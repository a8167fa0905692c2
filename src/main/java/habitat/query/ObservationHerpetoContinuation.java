/*
 * Holds the suspended state of an insertObservation call on an ObservationHerpetoDao: the dao and
 * observation carried across suspension, the value it was resumed with and the state label.
 */
package habitat.query;

import com.jalvedex.app.data.local.db.dao.ObservationHerpetoDao;
import com.jalvedex.app.data.local.entity.ObservationHerpeto;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import extensions.ObservationHerpetoDaoKt;

public final class ObservationHerpetoContinuation extends ContinuationImpl {
   public ObservationHerpetoDao dao;
   public ObservationHerpeto observation;
   public Object result;
   public int label;

   public ObservationHerpetoContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption of the suspended function.
      this.label |= Integer.MIN_VALUE;
      // Re-enters insertObservation with null arguments; the resumed call takes its inputs from
      // this object.
      return ObservationHerpetoDaoKt.insertObservation((ObservationHerpetoDao)null, (ObservationHerpeto)null, this);
   }
}
