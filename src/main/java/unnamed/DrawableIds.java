/*
 * Holds 180 named int constants whose values rise in the same order as the names, which run
 * alphabetically, so no two constants share a value. Each is a static final int with a literal
 * initializer, which makes it a compile-time constant that javac copies into every class that uses
 * it. Changing a value here therefore reaches other classes only after they are recompiled. The
 * class is abstract and declares no methods, so it is used only through its static fields. Values
 * mostly climb by one, with gaps between some groups.
 */
package unnamed;

/**
 * The implicit constructor still exists, so a subclass could be declared, but nothing here needs
 * an instance.
 */
public abstract class DrawableIds {

   /**
    * The abc_ block starts here at 2131230783 and climbs by exactly one per constant through 79
    * constants to 2131230861, so each value is 2131230783 plus its position in the block counted
    * from zero; for example abc_btn_check_material is at position 3, giving 2131230786.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230783;

   public static final int abc_action_bar_item_background_material = 2131230784;

   public static final int abc_btn_borderless_material = 2131230785;

   public static final int abc_btn_check_material = 2131230786;

   public static final int abc_btn_check_material_anim = 2131230787;

   public static final int abc_btn_check_to_on_mtrl_000 = 2131230788;

   public static final int abc_btn_check_to_on_mtrl_015 = 2131230789;

   public static final int abc_btn_colored_material = 2131230790;

   public static final int abc_btn_default_mtrl_shape = 2131230791;

   public static final int abc_btn_radio_material = 2131230792;

   public static final int abc_btn_radio_material_anim = 2131230793;

   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230794;

   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230795;

   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230796;

   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230797;

   public static final int abc_cab_background_internal_bg = 2131230798;

   public static final int abc_cab_background_top_material = 2131230799;

   public static final int abc_cab_background_top_mtrl_alpha = 2131230800;

   public static final int abc_control_background_material = 2131230801;

   public static final int abc_dialog_material_background = 2131230802;

   public static final int abc_edit_text_material = 2131230803;

   public static final int abc_ic_ab_back_material = 2131230804;

   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230805;

   public static final int abc_ic_clear_material = 2131230806;

   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230807;

   public static final int abc_ic_go_search_api_material = 2131230808;

   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230809;

   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230810;

   public static final int abc_ic_menu_overflow_material = 2131230811;

   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230812;

   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230813;

   public static final int abc_ic_menu_share_mtrl_alpha = 2131230814;

   public static final int abc_ic_search_api_material = 2131230815;

   public static final int abc_ic_voice_search_api_material = 2131230816;

   public static final int abc_item_background_holo_dark = 2131230817;

   public static final int abc_item_background_holo_light = 2131230818;

   public static final int abc_list_divider_material = 2131230819;

   public static final int abc_list_divider_mtrl_alpha = 2131230820;

   public static final int abc_list_focused_holo = 2131230821;

   public static final int abc_list_longpressed_holo = 2131230822;

   public static final int abc_list_pressed_holo_dark = 2131230823;

   public static final int abc_list_pressed_holo_light = 2131230824;

   public static final int abc_list_selector_background_transition_holo_dark = 2131230825;

   public static final int abc_list_selector_background_transition_holo_light = 2131230826;

   public static final int abc_list_selector_disabled_holo_dark = 2131230827;

   public static final int abc_list_selector_disabled_holo_light = 2131230828;

   public static final int abc_list_selector_holo_dark = 2131230829;

   public static final int abc_list_selector_holo_light = 2131230830;

   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230831;

   public static final int abc_popup_background_mtrl_mult = 2131230832;

   public static final int abc_ratingbar_indicator_material = 2131230833;

   public static final int abc_ratingbar_material = 2131230834;

   public static final int abc_ratingbar_small_material = 2131230835;

   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230836;

   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230837;

   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230838;

   public static final int abc_scrubber_primary_mtrl_alpha = 2131230839;

   public static final int abc_scrubber_track_mtrl_alpha = 2131230840;

   public static final int abc_seekbar_thumb_material = 2131230841;

   public static final int abc_seekbar_tick_mark_material = 2131230842;

   public static final int abc_seekbar_track_material = 2131230843;

   public static final int abc_spinner_mtrl_am_alpha = 2131230844;

   public static final int abc_spinner_textfield_background_material = 2131230845;

   public static final int abc_star_black_48dp = 2131230846;

   public static final int abc_star_half_black_48dp = 2131230847;

   public static final int abc_switch_thumb_material = 2131230848;

   public static final int abc_switch_track_mtrl_alpha = 2131230849;

   public static final int abc_tab_indicator_material = 2131230850;

   public static final int abc_tab_indicator_mtrl_alpha = 2131230851;

   public static final int abc_text_cursor_material = 2131230852;

   public static final int abc_text_select_handle_left_mtrl = 2131230853;

   public static final int abc_text_select_handle_middle_mtrl = 2131230854;

   public static final int abc_text_select_handle_right_mtrl = 2131230855;

   public static final int abc_textfield_activated_mtrl_alpha = 2131230856;

   public static final int abc_textfield_default_mtrl_alpha = 2131230857;

   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230858;

   public static final int abc_textfield_search_default_mtrl_alpha = 2131230859;

   public static final int abc_textfield_search_material = 2131230860;

   /**
    * This is the last of the abc_ run, and the next constant skips 2131230862, a value no constant
    * in this class uses.
    */
   public static final int abc_vector_test = 2131230861;

