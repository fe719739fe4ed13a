/*
 * A single click listener whose behaviour depends on kind, with target cast to a different type
 * for each value. Kind 0 handles DialogController buttons, kind 1 a Toolbar, and kind 2 a
 * TrackSelectionView (the one-argument constructor selects it). Any other kind is handled by the
 * date picker package's class l. Kind 0 sends the clicked button's stored message, then posts
 * message 1 with the dialog. Kind 1 collapses an expanded action view. Kind 2 edits the view's
 * override map and then calls a(). The default branch calls b0 with 1 when q1 is 2, and with 2
 * when q1 is 1.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewClickListener implements View.OnClickListener {
    public int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ViewClickListener(TrackSelectionView trackSelectionView) {
        this(trackSelectionView, 2);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Message message;
                Message obtained;
                DialogController controller = (DialogController) this.target;
                // Message.obtain makes a copy, so the stored message survives and can be sent
                // again on later clicks. A button without a stored message sends nothing.
                if (view == controller.positiveButton && (message = controller.positiveMessage) != null) {
                    obtained = Message.obtain(message);
                } else if (view == controller.negativeButton && (message = controller.negativeMessage) != null) {
                    obtained = Message.obtain(controller.negativeMessage);
                } else if (view == controller.neutralButton && (message = controller.neutralMessage) != null) {
                    obtained = Message.obtain(controller.neutralMessage);
                } else {
                    obtained = null;
                }
                if (obtained != null) {
                    obtained.sendToTarget();
                }
                // Dismiss the dialog after any button.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 1:
                // Nothing happens when c1 is null or its r is null.
                androidx.appcompat.widget.h menuPresenter = ((Toolbar) this.target).c1;
                ExpandableMenuItem expandedItem = menuPresenter == null ? null : menuPresenter.r;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 2:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                // Clicking y sets C0 to true and clears the overrides. Clicking u0 sets C0 to
                // false and clears them. Any other view is a track row carrying a TrackTag.
                if (view == trackSelectionView.y) {
                    trackSelectionView.C0 = true;
                    trackSelectionView.x0.clear();
                } else if (view == trackSelectionView.u0) {
                    trackSelectionView.C0 = false;
                    trackSelectionView.x0.clear();
                } else {
                    trackSelectionView.C0 = false;
                    Object tag = view.getTag();
                    // A view without a tag throws a NullPointerException here before the cast.
                    tag.getClass();
                    TrackTag trackTag = (TrackTag) tag;
                    MediaTrackGroup trackGroup = trackTag.group.mediaTrackGroup;
                    int trackIndex = trackTag.trackIndex;
                    HashMap overrides = trackSelectionView.x0;
                    TrackOverride override = (TrackOverride) overrides.get(trackGroup);
                    // When the group has no override yet and z0 is false, existing overrides are
                    // cleared first, so only this group ends up with a single-track override.
                    if (override == null) {
                        if (!trackSelectionView.z0 && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(trackGroup, new TrackOverride(trackGroup, ListUtil.of(trackIndex)));
                    } else {
                        ArrayList indices = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean adaptive = trackSelectionView.y0 && trackTag.group.adaptiveSupported;
                        // Several tracks may be selected, so a checked one can be unchecked.
                        boolean multiSelect = adaptive || (trackSelectionView.z0 && trackSelectionView.w0.size() > 1);
                        // Integer.valueOf makes remove delete the value rather than the position.
                        // For example, with [0, 2] and trackIndex 2 the result is [0]. Removing
                        // the last index drops the group's entry entirely.
                        if (isChecked && multiSelect) {
                            indices.remove(Integer.valueOf(trackIndex));
                            if (indices.isEmpty()) {
                                overrides.remove(trackGroup);
                            } else {
                                overrides.put(trackGroup, new TrackOverride(trackGroup, indices));
                            }
                        } else if (!isChecked) {
                            if (adaptive) {
                                indices.add(Integer.valueOf(trackIndex));
                                overrides.put(trackGroup, new TrackOverride(trackGroup, indices));
                            } else {
                                overrides.put(trackGroup, new TrackOverride(trackGroup, ListUtil.of(trackIndex)));
                            }
                        }
                    }
                }
                // a() is called after every kind 2 click, whichever branch ran.
                trackSelectionView.a();
                return;
            default:
                com.google.android.material.datepicker.l picker = (com.google.android.material.datepicker.l) this.target;
                int mode = picker.q1;
                if (mode == 2) {
                    picker.b0(1);
                    return;
                } else if (mode == 1) {
                    picker.b0(2);
                    return;
                } else {
                    return;
                }
        }
    }
}
