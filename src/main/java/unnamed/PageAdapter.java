/*
 * Converts PageData to and from a JSON object with fourteen fields. onEvent writes every field in
 * a fixed order, choosing a per-field adapter: plain or nullable strings, a nullable list of
 * children, nullable wrapped object adapters, and raw strings for the two enums. resolve accepts
 * names in any order by matching them against responseNames, keeps the last value seen for each,
 * and builds PageData once selectName gives an index outside the listed cases.
 */
package unnamed;

import java.util.List;

public final class PageAdapter implements MemberScopeProvider {
    /**
     * Stateless shared instance; both methods keep everything in locals.
     */
    public static final PageAdapter instance = new PageAdapter();
    /**
     * Positions here are the case numbers in resolve: index 0 means id and 13 means copyAllowed,
     * so adding or reordering names needs matching changes to the switch.
     */
    public static final List responseNames = CollectionUtils2.listOfElements("id", "title", "description", "children", "coverImage", "coverImageModeEnum", "visibilityEnum", "layoutEnum", "createdTime", "updatedTime", "creator", "hostProfile", "permissions", "copyAllowed");

    @Override // unnamed.MemberScopeProvider
    public final void onEvent(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        // obj must be a PageData; anything else fails at this cast with ClassCastException.
        PageData pageData = (PageData) obj;
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        Intrinsics.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        Intrinsics.checkNotNullParameter("value", pageData);
        jsonWriter.name("id");
        // The same StringAdapter serves both id and title, while description, createdTime and
        // updatedTime use NullableStringAdapter.
        NullableAdapter nullableAdapter = Adapters.StringAdapter;
        nullableAdapter.onEvent(jsonWriter, customScalarAdapters, pageData.id);
        jsonWriter.name("title");
        nullableAdapter.onEvent(jsonWriter, customScalarAdapters, pageData.title);
        jsonWriter.name("description");
        Adapters.NullableStringAdapter.onEvent(jsonWriter, customScalarAdapters, pageData.description);
        jsonWriter.name("children");
        // children goes through a nullable list adapter whose elements use ChildAdapter.
        Adapters.nullable(Adapters.list(ChildAdapter.instance)).onEvent(jsonWriter, customScalarAdapters, pageData.children);
        jsonWriter.name("coverImage");
        // Each object field builds a new AdaptedRequest with flag true around its adapter and
        // wraps it in nullable on every call; resolve builds the same wrappers for reading.
        Adapters.nullable(new AdaptedRequest(CoverImageAdapter.instance, true)).onEvent(jsonWriter, customScalarAdapters, pageData.coverImage);
        jsonWriter.name("coverImageModeEnum");
        Adapters.nullable(CoverImageModeAdapter.modeAdapter).onEvent(jsonWriter, customScalarAdapters, pageData.coverImageModeEnum);
        jsonWriter.name("visibilityEnum");
        VisibilityEnum visibilityEnum = pageData.visibilityEnum;
        // The enums skip the adapter layer: each is checked with checkNotNullParameter and written
        // as its rawValue string.
        Intrinsics.checkNotNullParameter("value", visibilityEnum);
        jsonWriter.value(visibilityEnum.rawValue);
        jsonWriter.name("layoutEnum");
        LayoutType layoutType = pageData.layoutEnum;
        Intrinsics.checkNotNullParameter("value", layoutType);
        jsonWriter.value(layoutType.rawValue);
        jsonWriter.name("createdTime");
        Adapters.NullableStringAdapter.onEvent(jsonWriter, customScalarAdapters, pageData.createdTime);
        jsonWriter.name("updatedTime");
        Adapters.NullableStringAdapter.onEvent(jsonWriter, customScalarAdapters, pageData.updatedTime);
        jsonWriter.name("creator");
        Adapters.nullable(new AdaptedRequest(CreatorAdapter.instance, true)).onEvent(jsonWriter, customScalarAdapters, pageData.creator);
        jsonWriter.name("hostProfile");
        Adapters.nullable(new AdaptedRequest(HostProfileAdapter.instance, true)).onEvent(jsonWriter, customScalarAdapters, pageData.hostProfile);
        jsonWriter.name("permissions");
        Adapters.nullable(new AdaptedRequest(PermissionsAdapter.instance, true)).onEvent(jsonWriter, customScalarAdapters, pageData.permissions);
        jsonWriter.name("copyAllowed");
        Adapters.NullableBooleanAdapter.onEvent(jsonWriter, customScalarAdapters, pageData.copyAllowed);
    }

