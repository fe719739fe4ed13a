/*
 * Native library source named lib-main whose unpacker is a com.facebook.soloader.c given this
 * instance as both arguments.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class MainLibrarySoSource extends com.facebook.soloader.e {
    public MainLibrarySoSource(Context context) {
        super(context, "lib-main");
    }

    @Override
    public final LibraryUnpacker i() throws IOException {
        return new com.facebook.soloader.c(this, this);
    }
}
