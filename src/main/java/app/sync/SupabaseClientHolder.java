package app.sync;

/**
 * Abstract, so it is not instantiated directly; it only carries clientLazy.
 */
public abstract class SupabaseClientHolder {

    /**
     * Static, so there is one holder per loaded class.
     */
    public static final M4.q_2 clientLazy = o0.c_2.c0(new S6.a_2(6));

    // The client, or null when Supabase is not configured (the workers read it under this name).
    public static final io.github.jan.supabase.SupabaseClient client = (io.github.jan.supabase.SupabaseClient) clientLazy.getValue();
}
