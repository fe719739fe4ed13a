/*
 * Reads the cursor's remaining rows into a list of TelsaviaItem objects, one item per row. The
 * constructor sends the query, database and column names to CursorConverter and keeps a
 * DatabaseHolder2 and a branch number. readItems first resolves every column name to an index
 * once. It then walks the cursor forward and, for each row, builds an optional ImageInfo first and
 * the item second. The deltaList, scrapedImages and reaction text columns are handed to
 * JsonParser, the holder's scrapedImagesConverter and ReactionParser.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.TelsaviaItem;

import java.util.ArrayList;

/**
 * Maps each cursor row to a TelsaviaItem, with an optional ImageInfo built from the image_-prefixed
 * columns. All four switch branches in readItems are identical, so a change to the mapping must be
 * made in every branch.
 */
public final class CursorItemReader extends CursorConverter {
    /**
     * Selects the switch branch in readItems: 0, 1 and 2 have their own case, and every other
     * value, negative ones included, goes to the default branch.
     */
    public final int variant;
    /**
     * Supplies the deltaListConverter and scrapedImagesConverter fields that are read for every
     * row; readItems copies it into a local before the switch.
     */
    public final DatabaseHolder2 converter;


    /**
     * Query, database and column names go unchanged to CursorConverter; only the branch number and
     * the converter holder are kept in this class.
     */
    public CursorItemReader(DatabaseHolder2 converter, SqlStatement query, LocalDatabase db, String[] columns, int variant) {
        super(query, db, columns);
        this.variant = variant;
        this.converter = converter;
    }

