/*
 * Byte origin reading up to a count into a Buffer, with a Timeout.
 */
package io.bytes;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);
    Timeout timeout();
}
