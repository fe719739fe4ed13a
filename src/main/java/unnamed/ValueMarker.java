/*
 * Marks a type as a Kotlin classifier without adding any members.
 */
package unnamed;

import kotlin.reflect.KClassifier;

public interface ValueMarker extends KClassifier {
}
