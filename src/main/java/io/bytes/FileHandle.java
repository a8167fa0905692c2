/*
 * Counts the streams opened on a file and guards a closed flag with one lock, leaving reads and
 * size queries to subclasses. Each newSource raises the count before building a FileHandleSource.
 * Calling close marks the handle closed, but this method calls onClose only when no stream is
 * counted.
 */
package io.bytes;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public abstract class FileHandle implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    public int openStreamCount;
    public boolean closed;

    public abstract void onClose();

    @Override
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A repeat close returns at once, so this method never runs onClose twice.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // With streams still counted, closing only sets the flag and returns without onClose.
            if (this.openStreamCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Runs after the lock is released, so subclass clean-up does not hold it.
        onClose();
    }

    public abstract long protectedSize() throws IOException;

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        return protectedSize();
    }

    public final FileHandleSource newSource(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Counted under the same lock as the closed check, so a concurrent close sees this
            // stream.
            this.openStreamCount++;
        } finally {
            lock.unlock();
        }
        return new FileHandleSource(this, position);
    }

    public abstract int protectedRead(int arrayOffset, int byteCount, long fileOffset, byte[] array);
}
