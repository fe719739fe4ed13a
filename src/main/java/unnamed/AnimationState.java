/*
 * Keeps the live state of one animation: the current value sits in a snapshot mutable state so
 * readers observe its updates, while velocity, frame timestamps and the running flag are plain
 * fields. The converter turns the stored velocity vector back into the value type for display in
 * toString.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimationState implements Value {
  public final Logger2 converter;
  public final ParcelableSnapshotMutableState valueState;
  /**
   * Vector form of the velocity, set from the given vector or, when none is given, from a zero
   * vector built by the converter for the initial value.
   */
  public Item velocity;
  public long lastFrameTimeNanos;
  public long finishedTimeNanos;
  public boolean isRunning;

  @Override
  public Object getValue() {
    return this.valueState.getValue();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("AnimationState(value=");
    Object value = this.getValue();
    sb.append(value).append(", velocity=");
    value = this.converter.convertFromVector.invoke(this.velocity);
    sb.append(value).append(", isRunning=").append(this.isRunning).append(", lastFrameTimeNanos=");
    sb.append(this.lastFrameTimeNanos).append(", finishedTimeNanos=").append(this.finishedTimeNanos).append(')');
    return sb.toString();
  }

  public AnimationState(Logger2 typeConverter, Object initialValue, Item initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
    Preconditions.checkNotNullParameter("typeConverter", typeConverter);
    this.converter = typeConverter;
    this.valueState = MutableStateFactory.createState(initialValue);
    this.velocity = initialVelocityVector != null ? VectorUtils.copyVector(initialVelocityVector) : VectorUtils.createZeroVector(typeConverter, initialValue);
    this.lastFrameTimeNanos = lastFrameTimeNanos;
    this.finishedTimeNanos = finishedTimeNanos;
    this.isRunning = isRunning;
  }

  // The bits of mask select default values for the omitted arguments
  public AnimationState(Logger2 typeConverter, Object initialValue, Item initialVelocityVector, int mask) {
    // Bit 4 drops the given velocity so a zero vector is built, bits 8 and 16 set the frame and
    // finish times to Long.MIN_VALUE instead of 0, and isRunning always starts false; mask 12, for
    // example, zeroes the velocity, sets lastFrameTimeNanos to Long.MIN_VALUE and leaves
    // finishedTimeNanos at 0.
    this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVelocityVector,
        (mask & 8) != 0 ? Long.MIN_VALUE : 0L,
        (mask & 16) != 0 ? Long.MIN_VALUE : 0L, false);
  }
}
