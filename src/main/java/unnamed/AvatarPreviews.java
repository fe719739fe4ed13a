/*
 * Builds sample data for avatar previews and a composable preview that draws one avatar.
 * SAMPLE_IMAGE is a fixed image definition. SAMPLE_USER is made in the static block by wrapping a
 * new SyncJob in two SyncJob.copy calls, and the outer call brings in SAMPLE_IMAGE. AVATAR_SAMPLES
 * names one IconEntry per AvatarStyle variant. AvatarPreview follows the composer's restart-group
 * protocol: it remembers an AvatarPreviewBody keyed on the modifier, passes that body to
 * SpanUtils.AvatarImage, and registers a RecomposeBlock so the preview can be run again.
 */
package unnamed;

import java.util.List;

public abstract class AvatarPreviews {
    public static final ImageDefinition SAMPLE_IMAGE = new ImageDefinition(
            "https://images.app.example/resize?id=00000000-0000-0000-0000-000000000000&h=150&w=150&q=85",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            510);
    /**
     * Assigned in the static block below. Static initialisers run in source order, so SAMPLE_IMAGE
     * already holds its value when the block reads it, and AVATAR_SAMPLES is set only after this
     * field.
     */
    public static final SyncJob SAMPLE_USER;

    static {
        // One id is shared by the sample user's name and its space image
        int userId = SyncJob.idCounter.incrementAndGet();
        // Each copy call takes the object built just inside it as its original, and the outer call
        // is where SAMPLE_IMAGE enters the user.
        SAMPLE_USER = SyncJob.copy(
                SyncJob.copy(
                        new SyncJob(
                                "",
                                HashUtils.concat(
                                        "example user ",
                                        userId
                                ),
                                new ImageDefinition(
                                        HashUtils.concat(
                                                "space-",
                                                userId
                                        ),
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        510),
                                null,
                                false,
                                false,
                                244),
                        null,
                        null,
                        "@example",
                        false,
                        223),
                null,
                SAMPLE_IMAGE,
                null,
                false,
                247);
    }

    /**
     * Two IconEntry constructor shapes are used. The first eight entries pass one size of 100 with
     * a trailing 4, and the last four pass the pair 40 and 200 with the style last.
     */
    public static final List AVATAR_SAMPLES =
            CollectionUtils2.listOfElements(new IconEntry("Avatar", 100f, AvatarStyle.DEFAULT, 4),
                    new IconEntry("Avatar with menu", 100.0f, AvatarStyle.WITH_MENU, 4),
                    new IconEntry("Avatar with Ambassador badge", 100.0f, AvatarStyle.AMBASSADOR_BADGE, 4),
                    new IconEntry("Avatar with Community Leader badge", 100f, AvatarStyle.COMMUNITY_LEADER_BADGE, 4),
                    new IconEntry("Avatar with Community Member badge", 100f, AvatarStyle.COMMUNITY_MEMBER_BADGE, 4),
                    new IconEntry("Avatar with verified badge", 100f, AvatarStyle.VERIFIED_BADGE, 4),
                    new IconEntry("Avatar with verified all", 100f, AvatarStyle.VERIFIED_ALL, 4),
                    new IconEntry("Avatar with no badges", 100.0f, AvatarStyle.NO_BADGES, 4),
                    new IconEntry("Avatar", 40.0f, 200.0f, AvatarStyle.SMALL),
                    new IconEntry("Avatar large", 40.0f, 200.0f, AvatarStyle.LARGE),
                    new IconEntry("Avatar with handle", 40.0f, 200.0f, AvatarStyle.HANDLE),
                    new IconEntry("Avatar large with handle", 40.0f, 200.0f, AvatarStyle.LARGE_HANDLE));

    /**
     * A nonzero i makes the body run even when the composer reports that it could skip. When it
     * skips, skipToGroupEnd keeps the group structure intact without running the body.
     */
    public static final void AvatarPreview(final Composer2 composer2, final int i) {
        final Composer composer1 = (Composer) composer2;
        composer1.startRestartGroup(-1612485718);
        if (i != 0 || !composer1.isSkipping()) {
            // The modifier is rebuilt on every run that does not skip, with its color read through
            // ThemeLocal.LOCAL_COLORS, so a theme change produces a modifier that differs from the
            // last one.
            UiModifier modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.h(ModifierCompanion.INSTANCE), ((ThemeColors) composer1.consume(ThemeLocal.LOCAL_COLORS)).toColor()), 0.0f, 8, 0.0f, 0.0f, 13);
            composer1.startReplaceableGroup(1157296644);
            // The body is created on the first run, when the slot still holds the
            // ComposerConstants.EMPTY sentinel, or when the modifier no longer compares equal.
            // Otherwise the remembered instance is reused.
            boolean modifierChanged = composer1.changed(modifier);
            Object body = composer1.rememberedValue();
            if (modifierChanged || body == ComposerConstants.EMPTY) {
                body = new AvatarPreviewBody(modifier, 0);
                composer1.updateRememberedValue(body);
            }
            // Closes the replaceable group opened above. The start and end calls must stay paired,
            // or the composer's group structure becomes unbalanced.
            composer1.end(false);
            SpanUtils.AvatarImage(null, null, null, false, null, null, null, false, (SuspendFunction1) body, composer1, 0, 255);
        } else {
            composer1.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to run again. Otherwise the
        // RecomposeBlock is given i, so that the next run receives the same argument.
        final ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RecomposeBlock(i, 3));
        }
    }
}
