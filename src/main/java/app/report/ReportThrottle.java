/*
 * Sends report requests through a RequestSender and keeps a level from 0 to 100 that tracks how
 * long its bounded queue stays full. The queue is sized from record.minValue and backs a
 * single-thread executor. submit wraps the request's repository in a SendTask at HIGHEST priority.
 * DeferredSendCallback then handles completion and waits only during the first two seconds after
 * construction.
 */
package app.report;

import sender.RequestSender;

import callbacks.ResultHandler;

import android.os.SystemClock;
import android.util.Log;

import androidx.room.k_2;

import dispatch.Priority;
import dispatch.SendTask;

import reporting.ReportRequest;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import data.UploadRepository;

import app.measure.data.MeasureRecord;

public final class ReportThrottle {
    /**
     * computeLevel keeps this between 0 and 100; a lastUpdateTime of 0 means no level has been
     * computed yet.
     */
    public int fillLevel;
    public long lastUpdateTime;
    public final double ratePerSecond;
    public final double burstCapacity;
    public final long intervalMillis;
    public final RequestSender sender;
    public final k_2 storage;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final int capacity;
    public final long startTime;

    public ReportThrottle(RequestSender sender, MeasureRecord record, k_2 storage) {
        double ratePerSecond = record.minValue;
        // record.decimals seconds become milliseconds, so 60 gives 60000; the value must be
        // nonzero, because computeLevel divides by it.
        long intervalMillis = 1000L * record.decimals;
        this.ratePerSecond = ratePerSecond;
        burstCapacity = record.maxValue;
        this.intervalMillis = intervalMillis;
        this.sender = sender;
        this.storage = storage;
        startTime = SystemClock.elapsedRealtime();
        // The fractional part of minValue is dropped, and ArrayBlockingQueue rejects a capacity
        // below 1 with IllegalArgumentException.
        capacity = (int) ratePerSecond;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue((int) ratePerSecond);
        queue = arrayBlockingQueue;
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        fillLevel = 0;
        lastUpdateTime = 0L;
    }

    // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int computeLevel() {
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis();
        }
        long msSinceUpdate = System.currentTimeMillis() - lastUpdateTime;
        // With 60000 ms intervals and 150000 ms elapsed this is 2; the 30000 ms remainder is lost
        // when the level changes and lastUpdateTime resets.
        long elapsedIntervals = msSinceUpdate / (long)intervalMillis;
        int newLevel;
        if (queue.size() == capacity) {
            newLevel = Math.min(100, fillLevel + (int)elapsedIntervals);
        } else {
            newLevel = Math.max(0, fillLevel - (int)elapsedIntervals);
        }
        // The time resets only on a change, so while the level is pinned, say at 100 with a full
        // queue, intervals pile up and a later non-full call drops by all of them at once.
        if (fillLevel != newLevel) {
            fillLevel = newLevel;
            lastUpdateTime = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void submit(ReportRequest request, ResultHandler callback) {
        Log.isLoggable("FirebaseCrashlytics", 3);
        boolean shouldWait = SystemClock.elapsedRealtime() - startTime < 2000L;
        Priority priority = Priority.HIGHEST;
        UploadRepository repository = request.repository;
        SendTask task = new SendTask(repository, priority);
        DeferredSendCallback deferredCallback = new DeferredSendCallback(this, callback, shouldWait, request);
        sender.send(task, deferredCallback);
    }
}
