/*
 * Holds the arguments for one of four composable screens and, when invoked with a composer,
 * forwards them in that screen's order. The constructor that runs fixes classId (0 to 3), and
 * invoke switches on it, casting the shared Object and interface fields back to the types that
 * constructor accepted. Every branch passes flags with its lowest bit set through M.d.c0 as the
 * last argument and returns Unit; the second invoke argument is not read.
 */
package app.survey.ui;

import app.data.DatabaseHolder;
import app.keys.AppUtilsKt;
import app.species.ui2.ScreensKt;
import app.ui.screens.ScreenHelpers;

public final class FormFieldRenderer implements b5.n_2 {
    public final int classId;
    public final M4.e_2 content;
    public final String comment;
    public final M4.e_2 onValue;
    public final b5.a_2 onClick;
    public final DatabaseHolder location;
    public final String name;
    public final int flags;
    /**
     * Holds a String in variants 0 and 2, a b5.p_2 in variant 1 and a b5.o_2 in variant 3.
     */
    public final Object extra;
    /**
     * Latitude and longitude are typed Object because variant 2 stores them as Strings while the
     * other three store Doubles; the cast in invoke must match.
     */
    public final Object latitude;
    public final Object longitude;

    public FormFieldRenderer(String name, String comment, DatabaseHolder location, b5.n_2 content, Double latitude, Double longitude, String extra, b5.a_2 onClick, b5.a_2 onValue, int flags) {
        this.classId = 0;
        this.name = name;
        this.comment = comment;
        this.location = location;
        this.content = content;
        this.latitude = latitude;
        this.longitude = longitude;
        this.extra = extra;
        this.onClick = onClick;
        this.onValue = onValue;
        this.flags = flags;
    }

    /**
     * Coordinates arrive as Strings here, and onValue is a one-argument b5.k_2 rather than the
     * b5.a_2 of variant 0.
     */
    public FormFieldRenderer(String name, String comment, DatabaseHolder location, String extra, String latitude, String longitude, b5.n_2 content, b5.a_2 onClick, b5.k_2 onValue, int flags) {
        this.classId = 2;
        this.name = name;
        this.comment = comment;
        this.location = location;
        this.extra = extra;
        this.latitude = latitude;
        this.longitude = longitude;
        this.content = content;
        this.onClick = onClick;
        this.onValue = onValue;
        this.flags = flags;
    }

    /**
     * Variant 1 takes the holder second and a b5.p_2 as extra, with onValue as a b5.k_2.
     */
    public FormFieldRenderer(String name, DatabaseHolder location, Double latitude, Double longitude, String comment, b5.n_2 content, b5.p_2 extra, b5.k_2 onValue, b5.a_2 onClick, int flags) {
        this.classId = 1;
        this.name = name;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.comment = comment;
        this.content = content;
        this.extra = extra;
        this.onValue = onValue;
        this.onClick = onClick;
        this.flags = flags;
    }

    public FormFieldRenderer(DatabaseHolder location, String name, Double latitude, Double longitude, String comment, b5.o_2 extra, b5.q_2 content, b5.a_2 onClick, b5.a_2 onValue, int flags) {
        this.classId = 3;
        this.location = location;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.comment = comment;
        this.extra = extra;
        this.content = content;
        this.onClick = onClick;
        this.onValue = onValue;
        this.flags = flags;
    }

    @Override  // b5.n_2
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 composer = (M.m_2) obj;
        // A wrong pairing of classId and fields would fail with ClassCastException at these casts,
        // since the fields lose their static types.
        switch (this.classId) {
            case 0:
                SondageFormKt.showSondageForm(this.name, this.comment, this.location, (b5.n_2) this.content, (Double) this.latitude, (Double) this.longitude, (String) this.extra, this.onClick, (b5.a_2) this.onValue, composer, M.d.c0(this.flags | 1));
                return M4.G.a;
            case 1:
                AppUtilsKt.siteEditScreen(this.name, this.location, (Double) this.latitude, (Double) this.longitude, this.comment, (b5.n_2) this.content, (b5.p_2) this.extra, (b5.k_2) this.onValue, this.onClick, composer, M.d.c0(this.flags | 1));
                return M4.G.a;
            case 2:
                ScreenHelpers.renderStationDetail(this.name, this.comment, this.location, (String) this.extra, (String) this.latitude, (String) this.longitude, (b5.n_2) this.content, this.onClick, (b5.k_2) this.onValue, composer, M.d.c0(this.flags | 1));
                return M4.G.a;
            // The default branch serves classId 3, the only other value any constructor sets.
            default:
                ScreensKt.SiteObservationScreen(this.location, this.name, (Double) this.latitude, (Double) this.longitude, this.comment, (b5.o_2) this.extra, (b5.q_2) this.content, this.onClick, (b5.a_2) this.onValue, composer, M.d.c0(this.flags | 1));
                return M4.G.a;
        }
    }
}
