/*
 * Immutable pair of long start and end values.
 */
package socket;

public final class Span {
    public final long start;
    public final long end;

    public Span(int unused, long start, long end) {
        this.start = start;
        this.end = end;
    }
}
