/*
 * Turns the rows of a query into Java objects when call() runs. Variant 0 maps named columns into
 * IncrementLog entities, and any other variant maps the first two columns by position into
 * IncrementSummary values. The owner supplies the database and the converters, and every branch
 * closes its cursor. Variant 0 calls c() on the query from finalize, while the other variants call
 * it in call()'s finally block.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.A_2;

import com.jalvedex.app.data.local.entity.IncrementLog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import i5.I_2;
import m3.u0_2;

/**
 * Maps query rows either to IncrementLog entities (variant 0) or to
 * per-taxon summaries read from the first two columns (other variants).
 */
public final class IncrementLogReader implements Callable<Object> {
  /**
   * Supplies the database handed to u0_2.Z and the converters that turn stored timestamps into
   * Instant values.
   */
  public final IncrementLogDaoImpl owner;

  /**
   * 0 selects the IncrementLog branch. Every other value, negatives included, falls to the summary
   * branch.
   */
  public final int variant;

  /**
   * The same query object is used by every call(). Which method invokes c() on it depends on
   * variant.
   */
  public final A_2 query;

  public IncrementLogReader(IncrementLogDaoImpl owner, A_2 query,
      int variant) {
    this.variant = variant;
    this.owner = owner;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (variant) {
      case 0: {
        final Cursor _cursor = u0_2.Z(owner.database, query, false);
        try {
          // Indices are looked up by column name once before the loop, so the order of the
          // selected columns does not matter here.
          final int _cursorIndexOfId = I_2.E(_cursor, "id");
          final int _cursorIndexOfSessionId = I_2.E(_cursor, "session_id");
          final int _cursorIndexOfCdNom = I_2.E(_cursor, "cd_nom");
          final int _cursorIndexOfDelta = I_2.E(_cursor, "delta");
          final int _cursorIndexOfTimestamp = I_2.E(_cursor, "timestamp");
          // Sized to the row count. Zero rows give an empty list, never null.
          final List<IncrementLog> _result = new ArrayList<IncrementLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IncrementLog _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
            final int _tmpDelta;
            _tmpDelta = _cursor.getInt(_cursorIndexOfDelta);
            final Instant _tmpTimestamp;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // A null Instant from the converter aborts the whole call with IllegalStateException.
            // The rows mapped so far are dropped, and finally still closes the cursor.
            final Instant _tmp_1 = owner.converters.stringToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            _item = new IncrementLog(_tmpId,_tmpSessionId,_tmpCdNom,_tmpDelta,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. For variant 0, c() on the query is left to finalize.
          _cursor.close();
        }
      }
      default: {
        final Cursor _cursor = u0_2.Z(owner.database, this.query, false);
        try {
          final List<IncrementSummary> _result = new ArrayList<IncrementSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IncrementSummary _item;
            final int _tmpCdNom;
            // Columns are read by position, not by name: column 0 becomes _tmpCdNom and column 1
            // becomes _tmpTotalDelta, so the query must select them in that order.
            _tmpCdNom = _cursor.getInt(0);
            final int _tmpTotalDelta;
            _tmpTotalDelta = _cursor.getInt(1);
            _item = new IncrementSummary(_tmpCdNom,_tmpTotalDelta);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs after the cursor is closed, even when mapping throws.
          query.c();
        }
      }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Variant 0 calls c() here and skips super.finalize(). Other variants, which already called
    // c() in call(), only run super.finalize().
    switch (variant) {
      case 0: {
        query.c();
        break;
      }
      default: {
        super.finalize();
        break;
      }
    }
  }
}
