/*
 * A synonym kind named "multiWordsSynonym", with a shared singleton instance.
 */
package unnamed;

public final class MultiWordsSynonym extends SynonymKind {
    public static final MultiWordsSynonym INSTANCE = new MultiWordsSynonym();
    public MultiWordsSynonym(){
        super("multiWordsSynonym");
    }
}
