/*
 * Holds twelve shared wrapper objects, each built once at class initialization from one content
 * function of FormFieldLambdas or CoroutinesRoomExecutor, the flag false and a fixed int, so every
 * read of a field returns that same object.
 */
package app.species.ui2;

import U.a_2;

/**
 * Abstract and with no instance members, it serves only as a holder for the static fields below.
 */
public abstract class FormActionCache {
    /**
     * The int differs per entry and is passed as given; every entry uses false.
     */
    public static final a_2 BackButtonAction = new a_2(FormFieldLambdas.BackButton, false, -290577601);
    public static final a_2 AddSpeciesAction = new a_2(FormFieldLambdas.AddSpeciesDialog, false, 740583658);
    public static final a_2 EmptyIconAction = new a_2(FormFieldLambdas.EmptyIcon, false, -639201655);
    public static final a_2 SessionHeaderAction = new a_2(CoroutinesRoomExecutor.SessionHeader, false, 969123416);
    public static final a_2 SpeciesAction = new a_2(FormFieldLambdas.SpeciesLabel, false, 691278779);
    public static final a_2 NightContactsAction = new a_2(FormFieldLambdas.NightContactsLabel, false, -398562913);
    public static final a_2 ConfidenceAction = new a_2(FormFieldLambdas.ConfidenceLabel, false, 758422742);
    public static final a_2 DoubtfulAction = new a_2(FormFieldLambdas.DoubtfulLabel, false, 616142901);
    public static final a_2 RemarksAction = new a_2(FormFieldLambdas.RemarksLabel, false, -57295054);
    public static final a_2 NewSessionAction = new a_2(CoroutinesRoomExecutor.NewSession, false, 629734254);
    public static final a_2 PoseDateAction = new a_2(CoroutinesRoomExecutor.PoseDate, false, -1113639316);
    public static final a_2 DeleteAction = new a_2(FormFieldLambdas.DeleteButton, false, 723323836);
}
