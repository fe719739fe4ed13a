/*
 * Runs the DAO's shared update statement with four bound strings and returns the Integer from Q().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final ProfileDao dao;
    public final String firstValue;
    public final String secondValue;
    public final FollowingState followingState;
    public final String lastValue;

    public QueryCallable(ProfileDao profileDao, String str, String str2, FollowingState followingState, String str3) {
        this.dao = profileDao;
        this.firstValue = str;
        this.secondValue = str2;
        this.followingState = followingState;
        this.lastValue = str3;
    }

    public final Object call() {
        ProfileDao profileDao = this.dao;
        dh0 statement = profileDao.updateStatement;
        xia database = profileDao.database;
        r1c boundStatement = statement.c();
        // Positions 1 to 4 follow constructor order; the DAO turns followingState into text before
        // it is bound.
        boundStatement.G(1, this.firstValue);
        boundStatement.G(2, this.secondValue);
        boundStatement.G(3, ProfileDao.followingStateToString(profileDao, this.followingState));
        boundStatement.G(4, this.lastValue);
        // Runs the update inside a transaction and always releases the statement
        try {
            // p is reached only when Q() returns, so a throwing update skips it while k still
            // runs; the outer finally hands the bound statement back to its dh0 through t.
            database.c();
            try {
                Integer updated = boundStatement.Q();
                database.p();
                return updated;
            } finally {
                database.k();
            }
        } finally {
            statement.t(boundStatement);
        }
    }
}
