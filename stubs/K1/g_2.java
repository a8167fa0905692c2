// Stand-in for R8's name of androidx.sqlite.db.SupportSQLiteStatement: wraps the real statement Room hands out
package K1;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;

/**
 * Forwards every SupportSQLiteStatement call unchanged to the wrapped statement; wrap reuses an
 * existing wrapper instead of nesting one, and unwrap returns an unwrapped statement as it is.
 */
public class g_2 implements SupportSQLiteStatement {
    public final SupportSQLiteStatement real;

    public g_2(SupportSQLiteStatement real) { this.real = real; }

    public static g_2 wrap(SupportSQLiteStatement s) { return s instanceof g_2 ? (g_2) s : new g_2(s); }

    public static SupportSQLiteStatement unwrap(SupportSQLiteStatement s) { return s instanceof g_2 ? ((g_2) s).real : s; }

    @Override public void bindNull(int index) { real.bindNull(index); }
    @Override public void bindLong(int index, long value) { real.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { real.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
    @Override public void clearBindings() { real.clearBindings(); }
    @Override public void close() throws IOException { real.close(); }
    @Override public void execute() { real.execute(); }
    @Override public int executeUpdateDelete() { return real.executeUpdateDelete(); }
    @Override public long executeInsert() { return real.executeInsert(); }
    @Override public long simpleQueryForLong() { return real.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return real.simpleQueryForString(); }
}
