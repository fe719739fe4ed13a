/*
 * Function reference of arity 1 that takes a Cursor and returns what CursorConverter.convertRows
 * gives for it on the wrapped converter. A non-Cursor argument fails the cast, and a null one is
 * rejected before the call is passed on.
 */
package unnamed;

import android.database.Cursor;

public final class CursorRowConverter extends AdaptedFunctionReference implements Function1 {
    public CursorRowConverter(CursorConverter cursorConverter) {
        super(1, cursorConverter, CursorConverter.class, "convertRows", "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        Preconditions.checkParameterNotNull("p0", cursor);
        return ((CursorConverter) this.receiver).convertRows(cursor);
    }
}
