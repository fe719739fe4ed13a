/*
 * Acts as the application entry point: it owns the dependency component, pulls shared services
 * from it and starts app-wide background work. onCreate first runs injectAndCreate, then installs
 * the exception handler and initializes OneSignal. It then launches analytics, event-log flushing
 * and detector-state collection, each in its own SupervisorJob scope. The same component supplies
 * WorkManager's worker factory through Configuration.Provider. onTerminate marks the shared
 * ScopeHolder's state as terminated.
 */
package com.telsavia.telsavia

import android.app.Application

import androidx.work.Configuration
import com.onesignal.OneSignal
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AnalyticsLogger
import unnamed.AnalyticsInitContinuation
import unnamed.ServiceProvider
import unnamed.ApplicationComponentSupplier
import unnamed.DetectorStateCollector
import unnamed.DependencyGraph
import unnamed.EventLogFlusher
import unnamed.EventLogStore
import unnamed.ExceptionHandlerInstaller
import unnamed.ScopeHolder
import unnamed.ServerAvailabilityTracker
import unnamed.runInitAnalytics
import unnamed.TerminatedState

public open class TelsaviaApplication : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var outageTracker: ServerAvailabilityTracker

    lateinit var detectorState: ScopeHolder

    lateinit var eventLogRepo: EventLogStore

    lateinit var workManager: WorkManager

    lateinit var exceptionHandlerInstaller: ExceptionHandlerInstaller

    lateinit var dependencyGraph: DependencyGraph

    /**
     * Guards injectAndCreate so the component is read only once, even if the method is called
     * again.
     */
    var injected = false

    /**
     * generatedComponent delegates here; the manager creates the component on the first request
     * and returns the same one afterwards.
     */
    val componentManager = ApplicationComponentManager(ApplicationComponentSupplier(this, 8))

    val oneSignalAppId: String

    init {
        oneSignalAppId = "ONESIGNAL_APP_ID"
    }

    // Injects the application's dependencies once, then runs the framework's onCreate.
    fun injectAndCreate() {
        // onCreate reads these fields right after this call. A second call skips injection but
        // still runs super.onCreate.
        if (!injected) {
            injected = true
            val component = generatedComponent() as ServiceProvider
            dependencyGraph = DependencyGraph()
            analyticsLogger = component.analyticsManagerProvider.get()
            outageTracker = component.serverAvailabilityTrackerProvider.get()
            detectorState = component.scopeHolderProvider.get()
            eventLogRepo = component.eventLoggerProvider.get()
            workManager = component.workManagerProvider.get()
            exceptionHandlerInstaller = component.exceptionHandlerInstallerProvider.get()
        }
        super.onCreate()
    }

    /** WorkManager builds the app's workers (uploads, list loader, cleanup) with the component's factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory((generatedComponent() as ServiceProvider).workerFactory()).build()

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        injectAndCreate()
        val workManager = workManager
        // The cast needs the injected WorkManager to be a WorkManagerImpl. A null process name is
        // passed on to EventLogFlusher as an empty string.
        val processName = (workManager as WorkManagerImpl).configuration.defaultProcessName
        exceptionHandlerInstaller.install()
        // Push: OneSignal starts with the app, under the app's OneSignal id (the device's push token comes through it).
        OneSignal.initWithContext(this)
        OneSignal.setAppId(oneSignalAppId)
        // Each job gets a fresh SupervisorJob scope that is not kept anywhere. A failing job
        // therefore does not cancel the others, and nothing here cancels any of them.
        CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) { analyticsLogger.refreshLogState() }
        val scope = CoroutineScope(SupervisorJob())
        val dispatcher = Dispatchers.Default
        scope.launch(dispatcher) { EventLogFlusher(this@TelsaviaApplication, processName ?: "")() }
        CoroutineScope(SupervisorJob()).launch(dispatcher) { runInitAnalytics(AnalyticsInitContinuation(this@TelsaviaApplication), this) }
        CoroutineScope(SupervisorJob()).launch(dispatcher, block = DetectorStateCollector(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onTerminate() {
        val detectorState = detectorState
        // Android calls onTerminate only in emulated process environments, so on devices this
        // TerminatedState update is not reached.
        detectorState.state.update { TerminatedState }
        super.onTerminate()
    }
}
