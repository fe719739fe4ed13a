/*
 * Room insertion adapter for member rows. createQuery gives an insert-or-replace statement with
 * six placeholders. bind fills them from a Member in column order and stores the role as its
 * constant's name.
 */
package unnamed;

import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.Member;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class MemberInsertionAdapter extends EntityInsertionAdapter {
    public final DatabaseWriter converters;

    public MemberInsertionAdapter(DatabaseWriter writer, RoomDatabase database) {
        super(database, 1);
        this.converters = writer;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `member_table` (`id`,`memberOfId`,`name`,`avatar`,`memberType`,`orderIndex`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final Sizable db, final Object o) {
        final Member obj = (Member)o;
        db.bindString(1, obj.getId());
        db.bindString(2, obj.getMemberOfId());
        db.bindString(3, obj.getName());
        // The avatar may be null, so a null avatar binds SQL NULL instead of a string.
        if (obj.getAvatar() == null) {
            db.bindNull(4);
        }
        else {
            db.bindString(4, obj.getAvatar());
        }
        final Classroom.Role memberType = obj.getMemberType();
        String s;
        // Roles are stored by name; for example, ADMIN binds the text "ADMIN" to placeholder 5. A
        // role outside these four throws IllegalArgumentException, and a null role throws
        // NullPointerException at the switch.
        switch (memberType) {
            case OWNER:
                s = "OWNER";
                break;
            case ADMIN:
                s = "ADMIN";
                break;
            case MEMBER:
                s = "MEMBER";
                break;
            case UNKNOWN:
                s = "UNKNOWN";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + memberType);
        }
        db.bindString(5, s);
        db.bindLong(obj.getOrderIndex(), 6);
    }
}
