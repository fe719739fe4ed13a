package unnamed;

import java.lang.annotation.Annotation;

/**
 * Holds one annotation as an AnnotationMarker; release has nothing to free.
 */
public final class AnnotationWrapper implements AnnotationMarker {

   public final Annotation annotation;

   public AnnotationWrapper(Annotation annotation) {
      this.annotation = annotation;
   }

   @Override
   public final void release() {
   }
}
