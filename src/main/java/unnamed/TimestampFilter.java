/*
 * Predicate over a long pixel value and a DurationSpec.
 */
package unnamed;

public interface TimestampFilter {

	boolean matches(long pixel, DurationSpec duration);
}
