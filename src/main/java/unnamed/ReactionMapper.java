/*
 * Converts reaction data objects into app models. Reaction-type strings are resolved through
 * KnownEnum into ItemFilter values, a count survives only if it is positive, and toModel builds a
 * Reaction from the id, the type, the author's compact profile and the date added in epoch
 * milliseconds. The ProfileMapper used for authors is created from viewingUser on the first call
 * to getStore and reused after that.
 */
package unnamed;

import com.telsavia.commons.data.AppReactionCount;
import com.telsavia.commons.data.Profile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionMapper {
    public final Lazy reactionCache;

    public ReactionMapper(final ScopeStateHolder viewingUser) {
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        this.reactionCache = LazyKt.lazy(() -> new ProfileMapper(viewingUser));
    }

    /**
     * Returns null for a null object. A null count is treated as 0, and the result is null unless
     * the count is above 0 and the type resolves. A count of 0 or -2, for example, gives null.
     */
    public static AppReactionCount toAppReactionCount(ReactionCount countDto) {
        if (countDto == null) {
            return null;
        }
        ItemFilter fromString = fromString(countDto.reactionType);
        Integer num = countDto.count;
        int intValue = num != null ? num.intValue() : 0;
        // fromString returns null only for a null string, so the type check fails only when
        // reactionType is null.
        if (intValue <= 0 || fromString == null) {
            return null;
        }
        return new AppReactionCount(fromString, intValue);
    }

    /**
     * Chooses the result by the ItemFilter's ordinal. Ordinals 0 to 5 map in order to LIKE, LOVE,
     * CLAP, WOW, EPIC and UNKNOWN__, and any higher ordinal throws NoWhenBranchMatchedException.
     */
    public static KnownEnum toReaction(ItemFilter itemFilter) {
        Intrinsics.checkNotNullParameter(itemFilter, "app");
        switch (itemFilter.ordinal()) {
            case 0:
                return KnownEnum.LIKE;
            case 1:
                return KnownEnum.LOVE;
            case 2:
                return KnownEnum.CLAP;
            case 3:
                return KnownEnum.WOW;
            case 4:
                return KnownEnum.EPIC;
            case 5:
                return KnownEnum.UNKNOWN__;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final ProfileMapper getStore() {
        return (ProfileMapper) this.reactionCache.getValue();
    }

    public static ItemFilter fromString(String str) {
        if (str == null) {
            return null;
        }
        KnownEnum.Companion companion = KnownEnum.Companion;
        // Upper-casing with Locale.ROOT makes the match ignore case, and the result does not
        // depend on the device language.
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        companion.getClass();
        KnownEnum fromNameOrUnknown = KnownEnum.fromNameOrUnknown(upperCase);
        switch (fromNameOrUnknown.ordinal()) {
            case 0:
                return ItemFilter.REACTION_LIKE;
            case 1:
                return ItemFilter.REACTION_PARTY;
            case 2:
                return ItemFilter.REACTION_BULB;
            case 3:
                return ItemFilter.REACTION_HEART;
            case 4:
                return ItemFilter.REACTION_100;
            // A name that resolves to KnownEnum ordinal 5 is logged as an error and mapped to
            // REACTION_LIKE, so a non-null string never yields null.
            case 5:
                String simpleName = ReactionMapper.class.getSimpleName();
                android.util.Log.e(simpleName, "unknown reaction, defaulting to Like");
                return ItemFilter.REACTION_LIKE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final com.telsavia.commons.data.Reaction toModel(Reaction reactionDto) {
        ProfileDto profileDto;
        long j;
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Z is a quoted
        // literal, so the format's time zone is set to UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The formatter is created before the null check, so a null argument still costs one
        // formatter.
        if (reactionDto == null) {
            return null;
        }
        String str2 = reactionDto.id;
        ItemFilter fromString = fromString(reactionDto.reactionType);
        // This fallback applies only when reactionType is null, because every non-null type
        // already resolves.
        if (fromString == null) {
            fromString = ItemFilter.REACTION_LIKE;
        }
        ProfileMapper profileMapper = getStore();
        ProfileDto author = reactionDto.actor;
        if (author != null) {
            profileDto = author;
        } else {
            profileDto = null;
        }
        profileMapper.getClass();
        Profile fromCompact = ProfileMapper.fromCompact(profileDto);
        String str3 = reactionDto.dateAdded;
        // A missing or empty date becomes -1 rather than an error.
        if (str3 == null || str3.length() == 0) {
            j = -1;
        } else {
            try {
                // Cuts the fraction of a second to its first three digits, so ".1234567Z" becomes
                // ".123Z". The single S in the pattern then reads those digits as milliseconds.
                Date parse = simpleDateFormat.parse(str3.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));
                if (parse != null) {
                    j = parse.getTime();
                } else {
                    j = -1;
                }
            } catch (ParseException unused) {
                j = -1;
            }
        }
        return new com.telsavia.commons.data.Reaction(str2, fromString, fromCompact, Long.valueOf(j));
    }
}
