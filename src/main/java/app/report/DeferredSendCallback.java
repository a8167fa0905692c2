/*
 * Completion handler for one report send. An error goes straight to callback.onError. On success
 * with shouldWait set, it starts a thread running TaskRunnable with the reporter, the value 15 and
 * a latch. It then blocks up to two seconds on that latch before calling callback.onSuccess with
 * the request.
 */
package app.report;

import app.exception.TaskRunnable;

import callbacks.ResultHandler;

import dispatch.ExceptionCallback;

import reporting.ExecutorHolder;
import reporting.ReportRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DeferredSendCallback implements ExceptionCallback {
    public final ReportThrottle reporter;
    public final ResultHandler callback;
    public final boolean shouldWait;
    public final ReportRequest request;

    public DeferredSendCallback(ReportThrottle reporter, ResultHandler callback, boolean shouldWait, ReportRequest request) {
        this.reporter = reporter;
        this.callback = callback;
        this.shouldWait = shouldWait;
        this.request = request;
    }

    @Override
    public final void onComplete(Exception e) {
        ReportThrottle reporter = this.reporter;
        // Dereferencing reporter makes a null reporter fail here with NullPointerException.
        reporter.getClass();
        ResultHandler callback = this.callback;
        if (e != null) {
            callback.onError(e);
        } else {
            if (shouldWait) {
                CountDownLatch latch = new CountDownLatch(1);
                // Only the TaskRunnable receives the latch, so only it can release the wait early.
                new Thread(new TaskRunnable(reporter, 15, latch)).start();
                TimeUnit unit = TimeUnit.SECONDS;
                ExecutorService executor = ExecutorHolder.ioExecutor;
                // Waits up to two seconds for the latch, restoring the interrupt flag afterwards.
                long timeout = unit.toNanos(2L);
                // After an interrupt the wait resumes with the time left: interrupted at 0.5 s,
                // the next wait is about 1.5 s, and once the deadline has passed await returns at
                // once.
                long deadline = System.nanoTime() + timeout;
                boolean interrupted = false;
                while (true) {
                    try {
                        // The result of await is not checked, so a timeout and a release both end
                        // the loop.
                        latch.await(timeout, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ignored) {
                        interrupted = true;
                        timeout = deadline - System.nanoTime();
                    } catch (Throwable th) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // Reached after the wait finishes or times out, or at once when shouldWait is false.
            callback.onSuccess(request);
        }
    }
}
