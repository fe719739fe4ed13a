/*
 * Filter over FilterItem values that accepts items, formats them as text and describes itself.
 */
package unnamed;

public interface DescribedFilter {
    String format(final FilterItem p0);
    
    boolean accept(final FilterItem p0);
    
    String getDescription();
}
