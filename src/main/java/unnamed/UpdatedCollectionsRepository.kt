package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.telsavia.telsavia.R

/** The home-screen widget of the viewing user's most recently updated collections. */
class UpdatedCollectionsRepository : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent {
        CollectionsWidget(context, UpdatedCollectionsRepository::class.java, R.string.widget_updated_collections)
    }
}
