/*
 * Immutable value of five integer settings with a lazily created helper. Equality and hashing use
 * only the five ints.
 */
package unnamed;

public final class MediaRenderConfig implements ConfigBundle {

  /** The default configuration. */
  public static final MediaRenderConfig DEFAULT = new MediaRenderConfig(0, 0, 1, 1, 0);

  public Holder cachedUseCase;
  public final int channelCount;
  public final int sampleRate;
  public final int bitDepth;
  public final int frameSize;
  public final int bufferSize;

  static {
    BundleKeys.keyFor(0);
    BundleKeys.keyFor(1);
    BundleKeys.keyFor(2);
    BundleKeys.keyFor(3);
    BundleKeys.keyFor(4);
  }

  public MediaRenderConfig(
      int channelCount,
      int sampleRate,
      int bitDepth,
      int frameSize,
      int bufferSize) {
    this.channelCount = channelCount;
    this.sampleRate = sampleRate;
    this.bitDepth = bitDepth;
    this.frameSize = frameSize;
    this.bufferSize = bufferSize;
  }

  /**
   * Built on the first call and kept in cachedUseCase for later calls.
   */
  public final Holder getCachedUseCase() {
    if (cachedUseCase == null) {
      cachedUseCase = new Holder(this, 0);
    }
    return cachedUseCase;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || MediaRenderConfig.class != obj.getClass()) {
      return false;
    }

    MediaRenderConfig other = (MediaRenderConfig) obj;

    // Every field must match. The cached helper is ignored, so two configs with equal fields are
    // equal whether or not either has built it.
    return (this.channelCount == other.channelCount
        && this.sampleRate == other.sampleRate
        && this.bitDepth == other.bitDepth
        && this.frameSize == other.frameSize
        && this.bufferSize == other.bufferSize);
  }

  @Override
  public final int hashCode() {
    // Standard 17/31 fold over the five fields. For DEFAULT (0, 0, 1, 1, 0) it runs 527, 16337,
    // 506448, 15699889, 486696559, staying within int range.
    int result = 17;
    result = 31 * result + channelCount;
    result = 31 * result + sampleRate;
    result = 31 * result + bitDepth;
    result = 31 * result + frameSize;
    result = 31 * result + bufferSize;
    return result;
  }
}
