package unnamed;

/** Image info that only carries a timestamp; it has no Exif data and no tag bundle. */
public final class CustomImageProxy implements ImageInfo {
  public final long mTimestampNanos;

  public CustomImageProxy(long timestampNanos) {
    mTimestampNanos = timestampNanos;
  }

  /**
   * Only the timestamp is real; Exif and tag-bundle requests always throw, so callers must not
   * route this through code that reads them.
   */
  @Override
  public final void populateExif(ExifData.Builder exifBuilder) {
    throw new UnsupportedOperationException(
        "Custom ImageProxy does not contain Exif data.");
  }

  @Override
  public final TagBundle getTagBundle() {
    throw new UnsupportedOperationException("Custom ImageProxy does not contain TagBundle");
  }

  @Override
  public final long getTimestamp() {
    return mTimestampNanos;
  }
}
