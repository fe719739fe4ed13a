/*
 * Holds named int identifiers as public static final fields of an abstract class, so they are read
 * through the class and not an instance. Most get their value at the declaration, which makes them
 * constant variables whose values are fixed into each referencing class when it is built; changing
 * one means rebuilding those callers. Nine are blank finals set in the static block at the end, so
 * readers load them at run time. The values rise as the names sort in character order, uppercase
 * before lowercase, with gaps between some neighbours.
 */
package unnamed;

public abstract class ViewIds {
    /**
     * Declared without a value, so Java requires the static block to assign it exactly once before
     * any read.
     */
    public static final int CropOverlayView;
    public static final int CropProgressBar;
    public static final int ImageView_image;

    /**
     * accessibility_action_clickable_span sits one below accessibility_custom_action_0 because
     * "action" sorts before "custom".
     */
    public static final int accessibility_action_clickable_span = 2131361810;
    /**
     * The custom actions follow the text order of their names, not numeric order: _1 is
     * 2131361812, _10 is 2131361813, and _2 comes only after _19.
     */
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    public static final int accessibility_custom_action_10 = 2131361813;
    public static final int accessibility_custom_action_11 = 2131361814;
    public static final int accessibility_custom_action_12 = 2131361815;
    public static final int accessibility_custom_action_13 = 2131361816;
    public static final int accessibility_custom_action_14 = 2131361817;
    public static final int accessibility_custom_action_15 = 2131361818;
    public static final int accessibility_custom_action_16 = 2131361819;
    public static final int accessibility_custom_action_17 = 2131361820;
    public static final int accessibility_custom_action_18 = 2131361821;
    public static final int accessibility_custom_action_19 = 2131361822;
    public static final int accessibility_custom_action_2 = 2131361823;
    public static final int accessibility_custom_action_20 = 2131361824;
    public static final int accessibility_custom_action_21 = 2131361825;
    public static final int accessibility_custom_action_22 = 2131361826;
    public static final int accessibility_custom_action_23 = 2131361827;
    public static final int accessibility_custom_action_24 = 2131361828;
    public static final int accessibility_custom_action_25 = 2131361829;
    public static final int accessibility_custom_action_26 = 2131361830;
    public static final int accessibility_custom_action_27 = 2131361831;
    public static final int accessibility_custom_action_28 = 2131361832;
    public static final int accessibility_custom_action_29 = 2131361833;
    public static final int accessibility_custom_action_3 = 2131361834;
    public static final int accessibility_custom_action_30 = 2131361835;
    public static final int accessibility_custom_action_31 = 2131361836;
    /**
     * The run ends with _9 at 2131361842, so the 32 actions _0 to _31 fill 2131361811 to
     * 2131361842 with no gap.
     */
    public static final int accessibility_custom_action_4 = 2131361837;
    public static final int accessibility_custom_action_5 = 2131361838;
    public static final int accessibility_custom_action_6 = 2131361839;
    public static final int accessibility_custom_action_7 = 2131361840;
    public static final int accessibility_custom_action_8 = 2131361841;
    public static final int accessibility_custom_action_9 = 2131361842;

    /**
     * The sequence resumes at 2131361847, skipping four numbers after 2131361842.
     */
    public static final int action_bar = 2131361847;
    public static final int action_bar_activity_content = 2131361848;
    public static final int action_bar_container = 2131361849;
    public static final int action_bar_root = 2131361850;
    public static final int action_bar_spinner = 2131361851;
    public static final int action_bar_subtitle = 2131361852;
    public static final int action_bar_title = 2131361853;
    public static final int action_container = 2131361854;
    public static final int action_context_bar = 2131361855;
    public static final int action_divider = 2131361856;
    public static final int action_image = 2131361857;
    public static final int action_menu_divider = 2131361858;
    public static final int action_menu_presenter = 2131361859;
    public static final int action_mode_bar = 2131361860;
    public static final int action_mode_bar_stub = 2131361861;
    public static final int action_mode_close_button = 2131361862;
    public static final int action_text = 2131361863;
    /**
     * actions follows action_text because '_' sorts before 's'.
     */
    public static final int actions = 2131361864;

