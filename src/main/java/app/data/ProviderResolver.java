/*
 * Declares one lookup mapping a T5.b_2 to a g6.d.
 */
package app.data;

public interface ProviderResolver {
    g6.d resolveProvider(T5.b_2 coroutinesRoomExecutor);
}
