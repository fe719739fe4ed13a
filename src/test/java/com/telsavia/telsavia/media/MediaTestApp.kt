package com.telsavia.telsavia.media

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.telsavia.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.AnalyticsLogger
import unnamed.ContentToSaveFactory
import unnamed.ErrorReporter
import unnamed.LocalizedStringTranslator
import unnamed.MenuNavigator
import unnamed.Navigator
import unnamed.PreferenceRepository
import unnamed.ResourceStateStore
import unnamed.ScopeStateHolder
import unnamed.TempImageStore

/** The app's objects that the media screens are built from, made as the DI component makes them, over an in-memory database. */
class MediaTestApp {
    val context: Application = ApplicationProvider.getApplicationContext()
    init {
        // What the google-services plugin's resources start on a device.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("telsavia").setApiKey("test").build())
        }
    }

    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val viewingUser = ScopeStateHolder(ResourceStateStore(database.getSwitchAccountDao(), LocalizedStringTranslator(), scope))
    val errors: ErrorReporter = ErrorReporter.instance
    val navigator = Navigator(
        viewingUser,
        ContentToSaveFactory(TempImageStore(context, errors)),
        MenuNavigator(viewingUser, AnalyticsLogger(context, viewingUser, PreferenceRepository(database.getPreferenceDao()))),
        errors,
    )
}
