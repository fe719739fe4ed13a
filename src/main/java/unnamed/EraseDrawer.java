/*
 * An erase stroke made of an ordered list of BrushDrawer brushes that share a key and a
 * ViewTransform. Drawing, layout and feature checks go to each brush, and createItems yields no
 * items. Instances are immutable: withSize, withDefaults and withAttribute each build a new
 * EraseDrawer, and withSize replaces only the last brush. When the new point returns near earlier
 * points, withSize also appends a fresh PATH brush. erasable is fixed at construction, while
 * equality and hashing use the key, brushes and transform.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EraseDrawer implements StyleBuilder {

   public static final EraseDrawerCompanion DEFAULT = new EraseDrawerCompanion();

   public final String key;

   public final List brushes;

   public final ViewTransform transform;

   public final boolean erasable;

   public final String name;

   public final boolean visible;

   public EraseDrawer(String key, List brushes, ViewTransform transform) {
      ArgChecks.checkNotNull("key", key);
      ArgChecks.checkNotNull("brushes", brushes);
      ArgChecks.checkNotNull("transform", transform);
      this.key = key;
      this.brushes = brushes;
      this.transform = transform;
      // erasable only when every brush is completed
      boolean allCompleted;
      label36: {
         // An empty brush list counts as all completed, so an EraseDrawer with no brushes is
         // enabled.
         if (brushes instanceof Collection && brushes.isEmpty()) {
            allCompleted = true;
         } else {
            Iterator iterator = brushes.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  allCompleted = true;
                  break label36;
               }

               // The first incomplete brush ends the scan, and allCompleted becomes false.
               if (!((BrushDrawer)iterator.next()).completed) {
                  break;
               }
            }

            allCompleted = false;
         }
      }

      this.erasable = allCompleted;
      this.name = "EraseDrawer";
      this.visible = true;
   }

   /**
    * Keeps the drawer's key and transform and swaps in the given brushes. The constructor
    * recomputes erasable from the new brushes.
    */
   public static EraseDrawer copyWith(EraseDrawer drawer, ArrayList brushes) {
      String key = drawer.key;
      ViewTransform transform = drawer.transform;
      drawer.getClass();
      ArgChecks.checkNotNull("key", key);
      ArgChecks.checkNotNull("transform", transform);
      return new EraseDrawer(key, brushes, transform);
   }

   @Override
   public final List createItems(SizeDensity sizeDensity, ViewportTransform viewPortTransform) {
      // Only the viewport is null-checked; the result is always the shared empty item list.
      ArgChecks.checkNotNull("viewPort", viewPortTransform);
      return EmptyItems.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // Compares the key, brushes and transform. name and visible are constants, and erasable
      // follows from the brushes.
      if (this != other) {
         if (!(other instanceof EraseDrawer)) {
            return false;
         }

         EraseDrawer drawer = (EraseDrawer)other;
         if (!ArgChecks.areEqual(this.key, drawer.key)) {
            return false;
         }

         if (!ArgChecks.areEqual(this.brushes, drawer.brushes)) {
            return false;
         }

         if (!ArgChecks.areEqual(this.transform, drawer.transform)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final String getLabel() {
      // Builds a JSON-like label. For example, key k with brush labels A and B gives
      // {"draw":"erase","key":"k","brush":[A,B]}. The key and the brush labels are inserted as
      // they are.
      String json = StringConcat.appendAll(new StringBuilder("{\"draw\":\"erase\",\"key\":\""), this.key, "\",\"brush\":[");
      Iterator iterator = this.brushes.iterator();

      while(iterator.hasNext()) {
         json = AtomicHelper.concat(json, ((BrushDrawer)iterator.next()).getLabel(), ",");
      }

      // When there are brushes, drops the final character, which is the comma after the last brush
      // label. For example, "...[A,B," becomes "...[A,B" and then "...[A,B]}".
      String trimmed = this.brushes.isEmpty() ? json : json.substring(0, json.length() - 1);
      ArgChecks.checkExpression("this as java.lang.String\u2026ing(startIndex, endIndex)", trimmed);
      return trimmed.concat("]}");
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final boolean hasFeature(long feature) {
      // Returns true at the first brush that has the feature, and false when no brush has it,
      // including when the list is empty.
      Iterator iterator = this.brushes.iterator();

      boolean found;
      while(true) {
         if (iterator.hasNext()) {
            if (!((BrushDrawer)iterator.next()).hasFeature(feature)) {
               continue;
            }

            found = true;
            break;
         }

         found = false;
         break;
      }

      return found;
   }

   @Override
   public final int hashCode() {
      // Mixes the key, brushes and transform, the same fields equals compares, so equal drawers
      // hash alike.
      return this.transform.hashCode() + HashUtils.combine(this.brushes, this.key.hashCode() * 31, 31);
   }

   @Override
   public final boolean isEnabled() {
      return this.erasable;
   }

   @Override
   public final boolean isVisible() {
      return this.visible;
   }

   @Override
   public final void release() {
   }

   @Override
   public final String toString() {
      return "EraseDrawer(key=" + this.key + ", brushes=" + this.brushes + ", transform=" + this.transform + ")";
   }

   @Override
   public final StyleBuilder withAttribute(String key, ViewTransform transform) {
      ArgChecks.checkNotNull("key", key);

      Iterable source = this.brushes;
      // Capacity comes from CollectionUtils.sizeOrDefault, with 10 as the fallback.
      Collection destination = new ArrayList(CollectionUtils.sizeOrDefault(source, 10));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         BrushDrawer brush = (BrushDrawer)iterator.next();
         // Each brush is copied with the new transform, and the new drawer carries the given key
         // and the same transform.
         destination.add(BrushDrawer.copy(brush, null, null, 0.0F, 0.0F, transform, false, false, 1791));
      }

      return new EraseDrawer(key, (ArrayList)destination, transform);
   }

   @Override
   public final StyleBuilder withDefaults() {
      // Applies withDefaults to each brush, then keeps this drawer's key and transform through
      // copyWith.
      Iterable source = this.brushes;
      Collection destination = new ArrayList(CollectionUtils.sizeOrDefault(source, 10));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         destination.add(((BrushDrawer)iterator.next()).withDefaults());
      }

      return copyWith(this, (ArrayList)destination);
   }

   @Override
   public final StyleBuilder withSize(float x, float y) {
      List brushes = this.brushes;
      // The point is first added to the last brush; the rest of the method decides whether it
      // closes a loop.
      BrushDrawer last = ((BrushDrawer)ListUtils.last(brushes)).withSize(x, y);
      List elements = last.elements;
      int size = elements.size();
      LineStyle line = last.line;
      double exponent = 2;
      // true when the new point comes back within the line width of an earlier part of the path
      boolean closesLoop;
      // A last brush with fewer than two elements never closes a loop.
      if (size >= 2) {
         // Distances are compared squared, so the threshold is the width squared; for example,
         // width 3 gives 9.
         float threshold = (float)Math.pow((double)line.width, exponent);

         int index = elements.size() - 1;

         // Walks back from the newest element over the trailing run of elements that lie within
         // the threshold of the point.
         while(index > -1 && BrushDrawer.squaredDistance(x, y, (AccountEntry)elements.get(index)) < threshold) {
            --index;
         }

         // If every element is close to the point, index ends at -1 and no loop is reported.
         if (index != -1) {
            // Skips elements farther than the threshold. Reaching another element that is not
            // farther before the start means the path came back, so a loop is reported.
            for(; index > -1 && BrushDrawer.squaredDistance(x, y, (AccountEntry)elements.get(index)) > threshold; --index) {
            }

            // When the scan runs past the first element, a loop is reported only if the point lies
            // within the threshold of the brush's start point.
            if (index <= -1) {
               Number startX = last.startX;
               Number startY = last.startY;
               if ((float)Math.pow((double)(startX.floatValue() - x), exponent) + (float)Math.pow((double)(startY.floatValue() - y), exponent) < threshold) {
                  closesLoop = true;
               } else {
                  closesLoop = false;
               }
            } else {
               closesLoop = true;
            }
         } else {
            closesLoop = false;
         }
      } else {
         closesLoop = false;
      }

      ArrayList result;
      if (closesLoop) {
         last.withDefaults();
         // Replaces the last brush with its updated version.
         ArrayList updated = ListUtils.append(last, ListUtils.dropLast(1, brushes));
         ArgChecks.checkNotNull("line", line);
         // Appends a fresh PATH brush that starts at the point with the same line style, so the
         // next withSize call extends that brush.
         result = ListUtils.append(BrushDrawer.copy(new BrushDrawer("PATH", line, x, y, EmptyItems.INSTANCE, x, y, 1.0F, ViewTransform.DEFAULT, false, false), null, null, 0.0F, 0.0F, null, true, false, 1535), updated);
      } else {
         // With no loop, only the last brush is replaced.
         result = ListUtils.append(last, ListUtils.dropLast(1, brushes));
      }

      return copyWith(this, result);
   }

   @Override
   public final void draw(Canvas canvas, ViewportTransform viewPort) {
      ArgChecks.checkNotNull("viewPort", viewPort);
      // Brushes are drawn in list order, so later brushes paint over earlier ones.
      Iterator iterator = this.brushes.iterator();

      while(iterator.hasNext()) {
         ((BrushDrawer)iterator.next()).draw(canvas, viewPort);
      }

   }

   @Override
   public final void layout(RenderScope scope, ViewportTransform viewPort) {
      ArgChecks.checkNotNull("scope", scope);
      ArgChecks.checkNotNull("viewPort", viewPort);
      // Every brush is laid out with the same scope and viewport, in list order.
      Iterator iterator = this.brushes.iterator();

      while(iterator.hasNext()) {
         ((BrushDrawer)iterator.next()).layout(scope, viewPort);
      }

   }
}
