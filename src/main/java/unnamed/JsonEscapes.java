package unnamed;

public abstract class JsonEscapes {
    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        // Control characters are escaped as four hex digits; some of them also get a short form below.
        String[] escapes = new String[93];
        for (int i = 0; i < 32; i++) {
            char digit1 = hexDigit(i >> 12);
            char digit2 = hexDigit(i >> 8);
            char digit3 = hexDigit(i >> 4);
            char digit4 = hexDigit(i);
            StringBuilder sb = new StringBuilder();
            sb.append("\\u");
            sb.append(digit1);
            sb.append(digit2);
            sb.append(digit3);
            sb.append(digit4);
            escapes[i] = sb.toString();
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        escapeTable = escapes;
        byte[] flags = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            flags[i2] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        escapeFlags = flags;
    }

    public static final char hexDigit(int i) {
        // Only the low four bits count: 0 to 9 map to '0' to '9' (from 48), and 10 to 15 map to
        // 'a' to 'f' (from 97).
        return (char) ((i & 15) < 10 ? (i & 15) + 48 : ((i & 15) - 10) + 97);
    }

    public static final void appendEscaped(String str, StringBuilder sb) {
        Preconditions.checkParameter("value", str);
        sb.append('\"');
        int length = str.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char c = str.charAt(i2);
            String[] table = escapeTable;
            // Characters beyond the table, and characters with no entry, are not copied here; they
            // go out later as part of a bulk run.
            if (c < table.length && table[c] != null) {
                // Copies the plain run since the last escape, then the escape itself, and moves
                // the run start past it. Example: for a"b, this appends a, then \", and sets i to
                // 2.
                sb.append(str, i, i2);
                sb.append(table[c]);
                i = i2 + 1;
            }
        }
        // i is still 0 only when nothing was escaped, because any escape sets it to at least 1;
        // otherwise only the tail after the last escape remains to copy.
        if (i == 0) {
            sb.append(str);
        } else {
            sb.append(str, i, str.length());
        }
        sb.append('\"');
    }

    public static final Boolean toBooleanOrNull(String str) {
        Preconditions.checkParameter("<this>", str);
        if (StringUtils.isEqualTo(str, "true")) {
            return Boolean.TRUE;
        }
        if (StringUtils.isEqualTo(str, "false")) {
            return Boolean.FALSE;
        }
        // Any other text, including an empty string, yields null instead of throwing.
        return null;
    }
}
