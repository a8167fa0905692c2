/*
 * Six shared a_2 objects, each built once from a HabitatVisitLabel, false and a fixed int, so the
 * visit form reuses the same instances on every composition. The field names do not follow their
 * texts: titleLabel holds the date label, dangersLabel "Description" and notesLabel "Actions
 * recommandées".
 */
package app.ui.habitat2;

import U.a_2;

/**
 * The field labels and placeholders of the habitat visit form (HabitatVisitContent).
 */
public abstract class HabitatVisitSingletons {
    public static final a_2 titleLabel = new a_2(new HabitatVisitLabel("Date (AAAA-MM-JJ)"), false, -1581052163);
    public static final a_2 subtitleLabel = new a_2(new HabitatVisitLabel("Observateur"), false, 1447113124);
    public static final a_2 dangersLabel = new a_2(new HabitatVisitLabel("Description"), false, -329372171);
    public static final a_2 dangersPlaceholder = new a_2(new HabitatVisitLabel("État du milieu, évolution depuis la dernière visite…"), false, 2108909850);
    public static final a_2 notesLabel = new a_2(new HabitatVisitLabel("Actions recommandées"), false, 602011451);
    public static final a_2 notesPlaceholder = new a_2(new HabitatVisitLabel("Gestion, protection, suivi à prévoir…"), false, -1255113516);
}
