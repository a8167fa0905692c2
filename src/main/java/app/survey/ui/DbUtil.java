package app.survey.ui;

import androidx.compose.runtime.Composer;
import com.jalvedex.app.data.local.db.dao.PhotosDao;
import java.io.File;

/** The photo section of a form, as the habitat visit form calls it (composer passed in). */
public final class DbUtil {
    private DbUtil() {}

    /** The photos filed under (entiteType, entiteId); their files under photoDir. */
    public static void photoSection(String entiteType, String entiteId, PhotosDao photosDao, File photoDir, Object modifier,
                                    Object onPhotoAdded, Composer composer, int changed, int defaults) {
        photos.PhotoSectionKt.PhotoSection(entiteType, entiteId, photosDao, photoDir, bridge.BridgeComposer.unwrap(composer), 0);
    }
}
