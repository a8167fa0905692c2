/*
 * Holds the resume state for ReleveUpserts.upsertReleve, which receives this object as its
 * continuation: label tracks the step reached and result carries the value it resumes with.
 */
package habitat.query;

import app.ui.compose.ReleveUpserts;
import com.jalvedex.app.data.local.db.dao.ReleveHerpetoDao;
import com.jalvedex.app.data.local.entity.ReleveHerpeto;

public final class ReleveHerpetoContinuation extends S4.c_2 {

    public ReleveHerpetoDao L$0;
    public ReleveHerpeto L$1;
    public int label;
    public Object result;

    public ReleveHerpetoContinuation(Q4.c_2 continuation) {
        super(continuation);
    }

    // Stores the result, flags the resumption and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so label's lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return ReleveUpserts.upsertReleve(null, null, this);
    }
}
