/*
 * One Parcelable creator serves six kinds of saved state, chosen by the kind given at
 * construction: 0 restores a snapshot mutable state, 1 an empty saved state, 2 a drawer layout
 * state, 3 a view pager state, 4 a parcelable sparse array, and any other value an extendable
 * saved state. Both createFromParcel overloads and newArray switch on the same kind, so each
 * instance reads and allocates only its own type. The overload without a loader passes null, which
 * readMutableState replaces with this class's own loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.customview.view.AbsSavedState;
import androidx.drawerlayout.widget.DrawerLayout$SavedState;
import androidx.viewpager.widget.ViewPager$SavedState;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Chooses the restored type, and any value outside 0 to 4 falls into the default branch.
     */
    public final int kind;

    public ParcelableStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return ParcelableStateCreator.readMutableState(parcel, classLoader);
            case 1:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                // Kind 1 expects the parcel to hold only a null super state, and a non-null value
                // throws.
                if (readParcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.r;
            case 2:
                return new DrawerLayout$SavedState(parcel, classLoader);
            case 3:
                return new ViewPager$SavedState(parcel, classLoader);
            case 4:
                return new ParcelableSparseArray(parcel, classLoader);
            default:
                return new ExtendableSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Only kind 0 checks the parcel for null here, and readMutableState checks it
                // again.
                Preconditions.checkNotNullParameter("parcel", parcel);
                return ParcelableStateCreator.readMutableState(parcel, null);
            case 1:
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.r;
            case 2:
                return new DrawerLayout$SavedState(parcel, null);
            case 3:
                return new ViewPager$SavedState(parcel, null);
            case 4:
                return new ParcelableSparseArray(parcel, null);
            default:
                return new ExtendableSavedState(parcel, (ClassLoader) null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays are typed per kind, for example kind 3 with size 2 gives a ViewPager$SavedState
        // array of length 2.
        switch (this.kind) {
            case 0:
                return new ParcelableSnapshotMutableState[i];
            case 1:
                return new AbsSavedState[i];
            case 2:
                return new DrawerLayout$SavedState[i];
            case 3:
                return new ViewPager$SavedState[i];
            case 4:
                return new ParcelableSparseArray[i];
            default:
                return new ExtendableSavedState[i];
        }
    }

    /**
     * Reads the value first and then the policy code, so the parcel must have been written in that
     * same order.
     */
    public static ParcelableSnapshotMutableState readMutableState(Parcel parcel, ClassLoader classLoader) {
        SnapshotMutationPolicy policy;
        Preconditions.checkNotNullParameter("parcel", parcel);
        if (classLoader == null) {
            // Falls back to this class's loader so that readValue has one to resolve classes with
            // when the caller passes none.
            classLoader = ParcelableStateCreator.class.getClassLoader();
        }
        Object readValue = parcel.readValue(classLoader);
        // The stored int selects the mutation policy of the restored state.
        int readInt = parcel.readInt();
        // Codes 0, 1 and 2 each map to one policy, while any other code, for example 3, throws
        // "Unsupported MutableState policy 3 was restored".
        if (readInt == 0) {
            policy = og8.a;
        } else if (readInt == 1) {
            policy = zxb.a;
        } else if (readInt != 2) {
            throw new IllegalStateException(StringConcat.concat("Unsupported MutableState policy ", readInt, " was restored"));
        } else {
            policy = h3a.a;
        }
        return new ParcelableSnapshotMutableState(readValue, policy);
    }
}
