/*
 * Attaches the builder to the scope and context first. Then, for each id in order, it creates a
 * fresh loader and loads that resource. An empty array only attaches.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ResourceBatchLoader(private val builderField: ResourceBuilder, private val contextField: Context, private val idsField: IntArray) {
    suspend fun run(scope: CoroutineScope) {
        ResourceBuilder.attach(builderField, scope, contextField)
        // For each resourceId, create loader via builder and call loadResource
        idsField.forEach { resourceId ->
            val loader = builderField.createLoader()
            loader.loadResource(contextField, resourceId)
        }
    }
}
