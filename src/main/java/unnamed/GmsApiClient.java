/*
 * A Play services client for module availability checks, module installs and telemetry uploads.
 * The static block builds two API descriptors, and the constructor that is used decides which
 * descriptor the base client binds. Checks and listener-free installs describe a call (required
 * feature, numeric id, callback) and hand it to execute. An install with a listener instead wraps
 * the listener in a holder and posts a registration to the service holder's handler. The int
 * constructor can also create, once per application context, a shared RuntimeInstance in
 * ClientRegistry.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class GmsApiClient extends ClientBase implements ClientApi, ModuleInstallApi {
    public static final ApiDescriptor TELEMETRY_API;
    public static final ApiDescriptor MODULE_INSTALL_API;

    static {
        ApiClientKey telemetryKey = new ApiClientKey();
        ModuleClientBuilder telemetryBuilder = new ModuleClientBuilder(0);
        TELEMETRY_API = new ApiDescriptor("ClientTelemetry.API", telemetryBuilder, telemetryKey);
        ApiClientKey moduleInstallKey = new ApiClientKey();
        ModuleClientBuilder moduleInstallBuilder = new ModuleClientBuilder(1);
        MODULE_INSTALL_API = new ApiDescriptor("ModuleInstall.API", moduleInstallBuilder, moduleInstallKey);
    }

    /**
     * Binds the module-install descriptor with the default options and settings.
     */
    public GmsApiClient(Context context) {
        super(context, MODULE_INSTALL_API, ApiOptionsHolder.DEFAULT_OPTIONS, ClientSettingsHolder.DEFAULT_SETTINGS);
    }

    public GmsApiClient(Context context, int i) {
        // i equal to 1 picks ModuleApiConstants.API. Any other value picks ApiConstants.CLIENT_API
        // and also runs the registry setup below.
        super(context, i != 1 ? ApiConstants.CLIENT_API : ModuleApiConstants.API, ApiOptionsHolder.DEFAULT_OPTIONS, ClientSettingsHolder.DEFAULT_SETTINGS);
        if (i != 1) {
            // Creates the shared runtime once per application context
            if (ClientRegistry.instance == null) {
                Object lock = ClientRegistry.LOCK;
                // The outer null test avoids locking on each construction. The second test under
                // the lock keeps two racing threads from both creating an instance. The nested
                // synchronized on the same lock simply reenters.
                synchronized (lock) {
                    if (ClientRegistry.instance == null) {
                        synchronized (lock) {
                            RuntimeInstance current = ClientRegistry.instance;
                            // The application context is stored when one exists. Otherwise the
                            // passed context is used.
                            Context applicationContext = context.getApplicationContext();
                            if (applicationContext != null) {
                                context = applicationContext;
                            }
                            // A new instance is built only when none exists or the existing one
                            // holds a different context.
                            if (current == null || current.context != context) {
                                RuntimeSetup.prepare();
                                RuntimeDefaults.prepare();
                                ContextProvider provider = new ContextProvider(context, 0);
                                ProviderCache cache = new ProviderCache(provider);
                                ClientRegistry.instance = new RuntimeInstance(context, cache);
                                // instanceCount goes up once for each RuntimeInstance created.
                                ClientRegistry.instanceCount.incrementAndGet();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the telemetry descriptor with caller-supplied options.
     */
    public GmsApiClient(Context context, NamedKey settings) {
        super(context, TELEMETRY_API, settings, ClientSettingsHolder.DEFAULT_SETTINGS);
    }

    public TaskImpl checkOptionalModules(OptionalModule... modules) {
        int length = modules.length;
        // An empty argument list fails this check, and any null element fails the loop below.
        Utils.checkArgumentWithMessage("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            Utils.checkNotNullWithMessage(modules[i], "Requested API must not be null.");
        }
        // The second argument is false here and true in installModules.
        ApiFeatureRequest request = ApiFeatureRequest.D(Arrays.asList(modules), false);
        // When request.g is empty, a completed task carrying ModuleAvailabilityResponse(0, true)
        // is returned and no call is executed.
        if (request.g.isEmpty()) {
            return UiUtils2.completedTask(new ModuleAvailabilityResponse(0, true));
        }
        SheetOrCameraHolder builder = new SheetOrCameraHolder(0);
        builder.target = new Feature[]{BookmarksScreenKt.MODULE_INSTALL_FEATURE};
        builder.currentPosition = 27301;
        builder.isAttached = false;
        builder.callback = new MultiTypeHolder(this, 21, request);
        return execute(0, builder.build());
    }

    public TaskImpl installModules(InstallRequest installRequest) {
        TaskImpl task;
        List apis = installRequest.apis;
        boolean z = true;
        final ApiFeatureRequest request = ApiFeatureRequest.D(apis, true);
        Listener listener = installRequest.listener;
        Executor executor = installRequest.executor;
        // An empty request.g gives a completed ModuleInstallResponse(0, false) without contacting
        // the service.
        if (request.g.isEmpty()) {
            task = UiUtils2.completedTask(new ModuleInstallResponse(0, false));
        } else {
            Feature moduleInstallFeature = BookmarksScreenKt.MODULE_INSTALL_FEATURE;
            // Without a listener the install is a single executed call. With a listener, the
            // listener is registered so it can receive updates.
            if (listener == null) {
                SheetOrCameraHolder r = new SheetOrCameraHolder(0);
                r.target = new Feature[]{moduleInstallFeature};
                r.isAttached = true;
                r.currentPosition = 27304;
                r.callback = new RequestCallback(this, request, 20);
                task = execute(0, r.build());
            } else {
                CallbackHolder callbackHolder;
                // With no executor, callbacks go through this client's looper, which must be
                // non-null. Otherwise they run on the given executor.
                if (executor == null) {
                    String simpleName = Listener.class.getSimpleName();
                    Looper looper = this.looper;
                    Utils.checkNotNullWithMessage(looper, "Looper must not be null");
                    callbackHolder = new CallbackHolder(looper, listener, simpleName);
                } else {
                    String simpleName2 = Listener.class.getSimpleName();
                    callbackHolder = new CallbackHolder(listener, simpleName2, executor);
                }
                HolderWrapper holderWrapper = new HolderWrapper(callbackHolder);
                // The same AtomicReference goes to the registration node and to the continuation
                // on the returned task.
                AtomicReference atomicReference = new AtomicReference();
                CaptureNode captureNode = new CaptureNode(this, atomicReference, listener, request, holderWrapper);
                RegistrationCallback registrationCallback = new RegistrationCallback(this, holderWrapper, 23);
                RegistrationBuilder builder = new RegistrationBuilder();
                builder.holder = callbackHolder;
                builder.features = new Feature[]{moduleInstallFeature};
                builder.autoResolve = true;
                builder.register = captureNode;
                builder.unregister = registrationCallback;
                builder.requestId = 27305;
                // z is still true, so this check only fails when holder is null.
                Utils.checkArgumentWithMessage("Must set holder", builder.holder == null ? false : z);
                CallbackKey callbackKey = builder.holder.key;
                Utils.checkNotNullWithMessage(callbackKey, "Key must not be null");
                // ItemHolder pairs the registration, built from the builder fields, with an
                // unregistration bound to the holder's key.
                final ItemHolder itemHolder = new ItemHolder(new FeatureMapBuilder(builder, builder.holder, builder.features, builder.autoResolve, builder.requestId), new RegistrationCallback(builder, callbackKey));
                Utils.checkNotNullWithMessage(((FeatureMapBuilder) itemHolder.first).holder.key, "Listener has already been released.");
                Utils.checkNotNullWithMessage((CallbackKey) ((RegistrationCallback) itemHolder.second).value, "Listener has already been released.");
                FeatureMapBuilder registration = (FeatureMapBuilder) itemHolder.first;
                RegistrationCallback unregistration = (RegistrationCallback) itemHolder.second;
                Runnable runnable = (Runnable) itemHolder.third;
                ServiceHolder serviceHolder = this.serviceHolder;
                serviceHolder.getClass();
                TaskSource taskSource = new TaskSource();
                // The task source is registered with the service holder before the message is
                // posted.
                serviceHolder.registerTask(taskSource, registration.size, this);
                final ConnectionTask connectionTask = new ConnectionTask(new ResultListener(registration, unregistration, runnable), taskSource);
                Handler handler = serviceHolder.handler;
                // The registration travels to the handler as message code 8, together with the
                // current call counter. The returned task is a continuation of taskSource.
                handler.sendMessage(handler.obtainMessage(8, new SlotEntry(connectionTask, serviceHolder.callCounter.get(), this)));
                task = taskSource.task.continueWith(new UserCache(atomicReference, 21));
            }
        }
        return task;
    }

    /**
     * Builds a call that needs the telemetry feature and runs it through execute with 2 instead of
     * the 0 used by the module calls.
     */
    public TaskImpl sendTelemetry(TelemetryData telemetryData) {
        SheetOrCameraHolder builder = new SheetOrCameraHolder(0);
        builder.target = new Feature[]{TelemetryFeatures.TELEMETRY_FEATURE};
        builder.isAttached = false;
        builder.callback = new TelemetryCallback(telemetryData, 24);
        return execute(2, builder.build());
    }
}
