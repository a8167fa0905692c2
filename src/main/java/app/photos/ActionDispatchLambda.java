/*
 * Holds up to four captured values and a change mask and, when invoked with a Composer and an
 * integer, forwards them to one of eight composable functions chosen by variant. Each branch casts
 * the Object fields back to the types its target takes. The constructor used and the slot each
 * argument lands in must therefore agree with the branch that will read them, and a mismatch shows
 * up only as a ClassCastException at invocation. Every branch hands its target M.d.c0 applied to
 * changed with its lowest bit set.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.data.DatabaseHolder;
import app.home.HomeScreensKt;
import app.observation.ui.AtlasFormUi;
import app.releve.ui.ObservationScreensKt;
import app.species.ui.SpeciesStatusBase;
import app.species.ui2.AcoustiqueFormKt;
import app.ui.screens.ScreenHelpers;
import app.ui.screens2.SessionScreens;
import com.jalvedex.app.data.local.entity.ContactAcoustique;
import com.jalvedex.app.data.local.entity.Observation;
import com.jalvedex.app.data.local.entity.PlaqueReptile;
import com.jalvedex.app.data.local.entity.Session;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ActionDispatchLambda implements Function2 {
    // Selects which composable the captured values are forwarded to.
    public final int variant;
    /**
     * The four slots have no fixed type: first is a String in every branch except 5, where it is a
     * Session, while second, third and fourth change type from branch to branch.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    /**
     * Never passed on raw; each branch sends changed | 1, e.g. 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Fixes variant 2 and stores the contact in second and the text in first, which is the layout
     * branch 2 casts from.
     */
    public ActionDispatchLambda(ContactAcoustique contact, String text, DatabaseHolder holder, Function0 onDismiss, int changed) {
        variant = 2;
        this.second = contact;
        this.first = text;
        this.third = holder;
        this.fourth = onDismiss;
        this.changed = changed;
    }

    /**
     * Fixes variant 5 with the Session in first and the callback in second, the slots branch 5
     * reads them from.
     */
    public ActionDispatchLambda(Session session, DatabaseHolder holder, Function0 onDismiss, b5.k_2 callback, int changed) {
        variant = 5;
        this.first = session;
        this.third = holder;
        this.fourth = onDismiss;
        this.second = callback;
        this.changed = changed;
    }

    /**
     * The caller chooses variant; arguments arrive as (second, third, first, fourth), the same
     * order in which branches 3 and 4 pass the slots on.
     */
    public ActionDispatchLambda(Object second, Object third, String first, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Arguments arrive as (first, third, second, fourth) with second typed b5.k_2, the order in
     * which branch 6 and the default branch pass the slots on.
     */
    public ActionDispatchLambda(String first, Object third, b5.k_2 second, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Slots are stored in natural order, which is the order branches 0 and 1 pass them on; branch
     * 1 casts all four to String.
     */
    public ActionDispatchLambda(String first, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant outside 0 to 6 falls to the default branch, e.g. 7 or -1 both call
        // ScreenHelpers.renderSiteDetail.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                HomeScreensKt.HomeScreen((String) this.first, (b5.k_2) this.second, (b5.p_2) this.third, (Modifier) this.fourth, composer, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SpeciesStatusBase.StatusLabel((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, composer2, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                AcoustiqueFormKt.EditContactAcoustique((ContactAcoustique) this.second, (String) this.first, (DatabaseHolder) this.third, (Function0) this.fourth, composer3, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // third must be an ArrayList, not just any List, or this cast throws.
                ObservationScreensKt.showObservationForm((PlaqueReptile) this.second, (ArrayList) this.third, (String) this.first, (DatabaseHolder) this.fourth, composer4, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                SessionScreens.observationItem((Observation) this.second, (DatabaseHolder) this.third, (String) this.first, (Function0) this.fourth, composer5, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // The slots are passed as first, third, fourth, second, so the callback stored in
                // second comes last before the composer.
                SessionScreens.sessionSummary((Session) this.first, (DatabaseHolder) this.third, (Function0) this.fourth, (b5.k_2) this.second, composer6, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                AtlasFormUi.PlaqueSelector((String) this.first, (ArrayList) this.third, (b5.k_2) this.second, (Modifier) this.fourth, composer7, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenHelpers.renderSiteDetail((String) this.first, (DatabaseHolder) this.third, (b5.k_2) this.second, (Function0) this.fourth, composer8, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
