/*
 * Shared U.a_2 built around AltStepper.PLAIN, which draws nothing.
 */
package app.site;

public abstract class DefaultOptions {
    public static final U.a_2 defaultOption =
            new U.a_2(AltStepper.PLAIN, false, 43780139);
}
