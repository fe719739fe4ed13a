package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.database.listing.ListedCollection;
import com.telsavia.database.listing.VersionedListedCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Reads and writes collections in listed_collection_table and versioned_listed_collection_table.
 * Every reader finds columns by name and sends status and progress text through the strict parsers
 * below. Stored text outside their fixed names makes the whole read throw.
 */
public final class ListedCollectionDaoImpl implements CollectionDao {

    public final CollectionDeleteAdapter collectionDeleteAdapter;
    public final CollectionInsertAdapter collectionInsertAdapter;
    public final xia database;
    public final ModelMapper modelMapper;
    public final DeleteListedCollectionStatement scopeQueryFirst;
    public final DeleteListedCollectionStatement scopeQuerySecond;
    public final VisibilityParser visibilityParser;
    public final VersionQuery versionQueryFirst;
    public final VersionQuery versionQuerySecond;
    public final VersionQuery versionQueryThird;
    public final VersionQuery versionQueryFourth;
    public final VersionQuery versionQueryFifth;
    public final CollectionStatement collectionStatementM;
    public final CollectionStatement collectionStatementN;
    public final CollectionStatement collectionStatementO;
    public final CollectionStatement collectionStatementP;
    public final CollectionStatement collectionStatementQ;
    public final CollectionStatement collectionStatementR;
    public final CollectionStatement collectionStatementS;
    public final CollectionStatement collectionStatementT;
    public final CollectionStatement collectionStatementU;
    public final CollectionStatement collectionStatementV;
    public final CollectionStatement collectionStatementW;
    public final CollectionStatement collectionStatementX;
    public final CollectionStatement collectionStatementY;
    public final CollectionStatement collectionStatementZ;
    public final CollectionStatement collectionStatementA;
    public final CollectionStatement collectionStatementB;
    public final CollectionStatement collectionStatementC;
    public final CollectionStatement collectionStatementD;
    public final CollectionStatement collectionStatementE;
    public final CollectionStatement collectionStatementF;
    public final CollectionStatement collectionStatementG;
    public final CollectionStatement collectionStatementH;
    public final CollectionStatement collectionStatementI;
    public final CollectionStatement collectionStatementJ;
    public final CollectionStatement collectionStatementK;
    public final CollectionStatement collectionStatementL;

    /**
     * Each statement object is selected by the number passed with it. The fields depend on these
     * exact numbers, so changing or reordering them changes which statement a field holds.
     */
    public ListedCollectionDaoImpl(xia database) {
        this.visibilityParser = new VisibilityParser(11);
        this.modelMapper = new ModelMapper(11);
        this.database = database;
        this.collectionInsertAdapter = new CollectionInsertAdapter(this, database);
        this.collectionDeleteAdapter = new CollectionDeleteAdapter(this, database);
        this.scopeQueryFirst = new DeleteListedCollectionStatement(database, 0);
        this.scopeQuerySecond = new DeleteListedCollectionStatement(database, 1);
        this.versionQueryFirst = new VersionQuery(database, 0);
        this.versionQuerySecond = new VersionQuery(database, 1);
        this.versionQueryThird = new VersionQuery(database, 2);
        this.versionQueryFourth = new VersionQuery(database, 3);
        this.versionQueryFifth = new VersionQuery(database, 4);
        new CollectionStatement(database, 0);
        new CollectionStatement(database, 1);
        this.collectionStatementM = new CollectionStatement(database, 2);
        this.collectionStatementN = new CollectionStatement(database, 3);
        this.collectionStatementO = new CollectionStatement(database, 4);
        this.collectionStatementP = new CollectionStatement(database, 5);
        this.collectionStatementQ = new CollectionStatement(database, 6);
        this.collectionStatementR = new CollectionStatement(database, 7);
        this.collectionStatementS = new CollectionStatement(database, 8);
        this.collectionStatementT = new CollectionStatement(database, 9);
        this.collectionStatementU = new CollectionStatement(database, 10);
        this.collectionStatementV = new CollectionStatement(database, 11);
        new CollectionStatement(database, 12);
        new CollectionStatement(database, 13);
        this.collectionStatementW = new CollectionStatement(database, 14);
        this.collectionStatementX = new CollectionStatement(database, 15);
        this.collectionStatementY = new CollectionStatement(database, 16);
        this.collectionStatementZ = new CollectionStatement(database, 17);
        this.collectionStatementA = new CollectionStatement(database, 18);
        this.collectionStatementB = new CollectionStatement(database, 19);
        this.collectionStatementC = new CollectionStatement(database, 20);
        this.collectionStatementD = new CollectionStatement(database, 21);
        this.collectionStatementE = new CollectionStatement(database, 22);
        this.collectionStatementF = new CollectionStatement(database, 23);
        this.collectionStatementG = new CollectionStatement(database, 24);
        this.collectionStatementH = new CollectionStatement(database, 25);
        this.collectionStatementI = new CollectionStatement(database, 26);
        this.collectionStatementJ = new CollectionStatement(database, 27);
        this.collectionStatementK = new CollectionStatement(database, 28);
        this.collectionStatementL = new CollectionStatement(database, 29);
    }

