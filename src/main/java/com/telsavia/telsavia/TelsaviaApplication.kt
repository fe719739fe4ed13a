package com.telsavia.telsavia

import android.app.Application

import kotlinx.coroutines.flow.update

import unnamed.AnalyticsLogger
import unnamed.AppComponent
import unnamed.ApplicationComponentSupplier
import unnamed.ApplicationInjector
import unnamed.ApplicationIoStartupTask
import unnamed.ApplicationLateStartupTask
import unnamed.ApplicationScopes
import unnamed.ApplicationStartupTask
import unnamed.BackgroundWorkManager
import unnamed.BackgroundWorkManagerImpl
import unnamed.ComponentHolder
import unnamed.ComponentManager
import unnamed.CoroutineUtils
import unnamed.DependencyGraph
import unnamed.Dispatchers2
import unnamed.EventLogger2
import unnamed.ExceptionHandlerInstaller
import unnamed.GeneratedComponentOwner
import unnamed.ItemSaver
import unnamed.ProcessStartupTask
import unnamed.ScopeHolder
import unnamed.TerminatedState

public class TelsaviaApplication : Application(), ComponentHolder, GeneratedComponentOwner {
    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var itemSaver: ItemSaver

    lateinit var detectorState: ScopeHolder

    lateinit var settings: EventLogger2

    lateinit var workManager: BackgroundWorkManager

    lateinit var exceptionHandlerInstaller: ExceptionHandlerInstaller

    lateinit var dependencyGraph: DependencyGraph

    /**
     * Guards injection so the component's providers are read at most once.
     */
    var injected = false

    val componentManager = ComponentManager(ApplicationComponentSupplier(this, 8))

    val oneSignalAppId: String

    init {
        oneSignalAppId = "ONESIGNAL_APP_ID"
    }

    // Injects the application's dependencies once, then runs the framework's onCreate.
    fun injectAndCreate() {
        if (!injected) {
            injected = true
            // The generated component must implement both ApplicationInjector and AppComponent, or
            // these casts throw.
            val component = (generatedComponent() as ApplicationInjector) as AppComponent
            dependencyGraph = DependencyGraph()
            analyticsLogger = component.analyticsLoggerProvider.get()
            itemSaver = component.itemSaverProvider.get()
            detectorState = component.detectorStateProvider.get()
            settings = component.eventLoggerProvider.get()
            workManager = component.workManagerProvider.get()
            exceptionHandlerInstaller = component.exceptionHandlerInstallerProvider.get()
        }
        // Runs on every call, even when injection was skipped.
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        // Must come first: the lateinit fields read below throw if accessed before injection.
        injectAndCreate()
        val workManager = workManager
        // Requires the injected work manager to be a BackgroundWorkManagerImpl.
        val processName = (workManager as BackgroundWorkManagerImpl).configuration.defaultProcessName
        // Installed before any startup coroutine is launched.
        exceptionHandlerInstaller.install()
        CoroutineUtils.launch(ApplicationScopes.create(), Dispatchers2.io, block = ApplicationIoStartupTask(this, null))
        val scope = ApplicationScopes.create()
        val dispatcher = Dispatchers2.default
        CoroutineUtils.launch(scope, dispatcher, block = ProcessStartupTask(this, processName, null))
        CoroutineUtils.launch(ApplicationScopes.create(), dispatcher, block = ApplicationStartupTask(this, null))
        CoroutineUtils.launch(ApplicationScopes.create(), dispatcher, block = ApplicationLateStartupTask(this, null))
    }

    override fun onTerminate() {
        val detectorState = detectorState
        // Android calls onTerminate only in emulated processes, so this state is not set on real
        // devices.
        detectorState.state.update { TerminatedState }
        super.onTerminate()
    }
}
