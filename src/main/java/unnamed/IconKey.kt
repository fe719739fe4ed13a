/*
 * Maps each icon name the gallery lists to a drawable resource id and a dimmed flag, and declares
 * the gallery entry that carries a label, a size and some content. The enum holds no behaviour: a
 * caller reads drawable and dimmed from a constant and draws from them. IconEntry's four-argument
 * constructor drops its last Int and builds the same entry as the three-argument one.
 */
package unnamed

import com.telsavia.telsavia.R

/**
 * The icons the dev hub's Icon page (IconCatalog) shows, each drawn by the app's own drawable of its name (0: none in the
 * app, a plain placeholder square); [dimmed] for the disabled forms. Written from IconCatalog's names; the icon
 * composables they stood for are held by no file.
 */
enum class IconKey(val drawable: Int, val dimmed: Boolean = false) {
    /**
     * dimmed defaults to false, so only six constants set it: ADD_DISABLED, ADD_HALO_DISABLED,
     * ADD_BRAND_DISABLED, DRAG_HANDLE_DISABLED, MAGNIFY_DISABLED and SORT_ICON_DISABLED; every
     * other form, halo forms included, draws undimmed.
     */
    ADD(R.drawable.ic_add_24), ADD_DISABLED(R.drawable.ic_add_24, true), ADD_WITH_HALO(R.drawable.ic_plus),
    /**
     * ADD_HALO_DISABLED takes ic_add_24, the plain add drawable, not the ic_plus of ADD_WITH_HALO,
     * so it draws as ADD_DISABLED does.
     */
    ADD_HALO_DISABLED(R.drawable.ic_add_24, true), ADD_SELECTION_UNSELECTED(R.drawable.ic_plus),
    ADD_SELECTION_SELECTED(R.drawable.ic_plus_selected), ADD_BRAND(R.drawable.ic_add_24_white),
    ADD_BRAND_DISABLED(R.drawable.ic_add_24_white, true), ADD_NOTE(R.drawable.ic_add_note),
    ADD_NOTE_WITH_HALO(R.drawable.ic_add_note), SORT_ORDER_ARROW(R.drawable.ic_arrow_order),
    BACK(R.drawable.ic_arrow_back), BACK_FILLED(R.drawable.ic_arrow_back),
    /**
     * The four badges each have their own tick drawable; BADGE_VERIFIED takes the solid blue one.
     */
    BADGE_AMBASSADOR(R.drawable.ic_tick_circle_ambassador), BADGE_LEADER(R.drawable.ic_tick_circle_community_leader),
    BADGE_MEMBER(R.drawable.ic_tick_circle_community_member), BADGE_VERIFIED(R.drawable.ic_tick_circle_blue_solid),
    /**
     * BOOKMARK and BOOKMARK_SMALL both pass 0, so neither has a drawable of its own; CAMERA and
     * CAMERA_HALO share one outline drawable.
     */
    BOOKMARK(0), BOOKMARK_SMALL(0), CAMERA(R.drawable.ic_camera_outline), CAMERA_HALO(R.drawable.ic_camera_outline),
    /**
     * CHECKBOX takes the blue selected box, and CHECKBOX_UNSELECTED takes the plain box that
     * SELECT_CHECKBOX_NOT_SELECTED also uses.
     */
    CHECKBOX(R.drawable.ic_checkbox_selected_blue), CHECKBOX_UNSELECTED(R.drawable.ic_checkbox), CHEVRON_BACK(0),
    CHEVRON_FORWARD(R.drawable.ic_chevron_forward), CLIPBOARD(R.drawable.ic_clipboard),
    CLASSROOM(R.drawable.ic_classroom), CLOSE(0), CODE(0), CODE_HALO(0), COLLECTION(R.drawable.ic_collection),
    COLLECTION_HALO(R.drawable.ic_collection), COLLECTIONS(R.drawable.ic_collection), COPY(0),
    /**
     * DRAG_HANDLE_DISABLED is the only constant that sets dimmed with a 0 drawable.
     */
    DELETE(R.drawable.ic_delete), DELETE_HALO(R.drawable.ic_delete), DRAG_HANDLE(0), DRAG_HANDLE_DISABLED(0, true),
    DOT_MENU(R.drawable.ic_more), EDIT(R.drawable.ic_edit), EDIT_HALO(R.drawable.ic_edit),
    EDIT_FILLED(R.drawable.ic_edit), EDIT_FILLED_HALO(R.drawable.ic_edit), FAV_ICON_DEFAULT(R.drawable.ic_social_web),
    FAV_ICON_RESOURCE(0), FILTER(R.drawable.ic_filter), GIPHY(R.drawable.ic_giphy), GIPHY_HALO(R.drawable.ic_giphy),
    IMAGE(R.drawable.ic_add_image), IMAGE_HALO(R.drawable.ic_add_image), IMAGE_SIZE_FULL(R.drawable.ic_cover_full),
    IMAGE_SIZE_HALF(R.drawable.ic_cover_half), IMAGE_SIZE_NONE(R.drawable.ic_cover_none), IMMERSIVE_READER(0),
    INVITE(0), INVITE_WITH_HALO(0), JOIN_COLLECTION(R.drawable.ic_join_collection),
    JOIN_COLLECTION_HALO(R.drawable.ic_join_collection), LAYOUT_COLUMN(R.drawable.ic_layout_column),
    LAYOUT_COMPACT(R.drawable.ic_layout_compact), LAYOUT_GRID(R.drawable.ic_layout_grid),
    /**
     * LAYOUT_MOOD is the only layout form without a drawable; column, compact, grid and list each
     * have their own.
     */
    LAYOUT_LIST(R.drawable.ic_layout_list), LAYOUT_MOOD(0), LEAVE(R.drawable.ic_leave),
    LEAVE_HALO(R.drawable.ic_leave), LIKE(0), LIKE_FILLED(0), LINK(R.drawable.ic_add_link),
    LINK_HALO(R.drawable.ic_add_link), LOGO(0), LOGO_LETTER(0), MAGNIFY(R.drawable.ic_magnify),
    MAGNIFY_DISABLED(R.drawable.ic_magnify, true), MAGNIFY_HALO(R.drawable.ic_magnify), MENU(R.drawable.ic_menu),
    MENU_CHEVRON(0), MOVE(R.drawable.ic_move), ORGANISE(R.drawable.ic_reorder), ORGANISE_HALO(R.drawable.ic_reorder),
    /**
     * The six progress badges map one-to-one to distinct badge drawables, so a progress state's
     * look changes only here.
     */
    PLAY(R.drawable.ic_play), PROGRESS_NOT_STARTED(R.drawable.ic_badge_not_started),
    PROGRESS_STARTED(R.drawable.ic_badge_started), PROGRESS_SUBMITTED(R.drawable.ic_badge_submitted),
    PROGRESS_ACTIVE(R.drawable.ic_badge_active), PROGRESS_IN_REVIEW(R.drawable.ic_badge_in_review),
    PROGRESS_COMPLETED(R.drawable.ic_badge_complete), QR(R.drawable.ic_qr), QR_HALO(R.drawable.ic_qr),
    RADIO(R.drawable.ic_radio), REACT(R.drawable.ic_react), REFRESH(R.drawable.ic_refresh), RESEND(0), RESEND_HALO(0),
    /**
     * SELECT_CHECKBOX_SELECTED shares ic_tick_select with TICK, so changing that drawable changes
     * both.
     */
    SELECT_CHECKBOX_NOT_SELECTED(R.drawable.ic_checkbox), SELECT_CHECKBOX_SELECTED(R.drawable.ic_tick_select),
    SHARE_ICON(0), SHARE_ICON_HALO(0), SHARED_ICON(R.drawable.ic_shared), SHARED_ICON_HALO(R.drawable.ic_shared),
    SORT_ICON(R.drawable.ic_sort), SORT_ICON_DISABLED(R.drawable.ic_sort, true), SORT_ORDER_DOWN(0),
    /**
     * SPACE_CREATE and its halo form share ic_plus with ADD_WITH_HALO and
     * ADD_SELECTION_UNSELECTED.
     */
    SPACE_CREATE(R.drawable.ic_plus), SPACE_CREATE_HALO(R.drawable.ic_plus), SUCCESS_TICK(0),
    TICK(R.drawable.ic_tick_select), TWITTER(R.drawable.ic_social_twitter), TWITTER_HALO(R.drawable.ic_social_twitter),
    UPLOAD(R.drawable.ic_file_upload), UPLOAD_HALO(R.drawable.ic_file_upload), UNSPLASH(R.drawable.ic_unsplash),
    UNSPLASH_HALO(R.drawable.ic_unsplash), VIDEO_RECORD(R.drawable.ic_video),
    /**
     * VIDEO_RECORD_INVERT is the only video form with a drawable of its own; the plain and halo
     * forms share ic_video.
     */
    VIDEO_RECORD_INVERT(R.drawable.ic_video_invert), VIDEO_RECORD_HALO(R.drawable.ic_video),
    VISIBILITY_PUBLIC(R.drawable.ic_visibility_public), VISIBILITY_UNLISTED(R.drawable.ic_visibility_unlisted),
    /**
     * The drawing tools each have their own drawable except DRAW_THICKNESS, which passes 0;
     * TWEET_LOADING, the last constant, also passes 0.
     */
    VISIBILITY_PRIVATE(R.drawable.ic_visibility_private), DRAW_BRUSH(R.drawable.ic_draw_brush),
    DRAW_ERASE(R.drawable.ic_draw_erase), DRAW_LINE(R.drawable.ic_draw_line), DRAW_OPACITY(R.drawable.ic_draw_opacity),
    DRAW_REDO(R.drawable.ic_draw_redo), DRAW_THICKNESS(0), DRAW_UNDO(R.drawable.ic_draw_undo), TWEET_LOADING(0),
}

/** A gallery page's entry (IconCatalog's icons): its label, its size (0: the page's own) and what it shows. */
class IconEntry(val label: String, val size: Float, val content: Any?) {
    /** The decompiled call's form: the last argument is the default mask of the arguments left out. */
    constructor(label: String, size: Float, content: Any?, defaults: Int) : this(label, size, content)
}