    /**
     * Writes the constant's own name. The two mappings must stay in step with parseActivityStatus
     * so that a value written out as text reads back as the same constant. A constant not listed
     * here reaches default and throws IllegalArgumentException. getClass() on the dao throws
     * NullPointerException when it is null.
     */
    public static String statusToString(ListedCollectionDaoImpl listedCollectionDaoImpl, Classroom.ActivityStatus activityStatus) {
        listedCollectionDaoImpl.getClass();
        switch (activityStatus) {
            case DRAFT:
                return "DRAFT";
            case OPEN:
                return "OPEN";
            case CLOSED:
                return "CLOSED";
            case COMPLETE:
                return "COMPLETE";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + activityStatus);
        }
    }

    /**
     * Same contract as statusToString, for Progress. The text produced here must be exactly what
     * parseProgress accepts.
     */
    public static String progressToString(ListedCollectionDaoImpl listedCollectionDaoImpl, Classroom.Progress progress) {
        listedCollectionDaoImpl.getClass();
        switch (progress) {
            case NOT_STARTED:
                return "NOT_STARTED";
            case IN_PROGRESS:
                return "IN_PROGRESS";
            case SUBMITTED:
                return "SUBMITTED";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + progress);
        }
    }

    public static Classroom.ActivityStatus parseActivityStatus(String value) {
        // getClass() is called only to fail fast: a null value throws NullPointerException here.
        // Only the five exact upper-case names are accepted. Any other text, including lower-case
        // spellings, throws IllegalArgumentException instead of mapping to UNKNOWN.
        value.getClass();
        switch (value) {
            case "OPEN":
                return Classroom.ActivityStatus.OPEN;
            case "DRAFT":
                return Classroom.ActivityStatus.DRAFT;
            case "COMPLETE":
                return Classroom.ActivityStatus.COMPLETE;
            case "UNKNOWN":
                return Classroom.ActivityStatus.UNKNOWN;
            case "CLOSED":
                return Classroom.ActivityStatus.CLOSED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Same rules as parseActivityStatus. Null throws NullPointerException. Only the four exact
     * names are accepted; anything else throws IllegalArgumentException rather than becoming
     * UNKNOWN.
     */
    public static Classroom.Progress parseProgress(String value) {
        value.getClass();
        switch (value) {
            case "NOT_STARTED":
                return Classroom.Progress.NOT_STARTED;
            case "SUBMITTED":
                return Classroom.Progress.SUBMITTED;
            case "IN_PROGRESS":
                return Classroom.Progress.IN_PROGRESS;
            case "UNKNOWN":
                return Classroom.Progress.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    @Override
    public final Object getListedCollectionsLimited(int i, String scopeName, vb2 continuation) {
        TreeMap treeMap = fja.w0;
        fja acquire = b53.r0(2, "SELECT * FROM listed_collection_table WHERE scopeName = ? LIMIT ?");
        acquire.G(1, scopeName);
        // The limit goes to the second placeholder. SQLite treats a negative LIMIT as no limit, so
        // a negative i returns every row for the scope.
        acquire.b0(i, 2);
        return eee.c(this.database, new CancellationSignal(), new ListedCollectionsQuery(this, acquire), continuation);
    }

    @Override
    public final Object getListedCollectionsOrdered(String str, xb2 continuation) {
        TreeMap treeMap = fja.w0;
        fja acquire = b53.r0(2, "SELECT * FROM listed_collection_table WHERE scopeName = ? ORDER BY title LIMIT ?");
        acquire.G(1, str);
        // The ordered listing has a fixed cap of 10000 rows. Anything beyond that for the scope is
        // left out without notice.
        acquire.b0(10000, 2);
        return eee.c(this.database, new CancellationSignal(), new OrderedListedCollectionsQuery(this, acquire), continuation);
    }

    @Override
    public final Object getVersionedCollections(CollectionScope collectionScope, vb2 continuation) {
        String scopeName = collectionScope.name;
        TreeMap treeMap = fja.w0;
        // Matches one exact scope name and version. There is no ORDER BY, so row order is whatever
        // SQLite returns; getVersionedCollectionsOrdered is the title-sorted variant.
        fja acquire = b53.r0(2, "SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ?");
        acquire.G(1, scopeName);
        acquire.b0(collectionScope.version, 2);
        return eee.c(this.database, new CancellationSignal(), new CollectionLoader(this, acquire), continuation);
    }

    @Override
    public final Object getVersionedCollectionsOrdered(CollectionScope collectionScope, xb2 continuation) {
        String scopeName = collectionScope.name;
        TreeMap treeMap = fja.w0;
        fja acquire = b53.r0(2, "SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ? ORDER BY title");
        acquire.G(1, scopeName);
        acquire.b0(collectionScope.version, 2);
        return eee.c(this.database, new CancellationSignal(), new CollectionListQuery(this, acquire), continuation);
    }

    @Override
    public final Object getVersionedCollectionById(int i, String str, xb2 continuation) {
        TreeMap treeMap = fja.w0;
        // Here str is the collection id and i is the row limit. Rows for that id come newest
        // scope_version first, so a limit of 1 gives only the latest version.
        fja acquire = b53.r0(2, "SELECT * FROM versioned_listed_collection_table WHERE id = ? ORDER BY scope_version DESC LIMIT ?");
        acquire.G(1, str);
        acquire.b0(i, 2);
        return eee.c(this.database, new CancellationSignal(), new VersionedCollectionByIdQuery(this, acquire), continuation);
    }

    /**
     * Runs on the calling thread and returns the list directly, unlike the methods that take a
     * continuation. The cursor and the acquired statement are released in the finally block even
     * if mapping a row throws.
     */
    @Override
    public final ArrayList getLatestVersionCollections(int i, String scopeName) {
        TreeMap treeMap = fja.w0;
        // The scope name fills both the outer filter and the subquery. The version comes from
        // scoped_version_table, not from this table. So if the newest recorded version has no
        // collection rows yet, the result is empty rather than falling back to an older version.
        // If the scope has no row in scoped_version_table, max() yields NULL, IN (NULL) matches
        // nothing, and an empty list is returned.
        fja acquire = b53.r0(3, "SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version IN (SELECT max(scope_version) FROM scoped_version_table WHERE scope_name = ?) ORDER BY orderIndex LIMIT ?");
        acquire.G(1, scopeName);
        acquire.G(2, scopeName);
        acquire.b0(i, 3);
        xia roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = f75.F(roomDatabase, acquire, false);
        try {
            int columnIndex = d75.p(query, "id");
            int columnIndex2 = d75.p(query, "title");
            int columnIndex3 = d75.p(query, "description");
            int columnIndex4 = d75.p(query, "itemCount");
            int columnIndex5 = d75.p(query, "visibility");
            int columnIndex6 = d75.p(query, "copyAllowed");
            int columnIndex7 = d75.p(query, "createdTime");
            int columnIndex8 = d75.p(query, "updatedTime");
            int columnIndex9 = d75.p(query, "orderIndex");
            int columnIndex10 = d75.p(query, "publishedTo");
            int columnIndex11 = d75.p(query, "scope_name");
            int columnIndex12 = d75.p(query, "scope_version");
            int columnIndex13 = d75.p(query, "coverImage_url");
            int columnIndex14 = d75.p(query, "coverImage_id");
            int columnIndex15 = d75.p(query, "coverImage_isDefault");
            int columnIndex16 = d75.p(query, "coverImage_blurHash");
            int columnIndex17 = d75.p(query, "coverImage_fileName");
            int columnIndex18 = d75.p(query, "coverImage_thumbnail");
            int columnIndex19 = d75.p(query, "owner_id");
            int columnIndex20 = d75.p(query, "owner_name");
            int columnIndex21 = d75.p(query, "owner_handle");
            int columnIndex22 = d75.p(query, "owner_avatar_url");
            int columnIndex23 = d75.p(query, "owner_avatar_id");
            int columnIndex24 = d75.p(query, "owner_avatar_isDefault");
            int columnIndex25 = d75.p(query, "owner_avatar_blurHash");
            int columnIndex26 = d75.p(query, "owner_avatar_fileName");
            int columnIndex27 = d75.p(query, "owner_avatar_thumbnail");
            int columnIndex28 = d75.p(query, "canCopy");
            int columnIndex29 = d75.p(query, "canEnableCopy");
            int columnIndex30 = d75.p(query, "canLeave");
            int columnIndex31 = d75.p(query, "canInvite");
            int columnIndex32 = d75.p(query, "canEdit");
            int columnIndex33 = d75.p(query, "allowAllVisibilityOptions");
            int columnIndex34 = d75.p(query, "canDelete");
            int columnIndex35 = d75.p(query, "canAddChildren");
            int columnIndex36 = d75.p(query, "canEditAllItems");
            int columnIndex37 = d75.p(query, "key_currentIndex");
            int columnIndex38 = d75.p(query, "key_currentCursor");
            int columnIndex39 = d75.p(query, "key_previousIndex");
            int columnIndex40 = d75.p(query, "key_previousCursor");
            int columnIndex41 = d75.p(query, "key_nextIndex");
            int columnIndex42 = d75.p(query, "key_nextCursor");
            int columnIndex43 = d75.p(query, "key_nextHasMore");
            int columnIndex44 = d75.p(query, "copied_from_id");
            int columnIndex45 = d75.p(query, "copied_from_title");
            int columnIndex46 = d75.p(query, "assignment_id");
            int columnIndex47 = d75.p(query, "assignment_activityId");
            int columnIndex48 = d75.p(query, "assignment_templateCollectionId");
            int columnIndex49 = d75.p(query, "assignment_status");
            int columnIndex50 = d75.p(query, "assignment_progress");
            int columnIndex51 = d75.p(query, "assignment_openTime");
            int columnIndex52 = d75.p(query, "assignment_closedTime");
            int columnIndex53 = d75.p(query, "assignment_startTime");
            int columnIndex54 = d75.p(query, "activity_activityId");
            int columnIndex55 = d75.p(query, "activity_classId");
            int columnIndex56 = d75.p(query, "activity_status");
            int columnIndex57 = d75.p(query, "activity_templateCollectionId");
            int columnIndex58 = d75.p(query, "activity_instructionDeltas");
            int columnIndex59 = d75.p(query, "activity_openTime");
            int columnIndex60 = d75.p(query, "activity_closedTime");
            int columnIndex61 = d75.p(query, "activity_startedCount");
            int columnIndex62 = d75.p(query, "activity_completeCount");
            int columnIndex63 = d75.p(query, "activity_participantCount");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String title = query.getString(columnIndex2);
                String description = query.getString(columnIndex3);
                int i2 = query.getInt(columnIndex4);
                String visibility = query.getString(columnIndex5);
                this.visibilityParser.getClass();
                Visibility v = VisibilityParser.toVisibility(visibility);
                // Booleans are stored as integers; any non-zero value reads as true.
                boolean z = query.getInt(columnIndex6) != 0;
                // Timestamps and orderIndex keep NULL as null rather than 0. This lets an
                // unordered row be told apart from one at orderIndex 0.
                Long valueOf = query.isNull(columnIndex7) ? null : Long.valueOf(query.getLong(columnIndex7));
                Long valueOf2 = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Integer valueOf3 = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                String string = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                // publishedTo is passed to splitList even when the column is NULL; turning that
                // into a list is left to modelMapper.
                List splitList = this.modelMapper.splitList(string);
                String string2 = query.getString(columnIndex11);
                long j = query.getLong(columnIndex12);
                // CollectionScope takes the version first and the name second, the reverse of the
                // order the columns were read in.
                CollectionScope collectionScope = new CollectionScope(j, string2);
                // An embedded object is built whenever at least one of its columns is non-NULL, so
                // a partly filled cover image still yields a CoverImage. blurHash, fileName and
                // thumbnail stay null when their columns are NULL. url, id and isDefault are read
                // without a check.
                CoverImage coverImage = (query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) ? null : new CoverImage(query.getString(columnIndex13), query.getString(columnIndex14), query.getInt(columnIndex15) != 0, query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                // The owner is null only if all nine owner columns, including the six avatar
                // columns, are NULL. The nested avatar is decided separately: an owner with id and
                // name but no avatar columns gets a null avatar.
                CollectionOwner owner = (query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CollectionOwner(query.getString(columnIndex19), query.getString(columnIndex20), query.getString(columnIndex21), (query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CoverImage(query.getString(columnIndex22), query.getString(columnIndex23), query.getInt(columnIndex24) != 0, query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                Permissions permissions = (query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36)) ? null : new Permissions(query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0, query.getInt(columnIndex36) != 0);
                // The page key is built for every row and is never null. key_currentIndex and
                // key_nextHasMore are read as plain numbers without a NULL check. The previous and
                // next indexes and cursors stay null when their columns are NULL.
                PageKey pageKey = new PageKey(query.getLong(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : Long.valueOf(query.getLong(columnIndex41)), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.getInt(columnIndex43) != 0);
                CopiedFrom copiedFrom = (query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CopiedFrom(query.getString(columnIndex44), query.getString(columnIndex45));
                // The assignment is null only when all eight assignment columns are NULL. Once any
                // one is set, status and progress are parsed. A row with a NULL or unrecognised
                // assignment_status or assignment_progress then throws and aborts the whole
                // method. The finally block still closes the cursor.
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53)) ? null : new CollectionActivityAssignment(query.getString(columnIndex46), query.getString(columnIndex47), query.getString(columnIndex48), parseActivityStatus(query.getString(columnIndex49)), parseProgress(query.getString(columnIndex50)), query.isNull(columnIndex51) ? null : Long.valueOf(query.getLong(columnIndex51)), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.isNull(columnIndex53) ? null : Long.valueOf(query.getLong(columnIndex53)));
                // ActivityData reads activity_openTime and the three counts as primitives without
                // a NULL check. activity_closedTime and activity_instructionDeltas stay nullable.
                // activity_status goes through parseActivityStatus, so an activity with some
                // columns set but no status throws.
                arrayList.add(new VersionedListedCollection(id, collectionScope, title, description, i2, coverImage, v, owner, permissions, z, valueOf, valueOf2, valueOf3, pageKey, copiedFrom, collectionActivityAssignment, (query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56) && query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63)) ? null : new ActivityData(query.getString(columnIndex54), query.getString(columnIndex55), parseActivityStatus(query.getString(columnIndex56)), query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.getLong(columnIndex59), query.isNull(columnIndex60) ? null : Long.valueOf(query.getLong(columnIndex60)), query.getInt(columnIndex61), query.getInt(columnIndex62), query.getInt(columnIndex63)), splitList));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.f();
        }
    }

    @Override
    public final Integer getMinOrderIndex(CollectionScope collectionScope) {
        jw.r("scopedVersion", collectionScope);
        TreeMap treeMap = fja.w0;
        fja acquire = b53.r0(2, "SELECT MIN(orderIndex) FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ? AND orderIndex IS NOT NULL");
        acquire.G(1, collectionScope.name);
        acquire.b0(collectionScope.version, 2);
        xia roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = f75.F(roomDatabase, acquire, false);
        try {
            // MIN over zero matching rows still yields one row holding NULL. The isNull check, not
            // moveToFirst alone, is what turns "no ordered collections" into a null result. The
            // orderIndex IS NOT NULL filter keeps unordered rows out of the minimum.
            return query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
        } finally {
            query.close();
            acquire.f();
        }
    }

    public final ArrayList getVersionedCollectionsByCursor(CollectionScope collectionScope, String str) {
        jw.r("scopedVersion", collectionScope);
        long j = collectionScope.version;
        String str2 = collectionScope.name;
        // A null cursor cannot use the "key_currentCursor = ?" query. In SQL a comparison with
        // NULL is never true, so it would always return no rows. The IS NULL variant is used
        // instead. Both branches filter by the same scope name and version and order by
        // orderIndex.
        if (str == null) {
            return getVersionedCollectionsWithoutCursor(j, str2);
        }
        TreeMap treeMap = fja.w0;
        // Three placeholders: scope name, version, then the cursor text, which must match exactly.
        fja acquire = b53.r0(3, "SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ? AND key_currentCursor = ? ORDER BY orderIndex");
        acquire.G(1, str2);
        acquire.b0(j, 2);
        acquire.G(3, str);
        xia roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = f75.F(roomDatabase, acquire, false);
        try {
            int columnIndex = d75.p(query, "id");
            int columnIndex2 = d75.p(query, "title");
            int columnIndex3 = d75.p(query, "description");
            int columnIndex4 = d75.p(query, "itemCount");
            int columnIndex5 = d75.p(query, "visibility");
            int columnIndex6 = d75.p(query, "copyAllowed");
            int columnIndex7 = d75.p(query, "createdTime");
            int columnIndex8 = d75.p(query, "updatedTime");
            int columnIndex9 = d75.p(query, "orderIndex");
            int columnIndex10 = d75.p(query, "publishedTo");
            int columnIndex11 = d75.p(query, "scope_name");
            int columnIndex12 = d75.p(query, "scope_version");
            int columnIndex13 = d75.p(query, "coverImage_url");
            int columnIndex14 = d75.p(query, "coverImage_id");
            int columnIndex15 = d75.p(query, "coverImage_isDefault");
            int columnIndex16 = d75.p(query, "coverImage_blurHash");
            int columnIndex17 = d75.p(query, "coverImage_fileName");
            int columnIndex18 = d75.p(query, "coverImage_thumbnail");
            int columnIndex19 = d75.p(query, "owner_id");
            int columnIndex20 = d75.p(query, "owner_name");
            int columnIndex21 = d75.p(query, "owner_handle");
            int columnIndex22 = d75.p(query, "owner_avatar_url");
            int columnIndex23 = d75.p(query, "owner_avatar_id");
            int columnIndex24 = d75.p(query, "owner_avatar_isDefault");
            int columnIndex25 = d75.p(query, "owner_avatar_blurHash");
            int columnIndex26 = d75.p(query, "owner_avatar_fileName");
            int columnIndex27 = d75.p(query, "owner_avatar_thumbnail");
            int columnIndex28 = d75.p(query, "canCopy");
            int columnIndex29 = d75.p(query, "canEnableCopy");
            int columnIndex30 = d75.p(query, "canLeave");
            int columnIndex31 = d75.p(query, "canInvite");
            int columnIndex32 = d75.p(query, "canEdit");
            int columnIndex33 = d75.p(query, "allowAllVisibilityOptions");
            int columnIndex34 = d75.p(query, "canDelete");
            int columnIndex35 = d75.p(query, "canAddChildren");
            int columnIndex36 = d75.p(query, "canEditAllItems");
            int columnIndex37 = d75.p(query, "key_currentIndex");
            int columnIndex38 = d75.p(query, "key_currentCursor");
            int columnIndex39 = d75.p(query, "key_previousIndex");
            int columnIndex40 = d75.p(query, "key_previousCursor");
            int columnIndex41 = d75.p(query, "key_nextIndex");
            int columnIndex42 = d75.p(query, "key_nextCursor");
            int columnIndex43 = d75.p(query, "key_nextHasMore");
            int columnIndex44 = d75.p(query, "copied_from_id");
            int columnIndex45 = d75.p(query, "copied_from_title");
            int columnIndex46 = d75.p(query, "assignment_id");
            int columnIndex47 = d75.p(query, "assignment_activityId");
            int columnIndex48 = d75.p(query, "assignment_templateCollectionId");
            int columnIndex49 = d75.p(query, "assignment_status");
            int columnIndex50 = d75.p(query, "assignment_progress");
            int columnIndex51 = d75.p(query, "assignment_openTime");
            int columnIndex52 = d75.p(query, "assignment_closedTime");
            int columnIndex53 = d75.p(query, "assignment_startTime");
            int columnIndex54 = d75.p(query, "activity_activityId");
            int columnIndex55 = d75.p(query, "activity_classId");
            int columnIndex56 = d75.p(query, "activity_status");
            int columnIndex57 = d75.p(query, "activity_templateCollectionId");
            int columnIndex58 = d75.p(query, "activity_instructionDeltas");
            int columnIndex59 = d75.p(query, "activity_openTime");
            int columnIndex60 = d75.p(query, "activity_closedTime");
            int columnIndex61 = d75.p(query, "activity_startedCount");
            int columnIndex62 = d75.p(query, "activity_completeCount");
            int columnIndex63 = d75.p(query, "activity_participantCount");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String title = query.getString(columnIndex2);
                String description = query.getString(columnIndex3);
                int i = query.getInt(columnIndex4);
                String visibility = query.getString(columnIndex5);
                this.visibilityParser.getClass();
                Visibility v = VisibilityParser.toVisibility(visibility);
                boolean z = query.getInt(columnIndex6) != 0;
                Long valueOf = query.isNull(columnIndex7) ? null : Long.valueOf(query.getLong(columnIndex7));
                Long valueOf2 = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Integer valueOf3 = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                List splitList = this.modelMapper.splitList(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                String string = query.getString(columnIndex11);
                long j2 = query.getLong(columnIndex12);
                CollectionScope collectionScope2 = new CollectionScope(j2, string);
                CoverImage coverImage = (query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) ? null : new CoverImage(query.getString(columnIndex13), query.getString(columnIndex14), query.getInt(columnIndex15) != 0, query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                CollectionOwner owner = (query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CollectionOwner(query.getString(columnIndex19), query.getString(columnIndex20), query.getString(columnIndex21), (query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CoverImage(query.getString(columnIndex22), query.getString(columnIndex23), query.getInt(columnIndex24) != 0, query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                Permissions permissions = (query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36)) ? null : new Permissions(query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0, query.getInt(columnIndex36) != 0);
                PageKey pageKey = new PageKey(query.getLong(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : Long.valueOf(query.getLong(columnIndex41)), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.getInt(columnIndex43) != 0);
                CopiedFrom copiedFrom = (query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CopiedFrom(query.getString(columnIndex44), query.getString(columnIndex45));
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53)) ? null : new CollectionActivityAssignment(query.getString(columnIndex46), query.getString(columnIndex47), query.getString(columnIndex48), parseActivityStatus(query.getString(columnIndex49)), parseProgress(query.getString(columnIndex50)), query.isNull(columnIndex51) ? null : Long.valueOf(query.getLong(columnIndex51)), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.isNull(columnIndex53) ? null : Long.valueOf(query.getLong(columnIndex53)));
                arrayList.add(new VersionedListedCollection(id, collectionScope2, title, description, i, coverImage, v, owner, permissions, z, valueOf, valueOf2, valueOf3, pageKey, copiedFrom, collectionActivityAssignment, (query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56) && query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63)) ? null : new ActivityData(query.getString(columnIndex54), query.getString(columnIndex55), parseActivityStatus(query.getString(columnIndex56)), query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.getLong(columnIndex59), query.isNull(columnIndex60) ? null : Long.valueOf(query.getLong(columnIndex60)), query.getInt(columnIndex61), query.getInt(columnIndex62), query.getInt(columnIndex63)), splitList));
            }
            return arrayList;
        } finally {
            // Runs whether the loop finishes or a row fails to parse, so the cursor is closed
            // before the statement is released on every path.
            query.close();
            acquire.f();
        }
    }

    public final ArrayList getVersionedCollectionsWithoutCursor(long version, String scopeName) {
        TreeMap treeMap = fja.w0;
        // Returns the rows of the given version that have no page cursor.
        // getVersionedCollectionsByCursor uses it for a null cursor. It is ordered by orderIndex
        // like that query so both branches return rows in the same order.
        fja acquire = b53.r0(2, "SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version = ? AND key_currentCursor IS NULL ORDER BY orderIndex");
        acquire.G(1, scopeName);
        acquire.b0(version, 2);
        xia roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = f75.F(roomDatabase, acquire, false);
        try {
            int columnIndex = d75.p(query, "id");
            int columnIndex2 = d75.p(query, "title");
            int columnIndex3 = d75.p(query, "description");
            int columnIndex4 = d75.p(query, "itemCount");
            int columnIndex5 = d75.p(query, "visibility");
            int columnIndex6 = d75.p(query, "copyAllowed");
            int columnIndex7 = d75.p(query, "createdTime");
            int columnIndex8 = d75.p(query, "updatedTime");
            int columnIndex9 = d75.p(query, "orderIndex");
            int columnIndex10 = d75.p(query, "publishedTo");
            int columnIndex11 = d75.p(query, "scope_name");
            int columnIndex12 = d75.p(query, "scope_version");
            int columnIndex13 = d75.p(query, "coverImage_url");
            int columnIndex14 = d75.p(query, "coverImage_id");
            int columnIndex15 = d75.p(query, "coverImage_isDefault");
            int columnIndex16 = d75.p(query, "coverImage_blurHash");
            int columnIndex17 = d75.p(query, "coverImage_fileName");
            int columnIndex18 = d75.p(query, "coverImage_thumbnail");
            int columnIndex19 = d75.p(query, "owner_id");
            int columnIndex20 = d75.p(query, "owner_name");
            int columnIndex21 = d75.p(query, "owner_handle");
            int columnIndex22 = d75.p(query, "owner_avatar_url");
            int columnIndex23 = d75.p(query, "owner_avatar_id");
            int columnIndex24 = d75.p(query, "owner_avatar_isDefault");
            int columnIndex25 = d75.p(query, "owner_avatar_blurHash");
            int columnIndex26 = d75.p(query, "owner_avatar_fileName");
            int columnIndex27 = d75.p(query, "owner_avatar_thumbnail");
            int columnIndex28 = d75.p(query, "canCopy");
            int columnIndex29 = d75.p(query, "canEnableCopy");
            int columnIndex30 = d75.p(query, "canLeave");
            int columnIndex31 = d75.p(query, "canInvite");
            int columnIndex32 = d75.p(query, "canEdit");
            int columnIndex33 = d75.p(query, "allowAllVisibilityOptions");
            int columnIndex34 = d75.p(query, "canDelete");
            int columnIndex35 = d75.p(query, "canAddChildren");
            int columnIndex36 = d75.p(query, "canEditAllItems");
            int columnIndex37 = d75.p(query, "key_currentIndex");
            int columnIndex38 = d75.p(query, "key_currentCursor");
            int columnIndex39 = d75.p(query, "key_previousIndex");
            int columnIndex40 = d75.p(query, "key_previousCursor");
            int columnIndex41 = d75.p(query, "key_nextIndex");
            int columnIndex42 = d75.p(query, "key_nextCursor");
            int columnIndex43 = d75.p(query, "key_nextHasMore");
            int columnIndex44 = d75.p(query, "copied_from_id");
            int columnIndex45 = d75.p(query, "copied_from_title");
            int columnIndex46 = d75.p(query, "assignment_id");
            int columnIndex47 = d75.p(query, "assignment_activityId");
            int columnIndex48 = d75.p(query, "assignment_templateCollectionId");
            int columnIndex49 = d75.p(query, "assignment_status");
            int columnIndex50 = d75.p(query, "assignment_progress");
            int columnIndex51 = d75.p(query, "assignment_openTime");
            int columnIndex52 = d75.p(query, "assignment_closedTime");
            int columnIndex53 = d75.p(query, "assignment_startTime");
            int columnIndex54 = d75.p(query, "activity_activityId");
            int columnIndex55 = d75.p(query, "activity_classId");
            int columnIndex56 = d75.p(query, "activity_status");
            int columnIndex57 = d75.p(query, "activity_templateCollectionId");
            int columnIndex58 = d75.p(query, "activity_instructionDeltas");
            int columnIndex59 = d75.p(query, "activity_openTime");
            int columnIndex60 = d75.p(query, "activity_closedTime");
            int columnIndex61 = d75.p(query, "activity_startedCount");
            int columnIndex62 = d75.p(query, "activity_completeCount");
            int columnIndex63 = d75.p(query, "activity_participantCount");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String title = query.getString(columnIndex2);
                String description = query.getString(columnIndex3);
                int i = query.getInt(columnIndex4);
                String visibility = query.getString(columnIndex5);
                this.visibilityParser.getClass();
                Visibility v = VisibilityParser.toVisibility(visibility);
                boolean z = query.getInt(columnIndex6) != 0;
                Long valueOf = query.isNull(columnIndex7) ? null : Long.valueOf(query.getLong(columnIndex7));
                Long valueOf2 = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Integer valueOf3 = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                List splitList = this.modelMapper.splitList(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                String string = query.getString(columnIndex11);
                long j = query.getLong(columnIndex12);
                CollectionScope collectionScope = new CollectionScope(j, string);
                CoverImage coverImage = (query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17) && query.isNull(columnIndex18)) ? null : new CoverImage(query.getString(columnIndex13), query.getString(columnIndex14), query.getInt(columnIndex15) != 0, query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                CollectionOwner owner = (query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CollectionOwner(query.getString(columnIndex19), query.getString(columnIndex20), query.getString(columnIndex21), (query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26) && query.isNull(columnIndex27)) ? null : new CoverImage(query.getString(columnIndex22), query.getString(columnIndex23), query.getInt(columnIndex24) != 0, query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                Permissions permissions = (query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35) && query.isNull(columnIndex36)) ? null : new Permissions(query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0, query.getInt(columnIndex36) != 0);
                PageKey pageKey = new PageKey(query.getLong(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : Long.valueOf(query.getLong(columnIndex39)), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : Long.valueOf(query.getLong(columnIndex41)), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.getInt(columnIndex43) != 0);
                CopiedFrom copiedFrom = (query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CopiedFrom(query.getString(columnIndex44), query.getString(columnIndex45));
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53)) ? null : new CollectionActivityAssignment(query.getString(columnIndex46), query.getString(columnIndex47), query.getString(columnIndex48), parseActivityStatus(query.getString(columnIndex49)), parseProgress(query.getString(columnIndex50)), query.isNull(columnIndex51) ? null : Long.valueOf(query.getLong(columnIndex51)), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.isNull(columnIndex53) ? null : Long.valueOf(query.getLong(columnIndex53)));
                arrayList.add(new VersionedListedCollection(id, collectionScope, title, description, i, coverImage, v, owner, permissions, z, valueOf, valueOf2, valueOf3, pageKey, copiedFrom, collectionActivityAssignment, (query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56) && query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60) && query.isNull(columnIndex61) && query.isNull(columnIndex62) && query.isNull(columnIndex63)) ? null : new ActivityData(query.getString(columnIndex54), query.getString(columnIndex55), parseActivityStatus(query.getString(columnIndex56)), query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.getLong(columnIndex59), query.isNull(columnIndex60) ? null : Long.valueOf(query.getLong(columnIndex60)), query.getInt(columnIndex61), query.getInt(columnIndex62), query.getInt(columnIndex63)), splitList));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.f();
        }
    }

    /**
     * Reads listed_collection_table, where scopeName is a plain column and there are no scope
     * version or key_ columns. The column indexes therefore differ from the versioned readers. The
     * result holds ListedCollection objects without a page key.
     */
    public final ArrayList getFirstListedCollections(String scopeName) {
        TreeMap treeMap = fja.w0;
        fja acquire = b53.r0(2, "SELECT * FROM listed_collection_table WHERE scopeName = ? ORDER BY orderIndex LIMIT ?");
        acquire.G(1, scopeName);
        // LIMIT is bound to 1, so the returned list holds at most one collection: the one with the
        // lowest orderIndex. In SQLite's ascending order, rows whose orderIndex is NULL come
        // before any number.
        acquire.b0(1, 2);
        xia roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = f75.F(roomDatabase, acquire, false);
        try {
            int columnIndex = d75.p(query, "id");
            int columnIndex2 = d75.p(query, "scopeName");
            int columnIndex3 = d75.p(query, "title");
            int columnIndex4 = d75.p(query, "description");
            int columnIndex5 = d75.p(query, "itemCount");
            int columnIndex6 = d75.p(query, "visibility");
            int columnIndex7 = d75.p(query, "copyAllowed");
            int columnIndex8 = d75.p(query, "createdTime");
            int columnIndex9 = d75.p(query, "updatedTime");
            int columnIndex10 = d75.p(query, "orderIndex");
            int columnIndex11 = d75.p(query, "publishedTo");
            int columnIndex12 = d75.p(query, "coverImage_url");
            int columnIndex13 = d75.p(query, "coverImage_id");
            int columnIndex14 = d75.p(query, "coverImage_isDefault");
            int columnIndex15 = d75.p(query, "coverImage_blurHash");
            int columnIndex16 = d75.p(query, "coverImage_fileName");
            int columnIndex17 = d75.p(query, "coverImage_thumbnail");
            int columnIndex18 = d75.p(query, "owner_id");
            int columnIndex19 = d75.p(query, "owner_name");
            int columnIndex20 = d75.p(query, "owner_handle");
            int columnIndex21 = d75.p(query, "owner_avatar_url");
            int columnIndex22 = d75.p(query, "owner_avatar_id");
            int columnIndex23 = d75.p(query, "owner_avatar_isDefault");
            int columnIndex24 = d75.p(query, "owner_avatar_blurHash");
            int columnIndex25 = d75.p(query, "owner_avatar_fileName");
            int columnIndex26 = d75.p(query, "owner_avatar_thumbnail");
            int columnIndex27 = d75.p(query, "canCopy");
            int columnIndex28 = d75.p(query, "canEnableCopy");
            int columnIndex29 = d75.p(query, "canLeave");
            int columnIndex30 = d75.p(query, "canInvite");
            int columnIndex31 = d75.p(query, "canEdit");
            int columnIndex32 = d75.p(query, "allowAllVisibilityOptions");
            int columnIndex33 = d75.p(query, "canDelete");
            int columnIndex34 = d75.p(query, "canAddChildren");
            int columnIndex35 = d75.p(query, "canEditAllItems");
            int columnIndex36 = d75.p(query, "copied_from_id");
            int columnIndex37 = d75.p(query, "copied_from_title");
            int columnIndex38 = d75.p(query, "assignment_id");
            int columnIndex39 = d75.p(query, "assignment_activityId");
            int columnIndex40 = d75.p(query, "assignment_templateCollectionId");
            int columnIndex41 = d75.p(query, "assignment_status");
            int columnIndex42 = d75.p(query, "assignment_progress");
            int columnIndex43 = d75.p(query, "assignment_openTime");
            int columnIndex44 = d75.p(query, "assignment_closedTime");
            int columnIndex45 = d75.p(query, "assignment_startTime");
            int columnIndex46 = d75.p(query, "activity_activityId");
            int columnIndex47 = d75.p(query, "activity_classId");
            int columnIndex48 = d75.p(query, "activity_status");
            int columnIndex49 = d75.p(query, "activity_templateCollectionId");
            int columnIndex50 = d75.p(query, "activity_instructionDeltas");
            int columnIndex51 = d75.p(query, "activity_openTime");
            int columnIndex52 = d75.p(query, "activity_closedTime");
            int columnIndex53 = d75.p(query, "activity_startedCount");
            int columnIndex54 = d75.p(query, "activity_completeCount");
            int columnIndex55 = d75.p(query, "activity_participantCount");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.getString(columnIndex);
                String scope = query.getString(columnIndex2);
                String title = query.getString(columnIndex3);
                String description = query.getString(columnIndex4);
                int i = query.getInt(columnIndex5);
                String visibility = query.getString(columnIndex6);
                this.visibilityParser.getClass();
                Visibility v = VisibilityParser.toVisibility(visibility);
                boolean z = query.getInt(columnIndex7) != 0;
                Long valueOf = query.isNull(columnIndex8) ? null : Long.valueOf(query.getLong(columnIndex8));
                Long valueOf2 = query.isNull(columnIndex9) ? null : Long.valueOf(query.getLong(columnIndex9));
                Integer valueOf3 = query.isNull(columnIndex10) ? null : Integer.valueOf(query.getInt(columnIndex10));
                List splitList = this.modelMapper.splitList(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                CoverImage coverImage = (query.isNull(columnIndex12) && query.isNull(columnIndex13) && query.isNull(columnIndex14) && query.isNull(columnIndex15) && query.isNull(columnIndex16) && query.isNull(columnIndex17)) ? null : new CoverImage(query.getString(columnIndex12), query.getString(columnIndex13), query.getInt(columnIndex14) != 0, query.isNull(columnIndex15) ? null : query.getString(columnIndex15), query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                CollectionOwner owner = (query.isNull(columnIndex18) && query.isNull(columnIndex19) && query.isNull(columnIndex20) && query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26)) ? null : new CollectionOwner(query.getString(columnIndex18), query.getString(columnIndex19), query.getString(columnIndex20), (query.isNull(columnIndex21) && query.isNull(columnIndex22) && query.isNull(columnIndex23) && query.isNull(columnIndex24) && query.isNull(columnIndex25) && query.isNull(columnIndex26)) ? null : new CoverImage(query.getString(columnIndex21), query.getString(columnIndex22), query.getInt(columnIndex23) != 0, query.isNull(columnIndex24) ? null : query.getString(columnIndex24), query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26)));
                Permissions permissions = (query.isNull(columnIndex27) && query.isNull(columnIndex28) && query.isNull(columnIndex29) && query.isNull(columnIndex30) && query.isNull(columnIndex31) && query.isNull(columnIndex32) && query.isNull(columnIndex33) && query.isNull(columnIndex34) && query.isNull(columnIndex35)) ? null : new Permissions(query.getInt(columnIndex27) != 0, query.getInt(columnIndex28) != 0, query.getInt(columnIndex29) != 0, query.getInt(columnIndex30) != 0, query.getInt(columnIndex31) != 0, query.getInt(columnIndex32) != 0, query.getInt(columnIndex33) != 0, query.getInt(columnIndex34) != 0, query.getInt(columnIndex35) != 0);
                CopiedFrom copiedFrom = (query.isNull(columnIndex36) && query.isNull(columnIndex37)) ? null : new CopiedFrom(query.getString(columnIndex36), query.getString(columnIndex37));
                CollectionActivityAssignment collectionActivityAssignment = (query.isNull(columnIndex38) && query.isNull(columnIndex39) && query.isNull(columnIndex40) && query.isNull(columnIndex41) && query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45)) ? null : new CollectionActivityAssignment(query.getString(columnIndex38), query.getString(columnIndex39), query.getString(columnIndex40), parseActivityStatus(query.getString(columnIndex41)), parseProgress(query.getString(columnIndex42)), query.isNull(columnIndex43) ? null : Long.valueOf(query.getLong(columnIndex43)), query.isNull(columnIndex44) ? null : Long.valueOf(query.getLong(columnIndex44)), query.isNull(columnIndex45) ? null : Long.valueOf(query.getLong(columnIndex45)));
                // ListedCollection takes no scope version or page key, so its argument list is
                // shorter than VersionedListedCollection's. The trailing splitList must stay last.
                arrayList.add(new ListedCollection(id, scope, title, description, i, coverImage, v, owner, permissions, z, valueOf, valueOf2, valueOf3, copiedFrom, collectionActivityAssignment, (query.isNull(columnIndex46) && query.isNull(columnIndex47) && query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53) && query.isNull(columnIndex54) && query.isNull(columnIndex55)) ? null : new ActivityData(query.getString(columnIndex46), query.getString(columnIndex47), parseActivityStatus(query.getString(columnIndex48)), query.getString(columnIndex49), query.isNull(columnIndex50) ? null : query.getString(columnIndex50), query.getLong(columnIndex51), query.isNull(columnIndex52) ? null : Long.valueOf(query.getLong(columnIndex52)), query.getInt(columnIndex53), query.getInt(columnIndex54), query.getInt(columnIndex55)), splitList));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.f();
        }
    }

    @Override
    public final Object insertAll(List list, vb2 continuation) {
        // insertAll and upsertAll differ only in the trailing 0 or 1, which selects the write
        // CollectionWriteTask performs.
        return eee.d(this.database, new CollectionWriteTask(this, list, 0), continuation);
    }

    @Override
    public final Object upsertAll(List list, vb2 continuation) {
        return eee.d(this.database, new CollectionWriteTask(this, list, 1), continuation);
    }

    /**
     * The first parameter is always the fixed text "<not-cached>", followed by str and str2. A
     * null str3 is bound through W0 instead of G, so callers may pass null for the fourth
     * parameter. Returns the count produced by Q().
     */
    public final int updateCursorForScope(String str, String str2, String str3) {
        xia roomDatabase = this.database;
        roomDatabase.b();
        dh0 versionQuery = this.versionQueryFifth;
        r1c acquire = versionQuery.c();
        acquire.G(1, "<not-cached>");
        acquire.G(2, str);
        acquire.G(3, str2);
        if (str3 == null) {
            acquire.W0(4);
        } else {
            acquire.G(4, str3);
        }
        try {
            // count is returned only after p() has run. If Q() throws, p() is skipped and k()
            // still runs in the inner finally.
            roomDatabase.c();
            try {
                int count = acquire.Q();
                roomDatabase.p();
                return count;
            } finally {
                roomDatabase.k();
            }
        } finally {
            // The outer finally hands the object from c() back to versionQuery even when the
            // update or any of the transaction calls throws.
            versionQuery.t(acquire);
        }
    }
}
