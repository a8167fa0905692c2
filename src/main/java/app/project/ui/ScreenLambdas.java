/*
 * Holds shared U.a_2 instances for the project screens, each built once at class initialization.
 * Each wraps either a ComposableContent constant or a ProjectDialogButtons constant, together with
 * false and a fixed int. Read the first argument to see what each one renders.
 */
package app.project.ui;

public abstract class ScreenLambdas {
	public static final U.a_2 backLambda = new U.a_2(
		ComposableContent.backButton,
		false,
		1792568349
	);
	public static final U.a_2 dashboardLambda = new U.a_2(
		ComposableContent.dashboardTitle,
		false,
		-565203092
	);
	public static final U.a_2 newProjectLambda = new U.a_2(
		ComposableContent.newProjectTitle,
		false,
		1695750485
	);
	public static final U.a_2 dialogLambda = new U.a_2(
		ProjectDialogButtons.creerProjetButton,
		false,
		233301103
	);
	public static final U.a_2 titleLambda = new U.a_2(
		ProjectDialogButtons.spacerItem,
		false,
		1711917411
	);
	public static final U.a_2 subtitleLambda = new U.a_2(
		ProjectDialogButtons.supprimerButton,
		false,
		1298131874
	);
	public static final U.a_2 summaryLambda = new U.a_2(
		ProjectDialogButtons.annulerButton,
		false,
		898625444
	);
	/**
	 * Wraps index 4, the same first argument as deleteButton's index 1 but with no label.
	 */
	public static final U.a_2 deleteActionLambda = new U.a_2(
		ComposableContent.deleteProjectAction,
		false,
		-1910479832
	);
	public static final U.a_2 deleteDialogLambda = new U.a_2(
		ComposableContent.deleteProjectDialog,
		false,
		37250601
	);
	public static final U.a_2 inputLambda = new U.a_2(
		ProjectDialogButtons.ficheButton,
		false,
		281562122
	);
	public static final U.a_2 durationLambda = new U.a_2(
		ProjectDialogButtons.nouvelleAireButton,
		false,
		-63405526
	);
	/**
	 * Wraps index 1, which adds a label and a sizing argument.
	 */
	public static final U.a_2 deleteLambda = new U.a_2(
		ComposableContent.deleteButton,
		false,
		1996346559
	);
}
