/*
 * Declares a fixed catalogue of labelled icon entries and a composable preview that shows the
 * whole catalogue through DevScreensKt.iconGrid. The list is built once by a static field
 * initializer when the class loads, and every preview call then shares it. previewIcons follows
 * the Compose runtime's restart-group protocol. It opens a group, then either composes the grid or
 * skips to the group's end. Finally it registers a lambda that calls it again, so the runtime can
 * recompose this function alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Abstract holder for static members only: the entry list and the preview function.
 */
public abstract class IconCatalog {
    /**
     * Each entry pairs a human-readable label with its IconKey. The float argument is 0.0F and the
     * last argument is 6 in every entry, so only the label and key vary. Related glyphs mostly sit
     * together: a base icon is followed by its halo, filled, disabled or selection variants, and
     * the Draw group and Tweet loading close the list. The list order is the order handed to
     * iconGrid, and an icon reaches the preview only if it has an entry here.
     */
    public static final List icons = CollectionsKt.listOf(new IconEntry[]{
            new IconEntry("Add", 0.0F, IconKey.ADD, 6),
            new IconEntry("Add disabled", 0.0F, IconKey.ADD_DISABLED, 6),
            new IconEntry("Add with Halo", 0.0F, IconKey.ADD_WITH_HALO, 6),
            new IconEntry("Add halo disabled", 0.0F, IconKey.ADD_HALO_DISABLED, 6),
            new IconEntry("Add selection (unselected)", 0.0F, IconKey.ADD_SELECTION_UNSELECTED, 6),
            new IconEntry("Add selection (selected)", 0.0F, IconKey.ADD_SELECTION_SELECTED, 6),
            new IconEntry("Add brand", 0.0F, IconKey.ADD_BRAND, 6),
            new IconEntry("Add brand (disabled)", 0.0F, IconKey.ADD_BRAND_DISABLED, 6),
            new IconEntry("Add note", 0.0F, IconKey.ADD_NOTE, 6),
            new IconEntry("Add note with Halo", 0.0F, IconKey.ADD_NOTE_WITH_HALO, 6),
            new IconEntry("Sort order arrow", 0.0F, IconKey.SORT_ORDER_ARROW, 6),
            new IconEntry("Back", 0.0F, IconKey.BACK, 6),
            new IconEntry("Back filled", 0.0F, IconKey.BACK_FILLED, 6),
            new IconEntry("Badge (Ambassador)", 0.0F, IconKey.BADGE_AMBASSADOR, 6),
            new IconEntry("Badge (Leader)", 0.0F, IconKey.BADGE_LEADER, 6),
            new IconEntry("Badge (Member)", 0.0F, IconKey.BADGE_MEMBER, 6),
            new IconEntry("Badge (Verified)", 0.0F, IconKey.BADGE_VERIFIED, 6),
            new IconEntry("Bookmark", 0.0F, IconKey.BOOKMARK, 6),
            new IconEntry("Bookmark small", 0.0F, IconKey.BOOKMARK_SMALL, 6),
            new IconEntry("Camera", 0.0F, IconKey.CAMERA, 6),
            new IconEntry("Camera halo", 0.0F, IconKey.CAMERA_HALO, 6),
            new IconEntry("Checkbox", 0.0F, IconKey.CHECKBOX, 6),
            new IconEntry("Checkbox (unselected)", 0.0F, IconKey.CHECKBOX_UNSELECTED, 6),
            new IconEntry("Chevron back", 0.0F, IconKey.CHEVRON_BACK, 6),
            new IconEntry("Chevron forward", 0.0F, IconKey.CHEVRON_FORWARD, 6),
            new IconEntry("Clipboard", 0.0F, IconKey.CLIPBOARD, 6),
            new IconEntry("Classroom", 0.0F, IconKey.CLASSROOM, 6),
            new IconEntry("Close", 0.0F, IconKey.CLOSE, 6),
            new IconEntry("Code", 0.0F, IconKey.CODE, 6),
            new IconEntry("Code halo", 0.0F, IconKey.CODE_HALO, 6),
            new IconEntry("Collection", 0.0F, IconKey.COLLECTION, 6),
            new IconEntry("Collection halo", 0.0F, IconKey.COLLECTION_HALO, 6),
            new IconEntry("Collections", 0.0F, IconKey.COLLECTIONS, 6),
            new IconEntry("Copy", 0.0F, IconKey.COPY, 6),
            new IconEntry("Delete", 0.0F, IconKey.DELETE, 6),
            new IconEntry("Delete halo", 0.0F, IconKey.DELETE_HALO, 6),
            new IconEntry("Drag handle", 0.0F, IconKey.DRAG_HANDLE, 6),
            new IconEntry("Drag handle (disabled)", 0.0F, IconKey.DRAG_HANDLE_DISABLED, 6),
            new IconEntry("Dot menu", 0.0F, IconKey.DOT_MENU, 6),
            new IconEntry("Edit", 0.0F, IconKey.EDIT, 6),
            new IconEntry("Edit halo", 0.0F, IconKey.EDIT_HALO, 6),
            new IconEntry("Edit filled", 0.0F, IconKey.EDIT_FILLED, 6),
            new IconEntry("Edit filled halo", 0.0F, IconKey.EDIT_FILLED_HALO, 6),
            new IconEntry("Fav icon default", 0.0F, IconKey.FAV_ICON_DEFAULT, 6),
            new IconEntry("Fav icon resource", 0.0F, IconKey.FAV_ICON_RESOURCE, 6),
            new IconEntry("Filter", 0.0F, IconKey.FILTER, 6),
            new IconEntry("Giphy", 0.0F, IconKey.GIPHY, 6),
            new IconEntry("Giphy halo", 0.0F, IconKey.GIPHY_HALO, 6),
            new IconEntry("Image", 0.0F, IconKey.IMAGE, 6),
            new IconEntry("Image halo", 0.0F, IconKey.IMAGE_HALO, 6),
            new IconEntry("Image size full", 0.0F, IconKey.IMAGE_SIZE_FULL, 6),
            new IconEntry("Image size half", 0.0F, IconKey.IMAGE_SIZE_HALF, 6),
            new IconEntry("Image size none", 0.0F, IconKey.IMAGE_SIZE_NONE, 6),
            new IconEntry("Immersive reader", 0.0F, IconKey.IMMERSIVE_READER, 6),
            new IconEntry("Invite", 0.0F, IconKey.INVITE, 6),
            new IconEntry("Invite with halo", 0.0F, IconKey.INVITE_WITH_HALO, 6),
            new IconEntry("Join collection", 0.0F, IconKey.JOIN_COLLECTION, 6),
            new IconEntry("Join collection halo", 0.0F, IconKey.JOIN_COLLECTION_HALO, 6),
            new IconEntry("Layout column", 0.0F, IconKey.LAYOUT_COLUMN, 6),
            new IconEntry("Layout compact", 0.0F, IconKey.LAYOUT_COMPACT, 6),
            new IconEntry("Layout grid", 0.0F, IconKey.LAYOUT_GRID, 6),
            new IconEntry("Layout list", 0.0F, IconKey.LAYOUT_LIST, 6),
            new IconEntry("Layout mood", 0.0F, IconKey.LAYOUT_MOOD, 6),
            new IconEntry("Leave", 0.0F, IconKey.LEAVE, 6),
            new IconEntry("Leave halo", 0.0F, IconKey.LEAVE_HALO, 6),
            new IconEntry("Like", 0.0F, IconKey.LIKE, 6),
            new IconEntry("Like (filled)", 0.0F, IconKey.LIKE_FILLED, 6),
            new IconEntry("Link", 0.0F, IconKey.LINK, 6),
            new IconEntry("Link halo", 0.0F, IconKey.LINK_HALO, 6),
            new IconEntry("Logo", 0.0F, IconKey.LOGO, 6),
            new IconEntry("Logo letter", 0.0F, IconKey.LOGO_LETTER, 6),
            new IconEntry("Magnify", 0.0F, IconKey.MAGNIFY, 6),
            new IconEntry("Magnify (disabled)", 0.0F, IconKey.MAGNIFY_DISABLED, 6),
            new IconEntry("Magnify halo", 0.0F, IconKey.MAGNIFY_HALO, 6),
            new IconEntry("Menu", 0.0F, IconKey.MENU, 6),
            new IconEntry("Menu chevron", 0.0F, IconKey.MENU_CHEVRON, 6),
            new IconEntry("Move", 0.0F, IconKey.MOVE, 6),
            new IconEntry("Organise", 0.0F, IconKey.ORGANISE, 6),
            new IconEntry("Organise halo", 0.0F, IconKey.ORGANISE_HALO, 6),
            new IconEntry("Play", 0.0F, IconKey.PLAY, 6),
            new IconEntry("Progress (not started)", 0.0F, IconKey.PROGRESS_NOT_STARTED, 6),
            new IconEntry("Progress (started)", 0.0F, IconKey.PROGRESS_STARTED, 6),
            new IconEntry("Progress (submitted)", 0.0F, IconKey.PROGRESS_SUBMITTED, 6),
            new IconEntry("Progress (active)", 0.0F, IconKey.PROGRESS_ACTIVE, 6),
            new IconEntry("Progress (in review)", 0.0F, IconKey.PROGRESS_IN_REVIEW, 6),
            new IconEntry("Progress (completed)", 0.0F, IconKey.PROGRESS_COMPLETED, 6),
            new IconEntry("QR", 0.0F, IconKey.QR, 6),
            new IconEntry("QR halo", 0.0F, IconKey.QR_HALO, 6),
            new IconEntry("Radio", 0.0F, IconKey.RADIO, 6),
            new IconEntry("React", 0.0F, IconKey.REACT, 6),
            new IconEntry("Refresh", 0.0F, IconKey.REFRESH, 6),
            new IconEntry("Resend", 0.0F, IconKey.RESEND, 6),
            new IconEntry("Resend halo", 0.0F, IconKey.RESEND_HALO, 6),
            new IconEntry("Select checkbox (not selected)", 0.0F, IconKey.SELECT_CHECKBOX_NOT_SELECTED, 6),
            new IconEntry("Select checkbox (selected)", 0.0F, IconKey.SELECT_CHECKBOX_SELECTED, 6),
            new IconEntry("Share icon", 0.0F, IconKey.SHARE_ICON, 6),
            new IconEntry("Share icon halo", 0.0F, IconKey.SHARE_ICON_HALO, 6),
            new IconEntry("Shared icon", 0.0F, IconKey.SHARED_ICON, 6),
            new IconEntry("Shared icon halo", 0.0F, IconKey.SHARED_ICON_HALO, 6),
            new IconEntry("Sort icon", 0.0F, IconKey.SORT_ICON, 6),
            new IconEntry("Sort icon (disabled)", 0.0F, IconKey.SORT_ICON_DISABLED, 6),
            new IconEntry("Sort order down", 0.0F, IconKey.SORT_ORDER_DOWN, 6),
            new IconEntry("Space create", 0.0F, IconKey.SPACE_CREATE, 6),
            new IconEntry("Space create halo", 0.0F, IconKey.SPACE_CREATE_HALO, 6),
            new IconEntry("Success tick", 0.0F, IconKey.SUCCESS_TICK, 6),
            new IconEntry("Tick", 0.0F, IconKey.TICK, 6),
            new IconEntry("Twitter", 0.0F, IconKey.TWITTER, 6),
            new IconEntry("Twitter halo", 0.0F, IconKey.TWITTER_HALO, 6),
            new IconEntry("Upload", 0.0F, IconKey.UPLOAD, 6),
            new IconEntry("Upload halo", 0.0F, IconKey.UPLOAD_HALO, 6),
            new IconEntry("Unsplash", 0.0F, IconKey.UNSPLASH, 6),
            new IconEntry("Unsplash halo", 0.0F, IconKey.UNSPLASH_HALO, 6),
            new IconEntry("Video Record", 0.0F, IconKey.VIDEO_RECORD, 6),
            new IconEntry("Video Record invert", 0.0F, IconKey.VIDEO_RECORD_INVERT, 6),
            new IconEntry("Video Record halo", 0.0F, IconKey.VIDEO_RECORD_HALO, 6),
            new IconEntry("Visibility public", 0.0F, IconKey.VISIBILITY_PUBLIC, 6),
            new IconEntry("Visibility unlisted", 0.0F, IconKey.VISIBILITY_UNLISTED, 6),
            new IconEntry("Visibility private", 0.0F, IconKey.VISIBILITY_PRIVATE, 6),
            new IconEntry("Draw: brush", 0.0F, IconKey.DRAW_BRUSH, 6),
            new IconEntry("Draw: erase", 0.0F, IconKey.DRAW_ERASE, 6),
            new IconEntry("Draw: line", 0.0F, IconKey.DRAW_LINE, 6),
            new IconEntry("Draw: opacity", 0.0F, IconKey.DRAW_OPACITY, 6),
            new IconEntry("Draw: redo", 0.0F, IconKey.DRAW_REDO, 6),
            new IconEntry("Draw: thickness", 0.0F, IconKey.DRAW_THICKNESS, 6),
            new IconEntry("Draw: undo", 0.0F, IconKey.DRAW_UNDO, 6),
            new IconEntry("Tweet loading", 0.0F, IconKey.TWEET_LOADING, 6)
    });

