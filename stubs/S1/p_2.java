// Stand-in for R8's name of androidx.work.impl.WorkContinuationImpl: (workManager, name, policy, requests), the
// ExistingWorkPolicy as R8's unboxed enum (ordinal + 1; 2 = KEEP); N() = enqueue().
package S1;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

public final class p_2 extends WorkContinuationImpl {
    public p_2(WorkManagerImpl workManager, String name, int policy, List<? extends WorkRequest> requests) {
        super(workManager, name, ExistingWorkPolicy.values()[policy - 1], requests);
    }

    public Operation N() {
        return enqueue();
    }
}
