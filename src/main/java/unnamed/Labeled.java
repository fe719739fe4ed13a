/*
 * Declares one method, label(), returning a String from its implementer.
 */
package unnamed;

public interface Labeled {
  String label();
}
