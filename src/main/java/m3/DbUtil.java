package m3;

import com.jalvedex.app.data.local.db.dao.PhotosDao;
import java.io.File;
import photos.PhotoSectionKt;

/**
 * The photo section of an entity (photos.PhotoSection) under the name its decompiled callers use.
 * The two trailing arguments are optional ones the callers leave to their defaults (mask 48).
 */
public final class DbUtil {
    private DbUtil() {}

    /** The add icon of the phyto screens' "Ajouter espèce" and "Nouveau relevé" buttons (ScreenLambda 11 and 19). */
    public static l0.d defaultIcon() {
        return new l0.d(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static void photosSection(String entiteType, String entiteId, PhotosDao photosDao, File photoDir, Object unused1,
                                     Object unused2, Object composer, int changed, int defaults) {
        PhotoSectionKt.PhotoSection(entiteType, entiteId, photosDao, photoDir, bridge.BridgeComposer.unwrap(composer),
                changed & 0x1fff);
    }
}
