/*
 * Computes the shared button state for an item. It first resets the state to hidden and not saved,
 * enabled only for a non-NONE filter. If the item, its collection id and the collection all load,
 * it recomputes the state from ownership and the item's flags. Both updates go through a
 * compare-and-set retry loop on the MutableStateFlow.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import kotlinx.coroutines.flow.MutableStateFlow

class ItemSaveCoroutine2(
    private val params: ShareViewModel,
    private val filter: CollectionType,
) {

    suspend fun run() {

        val repository = params.coordinator as ItemRepository

        val item: TelsaviaItem? = repository.getCollectionUrl(params.context as String)

        val id = item?.collectionId

        val scheduler = params.scheduler as MutableStateFlow<ButtonState>

        var derived: Boolean
        var editable: Boolean
        var active: Boolean

        // The loop retries only when another writer changed the value between read and write; the
        // new state itself does not depend on the value read.
        do {

            val current = scheduler.value

            derived = false
            editable = filter != CollectionType.NONE
            active = false

        } while (!scheduler.compareAndSet(current, ButtonState(
                visible = derived,
                enabled = editable,
                save = active
            )
        )
        )

        if (item != null && id != null) {

            val collection: TelsaviaCollection? = repository.getTelsaviaCollection(id)

            if (collection != null) {

                val owner = params.owner as ScopeStateHolder

                val normal = owner.activeSpace?.id

                // Ownership holds when the active space id equals either the item's author id or
                // the collection's creator id; a null active space id matches only a null id.
                val isOwner = item.authorId == normal || collection.creatorId == normal

                do {

                    val current = scheduler.value

                    // Visible needs ownership and isEnabled, save needs ownership and isVisible,
                    // and enabled follows isEditable alone.
                    derived = isOwner && item.item.isEnabled
                    editable = item.item.isEditable
                    active = isOwner && item.item.isVisible

                } while (!scheduler.compareAndSet(current, ButtonState(derived, editable, active)))
            }
        }
    }

}
