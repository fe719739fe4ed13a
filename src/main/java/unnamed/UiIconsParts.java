/*
 * Holds the arguments of a finished composable call so the composer can run that call again when
 * its scope recomposes. Each class implements Function2 so it can be handed to
 * ScopeUpdateScope.updateScope. Its invoke ignores the Integer argument and calls the stored
 * target again with the stored modifier, flag or creator and the original flag words. The kind
 * field, where one is read, picks which composable to call. Every invoke sets bit 0 of the changed
 * word, so the restarted call is treated as forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts of UiUtils' image buttons (moved out to UiUtilsIcons) with a modifier and a busy flag:
 * 15 AddImageButton, 5 DrawOpacityButton; and of UiUtils' BackButton with its backdrop flag: 6.
 */
final class ModifierFlagLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean flag;
    private final int changed;
    private final int defaults;
    /**
     * 6 calls BackButton and 15 calls AddImageButton. Any other value falls through to
     * DrawOpacityButton.
     */
    private final int kind;

    ModifierFlagLambda(Modifier modifier, boolean flag, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 marks the call as forced. For example, changed 18 becomes 19, and 19 & 91
        // is not 18, so the skip test in the target fails and its body runs again.
        int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 6) {
            UiUtils.BackButton(forced, defaults, composer, modifier, flag);
        } else if (kind == 15) {
            UiUtilsIcons.AddImageButton(forced, defaults, composer, modifier, flag);
        } else {
            UiUtilsIcons.DrawOpacityButton(forced, defaults, composer, modifier, flag);
        }
        return Unit.INSTANCE;
    }
}

/** Restarts of UiUtils2's icons (moved out to UiUtils2Icons) with a modifier and a flag: 5 AddNoteIcon, 14 GiphyIcon; and of its DomainImageLabel (0). */
final class RestartLambdas implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean flag;
    private final int changed;
    /**
     * This is the caller's raw default mask. In the UiUtils2Icons functions, bit 1 marks modifier
     * as defaulted and bit 2 marks the flag, so the defaults are resolved again on each restart.
     */
    private final int defaults;
    /**
     * 5 calls AddNoteIcon and 0 calls DomainImageLabel. Any other value calls GiphyIcon, which
     * registers 14.
     */
    private final int kind;

    RestartLambdas(Modifier modifier, boolean flag, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 5) {
            UiUtils2Icons.AddNoteIcon(forced, defaults, composer, modifier, flag);
        } else if (kind == 0) {
            UiUtils2.DomainImageLabel(forced, defaults, composer, modifier, flag);
        } else {
            UiUtils2Icons.GiphyIcon(forced, defaults, composer, modifier, flag);
        }
        return Unit.INSTANCE;
    }
}

/** Restart of UiUtils2's draw-erase icon (3). */
final class ToolRestartLambdas implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean flag;
    private final int changed;
    private final int defaults;

    /**
     * kind is not stored, so every instance restarts DrawEraseIcon whatever value is passed.
     */
    ToolRestartLambdas(Modifier modifier, boolean flag, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiUtils2Icons.DrawEraseIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer, modifier, flag);
        return Unit.INSTANCE;
    }
}

/** Restarts of the icons that take only a modifier: 20 ReactButton, 19 UnselectedRadioIcon. */
final class ModifierRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    /**
     * 20 calls ReactButton. Any other value calls UnselectedRadioIcon, which registers 19.
     */
    private final int kind;

    ModifierRestart(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 20) {
            // These targets take the modifier first and the two flag words last, unlike the
            // five-argument targets above.
            UiUtilsIcons.ReactButton(modifier, composer, forced, defaults);
        } else {
            UiUtils2Icons.UnselectedRadioIcon(modifier, composer, forced, defaults);
        }
        return Unit.INSTANCE;
    }
}

/** Restart of UiUtils2's avatar row (moved out to UserAvatarRows) (1). */
final class CreatorRestartLambdas implements Function2<Composer, Integer, Unit> {
    private final ProfileDetails creator;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    /**
     * kind is not stored, so every instance restarts UserAvatarRow with the same creator.
     */
    CreatorRestartLambdas(ProfileDetails creator, Modifier modifier, int changed, int defaults, int kind) {
        this.creator = creator;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UserAvatarRows.UserAvatarRow(creator, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
