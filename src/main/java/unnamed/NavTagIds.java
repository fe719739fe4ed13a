/*
 * Holds one integer id, assigned at class initialization rather than inlined as a constant.
 */
package unnamed;

public abstract class NavTagIds {
  public static final int nav_controller_view_tag;

  static {
    nav_controller_view_tag = 2131362358;
  }
}
