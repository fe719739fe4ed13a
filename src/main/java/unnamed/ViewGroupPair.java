/*
 * Mutable holder of a host and a container ViewGroup plus a saved width and height and two state
 * flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupPair {
   public boolean isCreated;
   public ViewGroup host;
   public int savedHeight;
   public int savedWidth;
   public boolean isDetached;
   public ViewGroup container;
}
