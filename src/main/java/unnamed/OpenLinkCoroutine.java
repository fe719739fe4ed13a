/*
 * Opens the URL of a pending link request held in a CameraState. invoke builds a fresh instance
 * carrying the state and runs its body at once, without suspending. File URLs are only logged and
 * mailto links go to an email chooser. Any other URL is tried first in a Custom Tab pinned to the
 * package from getChromePackageName, and a plain VIEW intent is the fallback when that package is
 * missing or the tab launch throws.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;

    public final MainActivity activity;

    public OpenLinkCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        OpenLinkCoroutine coroutine = new OpenLinkCoroutine(this.activity, continuation);
        coroutine.event = obj;
        return coroutine;
    }

    // (Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;
    public final Object invoke(Object obj, Object obj2) {
        // create stores the argument as event; the body runs synchronously, so Unit is returned as
        // the result.
        OpenLinkCoroutine start = (OpenLinkCoroutine) create((CameraState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        start.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        boolean z;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried in the resume value before doing any work.
        ResultKt.throwOnFailure(obj);
        CameraState cameraState2 = (CameraState) this.event;
        OpenLinkRequest request = (OpenLinkRequest) cameraState2.get();
        // A null request means there is nothing to open.
        if (request != null) {
            MainActivity mainActivity = this.activity;
            String str = mainActivity.getChromePackageName();
            String str2 = request.url;
            // File URLs are never opened; only code 1105 is logged.
            if (str2.startsWith("file://")) {
                Navigator navigator = mainActivity.getNavigator();
                Integer code = 1105;
                navigator.errorReporter.logMessage(code, "", null);
            } else if (str2.startsWith("mailto:")) {
                mainActivity.getNavigator().track(ShortcutId.EMAIL);
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(str2));
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", "");
                mainActivity.startActivity(Intent.createChooser(intent, "Email"));
            } else {
                mainActivity.getNavigator().track(ShortcutId.BROWSER);
                try {
                    PackageManager packageManager = mainActivity.getPackageManager();
                    // API 33 and later take the PackageInfoFlags overload, earlier versions the
                    // int flags.
                    z = (Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(0))
                            : packageManager.getPackageInfo(str, 0)) != null;
                } catch (PackageManager.NameNotFoundException unused) {
                    // A missing package is logged as info and treated as not installed.
                    mainActivity.getNavigator().errorReporter.logInfo("chrome is not installed on the device");
                    z = false;
                }
                if (z) {
                    try {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setShowTitle(true);
                        builder.setInstantAppsEnabled(true);
                        Resources resources = mainActivity.getApplicationContext().getResources();
                        Configuration configuration;
                        Integer uiMode;
                        // A null Resources or Configuration leaves uiMode null, which skips the
                        // dark toolbar color.
                        if (resources != null && (configuration = resources.getConfiguration()) != null) {
                            uiMode = configuration.uiMode;
                        } else {
                            uiMode = null;
                        }
                        // 0x30 masks the night-mode bits of uiMode; 32 means night mode is on
                        Integer nightMode;
                        if (uiMode != null) {
                            nightMode = uiMode.intValue() & 0x30;
                        } else {
                            nightMode = null;
                        }
                        if (nightMode != null && nightMode.intValue() == 32) {
                            // ORing in 0xff000000 forces full alpha, so 0x00121212 would become
                            // 0xff121212.
                            Integer color = mainActivity.getApplicationContext().getColor(R.color.colorBackground)
                                    | 0xff000000;
                            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build());
                        }
                        CustomTabsIntent a2 = builder.build();
                        // Pinning the package keeps the tab in the probed browser; the URL is used
                        // as given, without the http prefix added below.
                        a2.intent.setPackage(str);
                        a2.intent.setData(Uri.parse(str2));
                        Intent intent2 = a2.intent;
                        Bundle bundle = a2.startAnimationBundle;
                        ContextCompat.startActivity(mainActivity, intent2, bundle);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        ErrorLog errorLog = mainActivity.errorLog;
                        // Reading the late-initialized errorLog before assignment throws, so throw
                        // null is never reached.
                        if (errorLog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("errorLog");
                            throw null;
                        }
                        errorLog.logThrowable("launching browser", e);
                    }
                } else {
                    mainActivity.getNavigator().track(ShortcutId.EXTERNAL_BROWSER);
                }
                if (!str2.contains("://")) {
                    str2 = "http://".concat(str2);
                }
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
            }
        }
        return Unit.INSTANCE;
    }
}
