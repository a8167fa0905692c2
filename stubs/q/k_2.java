// Stand-in for R8's name of androidx.compose.foundation.contextmenu.ContextMenuState.Status.Open: a = the offset (packed Offset) the menu opens at; equal when the offsets are.
package q;

public final class k_2 extends l_2 {
    public final long a;

    public k_2(long offset) {
        this.a = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
