/*
 * A Lookup that can also fetch a CacheEntry by long id.
 */
package unnamed;

public abstract interface EntryLookup
  extends Lookup
{
  public abstract CacheEntry getItem(long id);
}
