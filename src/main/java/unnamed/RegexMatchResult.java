/*
 * Match result over a java.util.regex Matcher whose group values are built lazily.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult implements TextMatchResult {
    public MatchGroupList groupValues;
    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        // The input is only null-checked; it is not kept.
        Preconditions.checkNotNullParameter("input", charSequence);
        this.matcher = matcher;
    }

    /**
     * Creates the MatchGroupList on the first call and returns that cached instance on every later
     * call.
     */
    public final List getGroupValues() {
        if (this.groupValues == null) {
            this.groupValues = new MatchGroupList(this);
        }
        MatchGroupList matchGroupList = this.groupValues;
        Preconditions.checkNotNull(matchGroupList);
        return matchGroupList;
    }

}
