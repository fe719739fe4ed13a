package unnamed;

import com.telsavia.telsavia.R;

/**
 * An activity's status as a badge shows it: its icon, its label, and its background and text colours (resource ids).
 * A student's badges follow their progress (not started, started, submitted); an educator's the activity's status
 * (active, in review, complete).
 */
public enum Badge {
    NOT_STARTED(R.drawable.ic_badge_not_started, R.string.badge_not_started, R.color.badge_not_started, R.color.badge_text),
    STARTED(R.drawable.ic_badge_started, R.string.badge_started, R.color.badge_started, R.color.badge_text),
    SUBMITTED(R.drawable.ic_badge_submitted, R.string.badge_submitted, R.color.badge_submitted, R.color.badge_text),
    ACTIVE(R.drawable.ic_badge_active, R.string.badge_active, R.color.badge_active, R.color.badge_text),
    IN_REVIEW(R.drawable.ic_badge_in_review, R.string.badge_in_review, R.color.badge_in_review, R.color.badge_text),
    COMPLETE(R.drawable.ic_badge_complete, R.string.badge_complete, R.color.badge_complete, R.color.badge_text);

    public final int iconRes;
    public final int label;
    public final int backgroundColor;
    public final int textColor;

    Badge(int iconRes, int label, int backgroundColor, int textColor) {
        this.iconRes = iconRes;
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
