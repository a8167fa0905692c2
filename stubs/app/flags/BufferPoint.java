// Stand-in for kotlin-reflect's resolve.scopes.MemberScope.Companion under the app package R8 moved it to (app.flags.Scope's DEFAULT = BufferPoint.EMPTY, the companion every scope shares); EMPTY holds the real kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Companion.
package app.flags;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class BufferPoint {
    public static final BufferPoint EMPTY = new BufferPoint(MemberScope.Companion);

    public final MemberScope.Companion real;

    private BufferPoint(MemberScope.Companion real) {
        this.real = real;
    }
}
