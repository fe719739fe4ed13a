package unnamed;

/**
 * Where on the screen a menu opens from; no caller gives one yet, so menus open in their default place.
 */
public final class MenuAnchor {
}
