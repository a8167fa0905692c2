/*
 * Holds one shared DefaultHandler, created when this class initializes.
 */
package app.dispatch;

public abstract class Registry {
    public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler();
}
