package unnamed;

/**
 * The class holding constants for option definitions.
 */
public abstract class GifOptions {
  /** The decode format option for GIFs. */
  public static final OptionKey DECODE_FORMAT_OPTION =
      OptionKey.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ImageDecodeFormat.DEFAULT);

  /**
   * An option that defines whether to disable animation. The actual type of the value is boolean.
   */
  public static final OptionKey DISABLE_ANIMATION_OPTION =
      OptionKey.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
