/*
 * Converts ProfileSettings to and from JSON as thirteen nullable Booleans, through a streaming
 * JsonReader and JsonWriter. fromJson matches each incoming key against PROFILE_FIELD_NAMES and
 * stores the value in the local for that position; toJson writes every field under the same names
 * in the same order. The list order and the case numbers in fromJson must stay in step, since
 * moving or adding a name in only one place would put values into the wrong fields without any
 * error, all fields sharing one type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileSettingsAdapter implements Handler2 {
    /**
     * Position 0 is ownProfileCuration and position 12 is setHandle, matching the case numbers in
     * fromJson.
     */
    public static final List PROFILE_FIELD_NAMES = CollectionUtils2.listOfElements(new String[]{"ownProfileCuration", "editOwnProfile", "following", "followers", "collectionVisibility", "search", "imageIntegration", "videoIntegration", "youtubeIntegration", "bookmarks", "socialLinks", "socialMediaSharing", "setHandle"});

    public static ProfileSettings fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter("reader", reader);
        Intrinsics.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // Every field starts as null, so a key missing from the input leaves that field null in
        // the result.
        Boolean ownProfileCuration = null;
        Boolean editOwnProfile = null;
        Boolean following = null;
        Boolean followers = null;
        Boolean collectionVisibility = null;
        Boolean search = null;
        Boolean imageIntegration = null;
        Boolean videoIntegration = null;
        Boolean youtubeIntegration = null;
        Boolean bookmarks = null;
        Boolean socialLinks = null;
        Boolean socialMediaSharing = null;
        Boolean setHandle = null;
        // Loops until selectName gives an index outside the list; each matched value is read
        // before the next name is asked for.
        while (true) {
            // Returns the key's position in the list, e.g. "following" gives 2; a key seen twice
            // overwrites its earlier value.
            switch (reader.selectName(PROFILE_FIELD_NAMES)) {
                case 0:
                    ownProfileCuration = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    editOwnProfile = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    following = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    followers = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    collectionVisibility = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    search = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    imageIntegration = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    videoIntegration = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    youtubeIntegration = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    bookmarks = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 10:
                    socialLinks = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 11:
                    socialMediaSharing = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 12:
                    setHandle = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                // Any index outside 0 to 12 ends parsing and builds the object from the values
                // gathered so far.
                default:
                    // Arguments go in list order; swapping two would mix up fields silently, as
                    // all are Boolean.
                    return new ProfileSettings(ownProfileCuration, editOwnProfile, following, followers, collectionVisibility, search, imageIntegration, videoIntegration, youtubeIntegration, bookmarks, socialLinks, socialMediaSharing, setHandle);
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ProfileSettings value) {
        Intrinsics.checkNotNullParameter("writer", writer);
        Intrinsics.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // value itself must be non-null, but its fields may be null and are passed to the nullable
        // adapter as they are.
        Intrinsics.checkNotNullParameter("value", value);
        // No beginObject or endObject is called here, so the caller must wrap these name and value
        // pairs in an object.
        writer.name("ownProfileCuration");
        // One adapter instance serves all thirteen fields, since every one is a nullable Boolean.
        StringAdapter stringAdapter = Adapters.NullableBooleanAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.ownProfileCuration);
        writer.name("editOwnProfile");
        stringAdapter.toJson(writer, customScalarAdapters, value.editOwnProfile);
        writer.name("following");
        stringAdapter.toJson(writer, customScalarAdapters, value.following);
        writer.name("followers");
        stringAdapter.toJson(writer, customScalarAdapters, value.followers);
        writer.name("collectionVisibility");
        stringAdapter.toJson(writer, customScalarAdapters, value.collectionVisibility);
        writer.name("search");
        stringAdapter.toJson(writer, customScalarAdapters, value.search);
        writer.name("imageIntegration");
        stringAdapter.toJson(writer, customScalarAdapters, value.imageIntegration);
        writer.name("videoIntegration");
        stringAdapter.toJson(writer, customScalarAdapters, value.videoIntegration);
        writer.name("youtubeIntegration");
        stringAdapter.toJson(writer, customScalarAdapters, value.youtubeIntegration);
        writer.name("bookmarks");
        stringAdapter.toJson(writer, customScalarAdapters, value.bookmarks);
        writer.name("socialLinks");
        stringAdapter.toJson(writer, customScalarAdapters, value.socialLinks);
        writer.name("socialMediaSharing");
        stringAdapter.toJson(writer, customScalarAdapters, value.socialMediaSharing);
        writer.name("setHandle");
        // Write order follows the list order, so the output reads back through fromJson field by
        // field.
        stringAdapter.toJson(writer, customScalarAdapters, value.setHandle);
    }
}