    @Override // unnamed.MemberScopeProvider
    public final Object resolve(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter("reader", jsonReader2);
        Intrinsics.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // Every field starts null and is set when its name arrives; a name seen twice keeps its
        // last value, and a name never seen leaves the field null.
        String id = null;
        String title = null;
        String description = null;
        Children2 children = null;
        TypeHolder coverImage = null;
        CoverImageMode coverImageMode = null;
        VisibilityEnum visibilityEnum = null;
        LayoutType layoutType = null;
        String createdTime = null;
        String updatedTime = null;
        CreatorData creator = null;
        HostProfileData hostProfile = null;
        PermissionsData permissions = null;
        // bool carries the copyAllowed value.
        Boolean bool = null;
        while (true) {
            switch (jsonReader2.selectName(responseNames)) {
                case 0:
                    id = (String) Adapters.StringAdapter.resolve(jsonReader2, customScalarAdapters);
                    break;
                case 1:
                    title = (String) Adapters.StringAdapter.resolve(jsonReader2, customScalarAdapters);
                    break;
                case 2:
                    description = (String) Adapters.NullableStringAdapter.resolve(jsonReader2, customScalarAdapters);
                    break;
                case 3:
                    children = (Children2) Adapters.nullable(Adapters.list(ChildAdapter.instance)).resolve(jsonReader2, customScalarAdapters);
                    break;
                case 4:
                    coverImage = (TypeHolder) Adapters.nullable(new AdaptedRequest(CoverImageAdapter.instance, true)).resolve(jsonReader2, customScalarAdapters);
                    break;
                case 5:
                    coverImageMode = (CoverImageMode) Adapters.nullable(CoverImageModeAdapter.modeAdapter).resolve(jsonReader2, customScalarAdapters);
                    break;
                case 6: {
                    // The raw string is compared with each constant's rawValue in declaration
                    // order; the first match ends the loop, and running past the last constant
                    // leaves visibilityEnum null.
                    String rawVisibility = jsonReader2.nextString();
                    Intrinsics.checkNotNull(rawVisibility);
                    VisibilityEnum.Companion.getClass();
                    VisibilityEnum[] visibilityValues = VisibilityEnum.values();
                    int length = visibilityValues.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            visibilityEnum = null;
                            break;
                        }
                        visibilityEnum = visibilityValues[i];
                        if (Intrinsics.areEqual(visibilityEnum.rawValue, rawVisibility)) {
                            break;
                        }
                        i++;
                    }
                    // Values this client does not know map to UNKNOWN__.
                    if (visibilityEnum == null) {
                        visibilityEnum = VisibilityEnum.UNKNOWN__;
                    }
                    break;
                }
                case 7: {
                    // Same lookup as case 6, but over LayoutType; a string with no matching
                    // rawValue becomes LayoutType.UNKNOWN__.
                    String rawLayout = jsonReader2.nextString();
                    Intrinsics.checkNotNull(rawLayout);
                    LayoutType.Companion.getClass();
                    LayoutType[] layoutValues = LayoutType.values();
                    int length = layoutValues.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            layoutType = null;
                            break;
                        }
                        layoutType = layoutValues[i];
                        if (Intrinsics.areEqual(layoutType.rawValue, rawLayout)) {
                            break;
                        }
                        i++;
                    }
                    if (layoutType == null) {
                        layoutType = LayoutType.UNKNOWN__;
                    }
                    break;
                }
                case 8:
                    createdTime = (String) Adapters.NullableStringAdapter.resolve(jsonReader2, customScalarAdapters);
                    break;
                case 9:
                    updatedTime = (String) Adapters.NullableStringAdapter.resolve(jsonReader2, customScalarAdapters);
                    break;
                case 10:
                    creator = (CreatorData) Adapters.nullable(new AdaptedRequest(CreatorAdapter.instance, true)).resolve(jsonReader2, customScalarAdapters);
                    break;
                case 11:
                    hostProfile = (HostProfileData) Adapters.nullable(new AdaptedRequest(HostProfileAdapter.instance, true)).resolve(jsonReader2, customScalarAdapters);
                    break;
                case 12:
                    permissions = (PermissionsData) Adapters.nullable(new AdaptedRequest(PermissionsAdapter.instance, true)).resolve(jsonReader2, customScalarAdapters);
                    break;
                case 13:
                    bool = (Boolean) Adapters.NullableBooleanAdapter.resolve(jsonReader2, customScalarAdapters);
                    break;
                // Any index other than 0 to 13 ends the loop and builds the result.
                default:
                    // If id, title, visibilityEnum or layoutEnum never appeared, its variable is
                    // still null when checkNotNull sees it; the other ten fields may stay null.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(visibilityEnum);
                    Intrinsics.checkNotNull(layoutType);
                    // Arguments follow responseNames order, with bool passed last as copyAllowed.
                    return new PageData(id, title, description, children, coverImage, coverImageMode, visibilityEnum, layoutType, createdTime, updatedTime, creator, hostProfile, permissions, bool);
            }
        }
    }
}
