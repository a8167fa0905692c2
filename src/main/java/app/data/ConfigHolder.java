/*
 * Exposes one shared g6.j_2 instance, built with argument 6, as a constant.
 */
package app.data;

public final class ConfigHolder {
    public static final g6.j_2 DEFAULT_CONFIG = new g6.j_2(6);
}
