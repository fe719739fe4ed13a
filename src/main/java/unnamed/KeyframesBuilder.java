/*
 * Collects float keyframes keyed by time in insertion order, alongside a duration that starts at
 * 300. It compares by duration and keyframes.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class KeyframesBuilder {
    /**
     * Insertion order is kept. Adding the same time again replaces that keyframe but keeps its
     * original position.
     */
    public final LinkedHashMap keyframes;
    public int duration;

    public KeyframesBuilder() {
        this.duration = 300;
        this.keyframes = new LinkedHashMap();
    }

    /**
     * Static helper. After a null check, it sets the easing on the given keyframe in place.
     */
    public static void setEasing(Keyframe fast, FloatTransform floatTransform) {
        ArgChecks.checkParam("easing", floatTransform);
        fast.easing = floatTransform;
    }

    public final Keyframe addKeyframe(int time, Float float2) {
        Keyframe fast = new Keyframe(float2);
        this.keyframes.put(Integer.valueOf(time), fast);
        return fast;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof KeyframesBuilder)) {
            return false;
        }
        KeyframesBuilder keyframesBuilder = (KeyframesBuilder)object;
        Objects.requireNonNull(keyframesBuilder);
        return this.duration != keyframesBuilder.duration ? false : ArgChecks.areEqual(this.keyframes, keyframesBuilder.keyframes);
    }

    @Override
    public final int hashCode() {
        // The duration term is duration * 31 * 31. With the default duration of 300, the hash is
        // the keyframes hash plus 288300.
        return this.keyframes.hashCode() + ((this.duration * 31 + 0) * 31);
    }
}
