/*
 * A MatchMode with the label "exact", shared through EXACT.
 */
package unnamed;

public final class ExactMatch extends MatchMode {
    public static final ExactMatch EXACT = new ExactMatch();

    public ExactMatch() {
        super("exact");
    }
}
