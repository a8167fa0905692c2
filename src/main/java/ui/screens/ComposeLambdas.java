/*
 * Wraps both ui.screens content singletons in U.a_2 holders, each built once at class load.
 */
package ui.screens;

public abstract class ComposeLambdas {
    public static final U.a_2 emailConfirmationLambda = new U.a_2(EmailConfirmationContent.instance, false, 511955986);
    public static final U.a_2 confirmationNoticeLambda = new U.a_2(ConfirmationNoticeContent.instance, false, -1297731363);
}
