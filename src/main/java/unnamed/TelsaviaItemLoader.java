/*
 * Runs one prepared SqlStatement against dao.database and turns the resulting cursor into a value
 * whose shape queryType picks: a list of TelsaviaItem rows, a single TelsaviaItem or null, or an
 * Integer. call() is the entry point and dispatches to queryItems, queryInteger, an inline
 * single-row read, or readItemsFromCursor. Every path looks up column indices by name once, walks
 * the cursor, and in a finally block closes the cursor and then calls release on the statement, so
 * both happen even when a row fails to map. Several text columns are handed to
 * dao.scrapedImagesParser, DeltaListConverter or ReactionParser instead of being stored as read.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.TelsaviaItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object and the caller has to cast the result
 * according to the queryType it constructed the loader with.
 */
public final class TelsaviaItemLoader implements Callable {
    /**
     * Supplies the database that the statement runs on and the parsers used while mapping rows; it
     * is final and is read afresh on every query.
     */
    public final DatabaseHolder2 dao;
    /**
     * The one statement that every path executes; each path releases it in its finally block after
     * closing the cursor.
     */
    public final SqlStatement query;
    /**
     * Chooses the result shape in call(): 0 and 5 give a list, 1 to 3 an Integer, 4 a single item
     * or null, and any other value a list built by readItemsFromCursor.
     */
    public final int queryType;

    /**
     * Stores the arguments without checking them, so any int is accepted as queryType and values
     * outside 0 to 5 fall through to the default list mapping.
     */
    public TelsaviaItemLoader(DatabaseHolder2 dao, SqlStatement statement, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = statement;
    }

