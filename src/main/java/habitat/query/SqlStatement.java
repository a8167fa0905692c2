/*
 * Supplies the SQL text for one of 23 shared Room write statements, picked by kind. They delete or
 * update rows in vigiechiro_referentiel, horizons_pedologiques, especes_zh, SystemIdInfo,
 * WorkProgress, workspec and worktag. SharedSQLiteStatement builds its compiled statement from the
 * text createQuery returns, and each ? is a positional parameter numbered from 1 in text order.
 */
package habitat.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatement extends SharedSQLiteStatement {
    // Selects which of the shared statements below this instance compiles
    public final int kind;

    /**
     * The kind is fixed at construction, so one instance always yields the same query text.
     */
    public SqlStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind outside 0 to 21, negative values included, falls to default and deletes worktag
        // rows.
        switch (this.kind) {
            case 0:
                return "DELETE FROM vigiechiro_referentiel";
            case 1:
                return "DELETE FROM horizons_pedologiques WHERE sondage_id = ?";
            case 2:
                return "DELETE FROM especes_zh WHERE id = ?";
            case 3:
                // Parameter 1 binds work_spec_id and parameter 2 binds generation, following their
                // order in the text.
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 4:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 5:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 6:
                return "DELETE FROM WorkProgress";
            case 7:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 8:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 9:
                // 9223372036854775807 is Long.MAX_VALUE. A row changes only when both its id and
                // its next_schedule_time_override_generation match the bound values.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 10:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 11:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 12:
                // A row in state 2, 3 or 5 is deleted only when no dependency row whose
                // prerequisite_id equals id has a work_spec_id outside those states. For example,
                // a finished row with one dependent in state 0 stays.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 13:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 14:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 15:
                return "DELETE FROM workspec WHERE id=?";
            case 16:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 17:
                // Both SET expressions read the row's old values, so a row in state 1 gets
                // stop_reason 1, any other row gets -256, and then state becomes 5.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 18:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 19:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 20:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 21:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
