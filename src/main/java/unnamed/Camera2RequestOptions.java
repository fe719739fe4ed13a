/*
 * Fills a capture-config builder in three steps: base settings, then Camera2 options, then extra
 * Camera2 options. The base settings are the template type, callbacks and options of the default
 * capture config stored in the option builder. The Camera2 options are a template type and capture
 * callback read through a Camera2Holder wrapped around the same option builder. The extra options
 * are the Camera2 options built from that holder, added last.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Range;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** Copies a config's default capture settings and Camera2 options into a capture builder. */
public class Camera2RequestOptions implements OptionsConfigurer {

  public static final Camera2RequestOptions INSTANCE = new Camera2RequestOptions();

  @Override
  public void configure(OptionBuilder builder, CaptureConfigBuilder config) {
    // Null when the option builder holds no default capture config; the steps below then keep
    // their fallbacks.
    ExtraOptions extras = (ExtraOptions) builder.retrieveOption(OptionBuilder.DEFAULT_CAPTURE_CONFIG, null);
    StateFilter filter = VendorTags.EMPTY_BUNDLE;
    OptionKey optionKey = ExtraOptions.OPTION;

    // A default capture configuration is built here and left unused.
    HashSet surfaces = new HashSet<>();
    OptionsHolder defaultOptions = OptionsHolder.create();
    int configType = -1;
    Range frameRateRange = FrameRateDefaults.UNSPECIFIED_RANGE;
    ArrayList callbacks = new ArrayList<>();
    TagBundle tags = MutableTags.create();
    ArrayList surfaceList = new ArrayList<>(surfaces);
    VendorTags options = VendorTags.from(defaultOptions);
    ArrayList callbackList = new ArrayList<>(callbacks);
    TagBundle emptyTags = TagBundle.EMPTY;
    ArrayMap tagMap = new ArrayMap<>();
    for (String key : (Set<String>) tags.listKeys()) {
      tagMap.put(key, tags.getTag(key));
    }
    TagBundle tagsCopy = new TagBundle(tagMap);
    new ExtraOptions(surfaceList, options, -1, frameRateRange, callbackList, false, tagsCopy, null);

    // With no default config, configType stays -1 and the options come from
    // VendorTags.EMPTY_BUNDLE, so only the Camera2 options below reach the builder.
    if (extras != null) {
      config.addCaptureCallbacks(extras.captureCallbacks);

      configType = extras.templateType;
      filter = extras.options;
    }
    config.options = OptionsHolder.from(filter);

    Camera2Holder holder = new Camera2Holder(builder);
    // A template type set as a Camera2 option overrides the default config's; otherwise configType
    // is used, which is -1 when there is no default config.
    config.templateType = (Integer) ((StateFilter) holder.config).retrieveOption(Camera2Holder.TEMPLATE_TYPE_OPTION, configType);

    NoOpCaptureCallback defaultCallback = new NoOpCaptureCallback();
    // The no-op fallback means one wrapped capture callback is added even when no Camera2 callback
    // was set.
    CameraCaptureSession.CaptureCallback captureCallback =
        (CameraCaptureSession.CaptureCallback)
            ((StateFilter) holder.config).retrieveOption(
                Camera2Holder.CAPTURE_CALLBACK_OPTION, defaultCallback);
    config.addCaptureCallback(new CaptureCallbackWrapper(captureCallback));

    config.addOptions(Camera2Builders.from((StateFilter) holder.config).build());
  }
}
