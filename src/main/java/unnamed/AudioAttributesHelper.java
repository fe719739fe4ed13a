/*
 * Forwards an AudioAttributes builder and an int unchanged to ViewUtils.configureBuilder.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void apply(AudioAttributes.Builder builder, int value) {
        ViewUtils.configureBuilder(builder, value);
    }
}
