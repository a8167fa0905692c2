package habitat;

import app.habitat.HabitatLambda;

/** Composable contents of the habitat form's dialogs, wrapped once when the class loads. */
public final class HabitatComposables {
    private HabitatComposables() {}

    /** Title of the delete dialog: "Supprimer cet habitat ?". */
    public static final U.a_2 deleteDialogTitle = new U.a_2(HabitatLambda.CONFIRM_DELETE, false, -1193460531);
}
