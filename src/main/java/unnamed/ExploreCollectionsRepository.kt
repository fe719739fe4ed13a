/*
 * Defines a home-screen app widget. When Glance asks for its content, it draws CollectionsWidget
 * with this widget class and the explore-collections title string.
 */
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.telsavia.telsavia.R

/** The home-screen widget of the collections that explore shows. */
class ExploreCollectionsRepository : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent {
        CollectionsWidget(context, ExploreCollectionsRepository::class.java, R.string.widget_explore_collections)
    }
}
