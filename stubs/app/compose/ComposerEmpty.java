// Stand-in for the alias app.compose.ComposerEmpty of Composer.Empty (= M.l_2.a): empty is the real sentinel.
package app.compose;

public final class ComposerEmpty {
    private ComposerEmpty() {}
    public static final Object empty = M.l_2.a;
}
