/*
 * Action that forwards two numeric states to a four-argument callback in one of two shapes, chosen
 * by kind. Kind 0 fills nulls with fixed fallback values. Every other kind passes the literal
 * "POLYGON" and requires both states to hold numbers.
 */
package app.site;

import M.f0_2;
import b5.a_2;
import b5.p_2;

public final class PolygonAction implements a_2 {
    public final int kind;
    public final p_2 onPolygon;
    public final f0_2 widthState;
    public final f0_2 heightState;

    public PolygonAction(p_2 onPolygon, f0_2 widthState, f0_2 heightState, int kind) {
        this.kind = kind;
        this.onPolygon = onPolygon;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                p_2 polygonCallback = this.onPolygon;
                Double width = (Double) this.widthState.getValue();
                // The fallbacks apply separately: a null width gives 44.32 and a null height gives
                // 2.95.
                double widthValue = width != null ? width.doubleValue() : 44.32d;
                Double height = (Double) this.heightState.getValue();
                double heightValue = height != null ? height.doubleValue() : 2.95d;
                Double currentWidth = (Double) this.widthState.getValue();
                // The width state is read again here, and the fourth argument is 14.0 when it is
                // non-null and 10.0 otherwise; for example width null and height 3.0 give
                // invoke(null, 44.32, 3.0, 10.0).
                polygonCallback.invoke(null, Double.valueOf(widthValue), Double.valueOf(heightValue), Double.valueOf(currentWidth != null ? 14.0d : 10.0d));
                break;
            default:
                p_2 defaultCallback = this.onPolygon;
                // Unlike case 0 there is no fallback: a null in either state throws
                // NullPointerException when it is cast to Number and unboxed.
                Double widthNumber = ((Number) this.widthState.getValue()).doubleValue();
                Double heightNumber = ((Number) this.heightState.getValue()).doubleValue();
                defaultCallback.invoke("POLYGON", null, widthNumber, heightNumber);
                break;
        }
        return M4.G.a;
    }
}
