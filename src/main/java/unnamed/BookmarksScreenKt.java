/*
 * Static helpers that unwrap the current value of a Compose State into a concrete type: a string,
 * a boolean, an ImageDefinition, a CollectionState, or a Dp reduced to its raw float. Each helper
 * reads getValue() once and casts the result. When called during composition, that read is
 * observed, so the caller recomposes whenever the state changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import com.google.android.gms.common.Feature;
import com.telsavia.commons.data.Column;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;
import com.telsavia.telsavia.ui.component.screen.CameraViewModel;
import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel;
import com.telsavia.telsavia.ui.component.screen.CollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

/**
 * Declared abstract and holding only static methods, so it is used without creating instances.
 */
public abstract class BookmarksScreenKt {

    /**
     * The cast is unchecked at compile time, so a state carrying another type fails with
     * ClassCastException here. A null value is returned as null.
     */
    public static final String readText(State actionState) {
        return (String) actionState.getValue();
    }

    public static final ImageDefinition readImage(State actionState) {
        return (ImageDefinition) actionState.getValue();
    }

    /**
     * Unboxing the Boolean means a state holding null throws NullPointerException rather than
     * returning false.
     */
    public static final boolean readFlag(State actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final String readTitle(State actionState) {
        return (String) actionState.getValue();
    }

    /**
     * Returns the Dp's raw float and drops the unit: a state holding 16.dp yields 16.0f, which is
     * still in density-independent pixels, not pixels.
     */
    public static final float readWidth(State actionState) {
        return ((Dp) actionState.getValue()).getValue();
    }

    public static final boolean readVisible(State actionState) {
        return (Boolean) actionState.getValue();
    }

    /**
     * Same Dp unwrapping as readWidth, so the number stays in dp.
     */
    public static final float readHeight(State actionState) {
        return ((Dp) actionState.getValue()).getValue();
    }

    public static final boolean readEnabled(State actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final float readOffset(State actionState) {
        return ((Dp) actionState.getValue()).getValue();
    }

    public static final boolean readExpanded(State actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final float readPadding(State actionState) {
        return ((Dp) actionState.getValue()).getValue();
    }

    public static final boolean readSelected(State actionState) {
        return (Boolean) actionState.getValue();
    }

    public static final boolean readChecked(State actionState) {
        return (Boolean) actionState.getValue();
    }




    /**
     * Same unboxing rule as the flag readers: a null in the state throws instead of reading as
     * disabled.
     */
    public static final boolean isSaveEnabled(State state) {
        return (Boolean) state.getValue();
    }


    /**
     * A null UI state is returned as null rather than failing, so callers see an absent
     * CollectionState directly.
     */
    public static final CollectionState getCollectionUiState(State actionState) {
        return (CollectionState) actionState.getValue();
    }

}
