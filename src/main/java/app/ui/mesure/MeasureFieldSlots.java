/*
 * Holds a fixed table of U.a_2 instances, each wrapping a content object from MeasureFieldLabel,
 * MeasureScreenLambda or PlaceTypeContent together with false and an int constant. The instances
 * are built once, when the class is first initialized. Other code reads these static fields
 * instead of building new wrappers, so each field refers to the same instance on every read.
 */
package app.ui.mesure;

/**
 * Abstract and made only of static fields, so it is used for those fields and cannot be
 * instantiated.
 */
public abstract class MeasureFieldSlots {
    /**
     * What a slot holds is set by its first argument alone, not by the field name: remarksSlot
     * wraps MeasureFieldLabel.backToList, and nameSlot wraps MeasureFieldLabel.save.
     */
    public static final U.a_2 remarksSlot = new U.a_2(MeasureFieldLabel.backToList, false, 1560027382);
    public static final U.a_2 deleteConfirmSlot = new U.a_2(MeasureFieldLabel.delete, false, -512972830);
    public static final U.a_2 nameSlot = new U.a_2(MeasureFieldLabel.save, false, 1203354631);
    /**
     * From here to editGeometrySlot, each wrapped value is one of the MeasureScreenLambda
     * singletons. When invoked with a p2 whose low two bits are not 2, such a singleton passes its
     * text to C4_2.b; NameLabel, for example, passes "Nom de la mesure *".
     */
    public static final U.a_2 examplePlaceholderSlot = new U.a_2(MeasureScreenLambda.NameLabel, false, -527517584);
    public static final U.a_2 internalCodeSlot = new U.a_2(MeasureScreenLambda.ExamplePlaceholder, false, 305412977);
    public static final U.a_2 exampleCodesSlot = new U.a_2(MeasureScreenLambda.InternalCodeLabel, false, 1208515673);
    public static final U.a_2 subCategorySlot = new U.a_2(MeasureScreenLambda.ExampleCodesLabel, false, -1504099558);
    public static final U.a_2 noneSlot = new U.a_2(MeasureScreenLambda.SubCategoryLabel, false, -349128609);
    public static final U.a_2 editGeometrySlot = new U.a_2(MeasureScreenLambda.NoneOption, false, 1087152235);
    /**
     * These slots go back to MeasureFieldLabel content. Reading any one field first initializes
     * the whole class, which runs every initializer in this table in order and reads each
     * referenced static from the three content classes.
     */
    public static final U.a_2 geometryTypeSlot = new U.a_2(MeasureFieldLabel.referenceActe, false, 633434713);
    public static final U.a_2 compensatorySlot = new U.a_2(MeasureFieldLabel.arreteArticle, false, -2079180518);
    public static final U.a_2 backSlot = new U.a_2(MeasureFieldLabel.impactStudyReference, false, -1780883454);
    public static final U.a_2 addSlot = new U.a_2(MeasureFieldLabel.dossierPages, false, -1558971773);
    public static final U.a_2 acteDateSlot = new U.a_2(MeasureFieldLabel.acteDate, false, 2093964897);
    public static final U.a_2 chooseDateSlot = new U.a_2(MeasureFieldLabel.chooseDate, false, -1666319231);
    public static final U.a_2 surfaceSlot = new U.a_2(MeasureFieldLabel.surface, false, -895742700);
    public static final U.a_2 linearLengthSlot = new U.a_2(MeasureFieldLabel.linearLength, false, 1621162749);
    public static final U.a_2 prescribedPointCountSlot = new U.a_2(MeasureFieldLabel.prescribedPointCount, false, 1585266552);
    public static final U.a_2 inseeCommunesSlot = new U.a_2(MeasureFieldLabel.inseeCommunes, false, -829051615);
    public static final U.a_2 examplesSlot = new U.a_2(MeasureFieldLabel.examples, false, -607139934);
    public static final U.a_2 descriptionSlot = new U.a_2(MeasureFieldLabel.description, false, -1757868905);
    public static final U.a_2 ecologicalObjectivesSlot = new U.a_2(MeasureFieldLabel.ecologicalObjectives, false, 122780224);
    public static final U.a_2 animalOptionSlot = new U.a_2(MeasureFieldLabel.animalOption, false, 62910617);
    public static final U.a_2 plantSlot = new U.a_2(MeasureFieldLabel.plant, false, 1607968962);
    public static final U.a_2 removeActionSlot = new U.a_2(MeasureFieldLabel.removeAction, false, -2060874994);
    public static final U.a_2 removeItemActionSlot = new U.a_2(MeasureFieldLabel.removeItemAction, false, 355807415);
    public static final U.a_2 projectOwnerSlot = new U.a_2(MeasureFieldLabel.projectOwner, false, 145794773);
    public static final U.a_2 projectCarrierSlot = new U.a_2(MeasureFieldLabel.projectCarrier, false, 1728146838);
    public static final U.a_2 monitoredOperatorSlot = new U.a_2(MeasureFieldLabel.monitoredOperator, false, 2026443902);
    public static final U.a_2 designOfficeSlot = new U.a_2(MeasureFieldLabel.designOffice, false, -2046611713);
    public static final U.a_2 obligationDurationSlot = new U.a_2(MeasureFieldLabel.obligationDuration, false, -1383382640);
    public static final U.a_2 dateLabelSlot = new U.a_2(MeasureFieldLabel.followUpDeadline, false, 1133522809);
    public static final U.a_2 dateFormatHintSlot = new U.a_2(MeasureFieldLabel.dateFormatHint, false, -709226438);
    /**
     * RemarksLabel is MeasureScreenLambda id 0, which passes "Remarques" to C4_2.b.
     * DeleteConfirmLabel, wrapped at the end of the table, passes "Supprimer cette mesure ?".
     */
    public static final U.a_2 remarksLabelSlot = new U.a_2(MeasureScreenLambda.RemarksLabel, false, 1097626612);
    /**
     * The two button slots wrap PlaceTypeContent values rather than MeasureFieldLabel or
     * MeasureScreenLambda content.
     */
    public static final U.a_2 deleteButtonSlot = new U.a_2(PlaceTypeContent.deleteButtonContent, false, 2089660075);
    public static final U.a_2 cancelButtonSlot = new U.a_2(PlaceTypeContent.cancelButtonContent, false, 1478391017);
    public static final U.a_2 deleteConfirmLabelSlot = new U.a_2(MeasureScreenLambda.DeleteConfirmLabel, false, 227805188);
}
