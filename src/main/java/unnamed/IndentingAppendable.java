/*
 * Appendable wrapper that puts two spaces at the start of each output line. atLineStart records
 * whether the next character begins a line, and all three append overloads share it, so
 * indentation carries across calls.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    public final Appendable out;

    public IndentingAppendable(Appendable appendable) {
        this.out = appendable;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // A newline leaves the flag set, so the indent is written later, just before the next
        // character, and never after a trailing newline.
        this.atLineStart = c == '\n';
        this.out.append(c);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) throws IOException {
        // A null sequence appends no text but still writes a pending indent.
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        boolean z = this.atLineStart;
        Appendable appendable = this.out;
        if (z) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // The flag is set only when the range is non-empty and ends in a newline; e.g. "a\nb" at
        // line start writes "  a\n  b" and leaves the flag false.
        this.atLineStart = i2 > i && charSequence.charAt(i2 + (-1)) == '\n';
        int start = i;
        // The loop stops before the last character, so a trailing newline gets no indent here; the
        // flag defers that indent.
        for (int j = i; j < i2 - 1; j++) {
            if (charSequence.charAt(j) == '\n') {
                appendable.append(charSequence, start, j + 1).append("  ");
                start = j + 1;
            }
        }
        appendable.append(charSequence, start, i2);
        return this;
    }
}
