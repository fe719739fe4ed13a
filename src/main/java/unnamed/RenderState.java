/*
 * Immutable bundle of per-frame render inputs: output options, bounds, offsets, transform, paint
 * and a future receiver, keyed by the frame's hash code.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RenderState {
   public final Rect bounds;
   public final Matrix transform;
   public final int top;
   public final String key;
   public final PaintSource paint;
   public final int left;
   public final ListenableFuture receiver;
   public final OutputFileOptions mediaFormat;
   public final ArrayList list;

   public RenderState(FrameGroup frame, OutputFileOptions mediaFormat, Rect bounds, int left, int top, Matrix transform, PaintProcessor paint, SurfaceFuture receiver) {
      this.mediaFormat = mediaFormat;
      this.top = top;
      this.left = left;
      this.bounds = bounds;
      this.transform = transform;
      this.paint = paint;
      // The key is the frame's hashCode as text, so two frames with equal hashes share a key.
      this.key = String.valueOf(frame.hashCode());
      this.list = new ArrayList();
      List items = frame.items;
      // Throws NullPointerException before the list is filled if the frame's items list is null.
      Objects.requireNonNull(items);

      // one zero entry per item of the frame
      for (FrameItem item : (List<FrameItem>)items) {
         this.list.add(0);
      }

      this.receiver = receiver;
   }
}
