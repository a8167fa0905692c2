/*
 * Zero-argument factory whose classId, fixed at construction, picks one of thirty products that
 * invoke builds again on every call, with nothing cached. Cases 0 to 11 call M.d.P with an initial
 * value (empty string, null, false or "ZH") and M.X_2.s. Case 12 turns the department code map
 * into a list of pairs, cases 13 to 17 return serializers and cases 18 to 21 return java.time
 * formatters. The rest assemble formats from builders that each start from new U_2(2, false).
 */
package app.survey.ui;

import A5.U_2;
import N6.A_2;
import N6.B_2;
import N6.D_2;
import N6.E_2;
import N6.O_2;
import N6.Z_2;
import N6.a0_2;
import N6.b_2;
import N6.k0_2;
import N6.l0_2;
import N6.l_2;
import N6.n_2;
import N6.r_2;
import N6.x_2;
import N6.y_2;
import P6.c_2;
import app.data.local.QueryArgBinder;
import app.draft.DepartmentCodes;
import app.ui.station.SiteMappingFunction;
import io.github.jan.supabase.auth.user.*;
import io.ktor.util.date.*;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FormatterSupplier implements b5.a_2 {
    public final int classId;

    public FormatterSupplier(int classId) {
        this.classId = classId;
    }

    @Override  // b5.a_2
    public final Object invoke() {
        switch (this.classId) {
            // Several cases share an initial value; for example 0, 2, 3, 7 and 10 all pass an
            // empty string, yet each invoke makes its own M.d.P call.
            case 0:
                return M.d.P("", M.X_2.s);
            case 1:
                return M.d.P(null, M.X_2.s);
            case 2:
                return M.d.P("", M.X_2.s);
            case 3:
                return M.d.P("", M.X_2.s);
            case 4:
                return M.d.P(null, M.X_2.s);
            case 5:
                return M.d.P(null, M.X_2.s);
            case 6:
                return M.d.P(null, M.X_2.s);
            case 7:
                return M.d.P("", M.X_2.s);
            case 8:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 9:
                return M.d.P("ZH", M.X_2.s);
            case 10:
                return M.d.P("", M.X_2.s);
            case 11:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 12:
                LinkedHashMap map = DepartmentCodes.deptByCode;
                // The list is sized to the map, and entries keep the LinkedHashMap's iteration
                // order.
                ArrayList arrayList = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    // Each pair holds the bare code first, then a label made of the code, an em
                    // dash between spaces and the mapped name.
                    arrayList.add(new M4.l_2(key, QueryArgBinder.concat(key, " — ", (String) entry.getValue())));
                }
                return arrayList;
            case 13:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(UserMfaFactor.Companion.serializer());
            case 14:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(Identity.Companion.serializer());
            case 15:
                return new Y6.d(Y6.K_2.a, 0);
            case 16:
                // The serial names given here are the fully qualified names of the ktor enum
                // types, with all their values.
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 17:
                return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
            case 18:
                // All four java.time formatters parse case-insensitively; this one reads a zone
                // offset ID.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 19:
                // A zero offset prints as "Z" here and as "+0000" in case 20; other offsets follow
                // the given pattern.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 20:
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 21:
                // The year takes four to ten digits with SignStyle.EXCEEDS_PAD, followed by a
                // hyphen and a two-digit month.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
            case 22:
                // Three builder calls are joined by hyphens; case 23 repeats the same calls with
                // no separators, and the default case uses the first two with one hyphen.
                x_2 dateBuilder = new x_2(new U_2(2, false));
                n_2.h(dateBuilder);
                H2.a_2.i(dateBuilder, '-');
                n_2.d(dateBuilder);
                H2.a_2.i(dateBuilder, '-');
                l_2.e(dateBuilder);
                return new y_2(dateBuilder.build());
            case 23:
                x_2 dateBuilder2 = new x_2(new U_2(2, false));
                n_2.h(dateBuilder2);
                n_2.d(dateBuilder2);
                l_2.e(dateBuilder2);
                return new y_2(dateBuilder2.build());
            case 24:
                // SiteMappingFunction(13) configures the builder before build is called.
                SiteMappingFunction siteMappingFunction = new SiteMappingFunction(13);
                b_2 builder = new A_2(new U_2(2, false));
                siteMappingFunction.invoke(builder);
                return new B_2(builder.build());
            case 25:
                D_2 timeBuilder = new D_2(new U_2(2, false));
                O_2 padding = O_2.ZERO;
                // Two fields, each wrapped with O_2.ZERO padding, are separated by a colon before
                // H2.a_2.h adds SiteMappingFunction 16 and 17.
                timeBuilder.g(new c_2(new r_2(padding)));
                H2.a_2.i(timeBuilder, ':');
                timeBuilder.g(new c_2(new N6.G(padding)));
                H2.a_2.h(timeBuilder, new b5.k_2[]{new SiteMappingFunction(16)}, new SiteMappingFunction(17));
                return new E_2(timeBuilder.build());
            case 26:
                b_2 builder2 = new Z_2(new U_2(2, false));
                // Cases 26 and 27 differ only in the SiteMappingFunction ids passed: 21 and 22
                // here, 23 and 24 there.
                H2.a_2.h(builder2, new b5.k_2[]{new SiteMappingFunction(21)}, new SiteMappingFunction(22));
                return new a0_2(builder2.build());
            case 27:
                b_2 builder3 = new Z_2(new U_2(2, false));
                H2.a_2.h(builder3, new b5.k_2[]{new SiteMappingFunction(23)}, new SiteMappingFunction(24));
                return new a0_2(builder3.build());
            case 28:
                Z_2 builder4 = new Z_2(new U_2(2, false));
                Z_2.j(builder4);
                Z_2.k(builder4);
                return new a0_2(builder4.build());
            default:
                k0_2 monthBuilder = new k0_2(new U_2(2, false));
                n_2.h(monthBuilder);
                H2.a_2.i(monthBuilder, '-');
                n_2.d(monthBuilder);
                return new l0_2(monthBuilder.build());
        }
    }
}