    /**
     * Builds the list from the cursor's current position onward, because moveToNext advances
     * before each row is read. A cursor still at position -1 yields all its rows, while one
     * already moved forward yields only the rows after it. An empty cursor gives an empty list.
     * The cursor is not closed here. An exception while mapping any row, such as one from
     * ItemType.valueOf or a parser, leaves the method without returning the items mapped so far.
     */
    @Override
    public final ArrayList readItems(Cursor cursor) {
        DatabaseHolder2 converter = this.converter;
        switch (this.variant){
            case 0:
                // Every column index is resolved once before the loop rather than once per row.
                // Each name must match a result column of the query, and the image_ prefix marks
                // the columns of the embedded image.
                int columnName = ColumnIndexes.indexOf(cursor, "type");
                int idIndex = ColumnIndexes.indexOf(cursor, "id");
                int creatorIdIndex = ColumnIndexes.indexOf(cursor, "creatorId");
                int creatorNameIndex = ColumnIndexes.indexOf(cursor, "creatorName");
                int creationDateIndex = ColumnIndexes.indexOf(cursor, "creationDate");
                int collectionIdIndex = ColumnIndexes.indexOf(cursor, "collectionId");
                int collectionTitleIndex = ColumnIndexes.indexOf(cursor, "collectionTitle");
                int richMediaIdIndex = ColumnIndexes.indexOf(cursor, "richMediaId");
                int titleIndex = ColumnIndexes.indexOf(cursor, "title");
                int descriptionIndex = ColumnIndexes.indexOf(cursor, "description");
                int deltaListIndex = ColumnIndexes.indexOf(cursor, "deltaList");
                int scrapedImagesIndex = ColumnIndexes.indexOf(cursor, "scrapedImages");
                int domainIndex = ColumnIndexes.indexOf(cursor, "domain");
                int domainImageUrlIndex = ColumnIndexes.indexOf(cursor, "domainImageUrl");
                int contentIndex = ColumnIndexes.indexOf(cursor, "content");
                int orderValueIndex = ColumnIndexes.indexOf(cursor, "orderValue");
                int reactionsIndex = ColumnIndexes.indexOf(cursor, "reactions");
                int userReactionIndex = ColumnIndexes.indexOf(cursor, "userReaction");
                int columnIdIndex = ColumnIndexes.indexOf(cursor, "columnId");
                // The seven image_ indexes feed both the all-null check and the ImageInfo
                // constructor. A new image column has to be added to both places, so that a row
                // where only that column is set still gets an image.
                int imageUrlIndex = ColumnIndexes.indexOf(cursor, "image_url");
                int imageIsDefaultIndex = ColumnIndexes.indexOf(cursor, "image_isDefault");
                int imageWidthIndex = ColumnIndexes.indexOf(cursor, "image_width");
                int imageHeightIndex = ColumnIndexes.indexOf(cursor, "image_height");
                int imageIdIndex = ColumnIndexes.indexOf(cursor, "image_id");
                int imageBlurHashIndex = ColumnIndexes.indexOf(cursor, "image_blurHash");
                int imageCanvaIdIndex = ColumnIndexes.indexOf(cursor, "image_canvaId");
                // The capacity comes from getCount, the cursor's total row count. It only sizes
                // the backing array and puts no limit on how many items are added.
                ArrayList arrayList = new ArrayList<>(cursor.getCount());
                // Each pass maps the current row and adds exactly one item, so the list keeps the
                // query's row order.
                while (cursor.moveToNext()) {
                    ImageInfo image;
                    // The embedded image is absent only when all of its columns are null.
                    if (cursor.isNull(imageUrlIndex) && cursor.isNull(imageIsDefaultIndex) && cursor.isNull(imageWidthIndex) && cursor.isNull(imageHeightIndex) && cursor.isNull(imageIdIndex) && cursor.isNull(imageBlurHashIndex) && cursor.isNull(imageCanvaIdIndex)) {
                        image = null;
                    } else {
                        // Once any single image column is non-null, the whole image is built. url
                        // and imageId are read without their own null check, unlike width, height,
                        // blurHash and canvaId, which each become null when their column is null.
                        String url = cursor.getString(imageUrlIndex);
                        // Any nonzero stored integer counts as true. Example: 1 gives true and 0
                        // gives false.
                        boolean isDefault = cursor.getInt(imageIsDefaultIndex) != 0;
                        // Width and height are boxed so that an unknown size stays null instead of
                        // becoming 0. Example: image_width 640 with image_height null gives width
                        // 640 and height null.
                        Integer width = cursor.isNull(imageWidthIndex) ? null : Integer.valueOf(cursor.getInt(imageWidthIndex));
                        Integer height = cursor.isNull(imageHeightIndex) ? null : Integer.valueOf(cursor.getInt(imageHeightIndex));
                        String imageId = cursor.getString(imageIdIndex);
                        String blurHash = cursor.isNull(imageBlurHashIndex) ? null : cursor.getString(imageBlurHashIndex);
                        image = new ImageInfo(url, isDefault, width, height, imageId, blurHash, cursor.isNull(imageCanvaIdIndex) ? null : cursor.getString(imageCanvaIdIndex));
                    }
                    // The image was built before the item exists but is only attached as the last
                    // field.
                    TelsaviaItem item = new TelsaviaItem();
                    // The type text is passed to NullChecks.checkNotNullParameter with the label
                    // "string" and then to ItemType.valueOf, so the stored text must be a value
                    // that method accepts.
                    String typeName = cursor.getString(columnName);
                    NullChecks.checkNotNullParameter("string", typeName);
                    item.setType(ItemType.valueOf(typeName));
                    item.setId(cursor.getString(idIndex));
                    item.creatorId = cursor.isNull(creatorIdIndex) ? null : cursor.getString(creatorIdIndex);
                    item.creatorName = cursor.isNull(creatorNameIndex) ? null : cursor.getString(creatorNameIndex);
                    // creationDate is read as a primitive long with no null check, while the
                    // optional text columns around it map a null column to a null field.
                    item.creationDate = cursor.getLong(creationDateIndex);
                    item.collectionId = cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex);
                    item.collectionTitle = cursor.isNull(collectionTitleIndex) ? null : cursor.getString(collectionTitleIndex);
                    item.richMediaId = cursor.isNull(richMediaIdIndex) ? null : cursor.getString(richMediaIdIndex);
                    item.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    item.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String deltaListJson = cursor.isNull(deltaListIndex) ? null : cursor.getString(deltaListIndex);
                    // This call only dereferences deltaListConverter, so a null field throws
                    // NullPointerException here, before parsing starts. The parsing itself is done
                    // by the static JsonParser.parseDeltaList, which gets the text or null.
                    converter.deltaListConverter.getClass();
                    item.deltaList = JsonParser.parseDeltaList(deltaListJson);
                    // Unlike the delta list, scrapedImages is parsed by the holder's
                    // scrapedImagesConverter instance, and fromJson receives null when the column
                    // is null.
                    item.scrapedImages = converter.scrapedImagesConverter.fromJson(cursor.isNull(scrapedImagesIndex) ? null : cursor.getString(scrapedImagesIndex));
                    item.domain = cursor.isNull(domainIndex) ? null : cursor.getString(domainIndex);
                    item.domainImageUrl = cursor.isNull(domainImageUrlIndex) ? null : cursor.getString(domainImageUrlIndex);
                    item.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                    // orderValue is boxed like the image size, so a null column stays null rather
                    // than turning into 0.
                    item.orderValue = cursor.isNull(orderValueIndex) ? null : Integer.valueOf(cursor.getInt(orderValueIndex));
                    // Reactions and the user's own reaction are each parsed by ReactionParser from
                    // their text column, and each parser receives null for a null column.
                    item.reactions = ReactionParser.parseReactions(cursor.isNull(reactionsIndex) ? null : cursor.getString(reactionsIndex));
                    item.userReaction = ReactionParser.parseUserReaction(cursor.isNull(userReactionIndex) ? null : cursor.getString(userReactionIndex));
                    item.columnId = cursor.isNull(columnIdIndex) ? null : cursor.getString(columnIdIndex);
                    item.image = image;
                    arrayList.add(item);
                }
                // Each branch ends with its own return, so control never falls through into the
                // next case.
                return arrayList;
            // Variant 1 repeats the lookups and loop of variant 0. The index variables declared in
            // case 0 are only reassigned here, because all cases of a Java switch share one scope.
            case 1:
                columnName = ColumnIndexes.indexOf(cursor, "type");
                idIndex = ColumnIndexes.indexOf(cursor, "id");
                creatorIdIndex = ColumnIndexes.indexOf(cursor, "creatorId");
                creatorNameIndex = ColumnIndexes.indexOf(cursor, "creatorName");
                creationDateIndex = ColumnIndexes.indexOf(cursor, "creationDate");
                collectionIdIndex = ColumnIndexes.indexOf(cursor, "collectionId");
                collectionTitleIndex = ColumnIndexes.indexOf(cursor, "collectionTitle");
                richMediaIdIndex = ColumnIndexes.indexOf(cursor, "richMediaId");
                titleIndex = ColumnIndexes.indexOf(cursor, "title");
                descriptionIndex = ColumnIndexes.indexOf(cursor, "description");
                deltaListIndex = ColumnIndexes.indexOf(cursor, "deltaList");
                scrapedImagesIndex = ColumnIndexes.indexOf(cursor, "scrapedImages");
                domainIndex = ColumnIndexes.indexOf(cursor, "domain");
                domainImageUrlIndex = ColumnIndexes.indexOf(cursor, "domainImageUrl");
                contentIndex = ColumnIndexes.indexOf(cursor, "content");
                orderValueIndex = ColumnIndexes.indexOf(cursor, "orderValue");
                reactionsIndex = ColumnIndexes.indexOf(cursor, "reactions");
                userReactionIndex = ColumnIndexes.indexOf(cursor, "userReaction");
                columnIdIndex = ColumnIndexes.indexOf(cursor, "columnId");
                imageUrlIndex = ColumnIndexes.indexOf(cursor, "image_url");
                imageIsDefaultIndex = ColumnIndexes.indexOf(cursor, "image_isDefault");
                imageWidthIndex = ColumnIndexes.indexOf(cursor, "image_width");
                imageHeightIndex = ColumnIndexes.indexOf(cursor, "image_height");
                imageIdIndex = ColumnIndexes.indexOf(cursor, "image_id");
                imageBlurHashIndex = ColumnIndexes.indexOf(cursor, "image_blurHash");
                imageCanvaIdIndex = ColumnIndexes.indexOf(cursor, "image_canvaId");
                // A new list is allocated on every call, so the caller gets its own list and the
                // reader keeps no rows between calls.
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ImageInfo image;
                    // Example: a row whose seven image_ columns are all null gets no image, while
                    // a row where only image_blurHash is set still gets an ImageInfo holding that
                    // blur hash.
                    if (cursor.isNull(imageUrlIndex) && cursor.isNull(imageIsDefaultIndex) && cursor.isNull(imageWidthIndex) && cursor.isNull(imageHeightIndex) && cursor.isNull(imageIdIndex) && cursor.isNull(imageBlurHashIndex) && cursor.isNull(imageCanvaIdIndex)) {
                        image = null;
                    } else {
                        String url = cursor.getString(imageUrlIndex);
                        boolean isDefault = cursor.getInt(imageIsDefaultIndex) != 0;
                        Integer width = cursor.isNull(imageWidthIndex) ? null : Integer.valueOf(cursor.getInt(imageWidthIndex));
                        Integer height = cursor.isNull(imageHeightIndex) ? null : Integer.valueOf(cursor.getInt(imageHeightIndex));
                        String imageId = cursor.getString(imageIdIndex);
                        String blurHash = cursor.isNull(imageBlurHashIndex) ? null : cursor.getString(imageBlurHashIndex);
                        // The ImageInfo arguments are matched by position, with canvaId last after
                        // blurHash. Reordering them would put values into the wrong fields without
                        // a compile error wherever the types agree.
                        image = new ImageInfo(url, isDefault, width, height, imageId, blurHash, cursor.isNull(imageCanvaIdIndex) ? null : cursor.getString(imageCanvaIdIndex));
                    }
                    TelsaviaItem item = new TelsaviaItem();
                    String typeName = cursor.getString(columnName);
                    NullChecks.checkNotNullParameter("string", typeName);
                    item.setType(ItemType.valueOf(typeName));
                    item.setId(cursor.getString(idIndex));
                    item.creatorId = cursor.isNull(creatorIdIndex) ? null : cursor.getString(creatorIdIndex);
                    item.creatorName = cursor.isNull(creatorNameIndex) ? null : cursor.getString(creatorNameIndex);
                    item.creationDate = cursor.getLong(creationDateIndex);
                    item.collectionId = cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex);
                    item.collectionTitle = cursor.isNull(collectionTitleIndex) ? null : cursor.getString(collectionTitleIndex);
                    item.richMediaId = cursor.isNull(richMediaIdIndex) ? null : cursor.getString(richMediaIdIndex);
                    item.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    item.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String deltaListJson = cursor.isNull(deltaListIndex) ? null : cursor.getString(deltaListIndex);
                    converter.deltaListConverter.getClass();
                    item.deltaList = JsonParser.parseDeltaList(deltaListJson);
                    item.scrapedImages = converter.scrapedImagesConverter.fromJson(cursor.isNull(scrapedImagesIndex) ? null : cursor.getString(scrapedImagesIndex));
                    item.domain = cursor.isNull(domainIndex) ? null : cursor.getString(domainIndex);
                    item.domainImageUrl = cursor.isNull(domainImageUrlIndex) ? null : cursor.getString(domainImageUrlIndex);
                    item.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                    item.orderValue = cursor.isNull(orderValueIndex) ? null : Integer.valueOf(cursor.getInt(orderValueIndex));
                    item.reactions = ReactionParser.parseReactions(cursor.isNull(reactionsIndex) ? null : cursor.getString(reactionsIndex));
                    item.userReaction = ReactionParser.parseUserReaction(cursor.isNull(userReactionIndex) ? null : cursor.getString(userReactionIndex));
                    item.columnId = cursor.isNull(columnIdIndex) ? null : cursor.getString(columnIdIndex);
                    item.image = image;
                    arrayList.add(item);
                }
                return arrayList;
            // Variant 2 resolves its indexes afresh on each call of readItems, so a cursor whose
            // columns come in a different order still maps by name.
            case 2:
                columnName = ColumnIndexes.indexOf(cursor, "type");
                idIndex = ColumnIndexes.indexOf(cursor, "id");
                creatorIdIndex = ColumnIndexes.indexOf(cursor, "creatorId");
                creatorNameIndex = ColumnIndexes.indexOf(cursor, "creatorName");
                creationDateIndex = ColumnIndexes.indexOf(cursor, "creationDate");
                collectionIdIndex = ColumnIndexes.indexOf(cursor, "collectionId");
                collectionTitleIndex = ColumnIndexes.indexOf(cursor, "collectionTitle");
                richMediaIdIndex = ColumnIndexes.indexOf(cursor, "richMediaId");
                titleIndex = ColumnIndexes.indexOf(cursor, "title");
                descriptionIndex = ColumnIndexes.indexOf(cursor, "description");
                deltaListIndex = ColumnIndexes.indexOf(cursor, "deltaList");
                scrapedImagesIndex = ColumnIndexes.indexOf(cursor, "scrapedImages");
                domainIndex = ColumnIndexes.indexOf(cursor, "domain");
                domainImageUrlIndex = ColumnIndexes.indexOf(cursor, "domainImageUrl");
                contentIndex = ColumnIndexes.indexOf(cursor, "content");
                orderValueIndex = ColumnIndexes.indexOf(cursor, "orderValue");
                reactionsIndex = ColumnIndexes.indexOf(cursor, "reactions");
                userReactionIndex = ColumnIndexes.indexOf(cursor, "userReaction");
                columnIdIndex = ColumnIndexes.indexOf(cursor, "columnId");
                imageUrlIndex = ColumnIndexes.indexOf(cursor, "image_url");
                imageIsDefaultIndex = ColumnIndexes.indexOf(cursor, "image_isDefault");
                imageWidthIndex = ColumnIndexes.indexOf(cursor, "image_width");
                imageHeightIndex = ColumnIndexes.indexOf(cursor, "image_height");
                imageIdIndex = ColumnIndexes.indexOf(cursor, "image_id");
                imageBlurHashIndex = ColumnIndexes.indexOf(cursor, "image_blurHash");
                imageCanvaIdIndex = ColumnIndexes.indexOf(cursor, "image_canvaId");
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ImageInfo image;
                    if (cursor.isNull(imageUrlIndex) && cursor.isNull(imageIsDefaultIndex) && cursor.isNull(imageWidthIndex) && cursor.isNull(imageHeightIndex) && cursor.isNull(imageIdIndex) && cursor.isNull(imageBlurHashIndex) && cursor.isNull(imageCanvaIdIndex)) {
                        image = null;
                    } else {
                        String url = cursor.getString(imageUrlIndex);
                        boolean isDefault = cursor.getInt(imageIsDefaultIndex) != 0;
                        Integer width = cursor.isNull(imageWidthIndex) ? null : Integer.valueOf(cursor.getInt(imageWidthIndex));
                        Integer height = cursor.isNull(imageHeightIndex) ? null : Integer.valueOf(cursor.getInt(imageHeightIndex));
                        String imageId = cursor.getString(imageIdIndex);
                        String blurHash = cursor.isNull(imageBlurHashIndex) ? null : cursor.getString(imageBlurHashIndex);
                        image = new ImageInfo(url, isDefault, width, height, imageId, blurHash, cursor.isNull(imageCanvaIdIndex) ? null : cursor.getString(imageCanvaIdIndex));
                    }
                    TelsaviaItem item = new TelsaviaItem();
                    String typeName = cursor.getString(columnName);
                    NullChecks.checkNotNullParameter("string", typeName);
                    item.setType(ItemType.valueOf(typeName));
                    // id is read with getString and no null check, like type, but without the
                    // NullChecks call that type gets.
                    item.setId(cursor.getString(idIndex));
                    item.creatorId = cursor.isNull(creatorIdIndex) ? null : cursor.getString(creatorIdIndex);
                    item.creatorName = cursor.isNull(creatorNameIndex) ? null : cursor.getString(creatorNameIndex);
                    item.creationDate = cursor.getLong(creationDateIndex);
                    item.collectionId = cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex);
                    item.collectionTitle = cursor.isNull(collectionTitleIndex) ? null : cursor.getString(collectionTitleIndex);
                    item.richMediaId = cursor.isNull(richMediaIdIndex) ? null : cursor.getString(richMediaIdIndex);
                    item.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    item.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String deltaListJson = cursor.isNull(deltaListIndex) ? null : cursor.getString(deltaListIndex);
                    converter.deltaListConverter.getClass();
                    item.deltaList = JsonParser.parseDeltaList(deltaListJson);
                    item.scrapedImages = converter.scrapedImagesConverter.fromJson(cursor.isNull(scrapedImagesIndex) ? null : cursor.getString(scrapedImagesIndex));
                    item.domain = cursor.isNull(domainIndex) ? null : cursor.getString(domainIndex);
                    item.domainImageUrl = cursor.isNull(domainImageUrlIndex) ? null : cursor.getString(domainImageUrlIndex);
                    item.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                    item.orderValue = cursor.isNull(orderValueIndex) ? null : Integer.valueOf(cursor.getInt(orderValueIndex));
                    item.reactions = ReactionParser.parseReactions(cursor.isNull(reactionsIndex) ? null : cursor.getString(reactionsIndex));
                    item.userReaction = ReactionParser.parseUserReaction(cursor.isNull(userReactionIndex) ? null : cursor.getString(userReactionIndex));
                    item.columnId = cursor.isNull(columnIdIndex) ? null : cursor.getString(columnIdIndex);
                    item.image = image;
                    arrayList.add(item);
                }
                return arrayList;
            // The default branch takes every variant other than 0, 1 and 2 and maps rows with the
            // same lookups and loop.
            default:
                columnName = ColumnIndexes.indexOf(cursor, "type");
                idIndex = ColumnIndexes.indexOf(cursor, "id");
                creatorIdIndex = ColumnIndexes.indexOf(cursor, "creatorId");
                creatorNameIndex = ColumnIndexes.indexOf(cursor, "creatorName");
                creationDateIndex = ColumnIndexes.indexOf(cursor, "creationDate");
                collectionIdIndex = ColumnIndexes.indexOf(cursor, "collectionId");
                collectionTitleIndex = ColumnIndexes.indexOf(cursor, "collectionTitle");
                richMediaIdIndex = ColumnIndexes.indexOf(cursor, "richMediaId");
                titleIndex = ColumnIndexes.indexOf(cursor, "title");
                descriptionIndex = ColumnIndexes.indexOf(cursor, "description");
                deltaListIndex = ColumnIndexes.indexOf(cursor, "deltaList");
                scrapedImagesIndex = ColumnIndexes.indexOf(cursor, "scrapedImages");
                domainIndex = ColumnIndexes.indexOf(cursor, "domain");
                domainImageUrlIndex = ColumnIndexes.indexOf(cursor, "domainImageUrl");
                contentIndex = ColumnIndexes.indexOf(cursor, "content");
                orderValueIndex = ColumnIndexes.indexOf(cursor, "orderValue");
                reactionsIndex = ColumnIndexes.indexOf(cursor, "reactions");
                userReactionIndex = ColumnIndexes.indexOf(cursor, "userReaction");
                columnIdIndex = ColumnIndexes.indexOf(cursor, "columnId");
                imageUrlIndex = ColumnIndexes.indexOf(cursor, "image_url");
                imageIsDefaultIndex = ColumnIndexes.indexOf(cursor, "image_isDefault");
                imageWidthIndex = ColumnIndexes.indexOf(cursor, "image_width");
                imageHeightIndex = ColumnIndexes.indexOf(cursor, "image_height");
                imageIdIndex = ColumnIndexes.indexOf(cursor, "image_id");
                imageBlurHashIndex = ColumnIndexes.indexOf(cursor, "image_blurHash");
                imageCanvaIdIndex = ColumnIndexes.indexOf(cursor, "image_canvaId");
                // Capacity example: a cursor of 25 rows at position -1 gets a list sized 25. After
                // 25 successful moveToNext calls, the 26th returns false, and the list holds 25
                // items.
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ImageInfo image;
                    if (cursor.isNull(imageUrlIndex) && cursor.isNull(imageIsDefaultIndex) && cursor.isNull(imageWidthIndex) && cursor.isNull(imageHeightIndex) && cursor.isNull(imageIdIndex) && cursor.isNull(imageBlurHashIndex) && cursor.isNull(imageCanvaIdIndex)) {
                        image = null;
                    } else {
                        String url = cursor.getString(imageUrlIndex);
                        boolean isDefault = cursor.getInt(imageIsDefaultIndex) != 0;
                        Integer width = cursor.isNull(imageWidthIndex) ? null : Integer.valueOf(cursor.getInt(imageWidthIndex));
                        Integer height = cursor.isNull(imageHeightIndex) ? null : Integer.valueOf(cursor.getInt(imageHeightIndex));
                        // imageId is read directly, while blurHash on the next line is guarded, so
                        // the two can differ when their columns are null.
                        String imageId = cursor.getString(imageIdIndex);
                        String blurHash = cursor.isNull(imageBlurHashIndex) ? null : cursor.getString(imageBlurHashIndex);
                        image = new ImageInfo(url, isDefault, width, height, imageId, blurHash, cursor.isNull(imageCanvaIdIndex) ? null : cursor.getString(imageCanvaIdIndex));
                    }
                    TelsaviaItem item = new TelsaviaItem();
                    String typeName = cursor.getString(columnName);
                    NullChecks.checkNotNullParameter("string", typeName);
                    item.setType(ItemType.valueOf(typeName));
                    item.setId(cursor.getString(idIndex));
                    item.creatorId = cursor.isNull(creatorIdIndex) ? null : cursor.getString(creatorIdIndex);
                    item.creatorName = cursor.isNull(creatorNameIndex) ? null : cursor.getString(creatorNameIndex);
                    // A row with a null creationDate still produces an item here, because no null
                    // test guards this read.
                    item.creationDate = cursor.getLong(creationDateIndex);
                    item.collectionId = cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex);
                    item.collectionTitle = cursor.isNull(collectionTitleIndex) ? null : cursor.getString(collectionTitleIndex);
                    item.richMediaId = cursor.isNull(richMediaIdIndex) ? null : cursor.getString(richMediaIdIndex);
                    item.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    item.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String deltaListJson = cursor.isNull(deltaListIndex) ? null : cursor.getString(deltaListIndex);
                    converter.deltaListConverter.getClass();
                    item.deltaList = JsonParser.parseDeltaList(deltaListJson);
                    item.scrapedImages = converter.scrapedImagesConverter.fromJson(cursor.isNull(scrapedImagesIndex) ? null : cursor.getString(scrapedImagesIndex));
                    item.domain = cursor.isNull(domainIndex) ? null : cursor.getString(domainIndex);
                    item.domainImageUrl = cursor.isNull(domainImageUrlIndex) ? null : cursor.getString(domainImageUrlIndex);
                    item.content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                    item.orderValue = cursor.isNull(orderValueIndex) ? null : Integer.valueOf(cursor.getInt(orderValueIndex));
                    item.reactions = ReactionParser.parseReactions(cursor.isNull(reactionsIndex) ? null : cursor.getString(reactionsIndex));
                    item.userReaction = ReactionParser.parseUserReaction(cursor.isNull(userReactionIndex) ? null : cursor.getString(userReactionIndex));
                    item.columnId = cursor.isNull(columnIdIndex) ? null : cursor.getString(columnIdIndex);
                    // item.image is null only for rows that matched the all-null image check
                    // above.
                    item.image = image;
                    arrayList.add(item);
                }
                // Returns the filled list; an empty cursor reaches this line with an empty list of
                // capacity 0.
                return arrayList;
        }
    }
}
