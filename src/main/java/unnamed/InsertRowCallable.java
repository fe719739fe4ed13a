/*
 * Writes one row using a statement from the holder. It binds the five captured values, runs Q()
 * between the database's c() and k() calls, and returns the resulting Integer. Once binding
 * succeeds, the statement always goes back through t().
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InsertRowCallable implements Callable {
    public final StatementHolder dao;
    public final float floatValue;
    public final long longValue;
    public final String firstText;
    public final String secondText;
    public final int intValue;

    public InsertRowCallable(StatementHolder dao, float floatValue, long longValue, String firstText, String secondText, int intValue) {
        this.dao = dao;
        this.floatValue = floatValue;
        this.longValue = longValue;
        this.firstText = firstText;
        this.secondText = secondText;
        this.intValue = intValue;
    }

    @Override
    public final Object call() {
        StatementHolder dao = this.dao;
        r1c statement = ((dh0) dao.statement).c();
        // Values are bound to positions 1 to 5 in field order; the int field is widened and bound
        // with the same b0 used for the long.
        statement.T0(this.floatValue, 1);
        statement.b0(this.longValue, 2);
        statement.G(3, this.firstText);
        statement.G(4, this.secondText);
        statement.b0(this.intValue, 5);
        Integer result;
        try {
            ((xia) dao.database).c();
            try {
                // p() runs only if Q() returns normally, while k() in the inner finally runs
                // either way.
                result = statement.Q();
                ((xia) dao.database).p();
            } finally {
                ((xia) dao.database).k();
            }
        } finally {
            ((dh0) dao.statement).t(statement);
        }
        return result;
    }
}
