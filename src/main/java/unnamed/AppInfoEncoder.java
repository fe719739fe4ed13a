/*
 * Encoder that writes an AppInfo's package name, version name, build version and device
 * manufacturer into a DataEncoderContext as named fields. The four field descriptors are created
 * once in the static block and shared by the single INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class AppInfoEncoder implements Encoder {
    public static final AppInfoEncoder INSTANCE;
    public static final FieldDescriptor packageNameKey;
    public static final FieldDescriptor versionNameKey;
    public static final FieldDescriptor appBuildVersionKey;
    public static final FieldDescriptor deviceManufacturerKey;

    static {
        INSTANCE = new AppInfoEncoder();
        packageNameKey = FieldDescriptor.forName("packageName");
        versionNameKey = FieldDescriptor.forName("versionName");
        appBuildVersionKey = FieldDescriptor.forName("appBuildVersion");
        deviceManufacturerKey = FieldDescriptor.forName("deviceManufacturer");
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // The casts assume the caller passes an AppInfo and a DataEncoderContext. Any other type
        // fails with ClassCastException before anything is written.
        final AppInfo appInfo = (AppInfo) value;
        final DataEncoderContext dataEncoderContext2 = (DataEncoderContext) context;
        // Fields are added in a fixed order, each keyed by its descriptor's name.
        dataEncoderContext2.add(AppInfoEncoder.packageNameKey, appInfo.packageName);
        dataEncoderContext2.add(AppInfoEncoder.versionNameKey, appInfo.versionName);
        dataEncoderContext2.add(AppInfoEncoder.appBuildVersionKey, appInfo.appBuildVersion);
        dataEncoderContext2.add(AppInfoEncoder.deviceManufacturerKey, appInfo.deviceManufacturer);
    }
}
