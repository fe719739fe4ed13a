/*
 * Returns a keyframe's start value as a PointValue, ignoring the progress argument.
 */
package unnamed;

public final class FieldValueAccessor extends KeyframeValueAccessor {
    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return (PointValue) keyframe.startValue;
    }
}
