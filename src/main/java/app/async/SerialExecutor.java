/*
 * Chains runnables one after another: enqueue calls c on the current tail with the wrapped
 * executor and a PolygonClickListener around the runnable, then stores the result as the new tail
 * under lock. execute hands work straight to the executor.
 */
package app.async;

import app.map.PolygonClickListener;

import U2.s;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import m3.u0_2;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    public s tail = u0_2.G(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final s enqueue(Runnable runnable) {
        s nextTail;
        synchronized (this.lock) {
            // Holding the lock across read, chain and store makes each enqueue chain onto the tail
            // left by the previous enqueue, even when two threads call at once.
            nextTail = this.tail.c(this.executor, new PolygonClickListener(13, runnable));
            this.tail = nextTail;
        }
        return nextTail;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // This path reads neither tail nor lock, so work sent here is not chained behind enqueued
        // runnables.
        this.executor.execute(runnable);
    }
}
