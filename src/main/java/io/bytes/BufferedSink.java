/*
 * Sink that is also a WritableByteChannel, adding chained long, int and UTF-8 writes.
 */
package io.bytes;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeLong(long j);
    void flush();
    BufferedSink writeInt(int i);
    BufferedSink writeUtf8(String str);
}
