/*
 * Byte destination taking a count of bytes from a Buffer, flushable, closable, with a Timeout.
 */
package io.bytes;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    void close();
    void flush();
    Timeout timeout();
    void write(Buffer source, long byteCount);
}
