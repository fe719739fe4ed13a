/*
 * Runs one of four shared update statements of a StatementDao inside a database transaction and
 * returns the update result. kind chooses the statement: 0 the fourth, 1 the first, 2 the second,
 * any other value the third. Each branch binds key to parameter 1 and value to parameter 2, then
 * executes and marks the transaction successful. It then ends the transaction and releases the
 * bound statement back to its SharedStatement.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CountQueryTask implements Callable {
    public final int kind;
    public final StatementDao dao;
    public final String key;
    public final long value;

    public CountQueryTask(StatementDao statementDao, String str, long j, int i) {
        this.kind = i;
        this.dao = statementDao;
        this.key = str;
        this.value = j;
    }

    public final Integer runStatement() {
        int i = this.kind;
        long j = this.value;
        String str = this.key;
        StatementDao statementDao = this.dao;
        switch (i) {
            case 0:
                {
                    // Acquired before the transaction begins and released only in the outer
                    // finally. The statement therefore goes back to its owner whether the update
                    // succeeds, throws, or endTransaction itself throws.
                    SharedStatement statement = statementDao.fourthStatement;
                    AppDatabase database = statementDao.database;
                    BoundStatement query = statement.acquire();
                    query.bindString(1, str);
                    // bindLong takes the value first and the index second, the reverse of
                    // bindString on the line above.
                    query.bindLong(j, 2);
                    Integer result;
                    try {
                        database.beginTransaction();
                        try {
                            // If executeUpdate throws, setTransactionSuccessful is skipped but
                            // endTransaction still runs. The transaction then ends without being
                            // marked successful, and the exception reaches the caller.
                            result = query.executeUpdate();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statement.release(query);
                    }
                    return result;
                }
            case 1:
                {
                    // Same steps as kind 0 but with firstStatement; only the chosen statement
                    // differs between branches.
                    SharedStatement statement = statementDao.firstStatement;
                    AppDatabase database = statementDao.database;
                    BoundStatement query = statement.acquire();
                    query.bindString(1, str);
                    query.bindLong(j, 2);
                    Integer result;
                    try {
                        database.beginTransaction();
                        try {
                            result = query.executeUpdate();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statement.release(query);
                    }
                    return result;
                }
            case 2:
                {
                    SharedStatement statement = statementDao.secondStatement;
                    AppDatabase database = statementDao.database;
                    BoundStatement query = statement.acquire();
                    query.bindString(1, str);
                    query.bindLong(j, 2);
                    Integer result;
                    try {
                        database.beginTransaction();
                        try {
                            result = query.executeUpdate();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statement.release(query);
                    }
                    return result;
                }
            // Negative values and anything above 2 land here and use thirdStatement; for example
            // kind 7 runs the third statement.
            default:
                {
                    SharedStatement statement = statementDao.thirdStatement;
                    AppDatabase database = statementDao.database;
                    BoundStatement query = statement.acquire();
                    query.bindString(1, str);
                    query.bindLong(j, 2);
                    Integer result;
                    try {
                        database.beginTransaction();
                        try {
                            result = query.executeUpdate();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statement.release(query);
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object call() {
        // Every case calls runStatement, which makes the actual choice from kind; its Integer is
        // returned as the call result.
        switch (this.kind) {
            case 0:
                return runStatement();
            case 1:
                return runStatement();
            case 2:
                return runStatement();
            default:
                return runStatement();
        }
    }
}
