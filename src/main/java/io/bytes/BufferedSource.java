/*
 * Source that is also a ReadableByteChannel, adding a buffer view, read-ahead requests, peeking,
 * draining and UTF-8 reads.
 */
package io.bytes;

import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {
    long readAll(ReadTarget sink);
    Buffer buffer();
    boolean request(long byteCount);
    PeekSource peek();
    String readUtf8();
}
