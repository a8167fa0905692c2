// Stand-in for R8's merged holder m3.u0_2: Z = Room DBUtil.query; G = Tasks.forResult; S/R/C/s/g0 = kotlin.collections listOf(array)/listOf(one)/createListBuilder/build/throwCountOverflow; H/J/K/f = Material icons (Add, CloudOff, GpsNotFixed; f = the cached Visibility icon), chosen from the labels at the call sites
package m3;

import android.database.Cursor;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloudOffKt;
import androidx.compose.material.icons.filled.GpsNotFixedKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class u0_2 {
    private u0_2() {}

    /** The Visibility icon, built once by its caller. */
    public static l0.d f;

    /** DBUtil.query(db, query, maybeCopy) */
    public static Cursor Z(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }


    /** Tasks.forResult(value), in the U2.s wrapper its caller chains on */
    public static U2.s G(Object value) { return new U2.s(com.google.android.gms.tasks.Tasks.forResult(value)); }

    /** listOf(vararg) */
    public static <T> List<T> S(T[] elements) { return ArraysKt.asList(elements); }

    /** listOf(element) */
    public static <T> List<T> R(T element) { return Collections.singletonList(element); }

    /** createListBuilder() */
    public static <T> List<T> C() { return new ArrayList<>(); }

    /** build(listBuilder) */
    public static <T> List<T> s(List<T> builder) { return CollectionsKt.toList(builder); }

    /** throwCountOverflow() */
    public static void g0() { throw new ArithmeticException("Count overflow has happened."); }

    /** Icons.Filled.Add */
    public static ImageVector H() { return AddKt.getAdd(Icons.Filled.INSTANCE); }

    /** Icons.Filled.CloudOff, in the l0.d holder that SyncStatusBar casts it to */
    public static l0.d J() { return new l0.d(CloudOffKt.getCloudOff(Icons.Filled.INSTANCE)); }

    /** Icons.Filled.GpsNotFixed */
    public static ImageVector K() { return GpsNotFixedKt.getGpsNotFixed(Icons.Filled.INSTANCE); }
}
