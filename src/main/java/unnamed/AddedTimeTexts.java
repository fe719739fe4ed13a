/*
 * Turns a timestamp into a short Compose text saying how long ago something was added.
 * AddedTimeText compares the timestamp with the current time and picks the largest unit with a
 * non-zero count. It formats that count through getPluralString, which reads the plural resource
 * from the composition's Context. The body runs inside restart and replaceable groups whose starts
 * and ends must pair on every branch, and a skipped run computes no text. After each run it can
 * register an AddedTimeRestart, which calls AddedTimeText again with the values it kept.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.telsavia.telsavia.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** How long ago something was added, as a plural count of its largest unit, moved out of ComposeHelpers. */
public abstract class AddedTimeTexts {

    /**
     * Shows how long ago timeMs was, in the largest unit with a non-zero count: years, months
     * (only from four weeks up), weeks, days, hours, minutes, then seconds. Bit 1 of defaults
     * swaps in Modifier.Companion for the modifier, bit 2 MaterialTheme's bodySmall style.
     */
    public static final void AddedTimeText(long timeMs, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-832675485);
        // dirty collects three-bit change slots for each parameter: timeMs under mask 0xe,
        // modifier under 0x70 and style under 0x380; both the skip test and the call to the text
        // use it.
        int dirty;
        // With the 1 bit of defaults set, timeMs is not compared and its slot is set to 6.
        // Otherwise, when changed leaves that slot empty, the composer is asked, and 4 (changed)
        // or 2 (same) is stored.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(timeMs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with 0x30 without any comparison, since
            // Modifier.Companion replaces whatever was passed.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        TextStyle currentStyle = style;
        if ((changed & 0x380) == 0) {
            // The style slot gets 128 when the style is defaulted or the composer reports it the
            // same, and 256 when it reports a new style.
            int styleBits = 128;
            if ((defaults & 4) == 0) {
                if (composerImpl.changed(style)) {
                    styleBits = 256;
                }
            }
            dirty |= styleBits;
        }
        // The body is skipped only while the composer is skipping and each slot's masked bits read
        // as unchanged (2, 16 and 128), so the text shown before stays.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a restart (bit 1 of changed) with valid defaults, the held modifier and style are
            // kept rather than resolved again; only the defaulted style's slot bits are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    currentStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(2032422844);
            // Both calendars and elapsed come from one currentTimeMillis reading, so the year,
            // month and smaller counts agree on the same instant.
            final Calendar now = new GregorianCalendar();
            final GregorianCalendar added = new GregorianCalendar();
            final long currentTimeMillis = System.currentTimeMillis();
            now.setTimeInMillis(currentTimeMillis);
            added.setTimeInMillis(timeMs);
            final long elapsed = currentTimeMillis - timeMs;
            // count whole years between the timestamp and now
            int years = 0;
            // The loop always runs once, so it counts one year too many until the decrement below.
            // For a timestamp two years and three months back, added passes 1, 2 and 3 years;
            // after the third step now is no longer after it, so years is 3 and then 2. A future
            // timestamp ends at 0. Field 1 is Calendar.YEAR.
            do {
                added.add(1, 1);
                ++years;
            } while (now.after(added));
            years--;
            composerImpl.startReplaceableGroup(760360116);
            final String text;
            if (years > 0) {
                text = getPluralString(R.plurals.plural_added_year, years, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.endReplaceableGroup();
                // Truncating division by a week in milliseconds: 27 days gives 3, and a negative
                // elapsed gives a value at or below 0.
                final int weeks = (int) (elapsed / 604800000L);
                if (weeks >= 4) {
                    composerImpl.startReplaceableGroup(760360291);
                    added.setTimeInMillis(timeMs);
                    int months = 0;
                    do {
                        added.add(2, 1);
                        ++months;
                    } while (now.after(added));
                    // Field 2 of add is Calendar.MONTH. If the item was added on the 10th and now
                    // is the 8th of the next month (29 days), one step reaches the 10th, now is
                    // not after it, and months falls to 0, so the text says 4 weeks.
                    if (--months > 0) {
                        composerImpl.startReplaceableGroup(760360542);
                        text = getPluralString(R.plurals.plural_added_month, months, composerImpl);
                    } else {
                        composerImpl.startReplaceableGroup(760360629);
                        text = getPluralString(R.plurals.plural_added_week, weeks, composerImpl);
                    }
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else if (weeks > 0) {
                    composerImpl.startReplaceableGroup(760360735);
                    text = getPluralString(R.plurals.plural_added_week, weeks, composerImpl);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(760360813);
                    composerImpl.endReplaceableGroup();
                    final int days = (int) (elapsed / 86400000L);
                    composerImpl.startReplaceableGroup(760360877);
                    if (days > 0) {
                        text = getPluralString(R.plurals.plural_added_day, days, composerImpl);
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.endReplaceableGroup();
                        final int hours = (int) (elapsed / 3600000L);
                        composerImpl.startReplaceableGroup(760361033);
                        if (hours > 0) {
                            text = getPluralString(R.plurals.plural_added_hour, hours, composerImpl);
                            composerImpl.endReplaceableGroup();
                        } else {
                            composerImpl.endReplaceableGroup();
                            final int minutes = (int) (elapsed / 60000L);
                            composerImpl.startReplaceableGroup(760361196);
                            if (minutes <= 0) {
                                composerImpl.endReplaceableGroup();
                                final int seconds = (int) (elapsed / 1000L);
                                // Under one second, or for a timestamp in the future, the text is
                                // empty rather than a zero count.
                                text = seconds > 0 ? getPluralString(R.plurals.plural_added_second, seconds, composerImpl) : "";
                            } else {
                                text = getPluralString(R.plurals.plural_added_minute, minutes, composerImpl);
                                composerImpl.endReplaceableGroup();
                            }
                        }
                    }
                }
                // This closes the group opened before the calendars for every branch except the
                // year branch, which closed it itself.
                composerImpl.endReplaceableGroup();
            }
            // Only the modifier's and style's change bits are passed on; the style's slot is
            // shifted into the place the text call reads for it.
            ComposeInterop.text(text, currentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, currentStyle, composerImpl, dirty & 0x70, (dirty << 12 & 0x380000) | 3120, 55292);
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved modifier and style, not the caller's, so a later run
            // of this scope alone draws with the same values.
            scope.updateScope(new AddedTimeRestart(timeMs, currentModifier, currentStyle, changed, defaults));
        }
    }

