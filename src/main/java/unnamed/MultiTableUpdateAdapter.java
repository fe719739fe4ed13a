/*
 * Writes entities to SQLite. createQuery supplies the statement for the selected table, and bind
 * fills that statement's numbered placeholders from one entity. Three kinds run full-row updates:
 * each binds every column in order, then binds the key again for the WHERE clause. The last kind
 * deletes a local image file row matched by url and blurHash. Nullable fields become SQL NULL and
 * booleans become 0 or 1. Nested objects (constraints, features, image) are flattened into their
 * prefixed columns. For items, owner supplies the scraped-images converter.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.database.account.SwitchAccount;
import com.telsavia.database.listing.LocalImageFile;

import java.util.List;

/**
 * Update/delete adapter shared by several tables; {@link #kind} selects the statement and how an entity is bound.
 */
public final class MultiTableUpdateAdapter extends EntityInsertionAdapter {

    /**
     * Selects the table: 0 WorkSpec, 1 switch accounts, 2 items, otherwise local image files.
     */
    public final int kind;

    /**
     * Read only when kind is 2, where it must be a DatabaseHolder2; the other kinds never touch
     * it.
     */
    public final Object owner;

    public MultiTableUpdateAdapter(Object owner, AppDatabase2 database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                // 28 placeholders: 27 SET columns, then id again as 28 for the WHERE clause. A
                // constraint conflict aborts the statement.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
            }
            case 1: {
                // 26 placeholders, with switchId as both the first SET value and the WHERE key at
                // 26. Conflicts replace the existing row instead of aborting.
                return "UPDATE OR REPLACE `switch_account_table` SET `switchId` = ?,`cookie` = ?,`token` = ?,`idToken` = ?,`refreshToken` = ?,`version` = ?,`firstAccess` = ?,`isEducator` = ?,`isStudent` = ?,`isPaid` = ?,`activeSpaceId` = ?,`feature_ownProfileCuration` = ?,`feature_editOwnProfile` = ?,`feature_following` = ?,`feature_followers` = ?,`feature_collectionVisibility` = ?,`feature_search` = ?,`feature_imageIntegration` = ?,`feature_videoIntegration` = ?,`feature_twitterIntegration` = ?,`feature_youtubeIntegration` = ?,`feature_bookmarks` = ?,`feature_socialLinks` = ?,`feature_socialMediaSharing` = ?,`feature_setHandle` = ? WHERE `switchId` = ?";
            }
            case 2: {
                // 27 placeholders: 26 columns, with id at position 2 among them, followed by id
                // again at 27 for the WHERE clause.
                return "UPDATE OR ABORT `items_table` SET `type` = ?,`id` = ?,`creatorId` = ?,`creatorName` = ?,`creationDate` = ?,`collectionId` = ?,`collectionTitle` = ?,`richMediaId` = ?,`title` = ?,`description` = ?,`deltaList` = ?,`scrapedImages` = ?,`domain` = ?,`domainImageUrl` = ?,`content` = ?,`orderValue` = ?,`reactions` = ?,`userReaction` = ?,`columnId` = ?,`image_url` = ?,`image_isDefault` = ?,`image_width` = ?,`image_height` = ?,`image_id` = ?,`image_blurHash` = ?,`image_canvaId` = ? WHERE `id` = ?";
            }
            default: {
                // This kind deletes rather than updates, and needs both url and blurHash to match.
                return "DELETE FROM `local_image_file_table` WHERE `url` = ? AND `blurHash` = ?";
            }
        }
    }

    /**
     * The entity's type must match kind, or the cast throws. Positions must line up with
     * createQuery's column order for the same kind. bindLong takes the value first and the index
     * second, while bindString, bindBlob and bindNull take the index first.
     */
    @Override
    public final void bind(Sizable optional, Object entity) {
        switch (this.kind) {
            case 0: {
                int sizeForState2;
                WorkSpec workSpec = (WorkSpec) entity;
                String workSpecId = workSpec.a;
                // A null id becomes NULL here and again at position 28, where it then matches no
                // row, since NULL never equals anything in WHERE.
                if (workSpecId == null) {
                    optional.bindNull(1);
                } else {
                    optional.bindString(1, workSpecId);
                }
                // The state enum is stored as its integer code from the converter.
                int machineState = WorkTypeConverters.stateToInt(workSpec.b);
                optional.bindLong((long) machineState, 2);
                String str = workSpec.c;
                if (str == null) {
                    optional.bindNull(3);
                } else {
                    optional.bindString(3, str);
                }
                String str2 = workSpec.d;
                if (str2 == null) {
                    optional.bindNull(4);
                } else {
                    optional.bindString(4, str2);
                }
                // Input and output data are stored as blobs; a null conversion result is stored as
                // NULL.
                byte[] workData = DataConverters.toBytes(workSpec.e);
                if (workData == null) {
                    optional.bindNull(5);
                } else {
                    optional.bindBlob(5, workData);
                }
                byte[] workData2 = DataConverters.toBytes(workSpec.f);
                if (workData2 == null) {
                    optional.bindNull(6);
                } else {
                    optional.bindBlob(6, workData2);
                }
                // Fields g, h and i fill initial_delay, interval_duration and flex_duration. k
                // fills run_attempt_count, while j (constraints) is bound later at 20 to 27.
                optional.bindLong(workSpec.g, 7);
                optional.bindLong(workSpec.h, 8);
                optional.bindLong(workSpec.i, 9);
                optional.bindLong((long) workSpec.k, 10);
                // The policy is held as a 1-based code. 0 throws a NullPointerException via throw
                // null, 1 binds 0, 2 binds 1, and anything higher throws. For example, a value of
                // 2 is decremented to 1, misses the first branch and binds 1.
                Outlines.checkEnumNotNull("backoffPolicy", workSpec.l);
                int backoffPolicy = workSpec.l;
                if (backoffPolicy == 0) {
                    throw null;
                }
                if (--backoffPolicy != 0) {
                    if (backoffPolicy != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    sizeForState2 = 1;
                } else {
                    sizeForState2 = 0;
                }
                optional.bindLong((long) sizeForState2, 11);
                // Fields m to p fill columns 12 to 15, from backoff_delay_duration through
                // schedule_requested_at.
                optional.bindLong(workSpec.m, 12);
                optional.bindLong(workSpec.n, 13);
                optional.bindLong(workSpec.o, 14);
                optional.bindLong(workSpec.p, 15);
                optional.bindLong(workSpec.q ? 1 : 0, 16);
                // The same 1-based mapping as the backoff policy: 1 binds 0 and 2 binds 1; 0 and
                // larger values throw.
                Outlines.checkEnumNotNull("policy", workSpec.r);
                int outOfQuotaPolicy = workSpec.r;
                if (outOfQuotaPolicy == 0) {
                    throw null;
                }
                if (--outOfQuotaPolicy != 0) {
                    if (outOfQuotaPolicy != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    sizeForState2 = 1;
                } else {
                    sizeForState2 = 0;
                }
                optional.bindLong((long) sizeForState2, 17);
                // s and t fill period_count and generation.
                optional.bindLong(workSpec.s, 18);
                optional.bindLong(workSpec.t, 19);
                Constraints constraints = workSpec.j;
                // Constraint fields are flattened into columns 20 to 27. Booleans become 0 or 1,
                // and the content URI triggers are serialized to a blob.
                if (constraints != null) {
                    optional.bindLong((long) WorkTypeConverters.networkTypeToInt(constraints.requiredNetworkType), 20);
                    optional.bindLong(constraints.requiresCharging ? 1 : 0, 21);
                    optional.bindLong(constraints.requiresDeviceIdle ? 1 : 0, 22);
                    optional.bindLong(constraints.requiresBatteryNotLow ? 1 : 0, 23);
                    optional.bindLong(constraints.requiresStorageNotLow ? 1 : 0, 24);
                    optional.bindLong(constraints.triggerContentUpdateDelay, 25);
                    optional.bindLong(constraints.triggerMaxContentDelay, 26);
                    optional.bindBlob(27, WorkTypeConverters.contentUriTriggersToBytes(constraints.contentUriTriggers));
                } else {
                    // Without constraints, all eight columns 20 to 27 are set to NULL, four at a
                    // time.
                    StringConcat.bindNulls(optional, 20, 21, 22, 23);
                    StringConcat.bindNulls(optional, 24, 25, 26, 27);
                }
                // The id is read again for the WHERE placeholder, so the row updated is the one
                // whose id equals the value just written at 1.
                String str3 = workSpec.a;
                if (str3 == null) {
                    optional.bindNull(28);
                } else {
                    optional.bindString(28, str3);
                }
                break;
            }
            case 1: {
                SwitchAccount switchAccount = (SwitchAccount) entity;
                // switchId is bound with no null check; it is also the WHERE key at 26.
                optional.bindString(1, switchAccount.switchId);
                String cookie = switchAccount.cookie;
                if (cookie == null) {
                    optional.bindNull(2);
                } else {
                    optional.bindString(2, cookie);
                }
                String token = switchAccount.token;
                if (token == null) {
                    optional.bindNull(3);
                } else {
                    optional.bindString(3, token);
                }
                String idToken = switchAccount.idToken;
                if (idToken == null) {
                    optional.bindNull(4);
                } else {
                    optional.bindString(4, idToken);
                }
                String refreshToken = switchAccount.refreshToken;
                if (refreshToken == null) {
                    optional.bindNull(5);
                } else {
                    optional.bindString(5, refreshToken);
                }
                // version is widened from int; firstAccess is already a long.
                optional.bindLong((long) switchAccount.version, 6);
                optional.bindLong(switchAccount.firstAccess, 7);
                Boolean bl = switchAccount.isEducator;
                // Each nullable Boolean keeps three states: null becomes NULL, true becomes 1 and
                // false becomes 0. The same pattern repeats for every flag below.
                Long l2 = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (l2 == null) {
                    optional.bindNull(8);
                } else {
                    optional.bindLong(l2, 8);
                }
                bl = switchAccount.isStudent;
                Object object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(9);
                } else {
                    // The boxed value is only ever 0 or 1, so going through intValue and back to
                    // long loses nothing.
                    optional.bindLong((long) ((Number) object).intValue(), 9);
                }
                bl = switchAccount.isPaid;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(10);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 10);
                }
                String activeSpaceId = switchAccount.activeSpaceId;
                if (activeSpaceId == null) {
                    optional.bindNull(11);
                } else {
                    optional.bindString(11, activeSpaceId);
                }
                // features is dereferenced without a null check, so every SwitchAccount written
                // must carry a non-null features object.
                AccountFeatures features = switchAccount.features;
                bl = features.ownProfileCuration;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(12);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 12);
                }
                bl = features.editOwnProfile;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(13);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 13);
                }
                bl = features.following;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(14);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 14);
                }
                bl = features.followers;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(15);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 15);
                }
                bl = features.collectionVisibility;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(16);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 16);
                }
                bl = features.search;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(17);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 17);
                }
                bl = features.imageIntegration;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(18);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 18);
                }
                bl = features.videoIntegration;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(19);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 19);
                }
                bl = features.twitterIntegration;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(20);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 20);
                }
                bl = features.youtubeIntegration;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(21);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 21);
                }
                bl = features.bookmarks;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(22);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 22);
                }
                bl = features.socialLinks;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(23);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 23);
                }
                bl = features.socialMediaSharing;
                object = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (object == null) {
                    optional.bindNull(24);
                } else {
                    optional.bindLong((long) ((Number) object).intValue(), 24);
                }
                bl = features.setHandle;
                Long l3 = bl == null ? (Long) null : (Long) Long.valueOf(bl != false ? 1 : 0);
                if (l3 == null) {
                    optional.bindNull(25);
                } else {
                    optional.bindLong((long) ((Number) l3).intValue(), 25);
                }
                // Repeats the key for the WHERE placeholder, matching the value bound at 1.
                optional.bindString(26, switchAccount.switchId);
                break;
            }
            case 2: {
                TelsaviaItem telsaviaItem = (TelsaviaItem) entity;
                // A null type throws here. Otherwise the type is stored as its toString text.
                Preconditions.checkNotNull("itemType", telsaviaItem.type);
                ItemType itemType = telsaviaItem.type;
                optional.bindString(1, itemType.toString());
                optional.bindString(2, telsaviaItem.id);
                String str = telsaviaItem.creatorId;
                if (str == null) {
                    optional.bindNull(3);
                } else {
                    optional.bindString(3, str);
                }
                String str2 = telsaviaItem.creatorName;
                if (str2 == null) {
                    optional.bindNull(4);
                } else {
                    optional.bindString(4, str2);
                }
                // creationDate is a primitive and is always bound as a number, never NULL.
                optional.bindLong(telsaviaItem.creationDate, 5);
                String str3 = telsaviaItem.collectionId;
                if (str3 == null) {
                    optional.bindNull(6);
                } else {
                    optional.bindString(6, str3);
                }
                String str4 = telsaviaItem.collectionTitle;
                if (str4 == null) {
                    optional.bindNull(7);
                } else {
                    optional.bindString(7, str4);
                }
                String str5 = telsaviaItem.richMediaId;
                if (str5 == null) {
                    optional.bindNull(8);
                } else {
                    optional.bindString(8, str5);
                }
                String str6 = telsaviaItem.title;
                if (str6 == null) {
                    optional.bindNull(9);
                } else {
                    optional.bindString(9, str6);
                }
                String str7 = telsaviaItem.description;
                if (str7 == null) {
                    optional.bindNull(10);
                } else {
                    optional.bindString(10, str7);
                }
                // owner is cast only in this branch; building this kind with any other owner
                // throws here.
                DatabaseHolder2 holder = (DatabaseHolder2) this.owner;
                DeltaListConverter deltaListConverter = holder.deltaListConverter;
                List deltaList = telsaviaItem.deltaList;
                deltaListConverter.getClass();
                String deltaJson;
                // The delta list is turned into JSON with the shared Gson instance. A null list
                // and a failed serialization both end up as NULL, so a failure is not reported to
                // the caller.
                if (deltaList != null) {
                    try {
                        deltaJson = JsonParser.gson.g(deltaList);
                    }
                    catch (Exception exception) {
                        deltaJson = null;
                    }
                } else {
                    deltaJson = null;
                }
                if (deltaJson == null) {
                    optional.bindNull(11);
                } else {
                    optional.bindString(11, deltaJson);
                }
                // The scraped images go through the owner's converter, and a null result is stored
                // as NULL.
                String scrapedImages = holder.scrapedImagesConverter.serialize(telsaviaItem.scrapedImages);
                if (scrapedImages == null) {
                    optional.bindNull(12);
                } else {
                    optional.bindString(12, scrapedImages);
                }
                String domain = telsaviaItem.domain;
                if (domain == null) {
                    optional.bindNull(13);
                } else {
                    optional.bindString(13, domain);
                }
                String domainImageUrl = telsaviaItem.domainImageUrl;
                if (domainImageUrl == null) {
                    optional.bindNull(14);
                } else {
                    optional.bindString(14, domainImageUrl);
                }
                String content = telsaviaItem.content;
                if (content == null) {
                    optional.bindNull(15);
                } else {
                    optional.bindString(15, content);
                }
                // A missing orderValue is stored as NULL rather than 0.
                Integer orderValue = telsaviaItem.orderValue;
                if (orderValue == null) {
                    optional.bindNull(16);
                } else {
                    optional.bindLong((long) orderValue.intValue(), 16);
                }
                // Reactions and the user's reaction are serialized to text by ReactionParser, and
                // null results become NULL.
                String reactions = ReactionParser.serializeReactions(telsaviaItem.reactions);
                if (reactions == null) {
                    optional.bindNull(17);
                } else {
                    optional.bindString(17, reactions);
                }
                String userReaction = ReactionParser.serializeUserReaction(telsaviaItem.userReaction);
                if (userReaction == null) {
                    optional.bindNull(18);
                } else {
                    optional.bindString(18, userReaction);
                }
                String columnId = telsaviaItem.columnId;
                if (columnId == null) {
                    optional.bindNull(19);
                } else {
                    optional.bindString(19, columnId);
                }
                // Image fields fill columns 20 to 26. url and id are bound without null checks,
                // isDefault becomes 0 or 1, and the rest may be NULL.
                ItemImage image = telsaviaItem.image;
                if (image != null) {
                    optional.bindString(20, image.url);
                    optional.bindLong(image.isDefault ? 1 : 0, 21);
                    Integer width = image.width;
                    if (width == null) {
                        optional.bindNull(22);
                    } else {
                        optional.bindLong((long) width.intValue(), 22);
                    }
                    Integer height = image.height;
                    if (height == null) {
                        optional.bindNull(23);
                    } else {
                        optional.bindLong((long) height.intValue(), 23);
                    }
                    optional.bindString(24, image.id);
                    String blurHash = image.blurHash;
                    if (blurHash == null) {
                        optional.bindNull(25);
                    } else {
                        optional.bindString(25, blurHash);
                    }
                    String canvaId = image.canvaId;
                    if (canvaId != null) {
                        optional.bindString(26, canvaId);
                    } else {
                        optional.bindNull(26);
                    }
                } else {
                    // With no image, all seven image columns are NULL: four through the helper and
                    // three one at a time.
                    StringConcat.bindNulls(optional, 20, 21, 22, 23);
                    optional.bindNull(24);
                    optional.bindNull(25);
                    optional.bindNull(26);
                }
                // The item id is bound again as the WHERE key, matching position 2.
                optional.bindString(27, telsaviaItem.id);
                break;
            }
            default: {
                LocalImageFile imageFile = (LocalImageFile) entity;
                // Fill the two WHERE placeholders of the delete statement. Neither value is
                // null-checked.
                optional.bindString(1, imageFile.url);
                optional.bindString(2, imageFile.blurHash);
            }
        }
    }
}
