/*
 * Holds a list, a separator, a weight and two strings, with a hash taken from the separator and
 * the two strings only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HashKey {

    public final List items;
    public final char separator;
    public final double weight;
    public final String first;
    public final String second;

    public HashKey(ArrayList items, char separator, double weight, String first, String second) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.first = first;
        this.second = second;
    }

    /**
     * Mixes in the separator, then second, then first, multiplying by 31 before each step. A null
     * second or first throws NullPointerException, and items and weight never change the hash.
     */
    public static int computeHash(char separator, String second, String first) {
        int result = 0;
        result = 31 * result + Character.hashCode(separator);
        result = 31 * result + second.hashCode();
        result = 31 * result + first.hashCode();
        return result;
    }

    @Override
    public int hashCode() {
        return computeHash(separator, second, first);
    }
}
