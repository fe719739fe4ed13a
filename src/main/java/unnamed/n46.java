/*
 * Extends cf3 with a getter that returns the layout direction as an au6.
 */
package unnamed;

public interface n46 extends cf3 {

    au6 getLayoutDirection();
}
