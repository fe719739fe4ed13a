/*
 * A list view whose constructor fixes one of two modes. In match mode, size is the group count
 * plus one, so index 0 is the whole match, and get turns a null group into an empty string. In
 * that mode, contains, indexOf and lastIndexOf answer false or -1 for any non-String element
 * before the base search runs. In list mode, size reads the delegate, get passes the index through
 * mapIndex before reading, and every iterator comes from listIterator(index).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// kind 0 wraps a delegate list, kind 1 exposes the groups of a regex match
public final class MatchGroupList extends ListBase {
    public final int kind;
    public final Object source;

    public MatchGroupList(RegexMatchResult matchResult) {
        this.kind = 1;
        this.source = matchResult;
    }

    /**
     * The delegate must be non-null. It is stored by reference, so later changes to it show
     * through this view.
     */
    public MatchGroupList(List list) {
        this.kind = 0;
        NullChecks.checkParameter("delegate", list);
        this.source = list;
    }

    @Override
    public boolean contains(Object element) {
        switch (this.kind) {
            case 1:
                if (!(element instanceof String)) {
                    return false;
                }
                return super.contains((String) element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public Object get(int index) {
        switch (this.kind) {
            case 0:
                return ((List) this.source).get(CollectionHelpers.mapIndex(index, this));
            default:
                String group = ((RegexMatchResult) this.source).matcher.group(index);
                // A group that took no part in the match comes back null and is shown as "".
                return group == null ? "" : group;
        }
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
                return ((List) this.source).size();
            default:
                // groupCount leaves out group 0, so a pattern with two groups gives a size of 3.
                return ((RegexMatchResult) this.source).matcher.groupCount() + 1;
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (this.kind) {
            case 1:
                if (!(element instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) element);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return listIterator(0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (this.kind) {
            case 1:
                if (!(element instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) element);
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return listIterator(0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                // The iterator walks this view, so the index mapping in get and the size from
                // getSize both apply.
                return new ViewListIterator(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
