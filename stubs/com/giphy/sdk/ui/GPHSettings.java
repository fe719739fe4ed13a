// Stand-in for the Giphy UI SDK (not served): the picker's settings, handed to it in its arguments.
package com.giphy.sdk.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class GPHSettings implements Parcelable {
    public final GPHContentType[] mediaTypes;
    public final boolean confirmationEnabled;
    public final ImageFormat imageFormat;
    public final int flags;

    public GPHSettings(GPHContentType[] mediaTypes, boolean confirmationEnabled, ImageFormat imageFormat, int flags) {
        this.mediaTypes = mediaTypes;
        this.confirmationEnabled = confirmationEnabled;
        this.imageFormat = imageFormat;
        this.flags = flags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        String[] names = new String[mediaTypes.length];
        for (int i = 0; i < names.length; i++) names[i] = mediaTypes[i].name();
        out.writeStringArray(names);
        out.writeInt(confirmationEnabled ? 1 : 0);
        out.writeString(imageFormat.name());
        out.writeInt(this.flags);
    }

    public static final Creator<GPHSettings> CREATOR = new Creator<GPHSettings>() {
        @Override
        public GPHSettings createFromParcel(Parcel in) {
            String[] names = in.createStringArray();
            GPHContentType[] types = new GPHContentType[names.length];
            for (int i = 0; i < names.length; i++) types[i] = GPHContentType.valueOf(names[i]);
            return new GPHSettings(types, in.readInt() == 1, ImageFormat.valueOf(in.readString()), in.readInt());
        }

        @Override
        public GPHSettings[] newArray(int size) {
            return new GPHSettings[size];
        }
    };
}
