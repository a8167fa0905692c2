// Stand-in for the alias runtime.ComposerEmpty of Composer.Empty (= M.l_2.a): marker is the real sentinel.
package runtime;

public final class ComposerEmpty {
    private ComposerEmpty() {}
    public static final Object marker = M.l_2.a;
}