   /**
    * The avd_ and btn_ constants form one run of ten, from 2131230863 to 2131230872, again one
    * apart.
    */
   public static final int avd_hide_password = 2131230863;

   public static final int avd_show_password = 2131230864;

   public static final int btn_checkbox_checked_mtrl = 2131230865;

   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230866;

   public static final int btn_checkbox_unchecked_mtrl = 2131230867;

   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230868;

   public static final int btn_radio_off_mtrl = 2131230869;

   public static final int btn_radio_off_to_on_mtrl_animation = 2131230870;

   public static final int btn_radio_on_mtrl = 2131230871;

   public static final int btn_radio_on_to_off_mtrl_animation = 2131230872;

   /**
    * A jump of 24 from 2131230872 leads to the design_ run of five constants, 2131230896 to
    * 2131230900.
    */
   public static final int design_fab_background = 2131230896;

   public static final int design_ic_visibility = 2131230897;

   public static final int design_ic_visibility_off = 2131230898;

   public static final int design_password_eye = 2131230899;

   public static final int design_snackbar_background = 2131230900;

   /**
    * The twelve ic_ constants do not run consecutively: values jump from 2131231060 to 2131231088,
    * 2131231090 and 2131231128, so a value here cannot be worked out from its position.
    */
   public static final int ic_arrow_back_black_24 = 2131231060;

   public static final int ic_clear_black_24 = 2131231088;

   public static final int ic_clock_black_24dp = 2131231090;

   public static final int ic_keyboard_black_24dp = 2131231128;

   /**
    * Three consecutive ic_m3_ constants, 2131231142 to 2131231144, are followed after a gap of six
    * by four ic_mtrl_ constants from 2131231150 to 2131231153.
    */
   public static final int ic_m3_chip_check = 2131231142;

   public static final int ic_m3_chip_checked_circle = 2131231143;

   public static final int ic_m3_chip_close = 2131231144;

   public static final int ic_mtrl_checked_circle = 2131231150;

   public static final int ic_mtrl_chip_checked_black = 2131231151;

   public static final int ic_mtrl_chip_checked_circle = 2131231152;

   public static final int ic_mtrl_chip_close_circle = 2131231153;

   /**
    * ic_search_black_24 stands alone at 2131231172, and the next value, 2131231213, opens the
    * longest unbroken run in the class.
    */
   public static final int ic_search_black_24 = 2131231172;

   /**
    * From here through notification_bg_normal_pressed the values climb by one across 66 constants,
    * 2131231213 to 2131231278, covering the m3_, material_, mtrl_, navigation_ and first
    * notification_ names; for example mtrl_checkbox_button is 22 places later, giving 2131231235.
    */
   public static final int m3_appbar_background = 2131231213;

   public static final int m3_avd_hide_password = 2131231214;

   public static final int m3_avd_show_password = 2131231215;

   public static final int m3_password_eye = 2131231216;

   public static final int m3_popupmenu_background_overlay = 2131231217;

   public static final int m3_radiobutton_ripple = 2131231218;

   public static final int m3_selection_control_ripple = 2131231219;

   public static final int m3_tabs_background = 2131231220;

   public static final int m3_tabs_line_indicator = 2131231221;

   public static final int m3_tabs_rounded_line_indicator = 2131231222;

   public static final int m3_tabs_transparent_background = 2131231223;

