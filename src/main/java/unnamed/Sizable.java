/*
 * Declares a DataSink that also reports a count and a timestamp.
 */
package unnamed;

public abstract interface Sizable
    extends DataSink
{
    public abstract int count();
    
    public abstract long timestamp();
}
