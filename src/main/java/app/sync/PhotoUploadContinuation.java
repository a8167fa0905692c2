/*
 * Acts as the resumable frame for PhotoUploadWorker.doWork, which it re-invokes with itself after
 * storing the value it was resumed with. Alongside the fields named in the class comment, it can
 * hold the storage bucket, the PhotosDao and a PendingPhoto for the upload in progress.
 */
package app.sync;

import com.jalvedex.app.data.local.db.dao.PhotosDao;
import com.jalvedex.app.data.remote.PhotoUploadWorker;

import io.github.jan.supabase.storage.BucketApi;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps doWork's state between calls: the pending list, its iterator, the current photo's
 * path, name and bytes, and two counters.
 */
public final class PhotoUploadContinuation extends S4.c_2 {
    public BucketApi bucket;
    public byte[] data;
    public String fileName;
    public Iterator iterator;
    public PhotoUploadWorker owner;
    public int label;
    /**
     * Set once at construction, this is the worker that doWork is called on; owner is a separate,
     * mutable field.
     */
    public final PhotoUploadWorker owner2;
    public PhotosDao photosDao;
    public List pendingPhotos;
    public String photoPath;
    public Object result;
    public PendingPhoto uploadState;
    public int index;
    public int count;

    public PhotoUploadContinuation(PhotoUploadWorker photouploadworker, S4.c_2 continuation) {
        super(continuation);
        owner2 = photouploadworker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // An OR sets only the top bit, so the lower bits of label are kept.
        label |= 0x80000000;
        return owner2.doWork(this);
    }
}
