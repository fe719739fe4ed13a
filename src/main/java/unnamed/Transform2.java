/*
 * One-method interface that maps an input object, named bitmap, to a result object.
 */
package unnamed;

public interface Transform2 {
    Object apply(Object bitmap);
}
