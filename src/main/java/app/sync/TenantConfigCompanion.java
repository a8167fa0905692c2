/*
 * Returns the shared TenantConfig by reading TenantConfig.lazyConfig and casting its value.
 */
package app.sync;

public final class TenantConfigCompanion {
    public static TenantConfig getConfig() {
        return (TenantConfig) TenantConfig.lazyConfig.getValue();
    }
}
