/*
 * Collects the class names of the installed widget providers that belong to this app's own package
 * and writes them as a set into the repository's installed-widgets store.
 */
package unnamed

import android.appwidget.AppWidgetProviderInfo
import android.content.Context

class InstalledWidgetClassesLoader(
    private val context: Context
) {
    suspend fun load() {
        val repository = InstalledWidgetsRepository(context)
        val ourPackageName = repository.context.packageName
        // only include our package names
        val widgetClassNames = repository.appWidgetManager.installedProviders.filter { providerInfo: AppWidgetProviderInfo ->
            providerInfo.provider.packageName == ourPackageName
        }.map { providerInfo: AppWidgetProviderInfo ->
            providerInfo.provider.className
        }.toSet()
        // The new set replaces the old value outright, so widgets no longer installed drop out.
        repository.installedWidgetsStore.update { widgetClassNames }
    }
}
