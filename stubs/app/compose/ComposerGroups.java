// Stand-in for the alias app.compose.ComposerGroups of an R8 composer outline: switchGroup(c, node, key) ends the open group, starts replace group key and returns rememberedValue.
package app.compose;

public final class ComposerGroups {
    private ComposerGroups() {}
    /** q(node) + V(key) + L(): the call sites read it as the next group's remembered slot */
    public static Object switchGroup(Object composer, boolean node, int key) {
        M.q_2 c = (M.q_2) composer;
        c.q(node);
        c.V(key);
        return c.L();
    }
}
