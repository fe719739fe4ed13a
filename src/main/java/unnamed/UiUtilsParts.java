package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * What UiUtils' composables (the back button, a collection's title section, an activity's status badge and chip) call
 * under the decompiler's names and no file holds: the box policy of their inlined layouts, the groups' end with the
 * restart, the badge mapping and icon, the text resolver of a collection's title, the cover of a collection as a
 * card draws it, and the restarts.
 */

final class BoxPolicies {
    /** Box's measure policy: BoxLayouts'. */
    static ComposeStateHolder boxMeasurePolicy(BoxAlignment alignment, boolean propagate, Composer composer) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagate, composer);
    }
}

final class GroupHelpers {
    /** Closes the layout's groups (true a node, false a replaceable group), then the restart group. */
    static ScopeUpdateScope endGroupsAndRestart(Composer composer, boolean... nodes) {
        LayoutHelpers.endLayouts(composer, nodes);
        return composer.endRestartGroup();
    }
}

final class BadgeMapping {
    /**
     * A student's assignment as a badge: a paused activity is in review and a finished one complete; while it is open
     * the student's progress shows. A draft or unknown status shows none.
     */
    static Badge fromAssignment(CollectionActivityAssignment assignment) {
        switch (assignment.getStatus()) {
            case OPEN:
                switch (assignment.getProgress()) {
                    case NOT_STARTED:
                        return Badge.NOT_STARTED;
                    case IN_PROGRESS:
                        return Badge.STARTED;
                    case SUBMITTED:
                        return Badge.SUBMITTED;
                    default:
                        return null;
                }
            case CLOSED:
                return Badge.IN_REVIEW;
            case COMPLETE:
                return Badge.COMPLETE;
            default:
                return null;
        }
    }
}

final class BadgeIcons {
    /** The badge's icon: UiComposables' badgeIcon. */
    static void BadgeIcon(Badge badge, Modifier modifier, Composer composer, int changed, int defaults) {
        UiComposables.badgeIcon(badge, modifier, composer, changed, defaults);
    }
}

/** Resolves a text resource id to its string (a collection's built-in title). */
final class TextResolver implements Function3<Object, Object, Object, Object> {
    static final TextResolver COLLECTION_LABEL = new TextResolver();

    @Override
    public Object invoke(Object id, Object composer, Object changed) {
        return StringResources_androidKt.stringResource((Integer) id, (Composer) composer, 0);
    }
}

/** How a list of collections is ordered, as UiUtils.toSortOrder names the orders. */
enum SortField {
    CREATED,
    UPDATED,
    ALPHABETICAL
}

final class UiUtilsParts {
    private UiUtilsParts() {
    }

    /** A collection's cover as the cover cards draw it. */
    static ImageDefinition coverOf(CollectionDetails details) {
        CoverImage cover = details.coverImage;
        return new ImageDefinition(cover.getUrl(), null, null, cover.getBlurHash(), cover.getFileName(), null, null, cover.getId(), null, 0);
    }
}

/** Restart of UiUtils.TitleSection. */
final class TitleSectionLambda implements Function2<Composer, Integer, Unit> {
    private final CollectionDetails details;
    private final Modifier modifier;
    private final CoverCardParts.ImageOrientation shape;
    private final int changed;
    private final int defaults;

    TitleSectionLambda(CollectionDetails details, Modifier modifier, CoverCardParts.ImageOrientation shape, int changed, int defaults, int kind) {
        this.details = details;
        this.modifier = modifier;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiUtils.TitleSection(details, modifier, shape, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Restart of UiUtils.ActivityStatusBadge. */
final class ActivityBadgeLambda implements Function2<Composer, Integer, Unit> {
    private final CollectionActivityAssignment assignment;
    private final ActivityData activityData;
    private final Modifier modifier;
    private final boolean outlined;
    private final int changed;
    private final int defaults;

    ActivityBadgeLambda(CollectionActivityAssignment assignment, ActivityData activityData, Modifier modifier, boolean outlined, int changed,
            int defaults, int kind) {
        this.assignment = assignment;
        this.activityData = activityData;
        this.modifier = modifier;
        this.outlined = outlined;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiUtils.ActivityStatusBadge(assignment, activityData, modifier, outlined, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}

/** Restart of UiUtils.ActivityStatusChip. */
final class StatusChipLambda implements Function2<Composer, Integer, Unit> {
    private final Badge badge;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    StatusChipLambda(Badge badge, Modifier modifier, int changed, int defaults, int kind) {
        this.badge = badge;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiUtils.ActivityStatusChip(badge, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
