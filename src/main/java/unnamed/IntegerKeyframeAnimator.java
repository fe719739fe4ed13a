/*
 * Produces a keyframe's integer value at a given progress. An optional value callback can override
 * the result; otherwise the value is interpolated linearly between the cached start and end ints.
 */
package unnamed;

import android.graphics.PointF;

public final class IntegerKeyframeAnimator extends KeyframeAnimatorBase {
  @Override
  public final Object getValue(AnimationKeyframe p0, float p1) {
    return Integer.valueOf(interpolateInt(p0, p1));
  }

  public final int interpolateInt(AnimationKeyframe p0, float p1) {
    int startVal;
    int endVal;
    // Both ends must be present, even when a callback will supply the value.
    if (p0.startValue == null || p0.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    KeyframeValueCallback valueCallback = this.valueCallback;
    Object startValue = p0.startValue;
    if (valueCallback != null) {
      p0.endFrame.floatValue();
      Object endValue = p0.endValue;
      currentProgress();
      Integer integer = (Integer) valueCallback.getValue(startValue, endValue);
      // A null callback result falls through to the built-in interpolation.
      if (integer != null) {
        return integer;
      }
    }
    // 784923401 marks a cached int value that has not been set yet.
    if (p0.startValueInt == 784923401) {
      p0.startValueInt = (Integer) startValue;
    }
    startVal = p0.startValueInt;
    if (p0.endValueInt == 784923401) {
      p0.endValueInt = (Integer) p0.endValue;
    }
    endVal = p0.endValueInt;
    PointF tempPoint = MiscUtils.tempPoint;
    // Linear interpolation, truncated by the int cast: start 10, end 20 and progress 0.25 give
    // 0.25 * 10 + 10 = 12.5, which is returned as 12.
    return (int) (p1 * (endVal - startVal) + startVal);
  }
}
