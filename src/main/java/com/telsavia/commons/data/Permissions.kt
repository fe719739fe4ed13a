/*
 * Holds nine capability flags, all false by default, with value equality over all nine, and
 * converts them into a CollectionPermissions.
 */
package com.telsavia.commons.data

import unnamed.CollectionPermissions

class Permissions(
  val canCopy: Boolean = false,
  val canEnableCopy: Boolean = false,
  val canLeave: Boolean = false,
  val canInvite: Boolean = false,
  val canEdit: Boolean = false,
  val allowAllVisibilityOptions: Boolean = false,
  val canDelete: Boolean = false,
  val canAddChildren: Boolean = false,
  val canEditAllItems: Boolean = false
) {
  /**
   * Passes eight flags in declaration order, leaving out allowAllVisibilityOptions, then the
   * literals true and 0; the call is positional, so it depends on CollectionPermissions keeping
   * this parameter order.
   */
  fun toPermissionSet(): CollectionPermissions = CollectionPermissions(canCopy, canEnableCopy, canLeave, canInvite, canEdit, canDelete, canAddChildren, canEditAllItems, true, 0)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Permissions) return false

    if (canCopy != other.canCopy) return false
    if (canEnableCopy != other.canEnableCopy) return false
    if (canLeave != other.canLeave) return false
    if (canInvite != other.canInvite) return false
    if (canEdit != other.canEdit) return false
    if (allowAllVisibilityOptions != other.allowAllVisibilityOptions) return false
    if (canDelete != other.canDelete) return false
    if (canAddChildren != other.canAddChildren) return false
    if (canEditAllItems != other.canEditAllItems) return false

    return true
  }

  override fun hashCode(): Int {
    // Each flag adds 1 or 0, and every later flag multiplies the earlier total by 31, so only
    // canEditAllItems true gives 1, only canAddChildren true gives 31, and all false gives 0;
    // large totals wrap in Int arithmetic.
    var result = if (canCopy) 1 else 0
    result = 31 * result + (if (canEnableCopy) 1 else 0)
    result = 31 * result + (if (canLeave) 1 else 0)
    result = 31 * result + (if (canInvite) 1 else 0)
    result = 31 * result + (if (canEdit) 1 else 0)
    result = 31 * result + (if (allowAllVisibilityOptions) 1 else 0)
    result = 31 * result + (if (canDelete) 1 else 0)
    result = 31 * result + (if (canAddChildren) 1 else 0)
    result = 31 * result + (if (canEditAllItems) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "Permissions(canCopy=$canCopy, canEnableCopy=$canEnableCopy, canLeave=$canLeave, canInvite=$canInvite, canEdit=$canEdit, allowAllVisibilityOptions=$allowAllVisibilityOptions, canDelete=$canDelete, canAddChildren=$canAddChildren, canEditAllItems=$canEditAllItems)"
  }
}
