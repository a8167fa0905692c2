// Stand-in for R8's name of WorkManager's PreferenceDao_Impl (androidx.work.impl.model), not a GMS class: o_3 = its database.
package com.google.android.gms.internal.measurement;

import androidx.room.RoomDatabase;

public final class M1_2 {
    public final RoomDatabase o_3;

    public M1_2(RoomDatabase database) {
        this.o_3 = database;
    }
}
