/*
 * Gives implementers one shared SizedCache, built with the value 10.
 */
package unnamed;

public interface CacheConstants {
    final SizedCache cache = new SizedCache(10);
}
