/*
 * Supplies one configuration value per instance: a() returns the value chosen by the index fixed
 * at construction. Every case first calls get() on a holder's o field, then reads a value with a()
 * on a related holder. It returns a Boolean, Long, Integer, Double or String. Long readings
 * returned as Integer are narrowed with an int cast. Boolean, Long and Double results pass through
 * getClass(), so a null reading fails with NullPointerException.
 */
package app.data.local;

import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y4_2;

import R2.E_2;

/**
 * Implementing E_2 lets an instance stand wherever an E_2 is expected, with its a() producing the
 * flag picked by flagIndex.
 */
public final class MeasurementFlagSupplier implements E_2 {
    /**
     * Selects the case in a(). Indexes 0 to 28 are listed, and any other value, negatives
     * included, reads a3_2.G as a String.
     */
    public final int flagIndex;

    public MeasurementFlagSupplier(int flagIndex) {
        this.flagIndex = flagIndex;
    }

    @Override
    public final Object a() {
        // The value is read again on every call; this object caches nothing.
        switch (flagIndex) {
            case 0:
                // In each case, get() on the holder's o field is called before the read, and its
                // return value is discarded.
                Y2_2.o.get();
                // The Long is narrowed with an int cast, which keeps only the low 32 bits. For
                // example, 3000000000L becomes -1294967296.
                return Integer.valueOf((int) ((Long) a3_2.U.a()).longValue());
            case 1:
                j3_2.o.get();
                Boolean bool = (Boolean) l3_2.a.a();
                // getClass() is called only so that a null reading throws NullPointerException
                // here. The Boolean itself is returned unchanged.
                bool.getClass();
                return bool;
            case 2:
                H3_2.o.get();
                Boolean bool2 = (Boolean) J3_2.a.a();
                bool2.getClass();
                return bool2;
            case 3:
                T2_2.o.get();
                Boolean bool3 = (Boolean) U2_2.a.a();
                bool3.getClass();
                return bool3;
            case 4:
                f4_2.o.get();
                Boolean bool4 = (Boolean) h4_2.f.a();
                bool4.getClass();
                return bool4;
            case 5:
                x4_2.o.get();
                Boolean bool5 = (Boolean) y4_2.a.a();
                bool5.getClass();
                return bool5;
            case 6:
                Y2_2.o.get();
                return Integer.valueOf((int) ((Long) a3_2.W.a()).longValue());
            case 7:
                Y2_2.o.get();
                return Integer.valueOf((int) ((Long) a3_2.Y.a()).longValue());
            case 8:
                Y2_2.o.get();
                // String results are returned without any null check, so a null reading reaches
                // the caller as null.
                return (String) a3_2.c0.a();
            case 9:
                Y2_2.o.get();
                // Long results are returned boxed and keep the full 64-bit range, unlike the cases
                // narrowed to Integer.
                Long l = (Long) a3_2.N.a();
                l.getClass();
                return l;
            case 10:
                e3_2.o.get();
                Boolean bool6 = (Boolean) g3_2.b.a();
                bool6.getClass();
                return bool6;
            case 11:
                Y2_2.o.get();
                Long l2 = (Long) a3_2.P.a();
                l2.getClass();
                return l2;
            case 12:
                Y2_2.o.get();
                Long l3 = (Long) a3_2.h.a();
                l3.getClass();
                return l3;
            case 13:
                Y2_2.o.get();
                Long l4 = (Long) a3_2.w.a();
                l4.getClass();
                return l4;
            case 14:
                Y2_2.o.get();
                Long l5 = (Long) a3_2.C.a();
                l5.getClass();
                return l5;
            case 15:
                Y2_2.o.get();
                Long l6 = (Long) a3_2.b0.a();
                l6.getClass();
                return l6;
            case 16:
                Y2_2.o.get();
                return Integer.valueOf((int) ((Long) a3_2.a0.a()).longValue());
            case 17:
                Y2_2.o.get();
                Long l7 = (Long) a3_2.X.a();
                l7.getClass();
                return l7;
            case 18:
                Y2_2.o.get();
                return Integer.valueOf((int) ((Long) a3_2.m.a()).longValue());
            case 19:
                Y2_2.o.get();
                Long l8 = (Long) a3_2.D.a();
                l8.getClass();
                return l8;
            case 20:
                // Cases 20, 22 and 23 read from b4_2 after Z3_2.o.get(). Case 23 is the only one
                // returning a Double.
                Z3_2.o.get();
                return (String) b4_2.f.a();
            case 21:
                e3_2.o.get();
                Boolean bool7 = (Boolean) g3_2.d.a();
                bool7.getClass();
                return bool7;
            case 22:
                Z3_2.o.get();
                return Integer.valueOf((int) ((Long) b4_2.d.a()).longValue());
            case 23:
                Z3_2.o.get();
                Double d = (Double) b4_2.c.a();
                d.getClass();
                return d;
            case 24:
                Y2_2.o.get();
                return Integer.valueOf((int) ((Long) a3_2.s.a()).longValue());
            case 25:
                Y2_2.o.get();
                return Integer.valueOf((int) ((Long) a3_2.d.a()).longValue());
            case 26:
                Y2_2.o.get();
                Long l9 = (Long) a3_2.M.a();
                l9.getClass();
                return l9;
            case 27:
                Y2_2.o.get();
                return Integer.valueOf((int) ((Long) a3_2.v.a()).longValue());
            case 28:
                Y2_2.o.get();
                return (String) a3_2.K.a();
            // Any index outside 0 to 28 lands here and returns a3_2.G as a String, with no null
            // check.
            default:
                Y2_2.o.get();
                return (String) a3_2.G.a();
        }
    }
}
