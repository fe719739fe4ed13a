/*
 * Packs many small single-argument callbacks into one class. Each instance's behaviour is fixed by
 * the integer tag passed at construction and is dispatched in invoke. Cases run only for their
 * side effects return UnitValue.INSTANCE. Accessor cases return a field of a collection or content
 * object. The remaining numeric tags turn the argument into an int and pass it through mapInt.
 */
package unnamed;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;
import com.telsavia.commons.data.classroom.Content;
import com.telsavia.database.listing.ListedCollection;
import com.telsavia.database.listing.VersionedListedCollection;

/** Single-argument functions sharing one class; {@link #tag} selects the behaviour. */
public final class SelectorFunction extends ArityLambda implements UnaryFunction {
    public static final SelectorFunction CONTENT_TYPE_CHECK = new SelectorFunction(0);
    public static final SelectorFunction FLOAT_CHANGE = new SelectorFunction(1);
    public static final SelectorFunction STRING_CHECK_2 = new SelectorFunction(2);
    public static final SelectorFunction STRING_CHECK_3 = new SelectorFunction(3);
    public static final SelectorFunction STRING_CHECK_4 = new SelectorFunction(4);
    public static final SelectorFunction STRING_CHECK_5 = new SelectorFunction(5);
    public static final SelectorFunction MEDIA_IGNORED = new SelectorFunction(6);
    public static final SelectorFunction EMPTY_ITEM_MODEL = new SelectorFunction(8);
    public static final SelectorFunction PUBLISHED_TO = new SelectorFunction(9);
    public static final SelectorFunction LISTED_COLLECTION_FALSE = new SelectorFunction(10);
    public static final SelectorFunction VERSIONED_COLLECTION_FALSE = new SelectorFunction(11);
    public static final SelectorFunction NULLABLE_COLLECTION_ID = new SelectorFunction(12);
    public static final SelectorFunction COLLECTION_IDENTITY = new SelectorFunction(13);
    public static final SelectorFunction COLLECTION_ID = new SelectorFunction(14);
    public static final SelectorFunction COLLECTION_SORT_KEY = new SelectorFunction(15);
    public static final SelectorFunction VERSIONED_COLLECTION_ID = new SelectorFunction(16);
    public static final SelectorFunction VERSIONED_COLLECTION_SORT_KEY = new SelectorFunction(17);
    public static final SelectorFunction REMOTE_CONFIG_SETTINGS = new SelectorFunction(18);
    public static final SelectorFunction INT_IDENTITY_21 = new SelectorFunction(21);
    public static final SelectorFunction INT_IDENTITY_22 = new SelectorFunction(22);
    public static final SelectorFunction INT_IDENTITY_23 = new SelectorFunction(23);
    public static final SelectorFunction INT_IDENTITY_24 = new SelectorFunction(24);
    public static final SelectorFunction INT_IDENTITY_25 = new SelectorFunction(25);
    public static final SelectorFunction INT_IDENTITY_26 = new SelectorFunction(26);
    public static final SelectorFunction INT_NEGATE = new SelectorFunction(27);
    public static final SelectorFunction KEYFRAMES = new SelectorFunction(28);
    public static final SelectorFunction DIVIDE_BY_SIX = new SelectorFunction(29);
    /**
     * The only per-instance state. Any tag without a case in invoke is sent to mapInt.
     */
    public final int tag;

    public SelectorFunction(int tag) {
        super(1);
        this.tag = tag;
    }

    /**
     * Tags 21 to 26 return the input unchanged and 27 negates it, so 5 becomes -5. Every other tag
     * divides by six.
     */
    public final Integer mapInt(int i) {
        switch (tag) {
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return i;
            case 27:
                return -i;
            default:
                // Integer division truncates toward zero: 20 gives 3, and -7 gives -1.
                return i / 6;
        }
    }

    public final void checkString(String s) {
        Preconditions.have("it", s);
    }

