/*
 * Marker interface adding no members beyond those ContentModel declares.
 */
package unnamed;

public interface DrawableContent extends ContentModel {}
