/*
 * Orders File objects by name, in a way chosen by mode.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    public final int mode;

    public FileNameComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Newest name first.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            // Any mode other than 0 lands here. A name shorter than zq2.f characters makes
            // substring throw StringIndexOutOfBoundsException.
            default:
                // Compare only the fixed-length name prefix.
                File file = (File) obj;
                File file2 = (File) obj2;
                String name = file.getName();
                int i = zq2.f;
                return name.substring(0, i).compareTo(file2.getName().substring(0, i));
        }
    }
}
