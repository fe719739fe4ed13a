/*
 * Records which comma-separated column of a subtitle event line holds the start time, end time,
 * style and text, plus how many columns the line has. parseFormatLine derives these positions from
 * a "Format:" header, and isValid checks them against comparison masks packed into the bits of
 * start.
 */
package unnamed;

import android.text.TextUtils;

public final class AssEventFormat {
    public int start;
    public int style;
    public int end;
    public int text;
    public int fieldCount;

    public AssEventFormat() {
        this.start = 0;
    }

    public AssEventFormat(int i, int i2, int i3, int i4) {
        this.start = i;
        // Style position is fixed at 2 here instead of coming from an argument.
        this.style = 2;
        this.end = i2;
        this.text = i3;
        this.fieldCount = i4;
    }

    public AssEventFormat(int i, int i2, int i3, int i4, int i5) {
        this.start = i;
        this.end = i2;
        this.style = i3;
        this.text = i4;
        this.fieldCount = i5;
    }

    /**
     * Checks fails unless the line starts with "Format:", and those 7 characters are dropped
     * before splitting. Names are trimmed and lower-cased, and a repeated name keeps its last
     * position. Example: "Format: Layer, Start, End, Style, Text" gives start 1, end 2, style 3,
     * text 4, fieldCount 5.
     */
    public static AssEventFormat parseFormatLine(String str) {
        Checks.checkArgument(str.startsWith("Format:"));
        String[] strArrSplit = TextUtils.split(str.substring(7), ",");
        int startFieldIndex = -1;
        int endFieldIndex = -1;
        int styleFieldIndex = -1;
        int textFieldIndex = -1;
        for (int i = 0; i < strArrSplit.length; i++) {
            String strTrim = UiHelpers.toLowerInvariant(strArrSplit[i].trim());
            strTrim.getClass();
            switch (strTrim) {
                case "start":
                    startFieldIndex = i;
                    break;
                case "end":
                    endFieldIndex = i;
                    break;
                case "style":
                    styleFieldIndex = i;
                    break;
                case "text":
                    textFieldIndex = i;
                    break;
            }
        }
        // Style is optional and stays -1 when absent. A header without start, end or text gives
        // null.
        if (startFieldIndex == -1 || endFieldIndex == -1 || textFieldIndex == -1) {
            return null;
        }
        return new AssEventFormat(startFieldIndex, endFieldIndex, styleFieldIndex, textFieldIndex, strArrSplit.length);
    }

    /**
     * Reads four 3-bit masks from start, at bits 0-2, 4-6, 8-10 and 12-14. In each mask, 1 allows
     * greater, 2 equal and 4 less. The masks test text against end, text against style, fieldCount
     * against end and fieldCount against style, and a zero mask skips its test. Example: mask 3 in
     * bits 0-2 passes when text >= end.
     */
    public boolean isValid() {
        int i = this.start & 7;
        if (i != 0) {
            if ((i & (this.text > this.end ? 1 : this.text == this.end ? 2 : 4)) == 0) {
                return false;
            }
        }
        int i2 = (this.start >> 4) & 7;
        if (i2 != 0) {
            if ((i2 & (this.text > this.style ? 1 : this.text == this.style ? 2 : 4)) == 0) {
                return false;
            }
        }
        int i3 = (this.start >> 8) & 7;
        if (i3 != 0) {
            if ((i3 & (this.fieldCount > this.end ? 1 : this.fieldCount == this.end ? 2 : 4)) == 0) {
                return false;
            }
        }
        int i4 = (this.start >> 12) & 7;
        if (i4 == 0) {
            return true;
        }
        return (i4 & (this.fieldCount > this.style ? 1 : this.fieldCount == this.style ? 2 : 4)) != 0;
    }
}