    /**
     * changed carries the caller's change flags. With zero, the grid is composed only when the
     * composer is not skipping; any non-zero value always composes it.
     */
    public static void previewIcons(Composer composer, int changed) {
        // A local alias of the parameter, so every later call goes through the same Composer
        // object.
        Composer composerImpl = composer;
        // The integer is the group key the runtime uses to match this group between passes. It
        // must stay the same for the group to be recognised as the same one.
        composerImpl.startRestartGroup(401690154);
        // Worked case: a call with 0 while the composer is not skipping composes the grid, and a
        // call with 0 while skipping goes to skipToGroupEnd. Any restart call passes changed | 1,
        // which is at least 1, so it composes regardless of skipping.
        if(changed != 0 || !composerImpl.getSkipping()) {
            // The grid of the icons, cells of at least 60 dp (Icon2.grid over its cell lambda, which no file holds, drawn
            // as DevScreens' iconGrid).
            DevScreensKt.iconGrid(icons, 60, composerImpl, 0);
        }
        else {
            // Skipping keeps the group's previously composed content in place instead of
            // rebuilding the grid.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup must pair with the startRestartGroup above. It returns null when the
        // runtime has no scope to restart, and then no restart lambda is registered.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            // The restart lambda ignores its own int argument and reuses the captured changed with
            // bit 0 set, so the re-run never takes the skip branch. It returns Unit because the
            // runtime expects a Kotlin function result.
            updateScope.updateScope((c, n) -> { previewIcons(c, changed | 1); return Unit.INSTANCE; });
        }
    }
}
