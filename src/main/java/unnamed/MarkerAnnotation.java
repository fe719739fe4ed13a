/*
 * Annotation with no members; with no retention policy it keeps the default class-file retention.
 */
package unnamed;

public @interface MarkerAnnotation {
}
