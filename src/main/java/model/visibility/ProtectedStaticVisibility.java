/*
 * Defines one shared visibility instance named protected_static. Its b() text renders as
 * protected, with the static qualifier kept only inside a block comment.
 */
package model.visibility;

import r5.Visibility;
import r5.c0_2;

public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final Visibility c() {
        return c0_2.c;
    }

    public ProtectedStaticVisibility(String str, boolean z) {
        super(str, z);
    }
}
