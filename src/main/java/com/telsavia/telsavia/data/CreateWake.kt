package com.telsavia.telsavia.data

/** Contains information needed to create a Wake
 *
 * @property title The title of the new Wake
 * @property card If not null, a single card to save in the new Wake
 * @property cardIds If not null, a list of multiple Cards to save in the new Wake
 */
class CreateWake(val title: String, val card: Card?=null, val cardIds: List<String>?=null, val activeId: String?=null)
{
}
