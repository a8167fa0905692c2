/*
 * A click action that starts a photo metadata coroutine on the captured scope. Kind 0 runs
 * PhotoMetadataSaveCoroutine and any other kind runs updateMetadataCoroutine, each with the DAO,
 * photo, callback and two state holders. Each lambda handed to A6.F_2.A ignores its first argument
 * and forwards only the continuation.
 */
package app.photos;

import app.photos.ui.UpdateMetadataCoroutineKt;

import com.jalvedex.app.data.local.db.dao.PhotosDao;
import com.jalvedex.app.data.local.entity.Photo;

import kotlin.Unit;

public final class PhotoActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final F6.d scope;
    public final PhotosDao photosDao;
    public final Photo photo;
    public final kotlin.jvm.functions.Function0 callback;
    public final M.f0_2 state;
    public final M.f0_2 visibleState;

    public PhotoActionLambda(F6.d scope, PhotosDao photosDao, Photo photo, kotlin.jvm.functions.Function0 callback, M.f0_2 state, M.f0_2 visibleState, int i) {
        this.kind = i;
        this.scope = scope;
        this.photosDao = photosDao;
        this.photo = photo;
        this.callback = callback;
        this.state = state;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The fields are copied into locals so the lambda below captures these values
                // rather than this.
                Photo photo = this.photo;
                M.f0_2 state = this.state;
                M.f0_2 visibleState = this.visibleState;
                PhotosDao photosDao = this.photosDao;
                kotlin.jvm.functions.Function0 callback = this.callback;
                // Both states are cast to MutableState when the lambda runs, so a holder of
                // another type throws ClassCastException at that point, not here.
                A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> PhotoMetadataSaveCoroutineKt.PhotoMetadataSaveCoroutine(photosDao, photo, callback, (androidx.compose.runtime.MutableState) state, (androidx.compose.runtime.MutableState) visibleState, (kotlin.coroutines.Continuation) c), 3);
                break;
            default:
                // This lambda reads the fields through this, so it keeps the whole
                // PhotoActionLambda reachable for as long as the lambda is held.
                A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> UpdateMetadataCoroutineKt.updateMetadataCoroutine(this.photosDao, this.photo, this.callback, this.state, this.visibleState, (kotlin.coroutines.Continuation) c), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
