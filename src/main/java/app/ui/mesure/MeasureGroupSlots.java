/*
 * Holds a second fixed set of U.a_2 instances, created once at class initialization. Each wraps a
 * MeasureScreenLambda singleton or a PlaceTypeContent value, together with false and an int
 * constant.
 */
package app.ui.mesure;

public abstract class MeasureGroupSlots {
    /**
     * SubmitAction is MeasureScreenLambda id 8. Its invoke passes no text and only calls P() on
     * the composer, or does nothing, so this slot carries no label of its own.
     */
    public static final U.a_2 submitActionSlot = new U.a_2(MeasureScreenLambda.SubmitAction, false, -1803491698);
    public static final U.a_2 cancelButtonOtherSlot = new U.a_2(PlaceTypeContent.cancelButtonOtherContent, false, 1315408973);
    public static final U.a_2 geometryTypeSlot = new U.a_2(MeasureScreenLambda.GeometryTypeLabel, false, 859381138);
    public static final U.a_2 pointCardSlot = new U.a_2(PlaceTypeContent.pointCardContent, false, -1561736899);
    public static final U.a_2 ligneCardSlot = new U.a_2(PlaceTypeContent.ligneCardContent, false, 1056676340);
    public static final U.a_2 polygonCardSlot = new U.a_2(PlaceTypeContent.polygonCardContent, false, -8290891);
    public static final U.a_2 compensatorySlot = new U.a_2(MeasureScreenLambda.CompensatoryLabel, false, 536858817);
    public static final U.a_2 backSlot = new U.a_2(MeasureScreenLambda.BackLabel, false, -1475569440);
    public static final U.a_2 addMeasureSlot = new U.a_2(MeasureScreenLambda.AddMeasureLabel, false, -586421224);
    public static final U.a_2 editGeometrySlot = new U.a_2(MeasureScreenLambda.EditGeometryLabel, false, 2001298623);
}
