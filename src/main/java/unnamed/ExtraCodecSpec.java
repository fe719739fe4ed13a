/*
 * Subtype of TypedItem that declares no members of its own.
 */
package unnamed;

public interface ExtraCodecSpec extends TypedItem {}