    /**
     * consume reads LocalContext, so this works only while composing, with the composer of the
     * current composition.
     */
    public static final String getPluralString(final int pluralsId, final int quantity, final Composer composer) {
        final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        final Resources resources = ((Context) composer.consume(localContext)).getResources();
        // quantity both selects the plural form and fills the format argument, so a count of 3
        // uses the locale's form for 3 with 3 written in.
        final String quantityString = resources.getQuantityString(pluralsId, quantity, Integer.valueOf(quantity));
        return quantityString;
    }
}

/** AddedTimeText's restart: it draws again with the time, modifier and style it held, its change flags marked forced. */
final class AddedTimeRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    /**
     * These are the arguments of the run that registered this restart. changed and defaults go
     * back unchanged, so the same parameters count as defaulted.
     */
    private final long timeMs;
    private final Modifier modifier;
    private final TextStyle style;
    private final int changed;
    private final int defaults;

    AddedTimeRestart(long timeMs, Modifier modifier, TextStyle style, int changed, int defaults) {
        this.timeMs = timeMs;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 of changed makes AddedTimeText keep the modifier and style given here,
        // instead of resolving its defaults again, unless the composer reports its defaults
        // invalid.
        AddedTimeTexts.AddedTimeText(timeMs, modifier, style, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
