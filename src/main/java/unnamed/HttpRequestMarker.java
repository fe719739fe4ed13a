/*
 * Marker interface that adds no members to Kotlin's KType, so implementers are KType values.
 */
package unnamed;

import kotlin.reflect.KType;

public interface HttpRequestMarker extends KType { }
