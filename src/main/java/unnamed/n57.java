/*
 * Function wrapper bound to a p57 receiver under the name convertRows. invoke casts its single
 * argument to a Cursor and returns the receiver's a(cursor) result.
 */
package unnamed;

import android.database.Cursor;

public final class n57 extends cw4 implements uu4 {
    public n57(p57 source) {
        super(1, source, p57.class, "convertRows", "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        jw.r("p0", cursor);
        return ((p57) this.receiver).a(cursor);
    }
}
