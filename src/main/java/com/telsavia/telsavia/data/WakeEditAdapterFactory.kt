/*
 * Builds new WakeEditAdapter instances, or returns null when it cannot.
 */
package com.telsavia.telsavia.data

class WakeEditAdapterFactory : CopyAndResponseHandler<WakeEditAdapter, Wake> {

    override fun convertResponse(original: WakeEditAdapter, response: Wake): WakeEditAdapter? {
        // Converts only a WakeImpl whose id matches the adapter's identifier; other responses give
        // null.
        return if (response is WakeImpl && original.identifier == response.id) {
            WakeEditImpl(response).let {
                WakeEditAdapter(it)
            }
        } else {
            null
        }
    }

    override fun deepCopy(original: WakeEditAdapter) =
        if (original.adaptee is WakeEditImpl) {
            original.adaptee.deepCopy().let { WakeEditAdapter(it) }
        } else {
            null
        }

}
