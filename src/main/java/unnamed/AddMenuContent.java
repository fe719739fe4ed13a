/*
 * Exposes one shared instance per menu entry of a two-argument Kotlin function whose only state is
 * a final index. Callers pass an instance where a Function2 is expected. For index 0, invoke
 * null-checks a String argument. For every other index it forwards a Composer and a Number flags
 * value to content. content then either skips its group when the composer allows it, or calls
 * AppUtils.menuItem with the string resource and icon tied to the index. No instance changes after
 * construction, so the constants can be reused across calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.canhub.cropper.CropImageOptions;
import com.telsavia.telsavia.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each constant renders one menu item, chosen by index. Index 0 is reached only through
 * invoke, as a two-String callback. Every other index makes invoke call content, and 29 or any
 * index not listed falls to the default case.
 */
public final class AddMenuContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * invoke casts both arguments to String, null-checks only the first, then returns Unit; a
     * non-String argument throws ClassCastException before that check.
     */
    public static final AddMenuContent STRING_NO_OP = new AddMenuContent(0);
    public static final AddMenuContent REMOVE_LABEL_ITEM = new AddMenuContent(3);
    public static final AddMenuContent GALLERY_ITEM = new AddMenuContent(5);
    public static final AddMenuContent CAMERA_ITEM = new AddMenuContent(6);
    public static final AddMenuContent UNSPLASH_ITEM = new AddMenuContent(7);
    public static final AddMenuContent GIPHY_ITEM = new AddMenuContent(8);
    public static final AddMenuContent CREATE_COLLECTION_ITEM = new AddMenuContent(11);
    public static final AddMenuContent JOIN_COLLECTION_ITEM = new AddMenuContent(12);
    public static final AddMenuContent CREATE_SPACE_ITEM = new AddMenuContent(14);
    public static final AddMenuContent JOIN_SPACE_ITEM = new AddMenuContent(15);
    public static final AddMenuContent RECORD_ITEM = new AddMenuContent(17);
    public static final AddMenuContent UPLOAD_ITEM = new AddMenuContent(18);
    public static final AddMenuContent INVITE_ITEM = new AddMenuContent(19);
    public static final AddMenuContent LEAVE_ITEM = new AddMenuContent(20);
    public static final AddMenuContent EDIT_ITEM = new AddMenuContent(22);
    public static final AddMenuContent ORGANIZE_ITEM = new AddMenuContent(23);
    public static final AddMenuContent ADD_COLUMN_ITEM = new AddMenuContent(24);
    public static final AddMenuContent SHARE_ITEM = new AddMenuContent(25);
    public static final AddMenuContent RESEND_INVITE_ITEM = new AddMenuContent(26);
    public static final AddMenuContent REMOVE_BUTTON_ITEM = new AddMenuContent(27);
    public static final AddMenuContent CAN_ADD_ITEM = new AddMenuContent(29);
    /**
     * Chooses the branch in both invoke and content; it is final and the only instance field, so
     * an instance's behaviour is fixed when it is built.
     */
    public final int index;

    public AddMenuContent(int i) {
        // The arity 2 passed to the Kotlin Lambda base matches the two parameters of
        // Function2.invoke.
        super(2);
        this.index = i;
    }

    /**
     * Renders the composable for this index. Each case casts composer to ComposerImpl only
     * inside the skip check.
     */
    public final void content(Composer composer, int changed) {
        // Every case repeats one skip check and differs only in the string resource and icon given
        // to menuItem, so a new entry needs a constant and a case here but no change to invoke,
        // whose default already forwards every nonzero index.
        switch (this.index) {
            case 3:
                // The mask keeps bits 0, 1 and 3: changed 2 or 6 gives 2 and reaches the skip
                // check, while 0 gives 0 and 3 gives 3, so in those cases the item is emitted
                // without a skip check.
                if ((changed & 11) == 2) {
                    // A Composer that is not a ComposerImpl throws ClassCastException here only
                    // when the mask matches; other flag values never reach the cast.
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        // When the composer is skipping, skipToGroupEnd moves past this group so
                        // the previously emitted item is kept and menuItem is not called again.
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                // Only the string resource and icon vary between cases; the null argument and the
                // constants 390 and 2 are the same in every call.
                AppUtils.menuItem(R.string.label_remove, null, SourceIcons.REMOVE, composer, 390, 2);
                return;
            case 5:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_gallery, null, SourceIcons.GALLERY, composer, 390, 2);
                return;
            case 6:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_camera, null, SourceIcons.CAMERA, composer, 390, 2);
                return;
            case 7:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.label_unsplash, null, SourceIcons.UNSPLASH, composer, 390, 2);
                return;
            // Cases 5 through 8, together with index 3, all take their icons from SourceIcons.
            case 8:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_giphy, null, SourceIcons.GIPHY, composer, 390, 2);
                return;
            case 11:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_create_collection, null, CollectionIcons.CREATE, composer, 390, 2);
                return;
            // Trace: JOIN_COLLECTION_ITEM.invoke(composer, 0) reaches case 12; 0 & 11 is 0, so no
            // skip check runs, and menuItem gets button_join_collection with CollectionIcons.JOIN.
            case 12:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_join_collection, null, CollectionIcons.JOIN, composer, 390, 2);
                return;
            // The space pair at 14 and 15 mirrors the collection pair at 11 and 12, swapping
            // CollectionIcons for SpaceIcons.
            case 14:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_create_space, null, SpaceIcons.CREATE, composer, 390, 2);
                return;
            case 15:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_join_space, null, SpaceIcons.JOIN, composer, 390, 2);
                return;
            // Cases 17 and 18 use MediaIcons; 16 has no case and would render the can-add item.
            case 17:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.label_record, null, MediaIcons.RECORD, composer, 390, 2);
                return;
            case 18:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.label_upload, null, MediaIcons.UPLOAD, composer, 390, 2);
                return;
            // Indices 19 through 25 all take their icons from ActionIcons; 21 has no case and
            // would fall to the default.
            case 19:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_invite, null, ActionIcons.INVITE, composer, 390, 2);
                return;
            case 20:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_leave, null, ActionIcons.LEAVE, composer, 390, 2);
                return;
            case 22:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_edit, null, ActionIcons.EDIT, composer, 390, 2);
                return;
            case 23:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_organize, null, ActionIcons.ORGANIZE, composer, 390, 2);
                return;
            case 24:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_add_column, null, ActionIcons.ADD_COLUMN, composer, 390, 2);
                return;
            case 25:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_share, null, ActionIcons.SHARE, composer, 390, 2);
                return;
            case 26:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_resend_invite, null, MemberIcons.RESEND_INVITE, composer, 390, 2);
                return;
            // This remove entry uses button_remove with MemberIcons, unlike the index 3 entry,
            // which pairs label_remove with SourceIcons.
            case 27:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.menuItem(R.string.button_remove, null, MemberIcons.REMOVE, composer, 390, 2);
                return;
            // Calling content directly on STRING_NO_OP also lands here, since 0 has no case in
            // this switch, and draws the can-add item.
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                // The can-add entry is the only item whose icon set, CanAddIcons, appears in no
                // other case.
                AppUtils.menuItem(R.string.button_can_add, null, CanAddIcons.CAN_ADD, composer, 390, 2);
                return;
        }
    }

    /**
     * Returns Unit on every path; the index alone picks the branch, so the argument types must
     * match what that branch casts to.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                // A null passes both casts, but a non-String throws ClassCastException here,
                // before the null check runs.
                String str = (String) obj;
                String str2 = (String) obj2;
                // Throws if the first string is null, naming it by the given label; the second
                // string is never checked.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                return unit;
            }
            default:
                // obj must be a Composer and obj2 a Number. intValue truncates, so 2.9 becomes 2.
                content((Composer) obj, ((Number) obj2).intValue());
                // Returns Unit even though content returns nothing, so callers expecting a
                // Function2 result get a non-null value.
                return unit;
        }
    }
}
