/*
 * Runtime-visible annotation naming an adapter class, null-safe unless nullSafe is false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterAnnotation {
   Class<?> value();

   boolean nullSafe() default true;
}
