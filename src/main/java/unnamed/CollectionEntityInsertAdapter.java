/*
 * Binds entity fields into the positional parameters of Room insert statements for two tables. The
 * kind field is fixed at construction and chooses both the SQL from createQuery and the binding
 * path in bind. Kind 0 gives INSERT OR REPLACE into collections_table, kind 1 gives INSERT OR
 * REPLACE into collection_features_table, and any other value gives INSERT OR IGNORE into
 * collections_table. Collection rows go through bindCollection, whose 46 parameter indices must
 * match the column order in createQuery. Feature rows are bound inline in bind with 12 parameters,
 * and dao only lends converters used during collection binding.
 */
package unnamed;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.database.collections.CollectionFeaturesEntity;

public final class CollectionEntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Set once by the constructor and read on every createQuery and bind call, so one adapter
     * always pairs the same statement with the same binding. Every value other than 0 and 1
     * behaves as the ignore-on-conflict collection insert.
     */
    public final int kind;
    /**
     * Source of the image-size, visibility, layout and publishedTo converters. Only
     * publishedToConverter is actually called to produce a value; the other three are only
     * dereferenced.
     */
    public final CollectionDao dao;

    /**
     * Writes a collection into parameters 1 to 46 in exactly the column order of the
     * collections_table statements. Enums become their name or mapped string, booleans become 1 or
     * 0, and absent nullable values become SQL NULL. The embedded cover, background, permissions
     * and copied-from parts are flattened into their own columns. The two branches of the switch
     * on kind have identical bodies, so the bound values do not depend on which collection kind is
     * in use.
     */
    public final void bindCollection(Sizable sizable, TelsaviaCollection telsaviaCollection) {
        int kind = this.kind;
        CollectionDao dao = this.dao;
        // Case 0 and default bind the same columns in the same way. An edit to one branch has to
        // be repeated in the other, or the two collection statements will store rows differently.
        switch (kind) {
            case 0:
                // bindString takes the index first and the value second, while bindLong takes the
                // value first and the index second. Keep that argument order when columns are
                // added or moved.
                sizable.bindString(1, telsaviaCollection.collectionId);
                // Calling getClass on the converter only forces a null check on it; the stored
                // value is produced right here by name(), not by the converter.
                dao.imageSizeConverter.getClass();
                ImageSize imageSize = telsaviaCollection.coverImageSize;
                Preconditions.checkNotNullParameter("imageSize", imageSize);
                // The enum constant's name is what gets stored, so renaming a constant changes the
                // text written for new rows.
                sizable.bindString(2, imageSize.name());
                // collectionId, title and description are bound with bindString without a null
                // check, unlike the optional strings that follow.
                sizable.bindString(3, telsaviaCollection.title);
                Visibility visibility = telsaviaCollection.visibility;
                dao.visibilityConverter.getClass();
                // Visibility is turned into text by VisibilityMapper.toValue rather than by
                // name(), so its stored form can differ from the constant name.
                sizable.bindString(4, VisibilityMapper.toValue(visibility));
                CollectionLayout layout = telsaviaCollection.layout;
                dao.layoutConverter.getClass();
                Preconditions.checkNotNullParameter("layout", layout);
                sizable.bindString(5, layout.name());
                sizable.bindString(6, telsaviaCollection.description);
                // itemCount is bound unconditionally as a number, unlike columnCount below, which
                // may be absent.
                sizable.bindLong(telsaviaCollection.itemCount, 7);
                Integer num = telsaviaCollection.columnCount;
                // Each nullable field follows the same pattern: null binds SQL NULL at its index,
                // otherwise the value is bound. For example, a columnCount of 3 binds 3 at index
                // 8, and a missing one leaves index 8 NULL.
                if (num == null) {
                    sizable.bindNull(8);
                } else {
                    sizable.bindLong(num.intValue(), 8);
                }
                String str = telsaviaCollection.creatorId;
                if (str == null) {
                    sizable.bindNull(9);
                } else {
                    sizable.bindString(9, str);
                }
                String str2 = telsaviaCollection.hostProfileId;
                if (str2 == null) {
                    sizable.bindNull(10);
                } else {
                    sizable.bindString(10, str2);
                }
                String str3 = telsaviaCollection.sectionId;
                if (str3 == null) {
                    sizable.bindNull(11);
                } else {
                    sizable.bindString(11, str3);
                }
                String str4 = telsaviaCollection.folderId;
                if (str4 == null) {
                    sizable.bindNull(12);
                } else {
                    sizable.bindString(12, str4);
                }
                String str5 = telsaviaCollection.shareUrl;
                if (str5 == null) {
                    sizable.bindNull(13);
                } else {
                    sizable.bindString(13, str5);
                }
                // createdTime and updatedTime are boxed Longs, bound as numbers when present and
                // as NULL otherwise.
                Long l = telsaviaCollection.createdTime;
                if (l == null) {
                    sizable.bindNull(14);
                } else {
                    sizable.bindLong(l, 14);
                }
                Long l2 = telsaviaCollection.updatedTime;
                if (l2 == null) {
                    sizable.bindNull(15);
                } else {
                    sizable.bindLong(l2, 15);
                }
                Integer num2 = telsaviaCollection.viewCount;
                if (num2 == null) {
                    sizable.bindNull(16);
                } else {
                    sizable.bindLong(num2.intValue(), 16);
                }
                // Reactions are encoded into one string by ReactionParser; when the encoder
                // returns null the column is NULL rather than an empty string.
                String encodedReactions = ReactionParser.encodeReactions(telsaviaCollection.reactions);
                if (encodedReactions == null) {
                    sizable.bindNull(17);
                } else {
                    sizable.bindString(17, encodedReactions);
                }
                String encodedUserReaction = ReactionParser.encodeUserReaction(telsaviaCollection.userReaction);
                if (encodedUserReaction == null) {
                    sizable.bindNull(18);
                } else {
                    sizable.bindString(18, encodedUserReaction);
                }
                // Booleans are stored as integers, true as 1 and false as 0.
                sizable.bindLong(telsaviaCollection.copyAllowed ? 1L : 0L, 19);
                sizable.bindLong(telsaviaCollection.contributorsCanEditAllCards ? 1L : 0L, 20);
                // publishedTo is the one field serialized by a converter held in the dao; a null
                // serialization binds NULL at index 21.
                String serialize = dao.publishedToConverter.serialize(telsaviaCollection.publishedTo);
                if (serialize == null) {
                    sizable.bindNull(21);
                } else {
                    sizable.bindString(21, serialize);
                }
                // cover and background are embedded images, each flattened into seven columns (22
                // to 28 and 29 to 35) in the order url, isDefault, width, height, id, blurHash,
                // canvaId. Both images are dereferenced with no null check, and url and id go
                // through bindString directly.
                ImageInfo imageInfo = telsaviaCollection.cover;
                sizable.bindString(22, imageInfo.url);
                sizable.bindLong(imageInfo.isDefault ? 1L : 0L, 23);
                Integer num3 = imageInfo.width;
                if (num3 == null) {
                    sizable.bindNull(24);
                } else {
                    sizable.bindLong(num3.intValue(), 24);
                }
                Integer num4 = imageInfo.height;
                if (num4 == null) {
                    sizable.bindNull(25);
                } else {
                    sizable.bindLong(num4.intValue(), 25);
                }
                sizable.bindString(26, imageInfo.id);
                String str6 = imageInfo.blurHash;
                if (str6 == null) {
                    sizable.bindNull(27);
                } else {
                    sizable.bindString(27, str6);
                }
                String str7 = imageInfo.canvaId;
                if (str7 == null) {
                    sizable.bindNull(28);
                } else {
                    sizable.bindString(28, str7);
                }
                ImageInfo imageInfo2 = telsaviaCollection.background;
                sizable.bindString(29, imageInfo2.url);
                sizable.bindLong(imageInfo2.isDefault ? 1L : 0L, 30);
                Integer num5 = imageInfo2.width;
                if (num5 == null) {
                    sizable.bindNull(31);
                } else {
                    sizable.bindLong(num5.intValue(), 31);
                }
                Integer num6 = imageInfo2.height;
                if (num6 == null) {
                    sizable.bindNull(32);
                } else {
                    sizable.bindLong(num6.intValue(), 32);
                }
                sizable.bindString(33, imageInfo2.id);
                String str8 = imageInfo2.blurHash;
                if (str8 == null) {
                    sizable.bindNull(34);
                } else {
                    sizable.bindString(34, str8);
                }
                String str9 = imageInfo2.canvaId;
                if (str9 == null) {
                    sizable.bindNull(35);
                } else {
                    sizable.bindString(35, str9);
                }
                // A present permissions object fills nine columns, 36 to 44, with 1 or 0. An
                // absent one sets all nine to NULL, which keeps "no permissions" distinguishable
                // from "every permission false".
                Permissions permissions = telsaviaCollection.permissions;
                if (permissions != null) {
                    sizable.bindLong(permissions.canCopy ? 1L : 0L, 36);
                    sizable.bindLong(permissions.canEnableCopy ? 1L : 0L, 37);
                    sizable.bindLong(permissions.canLeave ? 1L : 0L, 38);
                    sizable.bindLong(permissions.canInvite ? 1L : 0L, 39);
                    sizable.bindLong(permissions.canEdit ? 1L : 0L, 40);
                    sizable.bindLong(permissions.allowAllVisibilityOptions ? 1L : 0L, 41);
                    sizable.bindLong(permissions.canDelete ? 1L : 0L, 42);
                    sizable.bindLong(permissions.canAddChildren ? 1L : 0L, 43);
                    sizable.bindLong(permissions.canEditAllItems ? 1L : 0L, 44);
                } else {
                    // The two four-index calls plus the single bindNull together cover indices 36
                    // to 44 with no gap.
                    StatementUtils.bindNulls(sizable, 36, 37, 38, 39);
                    StatementUtils.bindNulls(sizable, 40, 41, 42, 43);
                    sizable.bindNull(44);
                }
                // copiedFrom fills the last two parameters, 45 and 46, together: both are NULL
                // when it is absent, otherwise they get its id and title. Binding is then complete
                // and the method returns.
                CopiedFrom copiedFrom = telsaviaCollection.copiedFrom;
                if (copiedFrom == null) {
                    sizable.bindNull(45);
                    sizable.bindNull(46);
                    return;
                } else {
                    sizable.bindString(45, copiedFrom.id);
                    sizable.bindString(46, copiedFrom.title);
                    return;
                }
            // Same binding as case 0, parameter for parameter.
            default:
                sizable.bindString(1, telsaviaCollection.collectionId);
                dao.imageSizeConverter.getClass();
                ImageSize imageSize2 = telsaviaCollection.coverImageSize;
                Preconditions.checkNotNullParameter("imageSize", imageSize2);
                sizable.bindString(2, imageSize2.name());
                sizable.bindString(3, telsaviaCollection.title);
                Visibility visibility2 = telsaviaCollection.visibility;
                dao.visibilityConverter.getClass();
                sizable.bindString(4, VisibilityMapper.toValue(visibility2));
                CollectionLayout layout2 = telsaviaCollection.layout;
                dao.layoutConverter.getClass();
                Preconditions.checkNotNullParameter("layout", layout2);
                sizable.bindString(5, layout2.name());
                sizable.bindString(6, telsaviaCollection.description);
                sizable.bindLong(telsaviaCollection.itemCount, 7);
                Integer num7 = telsaviaCollection.columnCount;
                if (num7 == null) {
                    sizable.bindNull(8);
                } else {
                    sizable.bindLong(num7.intValue(), 8);
                }
                String str10 = telsaviaCollection.creatorId;
                if (str10 == null) {
                    sizable.bindNull(9);
                } else {
                    sizable.bindString(9, str10);
                }
                String str11 = telsaviaCollection.hostProfileId;
                if (str11 == null) {
                    sizable.bindNull(10);
                } else {
                    sizable.bindString(10, str11);
                }
                String str12 = telsaviaCollection.sectionId;
                if (str12 == null) {
                    sizable.bindNull(11);
                } else {
                    sizable.bindString(11, str12);
                }
                String str13 = telsaviaCollection.folderId;
                if (str13 == null) {
                    sizable.bindNull(12);
                } else {
                    sizable.bindString(12, str13);
                }
                String str14 = telsaviaCollection.shareUrl;
                if (str14 == null) {
                    sizable.bindNull(13);
                } else {
                    sizable.bindString(13, str14);
                }
                Long l3 = telsaviaCollection.createdTime;
                if (l3 == null) {
                    sizable.bindNull(14);
                } else {
                    sizable.bindLong(l3, 14);
                }
                Long l4 = telsaviaCollection.updatedTime;
                if (l4 == null) {
                    sizable.bindNull(15);
                } else {
                    sizable.bindLong(l4, 15);
                }
                Integer num8 = telsaviaCollection.viewCount;
                if (num8 == null) {
                    sizable.bindNull(16);
                } else {
                    sizable.bindLong(num8.intValue(), 16);
                }
                String encodedReactions2 = ReactionParser.encodeReactions(telsaviaCollection.reactions);
                if (encodedReactions2 == null) {
                    sizable.bindNull(17);
                } else {
                    sizable.bindString(17, encodedReactions2);
                }
                String encodedUserReaction2 = ReactionParser.encodeUserReaction(telsaviaCollection.userReaction);
                if (encodedUserReaction2 == null) {
                    sizable.bindNull(18);
                } else {
                    sizable.bindString(18, encodedUserReaction2);
                }
                sizable.bindLong(telsaviaCollection.copyAllowed ? 1L : 0L, 19);
                sizable.bindLong(telsaviaCollection.contributorsCanEditAllCards ? 1L : 0L, 20);
                String serialize2 = dao.publishedToConverter.serialize(telsaviaCollection.publishedTo);
                if (serialize2 == null) {
                    sizable.bindNull(21);
                } else {
                    sizable.bindString(21, serialize2);
                }
                ImageInfo imageInfo3 = telsaviaCollection.cover;
                sizable.bindString(22, imageInfo3.url);
                sizable.bindLong(imageInfo3.isDefault ? 1L : 0L, 23);
                Integer num9 = imageInfo3.width;
                if (num9 == null) {
                    sizable.bindNull(24);
                } else {
                    sizable.bindLong(num9.intValue(), 24);
                }
                Integer num10 = imageInfo3.height;
                if (num10 == null) {
                    sizable.bindNull(25);
                } else {
                    sizable.bindLong(num10.intValue(), 25);
                }
                sizable.bindString(26, imageInfo3.id);
                String str15 = imageInfo3.blurHash;
                if (str15 == null) {
                    sizable.bindNull(27);
                } else {
                    sizable.bindString(27, str15);
                }
                String str16 = imageInfo3.canvaId;
                if (str16 == null) {
                    sizable.bindNull(28);
                } else {
                    sizable.bindString(28, str16);
                }
                ImageInfo imageInfo4 = telsaviaCollection.background;
                sizable.bindString(29, imageInfo4.url);
                sizable.bindLong(imageInfo4.isDefault ? 1L : 0L, 30);
                Integer num11 = imageInfo4.width;
                if (num11 == null) {
                    sizable.bindNull(31);
                } else {
                    sizable.bindLong(num11.intValue(), 31);
                }
                Integer num12 = imageInfo4.height;
                if (num12 == null) {
                    sizable.bindNull(32);
                } else {
                    sizable.bindLong(num12.intValue(), 32);
                }
                sizable.bindString(33, imageInfo4.id);
                String str17 = imageInfo4.blurHash;
                if (str17 == null) {
                    sizable.bindNull(34);
                } else {
                    sizable.bindString(34, str17);
                }
                String str18 = imageInfo4.canvaId;
                if (str18 == null) {
                    sizable.bindNull(35);
                } else {
                    sizable.bindString(35, str18);
                }
                Permissions permissions2 = telsaviaCollection.permissions;
                if (permissions2 != null) {
                    sizable.bindLong(permissions2.canCopy ? 1L : 0L, 36);
                    sizable.bindLong(permissions2.canEnableCopy ? 1L : 0L, 37);
                    sizable.bindLong(permissions2.canLeave ? 1L : 0L, 38);
                    sizable.bindLong(permissions2.canInvite ? 1L : 0L, 39);
                    sizable.bindLong(permissions2.canEdit ? 1L : 0L, 40);
                    sizable.bindLong(permissions2.allowAllVisibilityOptions ? 1L : 0L, 41);
                    sizable.bindLong(permissions2.canDelete ? 1L : 0L, 42);
                    sizable.bindLong(permissions2.canAddChildren ? 1L : 0L, 43);
                    sizable.bindLong(permissions2.canEditAllItems ? 1L : 0L, 44);
                } else {
                    StatementUtils.bindNulls(sizable, 36, 37, 38, 39);
                    StatementUtils.bindNulls(sizable, 40, 41, 42, 43);
                    sizable.bindNull(44);
                }
                CopiedFrom copiedFrom2 = telsaviaCollection.copiedFrom;
                if (copiedFrom2 == null) {
                    sizable.bindNull(45);
                    sizable.bindNull(46);
                    return;
                } else {
                    sizable.bindString(45, copiedFrom2.id);
                    sizable.bindString(46, copiedFrom2.title);
                    return;
                }
        }
    }

    /**
     * Stores which statement and binding the adapter uses. Passing 1 for i makes it a feature-row
     * adapter, 0 a replacing collection adapter, and any other value an ignoring collection
     * adapter.
     */
    public CollectionEntityInsertAdapter(CollectionDao collectionDao, RoomDatabase roomDatabase, int i) {
        super(roomDatabase, 1);
        this.kind = i;
        this.dao = collectionDao;
    }

    @Override // unnamed.EntityInsertionAdapter
    public final String createQuery() {
        // Each returned statement has one placeholder per listed column, so its column count must
        // equal the highest index bound for that kind.
        switch (this.kind) {
            case 0:
                // Forty-six columns and placeholders, matching indices 1 to 46 in bindCollection.
                // On a key conflict, SQLite's OR REPLACE removes the existing row and inserts the
                // new one.
                return "INSERT OR REPLACE INTO `collections_table` (`id`,`coverImageSize`,`title`,`visibility`,`layout`,`description`,`itemCount`,`columnCount`,`creatorId`,`hostProfileId`,`sectionId`,`folderId`,`shareUrl`,`createdTime`,`updatedTime`,`viewCount`,`reactions`,`userReaction`,`copyAllowed`,`contributorsCanEditAllCards`,`publishedTo`,`cover_imageurl`,`cover_imageisDefault`,`cover_imagewidth`,`cover_imageheight`,`cover_imageid`,`cover_imageblurHash`,`cover_imagecanvaId`,`background_imageurl`,`background_imageisDefault`,`background_imagewidth`,`background_imageheight`,`background_imageid`,`background_imageblurHash`,`background_imagecanvaId`,`canCopy`,`canEnableCopy`,`canLeave`,`canInvite`,`canEdit`,`allowAllVisibilityOptions`,`canDelete`,`canAddChildren`,`canEditAllItems`,`copied_from_id`,`copied_from_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Twelve columns, matching the twelve indices bound for feature rows in bind.
                return "INSERT OR REPLACE INTO `collection_features_table` (`id`,`collectionId`,`canva`,`flipgrid`,`giphy`,`images`,`share`,`twitter`,`unsplash`,`video`,`youtube`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Same columns as case 0, but OR IGNORE keeps an existing conflicting row and
                // silently skips the new one.
                return "INSERT OR IGNORE INTO `collections_table` (`id`,`coverImageSize`,`title`,`visibility`,`layout`,`description`,`itemCount`,`columnCount`,`creatorId`,`hostProfileId`,`sectionId`,`folderId`,`shareUrl`,`createdTime`,`updatedTime`,`viewCount`,`reactions`,`userReaction`,`copyAllowed`,`contributorsCanEditAllCards`,`publishedTo`,`cover_imageurl`,`cover_imageisDefault`,`cover_imagewidth`,`cover_imageheight`,`cover_imageid`,`cover_imageblurHash`,`cover_imagecanvaId`,`background_imageurl`,`background_imageisDefault`,`background_imagewidth`,`background_imageheight`,`background_imageid`,`background_imageblurHash`,`background_imagecanvaId`,`canCopy`,`canEnableCopy`,`canLeave`,`canInvite`,`canEdit`,`allowAllVisibilityOptions`,`canDelete`,`canAddChildren`,`canEditAllItems`,`copied_from_id`,`copied_from_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override // unnamed.EntityInsertionAdapter
    public final void bind(Sizable sizable, Object obj) {
        // The cast must match kind. Kind 1 expects a CollectionFeaturesEntity and every other kind
        // a TelsaviaCollection; a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                bindCollection(sizable, (TelsaviaCollection) obj);
                return;
            case 1:
                // The id and owning collection id are stored as text in parameters 1 and 2, the
                // feature flags as 1 or 0 in parameters 3 to 11, and updatedAt as a number in 12.
                CollectionFeaturesEntity collectionFeaturesEntity = (CollectionFeaturesEntity) obj;
                sizable.bindString(1, collectionFeaturesEntity.id);
                sizable.bindString(2, collectionFeaturesEntity.collectionId);
                sizable.bindLong(collectionFeaturesEntity.canva ? 1L : 0L, 3);
                sizable.bindLong(collectionFeaturesEntity.flipgrid ? 1L : 0L, 4);
                sizable.bindLong(collectionFeaturesEntity.giphy ? 1L : 0L, 5);
                sizable.bindLong(collectionFeaturesEntity.images ? 1L : 0L, 6);
                sizable.bindLong(collectionFeaturesEntity.share ? 1L : 0L, 7);
                sizable.bindLong(collectionFeaturesEntity.twitter ? 1L : 0L, 8);
                sizable.bindLong(collectionFeaturesEntity.unsplash ? 1L : 0L, 9);
                sizable.bindLong(collectionFeaturesEntity.video ? 1L : 0L, 10);
                sizable.bindLong(collectionFeaturesEntity.youtube ? 1L : 0L, 11);
                sizable.bindLong(collectionFeaturesEntity.updatedAt, 12);
                return;
            default:
                // Every kind other than 0 and 1 also binds a collection, matching the INSERT OR
                // IGNORE statement from createQuery.
                bindCollection(sizable, (TelsaviaCollection) obj);
                return;
        }
    }
}
