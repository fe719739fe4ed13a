/*
 * Gathers stand-alone static helpers: a command lookup by numeric id, and conversion of a
 * ValueNode tree into plain Java maps, lists, numbers and strings. It also has argument-count
 * checks, value equality, byte concatenation and xor, truncation and 32-bit wrapping of doubles,
 * and escaping of bytes into a literal. A JSON writer for nested maps and lists, a skip loop over
 * an input, and two updates to a search bar's content type and icon complete it. toJavaObject and
 * toJavaMap call each other to walk nested values, and writeJsonValue calls itself.
 * incrementRuntimeCounter and toUnsignedLong build on doubleToUint32. No state is kept here; the
 * only value carried between calls is the counter that incrementRuntimeCounter reads and writes in
 * the object passed in.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.giphy.sdk.ui.GPHContentType;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.CollectionViewModel;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Copies of library members that stood in ChatUiUtils, moved out whole and unchanged. They stay out of the
 * build: each is its library's own (see README, "Screen hub files").
 */
public abstract class ChatUiUtilsLibraryCopies {
    /**
     * The id is parsed as a decimal int and looked up in Command.byId. Text that is not a number
     * throws NumberFormatException from parseInt before the lookup. A null, empty or unknown id
     * ends in IllegalArgumentException naming the id.
     */
    public static Command getCommandById(String commandId) {
        Command cmd = null;
        if (commandId != null && !commandId.isEmpty()) {
            int id = Integer.parseInt(commandId);
            cmd = (Command) Command.byId.get(id);
        }

        if (cmd == null) {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", commandId));
        }

        return cmd;
    }

    /**
     * Maps the null node to null and the undefined node to an empty string. Objects become a
     * HashMap and arrays an ArrayList. A node whose number form is not NaN becomes that Double,
     * and anything else becomes its string form. Null elements are left out of lists, so an array
     * of the null node and the undefined node gives a one-item list holding the empty string.
     */
    public static Object toJavaObject(ValueNode value) {
        if (ValueNode.NULL_VALUE.equals(value)) {
            return null;
        } else if (ValueNode.UNDEFINED_VALUE.equals(value)) {
            return "";
        } else if (value instanceof ObjectNode) {
            return toJavaMap((ObjectNode) value);
        } else if (value instanceof JsArray) {
            ArrayList<Object> ret = new ArrayList<>();

            Iterator<?> iterator = ((JsArray) value).iterator();
            while (iterator.hasNext()) {
                Object jo = toJavaObject((ValueNode) iterator.next());
                if (jo != null) {
                    ret.add(jo);
                }
            }

            return ret;
        } else if (!value.asNumber().isNaN()) {
            return value.asNumber();
        }

        return value.toStringValue();
    }

    /**
     * The keys are copied into a new list before the loop, so the walk goes over a snapshot of the
     * key set. Properties whose value converts to null are left out of the map, while undefined
     * ones stay as empty strings.
     */
    public static HashMap<String, Object> toJavaMap(ObjectNode obj) {
        HashMap<String, Object> map = new HashMap<>();

        for (String key : new ArrayList<String>(obj.properties.keySet())) {
            Object jo = toJavaObject(obj.get(key));

            if (jo != null) {
                map.put(key, jo);
            }
        }

        return map;
    }

