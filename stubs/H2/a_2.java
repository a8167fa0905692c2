// Stand-in for R8's merged class H2.a_2 (kotlin.ResultKt with kotlinx-datetime format DSL helpers, GMS
// SafeParcelWriter and material-icons getters): M / throwOnFailure = ResultKt.throwOnFailure, l = createFailure;
// i(builder, c) = DateTimeFormatBuilder char(c), h = alternativeParsing, D = optional; X/Z/T/Y = SafeParcelWriter
// beginObjectHeader / field header / writeString / finishObjectHeader. Icons, chosen from the labels beside the
// call sites: v = Edit ("Modifier ..."), z = Save ("Enregistrer"), u = BugReport ("Bug"), w = List ("Relevés");
// the static field i caches an icon (l0.d) built by its caller (the ticket detail's "Voir l'issue GitHub"). K(offset) = Offset.round().
package H2;

import android.os.Parcel;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    public static l0.d i;

    private a_2() {}

    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object l(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void i(Object builder, char value) {
        ((DateTimeFormatBuilder) builder).chars(String.valueOf(value));
    }

    public static void h(Object builder, Function1[] alternativeFormats, Function1 primaryFormat) {
        DateTimeFormatBuilderKt.alternativeParsing((DateTimeFormatBuilder) builder, alternativeFormats, primaryFormat);
    }

    public static void D(Object builder, String ifZero, Function1 format) {
        DateTimeFormatBuilderKt.optional((DateTimeFormatBuilder) builder, ifZero, format);
    }

    public static int X(int headerId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** The field header SafeParcelWriter writes before a fixed-size field (its own writer is private). */
    public static void Z(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void T(Parcel parcel, String value, int id) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void Y(int headerPosition, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public static ImageVector v() {
        return androidx.compose.material.icons.filled.EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    public static ImageVector z() {
        return androidx.compose.material.icons.filled.SaveKt.getSave(Icons.Filled.INSTANCE);
    }

    public static ImageVector u() {
        return androidx.compose.material.icons.filled.BugReportKt.getBugReport(Icons.Filled.INSTANCE);
    }

    public static ImageVector w() {
        return androidx.compose.material.icons.automirrored.filled.ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** K(offset) = Offset.round() (IntOffsetKt.round): the packed Offset to the packed IntOffset of its rounded coordinates. */
    public static long K(long offset) {
        try {
            return (Long) androidx.compose.ui.unit.IntOffsetKt.class.getMethod("round-k-4lQ0M", long.class).invoke(null, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
