/*
 * Holds shared U.a_2 instances, each wrapping one ComposableContent constant for the form screens
 * together with false and a fixed int. They are built once, when the class is initialized.
 */
package app.project.ui;

public abstract class FormLambdas {
	public static final U.a_2 settingsBackLambda = new U.a_2(
		ComposableContent.backAction,
		false,
		885888905
	);
	public static final U.a_2 editTitleLambda = new U.a_2(
		ComposableContent.editTitle,
		false,
		1854457973
	);
	public static final U.a_2 saveLambda = new U.a_2(
		ComposableContent.saveButton,
		false,
		1775085036
	);
	public static final U.a_2 datePickerLambda = new U.a_2(
		ComposableContent.datePickerTitle,
		false,
		-1467286994
	);
	public static final U.a_2 departmentLambda = new U.a_2(
		ComposableContent.departmentLabel,
		false,
		734956687
	);
	public static final U.a_2 searchLambda = new U.a_2(
		ComposableContent.searchPlaceholder,
		false,
		911284944
	);
}
