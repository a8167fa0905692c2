/*
 * Callback that stores photo in selectedPhotoState and then sets dialogState to true; every
 * variant performs these same two writes in this order.
 */
package app.photos;

import androidx.compose.runtime.MutableState;
import com.jalvedex.app.data.local.entity.Photo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoSelectAction implements Function0 {
    /**
     * Selects a switch branch, but both branches do the same work.
     */
    public final int variant;
    public final Photo photo;
    public final MutableState selectedPhotoState;
    public final MutableState dialogState;

    public PhotoSelectAction(Photo photo, MutableState selectedPhotoState, MutableState dialogState, int variant) {
        this.variant = variant;
        this.photo = photo;
        this.selectedPhotoState = selectedPhotoState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Running it again with a different photo replaces the stored photo and leaves
                // dialogState true.
                this.selectedPhotoState.setValue(this.photo);
                this.dialogState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.selectedPhotoState.setValue(this.photo);
                this.dialogState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
