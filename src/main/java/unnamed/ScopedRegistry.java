/*
 * Subtype of BaseRegistry that declares no members of its own.
 */
package unnamed;

public interface ScopedRegistry extends BaseRegistry {}