    public static final int activity_chooser_view_content = 2131361867;
    public static final int add = 2131361868;
    /**
     * alertTitle 2131361871 and async 2131361884 are adjacent names that are 13 apart.
     */
    public static final int alertTitle = 2131361871;
    public static final int async = 2131361884;
    public static final int blocking = 2131361899;

    public static final int buttonPanel = 2131361912;

    /**
     * center, centerCrop and centerInside are consecutive, the shorter name first.
     */
    public static final int center = 2131361919;
    public static final int centerCrop = 2131361920;
    public static final int centerInside = 2131361921;
    public static final int checkbox = 2131361934;
    public static final int checked = 2131361935;
    /**
     * chronometer jumps 91 past checked at 2131361935.
     */
    public static final int chronometer = 2131362026;
    public static final int content = 2131362044;
    public static final int contentPanel = 2131362045;
    /**
     * cropImageView precedes crop_image_menu_crop, 2131362055, since 'I' sorts before '_'; that
     * field is set in the static block.
     */
    public static final int cropImageView = 2131362054;

    public static final int crop_image_menu_crop;

    public static final int custom = 2131362057;
    public static final int customPanel = 2131362058;
    public static final int decor_content_parent = 2131362065;
    public static final int default_activity_button = 2131362066;
    public static final int dialog_button = 2131362076;
    public static final int edit_query = 2131362100;
    /**
     * expand_activities_button comes one before expanded_menu because '_' sorts before 'e'.
     */
    public static final int expand_activities_button = 2131362163;
    public static final int expanded_menu = 2131362164;
    public static final int fitCenter = 2131362175;
    public static final int forever = 2131362186;
    public static final int fragment_container_view_tag = 2131362188;
    public static final int group_divider = 2131362234;
    /**
     * home at 2131362244 is followed by the five ic_ fields, which take 2131362249 to 2131362253
     * in the static block, and then icon at 2131362254.
     */
    public static final int home = 2131362244;

    public static final int ic_flip_24;
    public static final int ic_flip_24_horizontally;
    public static final int ic_flip_24_vertically;
    public static final int ic_rotate_left_24;
    public static final int ic_rotate_right_24;

