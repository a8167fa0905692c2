/*
 * Builds two shared U.a_2 values once at class initialisation, each with false and a fixed integer
 * constant; finishedPromptLambda is passed to H2_2.a by HabitatSectionLambda.
 */
package app.photos;

public abstract class IconLambdas {
    public static final U.a_2 continueLaterLambda;
    public static final U.a_2 finishedPromptLambda;

    static {
        ActionButtonContent continueLater = ActionButtonContent.Companion.getCreate();
        continueLaterLambda = new U.a_2(continueLater, false, 25454419);
        Object finishedPrompt = InventoryLambdas.INSTANCE.getINVENTORY_FINISHED_PROMPT();
        finishedPromptLambda = new U.a_2(finishedPrompt, false, 2061753560);
    }
}
