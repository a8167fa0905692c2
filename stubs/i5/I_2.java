// Stand-in for R8's merged holder i5.I_2: E = Room CursorUtil.getColumnIndexOrThrow, t = Room.databaseBuilder (builder fields named as R8 left them), d0 = rememberLauncherForActivityResult, C/H/K = Material icons (chosen from the call sites: synced cloud, GPS fixed, "Amélioration" lightbulb)
package i5;

import android.content.Context;
import android.database.Cursor;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudDoneKt;
import androidx.compose.material.icons.filled.GpsFixedKt;
import androidx.compose.material.icons.filled.LightbulbKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class I_2 {
    private I_2() {}

    /** CursorUtil.getColumnIndexOrThrow */
    public static int E(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }

    /** Room.databaseBuilder(context, klass, name) */
    public static <T extends RoomDatabase> Builder<T> t(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    /** JsonObjectBuilder.put(key, String) on the Z6.v_2 stand-in */
    public static void a0(String key, String value, Z6.v_2 builder) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder.builder, key, value);
    }

    /** JsonObjectBuilder.put(key, Number) on the Z6.v_2 stand-in */
    public static void Z(Z6.v_2 builder, String key, Number value) {
        kotlinx.serialization.json.JsonElementBuildersKt.put(builder.builder, key, value);
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    public static <I, O> ManagedActivityResultLauncher<I, O> d0(ActivityResultContract<I, O> contract,
            Function1<? super O, Unit> onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** Icons.Filled.CloudDone, in the l0.d holder that SyncStatusBar casts it to */
    public static l0.d C() { return new l0.d(CloudDoneKt.getCloudDone(Icons.Filled.INSTANCE)); }

    /** Icons.Filled.GpsFixed */
    public static ImageVector H() { return GpsFixedKt.getGpsFixed(Icons.Filled.INSTANCE); }

    /** Icons.Filled.Lightbulb */
    public static ImageVector K() { return LightbulbKt.getLightbulb(Icons.Filled.INSTANCE); }

    /**
     * RoomDatabase.Builder with the fields the code sets: i = openHelperFactory, l = requireMigration,
     * m = allowDestructiveMigrationOnDowngrade, d = callbacks; a = addMigrations, b = build.
     */
    public static final class Builder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
        public SupportSQLiteOpenHelper.Factory i;
        public boolean l = true;
        public boolean m;
        public final List<RoomDatabase.Callback> d = new ArrayList<>();

        Builder(Context context, Class<T> klass, String name) { super(context, klass, name); }

        public Builder<T> a(Migration... migrations) { addMigrations(migrations); return this; }

        public T b() {
            if (i != null) openHelperFactory(i);
            for (RoomDatabase.Callback callback : d) addCallback(callback);
            if (!l) fallbackToDestructiveMigration();
            else if (m) fallbackToDestructiveMigrationOnDowngrade();
            return build();
        }
    }
}
