package unnamed;

import java.lang.annotation.Annotation;

/**
 * Holds one annotation; release has nothing to free.
 */
public final class AnnotationWrapper {

   public final Annotation annotation;

   public AnnotationWrapper(Annotation annotation) {
      this.annotation = annotation;
   }

   public final void release() {
   }
}