    /**
     * Maps every row of the query to a TelsaviaItem. call() uses this for any queryType outside 0
     * to 5, and queryItems() uses it for types other than 0 and 5. The column mapping matches the
     * inline loops in queryItems() and call(), so a schema change must be made in all four places.
     */
    private ArrayList readItemsFromCursor() {
        SqlStatement statement = this.query;
        // DbUtils.query runs the statement on dao.database, with false passed in the same way as
        // in every other query path of this class.
        Cursor c = DbUtils.query(this.dao.database, statement, false);
        try {
            // Each column index is resolved by name once, before the loop, so the per-row reads
            // below go by position; the query has to return columns with exactly these names.
            int columnIndexOrThrow = CursorUtils.getColumnIndex(c, "type");
            int columnIndexOrThrow2 = CursorUtils.getColumnIndex(c, "id");
            int columnIndexOrThrow3 = CursorUtils.getColumnIndex(c, "creatorId");
            int columnIndexOrThrow4 = CursorUtils.getColumnIndex(c, "creatorName");
            int columnIndexOrThrow5 = CursorUtils.getColumnIndex(c, "creationDate");
            int columnIndexOrThrow6 = CursorUtils.getColumnIndex(c, "collectionId");
            int columnIndexOrThrow7 = CursorUtils.getColumnIndex(c, "collectionTitle");
            int columnIndexOrThrow8 = CursorUtils.getColumnIndex(c, "richMediaId");
            int columnIndexOrThrow9 = CursorUtils.getColumnIndex(c, "title");
            int columnIndexOrThrow10 = CursorUtils.getColumnIndex(c, "description");
            int columnIndexOrThrow11 = CursorUtils.getColumnIndex(c, "deltaList");
            int columnIndexOrThrow12 = CursorUtils.getColumnIndex(c, "scrapedImages");
            int columnIndexOrThrow13 = CursorUtils.getColumnIndex(c, "domain");
            int columnIndexOrThrow14 = CursorUtils.getColumnIndex(c, "domainImageUrl");
            int columnIndexOrThrow15 = CursorUtils.getColumnIndex(c, "content");
            int columnIndexOrThrow16 = CursorUtils.getColumnIndex(c, "orderValue");
            int columnIndexOrThrow17 = CursorUtils.getColumnIndex(c, "reactions");
            int columnIndexOrThrow18 = CursorUtils.getColumnIndex(c, "userReaction");
            int columnIndexOrThrow19 = CursorUtils.getColumnIndex(c, "columnId");
            int columnIndexOrThrow20 = CursorUtils.getColumnIndex(c, "image_url");
            int columnIndexOrThrow21 = CursorUtils.getColumnIndex(c, "image_isDefault");
            int columnIndexOrThrow22 = CursorUtils.getColumnIndex(c, "image_width");
            int columnIndexOrThrow23 = CursorUtils.getColumnIndex(c, "image_height");
            int columnIndexOrThrow24 = CursorUtils.getColumnIndex(c, "image_id");
            int columnIndexOrThrow25 = CursorUtils.getColumnIndex(c, "image_blurHash");
            int columnIndexOrThrow26 = CursorUtils.getColumnIndex(c, "image_canvaId");
            // The list is presized to the cursor's row count, and an empty result yields an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(c.getCount());
            // The cursor starts before the first row, so moveToNext both advances to each row and
            // ends the loop after the last one.
            while (c.moveToNext()) {
                ImageInfo2 imageInfo;
                // An ImageInfo2 is built unless all seven image_ columns are NULL, which is how a
                // row with no image is told apart. For example, a row where only image_blurHash
                // holds text still gets an ImageInfo2, with width and height null.
                if (c.isNull(columnIndexOrThrow20) && c.isNull(columnIndexOrThrow21) && c.isNull(columnIndexOrThrow22) && c.isNull(columnIndexOrThrow23) && c.isNull(columnIndexOrThrow24) && c.isNull(columnIndexOrThrow25) && c.isNull(columnIndexOrThrow26)) {
                    imageInfo = null;
                } else {
                    String url = c.getString(columnIndexOrThrow20);
                    // image_isDefault is stored as an integer: any nonzero value becomes true and
                    // 0 becomes false.
                    int intValue = c.getInt(columnIndexOrThrow21);
                    // Width, height, blurHash and canvaId map SQL NULL to null, while url and
                    // image_id are read with a plain getString and no NULL check.
                    imageInfo = new ImageInfo2(url, intValue != 0, c.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow22)), c.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow23)), c.getString(columnIndexOrThrow24), c.isNull(columnIndexOrThrow25) ? null : c.getString(columnIndexOrThrow25), c.isNull(columnIndexOrThrow26) ? null : c.getString(columnIndexOrThrow26));
                }
                TelsaviaItem item = new TelsaviaItem();
                String string = c.getString(columnIndexOrThrow);
                // The type column is the only field checked for non-null before use; its text goes
                // unchanged to ItemType.valueOf, so the stored value must be a name that method
                // accepts.
                NullChecks.checkNotNullNamed("string", string);
                item.setType(ItemType.valueOf(string));
                // id is read with a plain getString, and setId receives whatever the cursor
                // returns.
                item.setId(c.getString(columnIndexOrThrow2));
                item.creatorId = c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3);
                item.creatorName = c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4);
                // creationDate is read with getLong and no NULL check, unlike the nullable text
                // columns around it.
                item.creationDate = c.getLong(columnIndexOrThrow5);
                item.collectionId = c.isNull(columnIndexOrThrow6) ? null : c.getString(columnIndexOrThrow6);
                item.collectionTitle = c.isNull(columnIndexOrThrow7) ? null : c.getString(columnIndexOrThrow7);
                item.richMediaId = c.isNull(columnIndexOrThrow8) ? null : c.getString(columnIndexOrThrow8);
                item.title = c.isNull(columnIndexOrThrow9) ? null : c.getString(columnIndexOrThrow9);
                item.description = c.isNull(columnIndexOrThrow10) ? null : c.getString(columnIndexOrThrow10);
                String deltaList = c.isNull(columnIndexOrThrow11) ? null : c.getString(columnIndexOrThrow11);
                // getClass is called only for its dereference: a null dao.jsonParser throws
                // NullPointerException here, before the static DeltaListConverter.parseDeltaList
                // does the actual conversion.
                this.dao.jsonParser.getClass();
                item.deltaList = DeltaListConverter.parseDeltaList(deltaList);
                // A NULL scrapedImages column is passed to parse as null rather than skipped, so
                // the parser decides what an absent value becomes.
                item.scrapedImages = this.dao.scrapedImagesParser.parse(c.isNull(columnIndexOrThrow12) ? null : c.getString(columnIndexOrThrow12));
                item.domain = c.isNull(columnIndexOrThrow13) ? null : c.getString(columnIndexOrThrow13);
                item.domainImageUrl = c.isNull(columnIndexOrThrow14) ? null : c.getString(columnIndexOrThrow14);
                item.content = c.isNull(columnIndexOrThrow15) ? null : c.getString(columnIndexOrThrow15);
                // orderValue stays null for SQL NULL instead of defaulting to 0, which keeps an
                // unset order distinct from an order of zero.
                item.orderValue = c.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow16));
                // Both reaction columns go through ReactionParser, again with null standing for
                // SQL NULL.
                item.reactions = ReactionParser.parseReactions(c.isNull(columnIndexOrThrow17) ? null : c.getString(columnIndexOrThrow17));
                item.userReaction = ReactionParser.parseUserReaction(c.isNull(columnIndexOrThrow18) ? null : c.getString(columnIndexOrThrow18));
                item.columnId = c.isNull(columnIndexOrThrow19) ? null : c.getString(columnIndexOrThrow19);
                // The image is attached last; it was computed before the item existed because it
                // depends only on the cursor.
                item.image = imageInfo;
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            // Runs both on normal return and on any exception thrown while mapping, so the cursor
            // is always closed before the statement is released.
            c.close();
            statement.release();
        }
    }

    /**
     * Reads column 0 of the first row as an Integer. call() sends queryType 1, 2 and 3 here, but
     * only type 1 takes the branch that defaults to 0: for an empty result, type 1 returns 0 while
     * types 2 and 3 return null.
     */
    public final Integer queryInteger() {
        Integer result;

        // Only case 1 is listed, so every other queryType continues to the nullable read after the
        // switch.
        switch (this.queryType) {
            case 1:
                SqlStatement statement = this.query;
                Cursor c = DbUtils.query(this.dao.database, statement, false);
                try {
                    // Rows after the first are ignored, and when there is no row at all the result
                    // is 0 rather than null.
                    if (c.moveToFirst()) {
                        result = c.getInt(0);
                    } else {
                        result = 0;
                    }
                    return result;
                } finally {
                    c.close();
                    statement.release();
                }
        }
        // Reached for every queryType except 1, so a NULL value and an empty result both come back
        // as null.
        SqlStatement statement2 = this.query;
        Cursor c2 = DbUtils.query(this.dao.database, statement2, false);
        try {
            // The two checks are made in this order so that isNull is consulted only after
            // moveToFirst has found a row. For example, a first row holding NULL in column 0
            // returns null, and one holding 42 returns Integer 42.
            if (!c2.moveToFirst() || c2.isNull(0)) {
                result = null;
            } else {
                result = Integer.valueOf(c2.getInt(0));
            }
            return result;
        } finally {
            // As in the other paths, the cursor is closed before the statement is released, on
            // success or failure.
            c2.close();
            statement2.release();
        }
    }

    /**
     * Returns every row of the query as a TelsaviaItem in cursor order; call() invokes it only for
     * queryType 0 and 5, each of which has its own inline branch below.
     */
    public final ArrayList queryItems() {
        switch (this.queryType) {
            case 0:
                SqlStatement statement = this.query;
                Cursor c = DbUtils.query(this.dao.database, statement, false);
                try {
                    // These are the same column names the other readers look up, so the queries
                    // for types 0 and 5 must expose all of them.
                    int columnIndexOrThrow = CursorUtils.getColumnIndex(c, "type");
                    int columnIndexOrThrow2 = CursorUtils.getColumnIndex(c, "id");
                    int columnIndexOrThrow3 = CursorUtils.getColumnIndex(c, "creatorId");
                    int columnIndexOrThrow4 = CursorUtils.getColumnIndex(c, "creatorName");
                    int columnIndexOrThrow5 = CursorUtils.getColumnIndex(c, "creationDate");
                    int columnIndexOrThrow6 = CursorUtils.getColumnIndex(c, "collectionId");
                    int columnIndexOrThrow7 = CursorUtils.getColumnIndex(c, "collectionTitle");
                    int columnIndexOrThrow8 = CursorUtils.getColumnIndex(c, "richMediaId");
                    int columnIndexOrThrow9 = CursorUtils.getColumnIndex(c, "title");
                    int columnIndexOrThrow10 = CursorUtils.getColumnIndex(c, "description");
                    int columnIndexOrThrow11 = CursorUtils.getColumnIndex(c, "deltaList");
                    int columnIndexOrThrow12 = CursorUtils.getColumnIndex(c, "scrapedImages");
                    int columnIndexOrThrow13 = CursorUtils.getColumnIndex(c, "domain");
                    int columnIndexOrThrow14 = CursorUtils.getColumnIndex(c, "domainImageUrl");
                    int columnIndexOrThrow15 = CursorUtils.getColumnIndex(c, "content");
                    int columnIndexOrThrow16 = CursorUtils.getColumnIndex(c, "orderValue");
                    int columnIndexOrThrow17 = CursorUtils.getColumnIndex(c, "reactions");
                    int columnIndexOrThrow18 = CursorUtils.getColumnIndex(c, "userReaction");
                    int columnIndexOrThrow19 = CursorUtils.getColumnIndex(c, "columnId");
                    int columnIndexOrThrow20 = CursorUtils.getColumnIndex(c, "image_url");
                    int columnIndexOrThrow21 = CursorUtils.getColumnIndex(c, "image_isDefault");
                    int columnIndexOrThrow22 = CursorUtils.getColumnIndex(c, "image_width");
                    int columnIndexOrThrow23 = CursorUtils.getColumnIndex(c, "image_height");
                    int columnIndexOrThrow24 = CursorUtils.getColumnIndex(c, "image_id");
                    int columnIndexOrThrow25 = CursorUtils.getColumnIndex(c, "image_blurHash");
                    int columnIndexOrThrow26 = CursorUtils.getColumnIndex(c, "image_canvaId");
                    // Presized to the row count, as in readItemsFromCursor; no rows gives an empty
                    // list.
                    ArrayList arrayList = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        // This is the negation of the all-NULL test in readItemsFromCursor: any
                        // non-NULL image_ column produces an ImageInfo2, and otherwise the item's
                        // image is null.
                        ImageInfo2 imageInfo2 = !c.isNull(columnIndexOrThrow20) || !c.isNull(columnIndexOrThrow21) || !c.isNull(columnIndexOrThrow22) || !c.isNull(columnIndexOrThrow23) || !c.isNull(columnIndexOrThrow24) || !c.isNull(columnIndexOrThrow25) || !c.isNull(columnIndexOrThrow26) ? new ImageInfo2(c.getString(columnIndexOrThrow20), c.getInt(columnIndexOrThrow21) != 0, c.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow22)), c.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow23)), c.getString(columnIndexOrThrow24), c.isNull(columnIndexOrThrow25) ? null : c.getString(columnIndexOrThrow25), c.isNull(columnIndexOrThrow26) ? null : c.getString(columnIndexOrThrow26)) : null;
                        TelsaviaItem item = new TelsaviaItem();
                        String string = c.getString(columnIndexOrThrow);
                        NullChecks.checkNotNullNamed("string", string);
                        // The non-null type text becomes the item type through ItemType.valueOf,
                        // exactly as in the other mappings.
                        item.setType(ItemType.valueOf(string));
                        item.setId(c.getString(columnIndexOrThrow2));
                        item.creatorId = c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3);
                        item.creatorName = c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4);
                        item.creationDate = c.getLong(columnIndexOrThrow5);
                        item.collectionId = c.isNull(columnIndexOrThrow6) ? null : c.getString(columnIndexOrThrow6);
                        item.collectionTitle = c.isNull(columnIndexOrThrow7) ? null : c.getString(columnIndexOrThrow7);
                        item.richMediaId = c.isNull(columnIndexOrThrow8) ? null : c.getString(columnIndexOrThrow8);
                        item.title = c.isNull(columnIndexOrThrow9) ? null : c.getString(columnIndexOrThrow9);
                        item.description = c.isNull(columnIndexOrThrow10) ? null : c.getString(columnIndexOrThrow10);
                        this.dao.jsonParser.getClass();
                        item.deltaList = DeltaListConverter.parseDeltaList(c.isNull(columnIndexOrThrow11) ? null : c.getString(columnIndexOrThrow11));
                        item.scrapedImages = this.dao.scrapedImagesParser.parse(c.isNull(columnIndexOrThrow12) ? null : c.getString(columnIndexOrThrow12));
                        item.domain = c.isNull(columnIndexOrThrow13) ? null : c.getString(columnIndexOrThrow13);
                        item.domainImageUrl = c.isNull(columnIndexOrThrow14) ? null : c.getString(columnIndexOrThrow14);
                        item.content = c.isNull(columnIndexOrThrow15) ? null : c.getString(columnIndexOrThrow15);
                        item.orderValue = c.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow16));
                        item.reactions = ReactionParser.parseReactions(c.isNull(columnIndexOrThrow17) ? null : c.getString(columnIndexOrThrow17));
                        item.userReaction = ReactionParser.parseUserReaction(c.isNull(columnIndexOrThrow18) ? null : c.getString(columnIndexOrThrow18));
                        item.columnId = c.isNull(columnIndexOrThrow19) ? null : c.getString(columnIndexOrThrow19);
                        item.image = imageInfo2;
                        arrayList.add(item);
                    }
                    // Returns from inside the try, so the finally block still closes the cursor
                    // and releases the statement before the list reaches the caller.
                    return arrayList;
                } finally {
                    c.close();
                    statement.release();
                }
            // Case 5 runs the same mapping as case 0, with its locals numbered 27 to 52 instead of
            // 1 to 26.
            case 5:
                SqlStatement statement2 = this.query;
                Cursor c2 = DbUtils.query(this.dao.database, statement2, false);
                try {
                    int columnIndexOrThrow27 = CursorUtils.getColumnIndex(c2, "type");
                    int columnIndexOrThrow28 = CursorUtils.getColumnIndex(c2, "id");
                    int columnIndexOrThrow29 = CursorUtils.getColumnIndex(c2, "creatorId");
                    int columnIndexOrThrow30 = CursorUtils.getColumnIndex(c2, "creatorName");
                    int columnIndexOrThrow31 = CursorUtils.getColumnIndex(c2, "creationDate");
                    int columnIndexOrThrow32 = CursorUtils.getColumnIndex(c2, "collectionId");
                    int columnIndexOrThrow33 = CursorUtils.getColumnIndex(c2, "collectionTitle");
                    int columnIndexOrThrow34 = CursorUtils.getColumnIndex(c2, "richMediaId");
                    int columnIndexOrThrow35 = CursorUtils.getColumnIndex(c2, "title");
                    int columnIndexOrThrow36 = CursorUtils.getColumnIndex(c2, "description");
                    int columnIndexOrThrow37 = CursorUtils.getColumnIndex(c2, "deltaList");
                    int columnIndexOrThrow38 = CursorUtils.getColumnIndex(c2, "scrapedImages");
                    int columnIndexOrThrow39 = CursorUtils.getColumnIndex(c2, "domain");
                    int columnIndexOrThrow40 = CursorUtils.getColumnIndex(c2, "domainImageUrl");
                    int columnIndexOrThrow41 = CursorUtils.getColumnIndex(c2, "content");
                    int columnIndexOrThrow42 = CursorUtils.getColumnIndex(c2, "orderValue");
                    int columnIndexOrThrow43 = CursorUtils.getColumnIndex(c2, "reactions");
                    int columnIndexOrThrow44 = CursorUtils.getColumnIndex(c2, "userReaction");
                    int columnIndexOrThrow45 = CursorUtils.getColumnIndex(c2, "columnId");
                    int columnIndexOrThrow46 = CursorUtils.getColumnIndex(c2, "image_url");
                    int columnIndexOrThrow47 = CursorUtils.getColumnIndex(c2, "image_isDefault");
                    int columnIndexOrThrow48 = CursorUtils.getColumnIndex(c2, "image_width");
                    int columnIndexOrThrow49 = CursorUtils.getColumnIndex(c2, "image_height");
                    int columnIndexOrThrow50 = CursorUtils.getColumnIndex(c2, "image_id");
                    int columnIndexOrThrow51 = CursorUtils.getColumnIndex(c2, "image_blurHash");
                    int columnIndexOrThrow52 = CursorUtils.getColumnIndex(c2, "image_canvaId");
                    ArrayList arrayList2 = new ArrayList(c2.getCount());
                    while (c2.moveToNext()) {
                        // Same image rule as case 0: only a row whose seven image_ columns are all
                        // NULL gets a null image.
                        ImageInfo2 imageInfo22 = !c2.isNull(columnIndexOrThrow46) || !c2.isNull(columnIndexOrThrow47) || !c2.isNull(columnIndexOrThrow48) || !c2.isNull(columnIndexOrThrow49) || !c2.isNull(columnIndexOrThrow50) || !c2.isNull(columnIndexOrThrow51) || !c2.isNull(columnIndexOrThrow52) ? new ImageInfo2(c2.getString(columnIndexOrThrow46), c2.getInt(columnIndexOrThrow47) != 0, c2.isNull(columnIndexOrThrow48) ? null : Integer.valueOf(c2.getInt(columnIndexOrThrow48)), c2.isNull(columnIndexOrThrow49) ? null : Integer.valueOf(c2.getInt(columnIndexOrThrow49)), c2.getString(columnIndexOrThrow50), c2.isNull(columnIndexOrThrow51) ? null : c2.getString(columnIndexOrThrow51), c2.isNull(columnIndexOrThrow52) ? null : c2.getString(columnIndexOrThrow52)) : null;
                        TelsaviaItem item2 = new TelsaviaItem();
                        String string = c2.getString(columnIndexOrThrow27);
                        NullChecks.checkNotNullNamed("string", string);
                        item2.setType(ItemType.valueOf(string));
                        item2.setId(c2.getString(columnIndexOrThrow28));
                        item2.creatorId = c2.isNull(columnIndexOrThrow29) ? null : c2.getString(columnIndexOrThrow29);
                        item2.creatorName = c2.isNull(columnIndexOrThrow30) ? null : c2.getString(columnIndexOrThrow30);
                        item2.creationDate = c2.getLong(columnIndexOrThrow31);
                        item2.collectionId = c2.isNull(columnIndexOrThrow32) ? null : c2.getString(columnIndexOrThrow32);
                        item2.collectionTitle = c2.isNull(columnIndexOrThrow33) ? null : c2.getString(columnIndexOrThrow33);
                        item2.richMediaId = c2.isNull(columnIndexOrThrow34) ? null : c2.getString(columnIndexOrThrow34);
                        item2.title = c2.isNull(columnIndexOrThrow35) ? null : c2.getString(columnIndexOrThrow35);
                        item2.description = c2.isNull(columnIndexOrThrow36) ? null : c2.getString(columnIndexOrThrow36);
                        this.dao.jsonParser.getClass();
                        item2.deltaList = DeltaListConverter.parseDeltaList(c2.isNull(columnIndexOrThrow37) ? null : c2.getString(columnIndexOrThrow37));
                        item2.scrapedImages = this.dao.scrapedImagesParser.parse(c2.isNull(columnIndexOrThrow38) ? null : c2.getString(columnIndexOrThrow38));
                        item2.domain = c2.isNull(columnIndexOrThrow39) ? null : c2.getString(columnIndexOrThrow39);
                        item2.domainImageUrl = c2.isNull(columnIndexOrThrow40) ? null : c2.getString(columnIndexOrThrow40);
                        item2.content = c2.isNull(columnIndexOrThrow41) ? null : c2.getString(columnIndexOrThrow41);
                        item2.orderValue = c2.isNull(columnIndexOrThrow42) ? null : Integer.valueOf(c2.getInt(columnIndexOrThrow42));
                        item2.reactions = ReactionParser.parseReactions(c2.isNull(columnIndexOrThrow43) ? null : c2.getString(columnIndexOrThrow43));
                        item2.userReaction = ReactionParser.parseUserReaction(c2.isNull(columnIndexOrThrow44) ? null : c2.getString(columnIndexOrThrow44));
                        item2.columnId = c2.isNull(columnIndexOrThrow45) ? null : c2.getString(columnIndexOrThrow45);
                        item2.image = imageInfo22;
                        arrayList2.add(item2);
                    }
                    // Returning here runs the finally block below, so case 5 never falls through
                    // to the statement after the switch.
                    return arrayList2;
                } finally {
                    c2.close();
                    statement2.release();
                }
        }
        // Neither case above can reach this statement, because both return from inside their try
        // blocks.
        return readItemsFromCursor();
    }

    // queryType selects the result shape: item lists (0, 5 and others), a single integer (1-3) or one item (4)
    @Override
    public final Object call() {
        // Types 2 and 3 both end up in queryInteger's nullable branch, and only type 1 gets the 0
        // default; 1 and 2 share a label, while 3 has its own label with the same call.
        switch (this.queryType) {
            case 0:
            case 5:
                // queryItems switches on queryType again and takes its own inline branch for 0 or
                // 5.
                return queryItems();
            case 1:
            case 2:
                return queryInteger();
            case 3:
                return queryInteger();
            // Case 4 reads at most one item: the first row is mapped like a list row, and any
            // further rows are ignored.
            case 4:
                SqlStatement statement = this.query;
                Cursor c = DbUtils.query(this.dao.database, statement, false);
                try {
                    int columnIndexOrThrow = CursorUtils.getColumnIndex(c, "type");
                    int columnIndexOrThrow2 = CursorUtils.getColumnIndex(c, "id");
                    int columnIndexOrThrow3 = CursorUtils.getColumnIndex(c, "creatorId");
                    int columnIndexOrThrow4 = CursorUtils.getColumnIndex(c, "creatorName");
                    int columnIndexOrThrow5 = CursorUtils.getColumnIndex(c, "creationDate");
                    int columnIndexOrThrow6 = CursorUtils.getColumnIndex(c, "collectionId");
                    int columnIndexOrThrow7 = CursorUtils.getColumnIndex(c, "collectionTitle");
                    int columnIndexOrThrow8 = CursorUtils.getColumnIndex(c, "richMediaId");
                    int columnIndexOrThrow9 = CursorUtils.getColumnIndex(c, "title");
                    int columnIndexOrThrow10 = CursorUtils.getColumnIndex(c, "description");
                    int columnIndexOrThrow11 = CursorUtils.getColumnIndex(c, "deltaList");
                    int columnIndexOrThrow12 = CursorUtils.getColumnIndex(c, "scrapedImages");
                    int columnIndexOrThrow13 = CursorUtils.getColumnIndex(c, "domain");
                    int columnIndexOrThrow14 = CursorUtils.getColumnIndex(c, "domainImageUrl");
                    int columnIndexOrThrow15 = CursorUtils.getColumnIndex(c, "content");
                    int columnIndexOrThrow16 = CursorUtils.getColumnIndex(c, "orderValue");
                    int columnIndexOrThrow17 = CursorUtils.getColumnIndex(c, "reactions");
                    int columnIndexOrThrow18 = CursorUtils.getColumnIndex(c, "userReaction");
                    int columnIndexOrThrow19 = CursorUtils.getColumnIndex(c, "columnId");
                    int columnIndexOrThrow20 = CursorUtils.getColumnIndex(c, "image_url");
                    int columnIndexOrThrow21 = CursorUtils.getColumnIndex(c, "image_isDefault");
                    int columnIndexOrThrow22 = CursorUtils.getColumnIndex(c, "image_width");
                    int columnIndexOrThrow23 = CursorUtils.getColumnIndex(c, "image_height");
                    int columnIndexOrThrow24 = CursorUtils.getColumnIndex(c, "image_id");
                    int columnIndexOrThrow25 = CursorUtils.getColumnIndex(c, "image_blurHash");
                    int columnIndexOrThrow26 = CursorUtils.getColumnIndex(c, "image_canvaId");
                    // Stays null when the cursor has no rows, so an empty result returns null
                    // rather than throwing.
                    Object result = null;
                    if (c.moveToFirst()) {
                        // These locals are copies of existing indices: 27 is content and 28 is
                        // orderValue, and 29, 30 and 31 further down alias richMediaId, deltaList
                        // and scrapedImages. They change no lookup.
                        int columnIndexOrThrow27 = columnIndexOrThrow15;
                        int columnIndexOrThrow28 = columnIndexOrThrow16;
                        // Same rule as the list readers: the item's image is null only when all
                        // seven image_ columns are NULL.
                        ImageInfo2 imageInfo2 = !c.isNull(columnIndexOrThrow20) || !c.isNull(columnIndexOrThrow21) || !c.isNull(columnIndexOrThrow22) || !c.isNull(columnIndexOrThrow23) || !c.isNull(columnIndexOrThrow24) || !c.isNull(columnIndexOrThrow25) || !c.isNull(columnIndexOrThrow26) ? new ImageInfo2(c.getString(columnIndexOrThrow20), c.getInt(columnIndexOrThrow21) != 0, c.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow22)), c.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow23)), c.getString(columnIndexOrThrow24), c.isNull(columnIndexOrThrow25) ? null : c.getString(columnIndexOrThrow25), c.isNull(columnIndexOrThrow26) ? null : c.getString(columnIndexOrThrow26)) : null;
                        TelsaviaItem item = new TelsaviaItem();
                        String string = c.getString(columnIndexOrThrow);
                        NullChecks.checkNotNullNamed("string", string);
                        item.setType(ItemType.valueOf(string));
                        item.setId(c.getString(columnIndexOrThrow2));
                        item.creatorId = c.isNull(columnIndexOrThrow3) ? null : c.getString(columnIndexOrThrow3);
                        item.creatorName = c.isNull(columnIndexOrThrow4) ? null : c.getString(columnIndexOrThrow4);
                        item.creationDate = c.getLong(columnIndexOrThrow5);
                        item.collectionId = c.isNull(columnIndexOrThrow6) ? null : c.getString(columnIndexOrThrow6);
                        item.collectionTitle = c.isNull(columnIndexOrThrow7) ? null : c.getString(columnIndexOrThrow7);
                        int columnIndexOrThrow29 = columnIndexOrThrow8;
                        item.richMediaId = c.isNull(columnIndexOrThrow29) ? null : c.getString(columnIndexOrThrow29);
                        item.title = c.isNull(columnIndexOrThrow9) ? null : c.getString(columnIndexOrThrow9);
                        item.description = c.isNull(columnIndexOrThrow10) ? null : c.getString(columnIndexOrThrow10);
                        int columnIndexOrThrow30 = columnIndexOrThrow11;
                        // As in the list readers, this only dereferences dao.jsonParser, and the
                        // parsing itself is done by DeltaListConverter.
                        this.dao.jsonParser.getClass();
                        item.deltaList = DeltaListConverter.parseDeltaList(c.isNull(columnIndexOrThrow30) ? null : c.getString(columnIndexOrThrow30));
                        int columnIndexOrThrow31 = columnIndexOrThrow12;
                        item.scrapedImages = this.dao.scrapedImagesParser.parse(c.isNull(columnIndexOrThrow31) ? null : c.getString(columnIndexOrThrow31));
                        item.domain = c.isNull(columnIndexOrThrow13) ? null : c.getString(columnIndexOrThrow13);
                        item.domainImageUrl = c.isNull(columnIndexOrThrow14) ? null : c.getString(columnIndexOrThrow14);
                        item.content = c.isNull(columnIndexOrThrow27) ? null : c.getString(columnIndexOrThrow27);
                        item.orderValue = c.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(c.getInt(columnIndexOrThrow28));
                        item.reactions = ReactionParser.parseReactions(c.isNull(columnIndexOrThrow17) ? null : c.getString(columnIndexOrThrow17));
                        item.userReaction = ReactionParser.parseUserReaction(c.isNull(columnIndexOrThrow18) ? null : c.getString(columnIndexOrThrow18));
                        item.columnId = c.isNull(columnIndexOrThrow19) ? null : c.getString(columnIndexOrThrow19);
                        item.image = imageInfo2;
                        // The Object-typed result holds a TelsaviaItem only from this assignment
                        // on.
                        result = item;
                    }
                    // Returned from inside the try, so the finally block still closes the cursor
                    // and releases the statement, whether or not a row was found.
                    return result;
                } finally {
                    c.close();
                    statement.release();
                }
            // Any other value, including negatives and values above 5, gets the full list mapping.
            default:
                return readItemsFromCursor();
        }
    }
}
