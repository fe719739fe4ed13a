/*
 * Abstract sink identified by a handle: equality and hashing use the handle alone, so two sinks
 * with the same handle are equal even when their names or surfaces differ. Subclasses supply
 * access to the tag, name, surface and timestamp, and handle release.
 */
package unnamed;

import android.view.Surface;

import java.util.Objects;

public abstract class SurfaceSink {
   
   public final Object handle;
   
   public SurfaceSink(Object handle) {
      this.handle = handle;
   }
   
   public abstract Object getTag();
   
   public abstract String getName();
   
   public abstract Surface getSurface();
   
   @Override
   public final boolean equals(Object other) {
      boolean isSink = other instanceof SurfaceSink;
      boolean result = false;
      if(isSink) {
         Object otherHandle = ((SurfaceSink)other).handle;
         result = Objects.equals(this.handle, otherHandle);
      }
      return result;
   }
   
   @Override
   public final int hashCode() {
      // A null handle makes this throw NullPointerException, although equals accepts null through
      // Objects.equals.
      return this.handle.hashCode();
   }
   
   /**
    * Does nothing unless a subclass overrides it.
    */
   public void onTimestamp(long timestamp) {}
   
   public abstract void release();
   
   public abstract void setName(String name);
   
   public abstract void setSurface(Surface surface);
   
   public abstract void setTimestamp(long timestamp);
}
