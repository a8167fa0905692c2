/*
 * Builds one of two screen layouts by calling J.G.d with three slots made through U.b_2.c: a
 * TitleContent from the type label, count and passage id, a ContentLambda around the shared
 * SessionEndConfirmation, and a TopAppBarContent around onClose. classId 0 selects one set of
 * variant numbers and int arguments, and every other value selects the second set. Both branches
 * apply the Compose skip check first and return Unit on every path.
 */
package app.ui.comptage;

import app.branedor.ContentLambda;
import app.branedor.TopAppBarContent;
import app.photos.SessionEndConfirmation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {

    // Selects which of the two layouts this instance draws.
    public final int classId;
    public final String $typeLabel;
    public final int $count;
    public final int $passageId;
    public final SessionEndConfirmation $panelContent;
    public final Function0 $onClose;

    /**
     * classId is the last argument even though it is assigned first. The count and passage id come
     * second and third.
     */
    public ScaffoldContent(String str, int i, int i2, SessionEndConfirmation sessionEndConfirmation, Function0 function0, int i3) {
        this.classId = i3;
        this.$typeLabel = str;
        this.$count = i;
        this.$passageId = i2;
        this.$panelContent = sessionEndConfirmation;
        this.$onClose = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        switch (this.classId) {
            case 0:
                // When the low two bits of the change mask are 2 and the composer is skipping,
                // nothing is rebuilt and the earlier output stays in place.
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // This branch uses variants 0 for TitleContent, 4 for ContentLambda and 1 for
                // TopAppBarContent. The panel and onClose objects are the same ones the other
                // branch would use.
                J.G.d(U.b_2.c(-1972719577, new TitleContent(this.$typeLabel, this.$count, this.$passageId, 0), composer), null,
                        U.b_2.c(1186303273, new ContentLambda(this.$panelContent, 4), composer),
                        U.b_2.c(-368886958, new TopAppBarContent(1, this.$onClose), composer),
                        0.0f, null, null, composer, 3462, 242);
                return Unit.INSTANCE;
            default:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Any classId other than 0 lands here. The structure is the same, but with
                // variants 1, 8 and 3 and different int arguments to U.b_2.c, so editing a number
                // in one branch leaves the other unchanged.
                J.G.d(U.b_2.c(2122188332, new TitleContent(this.$typeLabel, this.$count, this.$passageId, 1), composer), null,
                        U.b_2.c(48167530, new ContentLambda(this.$panelContent, 8), composer),
                        U.b_2.c(-1729839647, new TopAppBarContent(3, this.$onClose), composer),
                        0.0f, null, null, composer, 3462, 242);
                return Unit.INSTANCE;
        }
    }
}
