// Stand-in for a descriptive alias of okio.Buffer (a final class): wraps a real one, real.
package io.bytes;

public final class Buffer {
    public final okio.Buffer real;

    public Buffer() {
        this(new okio.Buffer());
    }

    public Buffer(okio.Buffer real) {
        this.real = real;
    }
}
