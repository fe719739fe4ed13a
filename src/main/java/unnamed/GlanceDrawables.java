/*
 * Integer constants, one per glance drawable name. They cover checkbox, radio button and switch
 * states and their transition animations, plus a button outline, a ripple, and error and loading
 * backgrounds.
 */
package unnamed;

public abstract class GlanceDrawables {
    public static final int glance_abc_btn_check_material_anim_enabled = 2131230981;
    public static final int glance_btn_checkbox_checked_mtrl = 2131230982;
    public static final int glance_btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230983;
    public static final int glance_btn_checkbox_unchecked_mtrl = 2131230984;
    public static final int glance_btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230985;
    public static final int glance_btn_radio_material_anim = 2131230986;
    public static final int glance_btn_radio_off_mtrl = 2131230987;
    public static final int glance_btn_radio_off_to_on_mtrl_animation = 2131230988;
    public static final int glance_btn_radio_on_mtrl = 2131230989;
    public static final int glance_btn_radio_on_to_off_mtrl_animation = 2131230990;
    public static final int glance_button_outline = 2131230991;
    public static final int glance_error_layout_background = 2131230992;
    public static final int glance_loading_layout_background = 2131230993;
    /**
     * glance_ripple is set in the static initializer rather than inline, so it is not a
     * compile-time constant. Readers load it at run time instead of having it inlined, and it
     * cannot be used as a switch case label.
     */
    public static final int glance_ripple;
    public static final int glance_switch_thumb_animated = 2131230995;
    public static final int glance_switch_thumb_off = 2131230996;
    public static final int glance_switch_thumb_off_to_on = 2131230997;
    public static final int glance_switch_thumb_on = 2131230998;
    public static final int glance_switch_thumb_on_to_off = 2131230999;
    public static final int glance_switch_track = 2131231000;

    static {
        glance_ripple = 2131230994;
    }
}