    @Override
    public final Object invoke(Object o) {
        // Shared result for the cases that only act on or check their argument.
        UnitValue unit = UnitValue.INSTANCE;
        switch (tag) {
            // Only hands the argument to Preconditions.have under the name "it".
            case 0:
                Preconditions.have("it", (GPHContentType) o);
                return unit;
            case 1:
                ((Number) o).floatValue();
                // The float conversion result is discarded. The number itself plays no part in the
                // change notification.
                ValueChangeNotifier.notifyChanged();
                return unit;
            case 2:
            case 3:
            case 4:
            case 5:
                checkString((String) o);
                return unit;
            // The Media argument is cast and otherwise ignored.
            case 6: {
                Media media = (Media) o;
                return unit;
            }
            case 7: {
                long value = ((ColorValue) o).value;
                // The long from this call, made with ColorConstants.BASE and the incoming value,
                // is wrapped in a new ColorValue.
                long composite = androidx.compose.ui.graphics.a.k(ColorConstants.BASE, value);
                return new ColorValue(composite);
            }
            case 8:
                ((Number) o).intValue();
                // The number's value is ignored, and a new ItemModel is built on every call.
                return new ItemModel(null, null, 7);
            case 9: {
                Content content = (Content) o;
                Preconditions.have("it", content);
                return content.getPublishedTo();
            }
            // Cases 10 and 11 answer false for every collection that passes the check.
            case 10:
                Preconditions.have("<anonymous parameter 0>", (ListedCollection) o);
                return Boolean.FALSE;
            case 11:
                Preconditions.have("<anonymous parameter 0>", (VersionedListedCollection) o);
                return Boolean.FALSE;
            // Unlike the neighbouring cases it skips Preconditions.have and maps a null collection
            // to a null id.
            case 12: {
                ListedCollection collection = (ListedCollection) o;
                return collection != null ? collection.id : null;
            }
            case 13: {
                ListedCollection collection = (ListedCollection) o;
                Preconditions.have("it", collection);
                return collection;
            }
            case 14: {
                ListedCollection collection = (ListedCollection) o;
                Preconditions.have("it", collection);
                return collection.id;
            }
            case 15: {
                ListedCollection collection = (ListedCollection) o;
                Preconditions.have("it", collection);
                return collection.sortKey;
            }
            case 16: {
                VersionedListedCollection collection = (VersionedListedCollection) o;
                Preconditions.have("it", collection);
                return collection.id;
            }
            case 17: {
                VersionedListedCollection collection = (VersionedListedCollection) o;
                Preconditions.have("it", collection);
                return collection.sortKey;
            }
            case 18: {
                RemoteConfigSettingsBuilder settings = (RemoteConfigSettingsBuilder) o;
                Preconditions.have("$this$remoteConfigSettings", settings);
                // Every call sets the same fixed minimum fetch interval of 3600 on the builder it
                // receives.
                settings.setMinimumFetchInterval(3600L);
                return unit;
            }
            // Cases 19 and 20 pass the argument back unchanged after the check.
            case 19:
            case 20: {
                Void v = (Void) o;
                Preconditions.have("it", v);
                return v;
            }
            // Configures a 500 ms animation that is at value 0 at both 0 ms and 400 ms. The first
            // keyframe uses the START easing and the second the END easing.
            case 28: {
                KeyframesConfig config = (KeyframesConfig) o;
                Preconditions.have("$this$keyframes", config);
                config.durationMillis = 500;
                KeyframesConfig.withEasing(config.at(0, 0.0F), Easings.START);
                KeyframesConfig.withEasing(config.at(400, 0.0F), Easings.END);
                return unit;
            }
            // Covers tags 21 to 27, 29 and any other unhandled tag. intValue() truncates first, so
            // for DIVIDE_BY_SIX an input of 7.9 becomes 7 and then 1.
            default:
                return mapInt(((Number) o).intValue());
        }
    }
}
