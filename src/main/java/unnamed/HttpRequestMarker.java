package unnamed;

/**
 * Marker interface. It declares no members of its own beyond KType.
 */
public interface HttpRequestMarker extends KType { }
