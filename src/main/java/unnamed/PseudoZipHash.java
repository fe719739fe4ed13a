/*
 * Identifies a zip entry by a descriptor string built from its name, size, compressed size and
 * CRC, and orders instances by name alone.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class PseudoZipHash extends DescriptorContext implements Comparable {
    public final int index;
    public final ZipEntry zipEntry;

    public PseudoZipHash(String name, ZipEntry zipEntry, int index) {
        // For an entry a.txt with size 10, compressed size 8 and CRC 5, the string is
        // pseudo-zip-hash-1-a.txt-10-8-5; ZipEntry reports -1 for an unknown size or CRC, which
        // then appears in the string.
        super(1, name, String.format("pseudo-zip-hash-1-%s-%s-%s-%s", zipEntry.getName(), Long.valueOf(zipEntry.getSize()), Long.valueOf(zipEntry.getCompressedSize()), Long.valueOf(zipEntry.getCrc())));
        this.zipEntry = zipEntry;
        this.index = index;
    }

    @Override
    public final int compareTo(Object other) {
        // index is not consulted, so two entries with the same name compare as 0.
        String otherName = ((PseudoZipHash) other).name;
        return this.name.compareTo(otherName);
    }
}