    public static final int icon = 2131362254;
    public static final int icon_group = 2131362255;
    public static final int image = 2131362260;
    public static final int info = 2131362264;
    public static final int italic = 2131362271;
    /**
     * line1 and line3 are consecutive values, since numbering follows sort position and not the
     * name's suffix.
     */
    public static final int line1 = 2131362281;
    public static final int line3 = 2131362282;
    /**
     * listMode precedes list_item because uppercase 'M' sorts before '_'.
     */
    public static final int listMode = 2131362284;
    public static final int list_item = 2131362285;
    public static final int message = 2131362320;
    public static final int multiply = 2131362356;
    public static final int none = 2131362372;
    public static final int normal = 2131362373;
    public static final int notification_background = 2131362375;
    public static final int notification_main_column = 2131362376;
    public static final int notification_main_column_container = 2131362377;
    /**
     * off 2131362378, on 2131362379 and onTouch 2131362381 leave 2131362380 unused between them.
     */
    public static final int off = 2131362378;
    public static final int on = 2131362379;
    public static final int onTouch = 2131362381;
    public static final int oval = 2131362390;
    public static final int parentPanel = 2131362395;
    public static final int progress_circular = 2131362411;
    public static final int progress_horizontal = 2131362412;
    public static final int radio = 2131362413;
    public static final int rectangle = 2131362417;
    public static final int rectangleHorizontalOnly = 2131362418;
    public static final int rectangleVerticalOnly = 2131362419;
    public static final int right_icon = 2131362431;
    public static final int right_side = 2131362432;
    public static final int screen = 2131362442;
    public static final int scrollIndicatorDown = 2131362444;
    public static final int scrollIndicatorUp = 2131362445;
    public static final int scrollView = 2131362446;
    public static final int search_badge = 2131362449;
    public static final int search_bar = 2131362450;
    public static final int search_button = 2131362452;
    public static final int search_close_btn = 2131362453;
    public static final int search_edit_frame = 2131362454;
    public static final int search_go_btn = 2131362455;
    public static final int search_mag_icon = 2131362456;
    public static final int search_plate = 2131362457;
    public static final int search_src_text = 2131362458;
    /**
     * search_voice_btn jumps from search_src_text at 2131362458 to 2131362472.
     */
    public static final int search_voice_btn = 2131362472;
    public static final int select_dialog_listview = 2131362474;
    public static final int shortcut = 2131362480;
    public static final int spacer = 2131362503;
    public static final int special_effects_controller_view_tag = 2131362504;
    public static final int split_action_bar = 2131362507;
    public static final int src_atop = 2131362512;
    public static final int src_in = 2131362513;
    public static final int src_over = 2131362514;
    public static final int submenuarrow = 2131362525;
    public static final int submit_area = 2131362526;
    public static final int tabMode = 2131362539;
    /**
     * The thirteen tag_ identifiers fill 2131362540 to 2131362552 without a gap.
     */
    public static final int tag_accessibility_actions = 2131362540;
    public static final int tag_accessibility_clickable_spans = 2131362541;
    public static final int tag_accessibility_heading = 2131362542;
    public static final int tag_accessibility_pane_title = 2131362543;
    public static final int tag_on_apply_window_listener = 2131362544;
    public static final int tag_on_receive_content_listener = 2131362545;
    public static final int tag_on_receive_content_mime_types = 2131362546;
    public static final int tag_screen_reader_focusable = 2131362547;
    public static final int tag_state_description = 2131362548;
    public static final int tag_transition_group = 2131362549;
    public static final int tag_unhandled_key_event_manager = 2131362550;
    public static final int tag_unhandled_key_listeners = 2131362551;
    public static final int tag_window_insets_animation_callback = 2131362552;
    /**
     * text2 comes before textSpacerNoButtons because '2' sorts before 'S'.
     */
    public static final int text = 2131362553;
    public static final int text2 = 2131362554;
    public static final int textSpacerNoButtons = 2131362556;
    public static final int textSpacerNoTitle = 2131362557;
    public static final int time = 2131362570;
    public static final int title = 2131362571;
    public static final int titleDividerNoCustom = 2131362572;
    public static final int title_template = 2131362574;
    public static final int topPanel = 2131362578;
    public static final int unchecked = 2131362588;
    public static final int uniform = 2131362589;
    public static final int up = 2131362591;
    /**
     * The four view_tree entries are consecutive, 2131362605 to 2131362608.
     */
    public static final int view_tree_lifecycle_owner = 2131362605;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362606;
    public static final int view_tree_saved_state_registry_owner = 2131362607;
    public static final int view_tree_view_model_store_owner = 2131362608;
    public static final int visible_removing_fragment_view_tag = 2131362610;
    /**
     * wrap_content holds the largest value here.
     */
    public static final int wrap_content = 2131362619;

    static {
        // Runs once at class initialization, before any of the nine fields can be read;
        // CropOverlayView, 2131361796, is the smallest value in the class, in line with uppercase
        // names sorting first.
        CropOverlayView = 2131361796;
        CropProgressBar = 2131361797;
        ImageView_image = 2131361799;

        crop_image_menu_crop = 2131362055;

        // The three flip values and the two rotate values below are consecutive, 2131362249 to
        // 2131362253, in name order.
        ic_flip_24 = 2131362249;
        ic_flip_24_horizontally = 2131362250;
        ic_flip_24_vertically = 2131362251;

        ic_rotate_left_24 = 2131362252;
        ic_rotate_right_24 = 2131362253;
    }
}
