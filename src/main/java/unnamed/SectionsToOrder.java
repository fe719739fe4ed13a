/*
 * Value pair of a long key and a list of sections. Equality compares both fields.
 */
package unnamed;

import java.util.List;

public final class SectionsToOrder {
    public final long key;
    public final List sections;

    public SectionsToOrder(long key, List list) {
        this.key = key;
        this.sections = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionsToOrder)) {
            return false;
        }
        SectionsToOrder sectionsToOrder = (SectionsToOrder) obj;
        if (this.key != sectionsToOrder.key) {
            return false;
        }
        return java.util.Objects.equals(this.sections, sectionsToOrder.sections);
    }

    /**
     * Computes 31 * Long.hashCode(key) + sections.hashCode(). For key 1 and an empty list, this is
     * 31 * 1 + 1 = 32.
     */
    public final int hashCode() {
        return this.sections.hashCode() + Long.hashCode(this.key) * 31;
    }

    public final String toString() {
        return "SectionsToOrder(key=" + this.key + ", sections=" + this.sections + ")";
    }
}
