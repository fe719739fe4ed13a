/*
 * Rebuilds a payload from a Parcel by reading, in fixed order, a length-prefixed byte array, a
 * required name and a timestamp.
 */
package unnamed;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelablePayload {
    public final byte[] data;

    public final String name;

    public final long timestamp;

    public ParcelablePayload(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int read first sizes the array, and the read order must match the order in which the
        // parcel was written.
        this.data = new byte[parcel.readInt()];
        parcel.readByteArray(this.data);
        final String string = parcel.readString();
        Intrinsics.checkNotNull((Object)string);
        this.name = string;
        this.timestamp = parcel.readLong();
    }
}
