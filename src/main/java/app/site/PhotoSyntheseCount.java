/*
 * Immutable pair of a photo count and an uploaded count with value equality: two instances are
 * equal when both counts match.
 */
package app.site;

public final class PhotoSyntheseCount {
    public final int photoCount;
    public final int uploadedCount;

    public PhotoSyntheseCount(int photoCount, int uploadedCount) {
        this.photoCount = photoCount;
        this.uploadedCount = uploadedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoSyntheseCount)) {
            return false;
        }
        PhotoSyntheseCount photoSyntheseCount = (PhotoSyntheseCount) other;
        return this.photoCount == photoSyntheseCount.photoCount && this.uploadedCount == photoSyntheseCount.uploadedCount;
    }

    @Override
    public final int hashCode() {
        // The hash is photoCount * 31 + uploadedCount, so (2, 1) gives 63, which keeps it
        // consistent with equals.
        return Integer.hashCode(this.uploadedCount) + (Integer.hashCode(this.photoCount) * 31);
    }

    @Override
    public final String toString() {
        // Uses the labels nbPhotos and nbUploaded under the name PhotosSynthese, for example
        // "PhotosSynthese(nbPhotos=2, nbUploaded=1)".
        return "PhotosSynthese(nbPhotos=" + this.photoCount + ", nbUploaded=" + this.uploadedCount + ")";
    }
}
