/*
 * Produces a form-urlencoded request body from already encoded name and value lists, emitted as
 * name=value pairs joined by '&'. contentLength and writeTo share writeOrCountBytes, so the
 * counted length and the written bytes come from the same loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        // Reading this field makes sure MediaType is initialized first.
        Pattern pattern = MediaType.pattern;
        CONTENT_TYPE = MediaTypes.toMediaType("application/x-www-form-urlencoded");
    }

    /**
     * The lists are paired by index: writeOrCountBytes reads encodedValues at every index of
     * encodedNames, so there must be at least as many values as names.
     */
    public FormBody(ArrayList list, ArrayList list2) {
        Preconditions.checkNotNullParameter("encodedNames", list);
        Preconditions.checkNotNullParameter("encodedValues", list2);
        this.encodedNames = ListUtils.toImmutableList(list);
        this.encodedValues = ListUtils.toImmutableList(list2);
    }

    /**
     * When z is true it writes into a throwaway Buffer and returns that buffer's size. For
     * example, names [a, bc] and values [1, 2] give a=1&bc=2, which is 8 bytes. When z is false it
     * writes into the sink's buffer and returns 0. Empty lists produce no bytes.
     */
    public final long writeOrCountBytes(BufferedSink bufferedSink, boolean z) {
        Buffer buffer;
        if (z) {
            buffer = new Buffer();
        } else {
            Preconditions.checkNotNull(bufferedSink);
            buffer = bufferedSink.getBuffer();
        }
        int size = this.encodedNames.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // Byte 38 is '&', written only between pairs; the 61 below is '='.
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) this.encodedNames.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        if (!z) {
            return 0L;
        }
        long j2 = buffer.size;
        buffer.clear();
        return j2;
    }

    @Override // unnamed.RequestBody
    public final long contentLength() {
        return writeOrCountBytes(null, true);
    }

    @Override // unnamed.RequestBody
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override // unnamed.RequestBody
    public final void writeTo(BufferedSink bufferedSink) {
        writeOrCountBytes(bufferedSink, false);
    }
}
