/*
 * Calls ClassroomPermissions.permissionsFor with a privilege set and two booleans, and the three
 * listing lambdas with a privilege set and an id. Each test checks the Permissions that come back.
 * Two fixed sets serve as inputs: one with every privilege used here, and one with only VIEW and
 * LEAVE. In these calls the third argument marks the viewer's own item and the second a read-only
 * listing.
 */
package unnamed

import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.classroom.Classroom.Privilege
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Roles and permissions: what a member's privileges in a classroom or collection allow, as the
 * app's own permission functions (ClassroomPermissions and the lambdas over it) compute them.
 */
class ClassroomPermissionsTest {
    /**
     * This set differs from the student set by COPY, EDIT, GRANT, INSERT and DELETE.
     */
    private val teacher = setOf(Privilege.VIEW, Privilege.COPY, Privilege.EDIT, Privilege.GRANT,
        Privilege.INSERT, Privilege.DELETE, Privilege.LEAVE)
    private val student = setOf(Privilege.VIEW, Privilege.LEAVE)

    @Test
    fun aViewerWithEveryPrivilegeMayDoEverythingButCopyTheirOwn() {
        // With the third argument true the item is the viewer's own, so canCopy is false even
        // though COPY is held.
        val own = ClassroomPermissions.permissionsFor(teacher, false, true)
        assertFalse(own.canCopy)
        assertTrue(own.canEnableCopy && own.canInvite && own.canEdit && own.canEditAllItems)
        assertTrue(own.canDelete && own.canAddChildren && own.canLeave)
        // Every privilege still does not open all visibility options.
        assertFalse(own.allowAllVisibilityOptions)

        val others = ClassroomPermissions.permissionsFor(teacher, false, false)
        assertTrue(others.canCopy)
    }

    @Test
    fun aStudentMayOnlyLeave() {
        // VIEW plus LEAVE yields only canLeave, and an empty set yields the default Permissions.
        assertEquals(Permissions(canLeave = true), ClassroomPermissions.permissionsFor(student, false, false))
        assertEquals(Permissions(), ClassroomPermissions.permissionsFor(emptySet<Privilege>(), false, false))
    }

    @Test
    fun readOnlyListingsNeverEnableCopyEvenWithGrant() {
        // With the read-only flag set, GRANT alone still allows inviting; only canEnableCopy turns
        // false.
        val p = ClassroomPermissions.permissionsFor(setOf(Privilege.GRANT), true, false)
        assertTrue(p.canInvite)
        assertFalse(p.canEnableCopy)
        assertTrue(ClassroomPermissions.permissionsFor(setOf(Privilege.GRANT), false, false).canEnableCopy)
    }

    @Test
    fun theListingLambdasCompareTheirIdWithTheGivenOne() {
        // PrivilegeFilter and PermissionsConverter are read-only; PrivilegeCheck is not.
        val filter = PrivilegeFilter("u1")
        // The id given at construction equals the one passed here, so the item counts as the
        // viewer's own.
        assertFalse((filter.invoke(teacher, "u1") as Permissions).canCopy)
        assertTrue((filter.invoke(teacher, "u2") as Permissions).canCopy)
        // Unlike PrivilegeCheck below, this filter leaves canEnableCopy false even when the ids
        // differ.
        assertFalse((filter.invoke(teacher, "u2") as Permissions).canEnableCopy)

        val converter = PermissionsConverter("u1")
        assertEquals(filter.invoke(teacher, "u1"), converter.invoke(teacher, "u1"))

        // The lambda takes its own id from the UserSpace's first field.
        val check = PrivilegeCheck(UserSpace("u1", "space", null, null))
        val mine = check.invoke(teacher, "u1") as Permissions
        assertFalse(mine.canCopy)
        assertTrue(mine.canEnableCopy)
        assertTrue((check.invoke(teacher, "u2") as Permissions).canCopy)
    }
}
