/*
 * Describes one fixed tenant setup. The URL, key and tenant code appear only as literals in
 * isConfigured and toString. Because the class has no instance fields, every TenantConfig equals
 * every other.
 */
package app.sync;

public final class TenantConfig {
    /**
     * Read through TenantConfigCompanion.getConfig, which casts its value to TenantConfig.
     */
    public static final M4.q_2 lazyConfig = o0.c_2.c0(new S6.a_2(7));

    public static final TenantConfigCompanion Companion = new TenantConfigCompanion();

    // Configured only when URL and key are set and the URL is no longer the "XXXXX" template.
    public static boolean isConfigured() {
        return !w6.p_2.d0("https://backend.example") && !w6.p_2.d0("SUPABASE_ANON_KEY_PLACEHOLDER") && !w6.p_2.S("https://backend.example", "XXXXX", false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other TenantConfig counts as equal, because the class has no instance fields to
        // compare.
        if (!(obj instanceof TenantConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with equals, since all instances are equal.
        return -1117745891;
    }

    @Override
    public final String toString() {
        return "TenantConfig(tenantCode=pilot, supabaseUrl=https://backend.example, supabaseAnonKey=SUPABASE_ANON_KEY_PLACEHOLDER)";
    }
}
