/*
 * Value object that pairs a report file name with its raw bytes. Equality and hashing use the name
 * and the byte contents, not the array's identity.
 */
package unnamed;

import java.util.Arrays;

public final class FileContents extends ReportFile
{
    public final String filename;
    public final byte[] contents;
    
    public FileContents(final String filename, final byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ReportFile) {
            final FileContents fileContents = (FileContents)o;
            // Arrays.equals compares element by element, so two instances holding separate but
            // identical byte arrays are equal.
            if (this.filename.equals(fileContents.filename) && Arrays.equals(this.contents, fileContents.contents)) {
                return b;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Mixes the name hash with a constant, multiplies by 1000003 and XORs in the content hash,
        // covering the same two fields that equals compares.
        return (this.filename.hashCode() ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.contents);
    }
    
    @Override
    public final String toString() {
        final String filename = this.filename;
        // The bytes print as a bracketed decimal list, for example File{filename=a, contents=[1,
        // 2]}.
        final String string = Arrays.toString(this.contents);
        final StringBuilder append = new StringBuilder("File{filename=");
        append.append(filename);
        append.append(", contents=");
        append.append(string);
        append.append("}");
        return append.toString();
    }
}
