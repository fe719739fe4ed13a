/*
 * Builds a display title, a description and an enabled flag for an item index by following a chain
 * of name records, each naming a string and the next record. getTitle and isEnabled both rebuild
 * the chain through collectSegments; getDescription reads the string table directly.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class NameResolver implements ItemTextProvider {
    public final StringTable strings;
    public final RecordTable records;

    public NameResolver(StringTable strings, RecordTable records) {
        this.strings = strings;
        this.records = records;
    }

    @Override
    public final String getTitle(int index) {
        NameSegments segments = collectSegments(index);
        List folderNames = (List) segments.folderNames;
        // 62: only the separator is given, the other join options keep their defaults
        String baseName = ListUtils.join((List) segments.nameParts, ".", null, null, null, 62);
        // Parts join with dots and folders with slashes: folders [docs] and parts [readme, txt]
        // give docs/readme.txt, and with no folders the result is only readme.txt.
        return !folderNames.isEmpty() ? ListUtils.join(folderNames, "/", null, null, null, 62) + "/" + baseName : baseName;
    }

    @Override
    public final String getDescription(int index) {
        // The index is used directly in the string table, not through a record.
        String text = (String) strings.values.get(index);
        return text;
    }

    @Override
    public final boolean isEnabled(int index) {
        return (Boolean) collectSegments(index).isEnabled;
    }

    // Walks the record chain from the given index up to the root (-1), prepending each part.
    public final NameSegments collectSegments(int index) {
        LinkedList<String> folderNames = new LinkedList<>();
        LinkedList<String> nameParts = new LinkedList<>();
        boolean enabled = false;
        NameRecord record;
        for (int currentIndex = index; currentIndex != -1; currentIndex = record.next) {
            record = (NameRecord) records.entries.get(currentIndex);
            String text = (String) strings.values.get(record.stringIndex);
            RecordKind kind = record.kind;
            // Cases follow RecordKind declaration order, so reordering that enum changes the
            // result, and kinds past the third are skipped. The loop ends only on a next of -1.
            switch (kind.ordinal()) {
                case 0:
                    nameParts.addFirst(text);
                    break;
                case 1:
                    folderNames.addFirst(text);
                    break;
                case 2:
                    nameParts.addFirst(text);
                    enabled = true;
                    break;
                default:
                    break;
            }
        }
        return new NameSegments(folderNames, nameParts, enabled);
    }
}
