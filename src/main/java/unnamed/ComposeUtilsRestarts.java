/*
 * Holds the restart lambdas that Compose calls when a ComposeUtils composable's scope must be
 * recomposed. Each object keeps the arguments of one earlier call, plus that call's changed and
 * defaults bitmasks. Its invoke calls the same composable again on the composer it is handed.
 * Before the call it sets the lowest bit of the changed mask and passes the mask through
 * updateChangedFlags. ComposeUtilsUpdate picks its target by a kind number, while the other two
 * classes each serve one composable with a longer argument list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * The restart lambdas of ComposeUtils' composables (R8 merged them into classes with a kind number): each holds its
 * composable's arguments and calls it again with them, its change flags marked forced.
 */

/**
 * The composables of up to three arguments: 0 AvatarImage, 16 DefinitionItem, 14 VerifiedBadge, 7 MessageText,
 * 8 MessageCard, 2 CoverSizeIcon, 21 RefreshButton.
 */
final class ComposeUtilsUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Chooses which composable invoke calls. Any value not among the listed cases reaches the
     * default branch.
     */
    private final int kind;
    /**
     * Typed Object and cast per kind in invoke, so a kind paired with an argument of another type
     * throws ClassCastException there.
     */
    private final Object first;
    private final Modifier modifier;
    private final Object third;
    /**
     * Kept as first received; invoke derives the forced mask from it on every run, so repeated
     * restarts start from the same value.
     */
    private final int changed;
    /**
     * Passed on unchanged, so parameters left at their defaults in the first call stay defaulted
     * on restart.
     */
    private final int defaults;

    ComposeUtilsUpdate(int kind, Object first, Modifier modifier, Object third, int changed, int defaults) {
        this.kind = kind;
        this.first = first;
        this.modifier = modifier;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force bit, so the call cannot be skipped; for example, a changed of
        // 0b110 becomes 0b111 before updateChangedFlags runs.
        int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                // AvatarImage takes its two masks first and its arguments after the composer, so
                // this call's argument order differs from the other cases.
                ComposeUtils.AvatarImage(forced, defaults, composer, modifier, (ImageDefinition) first, (Boolean) third);
                break;
            case 16:
                ComposeUtils.DefinitionItem((ImageDefinition) first, modifier, (Function0) third, composer, forced, defaults);
                break;
            case 14:
                ComposeUtils.VerifiedBadge((VerificationLevel) first, modifier, composer, forced, defaults);
                break;
            case 7:
                // Casting null to Float is allowed in Java, so a missing third value reaches
                // MessageText as null; MessageCard below is handled the same way.
                ComposeUtils.MessageText((String) first, modifier, (Float) third, composer, forced, defaults);
                break;
            case 8:
                ComposeUtils.MessageCard((String) first, modifier, (Float) third, composer, forced, defaults);
                break;
            case 2:
                ComposeUtils.CoverSizeIcon((ImageSize2) first, modifier, (Boolean) third, composer, forced, defaults);
                break;
            default:
                // Kind 21 and every unlisted kind land here; RefreshButton uses neither first nor
                // third.
                ComposeUtils.RefreshButton(modifier, composer, forced, defaults);
                break;
        }
        // Kotlin's Function2 here returns Unit, so the singleton is returned after the call.
        return Unit.INSTANCE;
    }
}

/**
 * Restart lambda for BadgeList, which needs five arguments and so does not fit
 * ComposeUtilsUpdate's three slots.
 */
final class BadgeListUpdate implements Function2<Composer, Integer, Unit> {
    private final ImageDefinition definition;
    private final List badges;
    private final Modifier modifier;
    private final Function0 onClick;
    private final boolean hasBadgeFocus;
    private final int changed;
    private final int defaults;

    BadgeListUpdate(ImageDefinition definition, List badges, Modifier modifier, Function0 onClick, boolean hasBadgeFocus, int changed, int defaults) {
        this.definition = definition;
        this.badges = badges;
        this.modifier = modifier;
        this.onClick = onClick;
        this.hasBadgeFocus = hasBadgeFocus;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Forces the call in the same way as ComposeUtilsUpdate before calling BadgeList with the
        // stored arguments.
        ComposeUtils.BadgeList(definition, badges, modifier, onClick, hasBadgeFocus, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart lambda for RedoButton, holding its two boolean flags alongside the modifier.
 */
final class RedoButtonUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean includeDivider;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    RedoButtonUpdate(Modifier modifier, boolean includeDivider, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.includeDivider = includeDivider;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.RedoButton(modifier, includeDivider, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
