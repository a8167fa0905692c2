package io.bytes;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reads a FileHandle from position on. Closing it releases one open stream of the handle, and the handle's
 * onClose runs once the handle is closed and no stream is left open.
 */
public final class FileHandleSource implements Source {
    public final FileHandle fileHandle;
    public long position;
    public boolean closed;

    public FileHandleSource(FileHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read = this.fileHandle.protectedRead(0, bytes.length, this.position, bytes);
        if (read <= 0) {
            return -1L;
        }
        sink.real.write(bytes, 0, read);
        this.position += read;
        return read;
    }

    @Override
    public Timeout timeout() {
        return new Timeout();
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = this.fileHandle.lock;
        lock.lock();
        try {
            this.fileHandle.openStreamCount--;
            if (this.fileHandle.openStreamCount != 0 || !this.fileHandle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        this.fileHandle.onClose();
    }
}