   /**
    * The ten material_ constants run from 2131231224 to 2131231233, one below the first mtrl_
    * value.
    */
   public static final int material_cursor_drawable = 2131231224;

   public static final int material_ic_calendar_black_24dp = 2131231225;

   public static final int material_ic_clear_black_24dp = 2131231226;

   public static final int material_ic_edit_black_24dp = 2131231227;

   public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231228;

   public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231229;

   public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231230;

   public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231231;

   public static final int material_ic_menu_arrow_down_black_24dp = 2131231232;

   public static final int material_ic_menu_arrow_up_black_24dp = 2131231233;

   /**
    * The 37 mtrl_ constants run from 2131231234 to 2131231270, all inside the unbroken stretch.
    */
   public static final int mtrl_bottomsheet_drag_handle = 2131231234;

   public static final int mtrl_checkbox_button = 2131231235;

   public static final int mtrl_checkbox_button_checked_unchecked = 2131231236;

   public static final int mtrl_checkbox_button_icon = 2131231237;

   public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231238;

   public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231239;

   public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231240;

   public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231241;

   public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231242;

   public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231243;

   public static final int mtrl_checkbox_button_unchecked_checked = 2131231244;

   public static final int mtrl_dialog_background = 2131231245;

   public static final int mtrl_dropdown_arrow = 2131231246;

   public static final int mtrl_ic_arrow_drop_down = 2131231247;

   public static final int mtrl_ic_arrow_drop_up = 2131231248;

   public static final int mtrl_ic_cancel = 2131231249;

   public static final int mtrl_ic_check_mark = 2131231250;

   public static final int mtrl_ic_checkbox_checked = 2131231251;

   public static final int mtrl_ic_checkbox_unchecked = 2131231252;

   public static final int mtrl_ic_error = 2131231253;

   public static final int mtrl_ic_indeterminate = 2131231254;

   public static final int mtrl_navigation_bar_item_background = 2131231255;

   public static final int mtrl_popupmenu_background = 2131231256;

   public static final int mtrl_popupmenu_background_overlay = 2131231257;

   public static final int mtrl_switch_thumb = 2131231258;

   public static final int mtrl_switch_thumb_checked = 2131231259;

   public static final int mtrl_switch_thumb_checked_pressed = 2131231260;

   public static final int mtrl_switch_thumb_checked_unchecked = 2131231261;

   public static final int mtrl_switch_thumb_pressed = 2131231262;

   public static final int mtrl_switch_thumb_pressed_checked = 2131231263;

   public static final int mtrl_switch_thumb_pressed_unchecked = 2131231264;

   public static final int mtrl_switch_thumb_unchecked = 2131231265;

   public static final int mtrl_switch_thumb_unchecked_checked = 2131231266;

   public static final int mtrl_switch_thumb_unchecked_pressed = 2131231267;

   public static final int mtrl_switch_track = 2131231268;

   public static final int mtrl_switch_track_decoration = 2131231269;

   public static final int mtrl_tabs_default_indicator = 2131231270;

   public static final int navigation_empty_icon = 2131231271;

   /**
    * The notification_ names are split: seven consecutive ones end at 2131231278, and four more
    * follow at 2131231280, 2131231282, 2131231283 and 2131231284.
    */
   public static final int notification_action_background = 2131231272;

   public static final int notification_bg = 2131231273;

   public static final int notification_bg_low = 2131231274;

   public static final int notification_bg_low_normal = 2131231275;

   public static final int notification_bg_low_pressed = 2131231276;

   public static final int notification_bg_normal = 2131231277;

   public static final int notification_bg_normal_pressed = 2131231278;

   /**
    * The run breaks here because 2131231279 is skipped, and the next constant skips 2131231281 as
    * well.
    */
   public static final int notification_icon_background = 2131231280;

   public static final int notification_template_icon_bg = 2131231282;

   public static final int notification_template_icon_low_bg = 2131231283;

   public static final int notification_tile_bg = 2131231284;

   /**
    * Two values, 2131231285 and 2131231286, are skipped before this one, and 2131231288 is skipped
    * before test_level_drawable.
    */
   public static final int notify_panel_notification_icon_bg = 2131231287;

   public static final int test_level_drawable = 2131231289;

   /**
    * The two tooltip_ constants close the class at 2131231290 and 2131231291, the highest values
    * here.
    */
   public static final int tooltip_frame_dark = 2131231290;

   public static final int tooltip_frame_light = 2131231291;
}