    /**
     * Throws when the count differs either way. The message gives the name, the count wanted and
     * the count found, as in "add operation requires 2 parameters found 3".
     */
    public static void requireExactArgs(String name, List args, int required) {
        if (args.size() != required) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, required, args.size()));
        }
    }

    /**
     * Throws only when too few are given; any larger count passes.
     */
    public static void requireMinArgs(String name, List args, int required) {
        if (args.size() < required) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, required, args.size()));
        }
    }

    /**
     * Throws only when too many are given; an empty list passes.
     */
    public static void requireMaxArgs(String name, ArrayList args, int required) {
        if (args.size() > required) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", name, required, args.size()));
        }
    }

    /**
     * True for a whole number at or above zero, so 3.0 passes while NaN, -1.0 and 2.5 fail. A null
     * value gives false rather than throwing.
     */
    public static boolean isNonNegativeInteger(ValueNode value) {
        if (value == null) return false;

        Double num = value.asNumber();

        return !num.isNaN() && num >= 0 && num.equals(Math.floor(num));
    }

    /**
     * Values of different classes are never equal, so a number and a string with the same text
     * differ. Two undefined or two null values are equal. Numbers compare with Double.equals, so
     * NaN equals nothing, itself included, and 0.0 differs from -0.0. Strings and booleans compare
     * by content, and anything else, such as objects and arrays, is equal only to the same
     * instance.
     */
    public static boolean valuesEqual(ValueNode left, ValueNode right) {
        if (!left.getClass().equals(right.getClass())) {
            return false;
        }

        if (left instanceof UndefinedType || left instanceof NullType) {
            return true;
        } else if (left instanceof NumberNode) {
            if (Double.isNaN(left.asNumber()) || Double.isNaN(right.asNumber())) {
                return false;
            } else {
                return left.asNumber().equals(right.asNumber());
            }
        }
        else if (left instanceof StringValue) {
            return left.toStringValue().equals(right.toStringValue());
        } else if (left instanceof BooleanValue) {
            return left.asBoolean().equals(right.asBoolean());
        }

        return left == right;
    }

    /**
     * The first pass sums the lengths. It throws GeneralSecurityException before any add that
     * would pass Integer.MAX_VALUE, so the int never wraps. The second pass copies the arrays in
     * order, so {1,2} and {3} give {1,2,3}, and no arrays at all give an empty array.
     */
    public static byte[] concatBytes(byte[]... input) throws GeneralSecurityException {
        int result = 0;
        for (byte[] bytes : input) {
            if (result > Integer.MAX_VALUE - bytes.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            result += bytes.length;
        }
        byte[] rslt = new byte[result];
        int offset = 0;
        for (byte[] first : input) {
            System.arraycopy(first, 0, rslt, offset, first.length);
            offset += first.length;
        }
        return rslt;
    }

    /**
     * Switches the search bar to text content. It prepares the change, sets GPHContentType.text on
     * the media selector when there is one and on the bar, and finishes the change. It then hands
     * the bar's current query to RecentSearches.updateQuery.
     */
    public static final void setTextContentType(GiphySearchBarView mediaTypeConfig) {
        DbUtils.prepareContentTypeChange(mediaTypeConfig);
        MediaSelectorView selectorView = mediaTypeConfig.getMediaSelectorView$giphy_ui_2_3_10_fresco_v2_5_0_release();
        GPHContentType textContentType = GPHContentType.text;
        if (selectorView != null) {
            selectorView.setGphContentType(textContentType);
        }
        mediaTypeConfig.setContentType$giphy_ui_2_3_10_fresco_v2_5_0_release(textContentType);
        ComposeHelper.finishContentTypeChange(mediaTypeConfig);
        RecentSearches.updateQuery(mediaTypeConfig, mediaTypeConfig.getQuery$giphy_ui_2_3_10_fresco_v2_5_0_release());
    }

    /**
     * A negative count fails checkArgument. When skip makes no progress, one byte is read instead:
     * end of input (-1) stops early without error, and any other byte counts as one skipped.
     * Example: 10 with skips of 4, then 0 plus a byte read, then 5 ends after 4 + 1 + 5.
     */
    public static void skipFully(SkippableInput readTimeout, long paused) {
        ArgumentChecks.checkArgument(paused >= 0L);
        long skipped;
        for (; paused > 0L; paused -= skipped) {
            skipped = readTimeout.skip(paused);
            if (skipped <= 0L) {
                if (readTimeout.read() == -1) {
                    return;
                }
                skipped = 1L;
            }
        }
    }

    /**
     * Stores the new text state, then picks the search button's icon by the state's ordinal.
     * Ordinal 0 refreshes the theme and sets the search drawable loaded through the view's
     * context. Ordinal 1 sets the text drawable by resource id, and any other ordinal changes only
     * the stored state. Without a search bar, the icon is left as it is.
     */
    public static final void updateSearchIcon(GiphySearchBarView display, TextState state) {
        display.setTextState$giphy_ui_2_3_10_fresco_v2_5_0_release(state);
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                QueryOwner queryOwner = display.getSearchBar$giphy_ui_2_3_10_fresco_v2_5_0_release();
                if (queryOwner != null) {
                    int gph_ic_text_pink = GiphyDrawables.gph_ic_text_pink;
                    queryOwner.getPerformSearchBtn().setImageResource(gph_ic_text_pink);
                }
            }
        } else {
            GiphyConfig.theme.refresh();
            Context context = display.getContext();
            int gph_ic_search_pink = GiphyDrawables.gph_ic_search_pink;
            Object lock = ContextCompatState.LOCK;
            Drawable value = ResourceCompat.getDrawable(context, gph_ic_search_pink);
            QueryOwner queryOwner = display.getSearchBar$giphy_ui_2_3_10_fresco_v2_5_0_release();
            if (queryOwner != null) {
                queryOwner.getPerformSearchBtn().setImageDrawable(value);
            }
        }
    }

    /**
     * Map keys become names through String.valueOf, so a null key is written as "null". Boolean,
     * Integer, Long and Double get their own writers, and a JsonLiteral is written as it stands.
     * Any other type, such as a Float, a Short or a Set, throws IllegalStateException, and an
     * object or array already begun stays open.
     */
    public static final void writeJsonValue(JsonStreamWriter length, Object frequencyValidationSeekbar) {
        Preconditions.checkParameterNotNull("<this>", length);
        if (frequencyValidationSeekbar == null) {
            length.nullValue();
        } else if (frequencyValidationSeekbar instanceof Map) {
            length.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) frequencyValidationSeekbar).entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                length.name(String.valueOf(key));
                writeJsonValue(length, value);
            }
            length.endObject();
        } else if (frequencyValidationSeekbar instanceof List) {
            length.beginArray();
            for (Object element : (Iterable) frequencyValidationSeekbar) {
                writeJsonValue(length, element);
            }
            length.endArray();
        } else if (frequencyValidationSeekbar instanceof Boolean) {
            length.writeBoolean((Boolean) frequencyValidationSeekbar);
        } else if (frequencyValidationSeekbar instanceof Integer) {
            length.writeInt(((Number) frequencyValidationSeekbar).intValue());
        } else if (frequencyValidationSeekbar instanceof Long) {
            length.writeLong(((Number) frequencyValidationSeekbar).longValue());
        } else if (frequencyValidationSeekbar instanceof Double) {
            length.writeDouble(((Number) frequencyValidationSeekbar).doubleValue());
        } else if (frequencyValidationSeekbar instanceof JsonLiteral) {
            length.writeLiteral((JsonLiteral) frequencyValidationSeekbar);
        } else {
            if (!(frequencyValidationSeekbar instanceof String)) {
                throw new IllegalStateException(("Cannot write " + frequencyValidationSeekbar + " to Json").toString());
            }
            length.writeString((String) frequencyValidationSeekbar);
        }
    }

    /**
     * Xors length bytes of index2 from firstOffset with size from array into a new array. The
     * check rejects a negative length, or a range that would run past either array. Example:
     * length 4 with firstOffset 2 on a 5-byte index2 fails, since 5 - 4 < 2.
     */
    public static final byte[] xorBytes(int firstOffset, int array, int length, byte[] index2, byte[] size) {
        if (length < 0 || index2.length - length < firstOffset || size.length - length < array) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (index2[i + firstOffset] ^ size[i + array]);
        }
        return result;
    }

    /**
     * Drops the fraction toward zero, so 2.7 gives 2.0 and -2.7 gives -2.0. NaN gives 0.0, and
     * infinities and zero come back unchanged.
     */
    public static double truncateDouble(double x) {
        if (Double.isNaN(x)) {
            return 0.0;
        }
        if (Double.isInfinite(x) || x == 0.0 || x == 0.0) {
            return x;
        }
        int sign = x > 0.0 ? 1 : -1;
        return sign * Math.floor(Math.abs(x));
    }


    /**
     * The named control bytes, the double quote, the apostrophe and the backslash get short
     * escapes. Bytes from 32 to 126 pass as characters, and the rest become a backslash and three
     * octal digits. Example: 0 gives \000, 127 gives \177 and 255 gives \377.
     */
    public static String escapeStringLiteral(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int current = bytes.byteAt(i);
            String value;
            switch (current) {
                case 7:
                    value = "\\a";
                    break;
                case 8:
                    value = "\\b";
                    break;
                case 9:
                    value = "\\t";
                    break;
                case 10:
                    value = "\\n";
                    break;
                case 11:
                    value = "\\v";
                    break;
                case 12:
                    value = "\\f";
                    break;
                case 13:
                    value = "\\r";
                    break;
                case 34:
                    value = "\\\"";
                    break;
                case 39:
                    value = "\\'";
                    break;
                case 92:
                    value = "\\\\";
                    break;
                default:
                    // Non-printable bytes become three-digit octal escapes
                    if (current < 32 || current > 126) {
                        builder.append('\\');
                        builder.append((char) ((current >>> 6 & 3) + 48));
                        builder.append((char) ((current >>> 3 & 7) + 48));
                        // The last octal digit is left in current so the shared append below
                        // writes it, the same way it writes a printable byte.
                        current = (current & 7) + 48;
                    }
                    builder.append((char) current);
                    continue;
            }
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Only the first count slots are checked. A null among them throws NullPointerException with a
     * message built from "at index " and its index.
     */
    public static void requireNonNullElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(ComposeSupport.concat("at index ", i));
            }
        }
    }

    /**
     * NaN, infinities and zero give 0. Other values are truncated toward zero and reduced by 2^32,
     * keeping the value's sign, and the cast to int keeps the low 32 bits. Example: 4294967297.5
     * gives 1, and 3e9 gives -1294967296.
     */
    public static int doubleToUint32(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0;
        }
        int sign = value > 0.0 ? 1 : -1;
        // Truncates towards zero, then wraps to 32 bits
        return (int) (long) (sign * Math.floor(Math.abs(value)) % 4.294967296E9);
    }

    /**
     * Reads runtime.counter, adds one, wraps it through doubleToUint32 and writes it back as a
     * NumberNode. A value over 1000000 throws instead of being stored, so 999999 becomes 1000000
     * and the call after that throws.
     */
    public static void incrementRuntimeCounter(ZoomTokenManager prevRemaining) {
        int counter = doubleToUint32(prevRemaining.lookup("runtime.counter").asNumber() + 1.0);
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        Double counterValue = (double) counter;
        prevRemaining.assign("runtime.counter", new NumberNode(counterValue));
    }

    /**
     * Masks the int to its unsigned value. -1.0 becomes the int -1 and then 4294967295, while
     * positive values below 2^31 are unchanged.
     */
    public static long toUnsignedLong(double value) {
        return doubleToUint32(value) & 0xffffffffL;
    }
}
