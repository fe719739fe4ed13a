package unnamed;

import com.google.android.gms.common.Feature;

/** BookmarksScreenKt's copies of library members, moved out whole; left out of the build (see README, "Screen hub files"). */
public abstract class BookmarksScreenKtLibraryCopies {
    /**
     * Play services feature descriptor named "moduleinstall" at version 7; callers compare against
     * it, so both values must stay as given.
     */
    public static final Feature MODULE_INSTALL_FEATURE = new Feature(7L, "moduleinstall");
    public static final Feature[] moduleInstallFeatures = {BookmarksScreenKt.MODULE_INSTALL_FEATURE};
}
