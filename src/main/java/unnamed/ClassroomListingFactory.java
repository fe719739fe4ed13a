/*
 * Builds listing sources scoped to the viewing user's currently active space. create checks its
 * arguments and asks the ScopeStateHolder for the active space. If there is one, it wraps the
 * injected service, database, DAO and user holder into a ClassroomCollectionSource keyed by that
 * space; with no active space it returns the shared EmptyListing. The active space is read on
 * every call, so each source reflects the space that was active when it was created.
 */
package unnamed;

import com.telsavia.database.AppDatabase;
import com.telsavia.network.rest.api.ClassroomService;
import com.telsavia.network.rest.api.SafeClassroomService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClassroomListingFactory {
    /**
     * Stored under the ClassroomService type, although the constructor accepts only a
     * SafeClassroomService.
     */
    public final ClassroomService classroomService;
    public final AppDatabase database;
    public final AssignmentDao assignmentDao;
    /**
     * Queried on every create call for the active space, and also handed to each source that is
     * built.
     */
    public final ScopeStateHolder viewingUser;

    public ClassroomListingFactory(final SafeClassroomService classroomService, final AppDatabase database, final AssignmentDao assignmentDao, final ScopeStateHolder viewingUser) {
        super();
        this.classroomService = classroomService;
        this.database = database;
        this.assignmentDao = assignmentDao;
        this.viewingUser = viewingUser;
    }

    /**
     * Delegates to create with an empty query, so create's null checks still apply to the other
     * arguments.
     */
    public static ListingScope createWithoutQuery(final ClassroomListingFactory classroomListingFactory, final ErrorReporter errorReporter, final String s, final SortOrder sortOrder, final Function2 suspendFunction2) {
        return classroomListingFactory.create(errorReporter, s, "", sortOrder, suspendFunction2);
    }

    /**
     * Unlike create, this builds an AssignmentListingSource, always with an empty query, for the
     * active space's viewer (its parent: the student's own id, also in a class joined). The
     * parameter checks run before the space lookup.
     */
    public static ListingScope createIfSessionActive(final ClassroomListingFactory classroomListingFactory, final ErrorReporter errorReporter, final String s, final SortOrder sortOrder, final Function2 suspendFunction2) {
        Intrinsics.checkNotNullParameter(errorReporter, "error");
        Intrinsics.checkNotNullParameter(s, "id");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        final AccountScope activeSpace = classroomListingFactory.viewingUser.getActiveSpace();
        ListingScope listingScope = EmptyListing.INSTANCE;
        if (activeSpace != null) {
            // Passes activeSpace.getParentId() where create passes getId(); the remaining
            // arguments are in the same order as in create.
            listingScope = new AssignmentListingSource(classroomListingFactory.classroomService, classroomListingFactory.database, classroomListingFactory.assignmentDao, classroomListingFactory.viewingUser, errorReporter, activeSpace.getParentId(), s, "", sortOrder, suspendFunction2);
        }
        return listingScope;
    }

    /**
     * The strings given to the null checks are only the parameter labels that appear in the
     * exception message.
     */
    public final ListingScope create(final ErrorReporter errorReporter, final String s, final String s2, final SortOrder sortOrder, final Function2 suspendFunction2) {
        Intrinsics.checkNotNullParameter(errorReporter, "errorLog");
        Intrinsics.checkNotNullParameter(s, "id");
        Intrinsics.checkNotNullParameter(s2, "query");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // A null active space means no space is selected, and EmptyListing.INSTANCE is returned
        // instead of a source.
        final AccountScope activeSpace = this.viewingUser.getActiveSpace();
        ListingScope listingScope = EmptyListing.INSTANCE;
        if (activeSpace != null) {
            // Keyed by the space's own id; the query, sort order and callback are passed through
            // unchanged.
            listingScope = new ClassroomCollectionSource(this.classroomService, this.database, this.assignmentDao, this.viewingUser, errorReporter, activeSpace.getId(), s, s2, sortOrder, suspendFunction2);
        }
        return listingScope;
    }
}
