// Stand-in for a descriptive alias of okio.ByteString (open, but its constructor is internal): wraps a real one; DEFAULT wraps the real ByteString.EMPTY.
package io.bytes;

public final class ByteSequence {
    public static final ByteSequence DEFAULT = new ByteSequence(okio.ByteString.EMPTY);

    public final okio.ByteString real;

    public ByteSequence(okio.ByteString real) {
        this.real = real;
    }
}
