/*
 * Saved state for SyncRepository.uploadPendingPhotos: resuming stores the value and calls that
 * method again with null and this frame. Its fields can hold a bucket, a PhotosDao, an iterator, a
 * PendingPhoto with its path, file name and bytes, and an index.
 */
package app.sync;

import com.jalvedex.app.data.local.db.dao.PhotosDao;

import io.github.jan.supabase.storage.BucketApi;

import java.util.Iterator;

public final class UploadBucketContinuation extends S4.c_2 {
    public BucketApi bucket;
    public byte[] bytes;
    public String fileName;
    public Iterator iterator;
    public int index;
    public String path;
    public PendingPhoto photo;
    public PhotosDao photosDao;
    public final SyncRepository owner2;
    public SyncRepository owner;
    public Object result;
    public int label;

    public UploadBucketContinuation(SyncRepository uploadrepository, S4.c_2 continuation) {
        super(continuation);
        owner2 = uploadrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner2.uploadPendingPhotos(null, this);
    }
}
