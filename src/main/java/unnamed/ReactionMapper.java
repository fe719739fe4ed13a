package unnamed;

import com.telsavia.commons.data.AppReactionCount;
import com.telsavia.commons.data.Profile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReactionMapper {
    public final Lazy2 reactionCache;

    public ReactionMapper(final AccountUserType accountUserType) {
        Intrinsics.r("accountManager", (Object) accountUserType);
        // The profile mapper is built from the account manager on the first getStore call.
        this.reactionCache = new Lazy2(new AccountFactory(accountUserType, 4));
    }

    /**
     * Null for a null DTO, an unmapped reaction, or a count that is missing, zero or negative.
     */
    public static AppReactionCount toAppReactionCount(ReactionCountDto countDto) {
        if (countDto == null) {
            return null;
        }
        ItemFilter fromString = fromString(countDto.reaction);
        Integer num = countDto.count;
        int intValue = num != null ? num.intValue() : 0;
        if (intValue <= 0 || fromString == null) {
            return null;
        }
        return new AppReactionCount(fromString, intValue);
    }

    /**
     * Maps by ordinal, so reordering ItemFilter constants changes the result; ordinal 5 gives
     * UNKNOWN__ and anything higher throws.
     */
    public static KnownEnum toReaction(ItemFilter itemFilter) {
        Intrinsics.r("app", (Object) itemFilter);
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
                throw new UnknownResultException();
        }
    }

    public final ProfileMapper getStore() {
        return (ProfileMapper) this.reactionCache.getValue();
    }

    /**
     * Null input gives null. Upper-casing with Locale.ROOT keeps the lookup independent of the
     * device locale. Unknown names are logged and become REACTION_LIKE.
     */
    public static ItemFilter fromString(String str) {
        if (str == null) {
            return null;
        }
        AppHelpers2 companion = KnownEnum.Companion;
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.q("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase);
        companion.getClass();
        KnownEnum fromNameOrUnknown = AppHelpers2.fromNameOrUnknown(upperCase);
        // Keyed on KnownEnum ordinals; reordering KnownEnum changes this mapping.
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
            case 5:
                String simpleName = ReactionMapper.class.getSimpleName();
                Logger4.e(simpleName, "unknown reaction, defaulting to Like");
                return ItemFilter.REACTION_LIKE;
            default:
                throw new UnknownResultException();
        }
    }

    public final Reaction toModel(ReactionDto reactionDto) {
        ProfileDto profileDto;
        long j;
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Z is a quoted
        // literal, so times are read in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'");
        if (reactionDto == null) {
            return null;
        }
        String str2 = reactionDto.id;
        ItemFilter fromString = fromString(reactionDto.reaction);
        // fromString gives null only for a null reaction, which also becomes REACTION_LIKE.
        if (fromString == null) {
            fromString = ItemFilter.REACTION_LIKE;
        }
        ProfileMapper profileMapper = getStore();
        ReactionAuthorDto author = reactionDto.author;
        if (author != null) {
            profileDto = author.profile;
        } else {
            profileDto = null;
        }
        profileMapper.getClass();
        Profile fromCompact = ProfileMapper.fromCompact(profileDto);
        String str3 = reactionDto.createdAt;
        // A missing, empty or unparseable createdAt stores -1 as the timestamp.
        if (str3 == null || str3.length() == 0) {
            j = -1;
        } else {
            try {
                Date parse = simpleDateFormat.parse(str3);
                if (parse != null) {
                    j = parse.getTime();
                } else {
                    j = -1;
                }
            } catch (ParseException unused) {
                j = -1;
            }
        }
        return new Reaction(str2, fromString, fromCompact, Long.valueOf(j));
    }
}
