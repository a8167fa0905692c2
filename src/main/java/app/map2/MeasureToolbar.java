/*
 * Builds a measuring toolbar in Compose. It wraps three pieces of content as composable lambdas
 * through U.b_2.c, each under its own fixed key, and hands them to J.G.d. The perimeter label and
 * the row content both read the same points list and area. The icon content is a WelcomeComposable
 * of kind 22 that calls onClear.
 */
package app.map2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.ui.export.WelcomeComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MeasureToolbar implements Function2 {
    public final SnapshotStateList points;
    public final double area;
    public final Function0 onClear;
    public final Function2 onCopy;

    public MeasureToolbar(SnapshotStateList points, double area, Function0 onClear, Function2 onCopy) {
        this.points = points;
        this.area = area;
        this.onClear = onClear;
        this.onCopy = onCopy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // On a skip (low bits of p2 equal 2 and the composer skipping), no lambdas are rebuilt and
        // the previous toolbar stays as drawn.
        if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // The fields are copied into locals so the lambdas capture these values; the row
            // lambda also receives onCopy for TopBarContent.
            SnapshotStateList pts = points;
            double a = area;
            U.a_2 perimeterLabel = U.b_2.c(1560339676, (Function2<Object, Object, Object>) (c, ch) -> { PerimeterLabelContentKt.PerimeterLabelContent(pts, a, bridge.BridgeComposer.unwrap(c), 0); return Unit.INSTANCE; }, composer);
            Function0 clear = onClear;
            U.a_2 specialIcon = U.b_2.c(-513893478, new WelcomeComposable(22, clear::invoke), composer);
            Function2 copy = onCopy;
            U.a_2 startBox = U.b_2.c(1052529233, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (r, c, ch) -> { TopBarContentKt.TopBarContent((androidx.compose.foundation.layout.RowScope) r, pts, a, copy, bridge.BridgeComposer.unwrap(c), 0); return Unit.INSTANCE; }, composer);
            J.G.d(perimeterLabel, null, specialIcon, startBox, 0.0f, null, null, composer, 3462, 242);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
