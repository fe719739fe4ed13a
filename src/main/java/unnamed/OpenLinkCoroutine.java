package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.R;

public final class OpenLinkCoroutine extends t3c implements fv4 {

    public Object event;

    public final MainActivity activity;

    public OpenLinkCoroutine(MainActivity mainActivity, vb2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    public final vb2 create(Object obj, vb2 continuation) {
        OpenLinkCoroutine coroutine = new OpenLinkCoroutine(this.activity, continuation);
        coroutine.event = obj;
        return coroutine;
    }

    // (Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;
    public final Object invoke(Object obj, Object obj2) {
        OpenLinkCoroutine start = (OpenLinkCoroutine) create((CameraState) obj, (vb2) obj2);
        ruc unit = ruc.a;
        start.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        boolean z;
        s46.e();
        da.L0(obj);
        CameraState cameraState2 = (CameraState) this.event;
        // With no pending request, nothing is opened or tracked.
        OpenLinkRequest request = (OpenLinkRequest) cameraState2.get();
        if (request != null) {
            MainActivity mainActivity = this.activity;
            // This package name is used both for the install check and for pinning the custom tab.
            String str = mainActivity.chromePackageName;
            String str2 = request.url;
            if (txb.m0(str2, "file://", false)) {
                EventChannel navigator = mainActivity.getNavigator();
                Integer code = 1105;
                AppUtils.onFailure(navigator.errorReporter, code, null, 6);
            } else if (txb.m0(str2, "mailto:", false)) {
                mainActivity.getNavigator().track(ShortcutId.EMAIL);
                // Subject and body start empty; the chooser lets the user pick the mail app.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(str2));
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", "");
                mainActivity.startActivity(Intent.createChooser(intent, "Email"));
            } else {
                mainActivity.getNavigator().track(ShortcutId.BROWSER);
                try {
                    PackageManager packageManager = mainActivity.getPackageManager();
                    // API 33 and newer take a different flags argument than the plain int 0 used
                    // on older versions.
                    z = (Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(str, y6.b())
                            : packageManager.getPackageInfo(str, 0)) != null;
                } catch (PackageManager.NameNotFoundException unused) {
                    // A missing package is logged and falls through to the plain VIEW intent
                    // below.
                    mainActivity.getNavigator().errorReporter.logger.log("chrome is not installed on the device");
                    z = false;
                }
                if (z) {
                    try {
                        gx2 builder = new gx2();
                        builder.a.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        builder.d = true;
                        Resources resources = mainActivity.getApplicationContext().getResources();
                        Configuration configuration;
                        Integer uiMode;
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
                            mmd params = new mmd();
                            // OR with 0xff000000 forces full opacity, for example 0x00123456
                            // becomes 0xff123456.
                            Integer color = mainActivity.getApplicationContext().getColor(R.color.colorBackground)
                                    | 0xff000000;
                            params.g = color;
                            builder.b(new y9b(color, (Integer) params.r, (Integer) params.y, (Integer) params.X));
                        }
                        kmd a2 = builder.a();
                        ((Intent) a2.r).setPackage(str);
                        ((Intent) a2.r).setData(Uri.parse(str2));
                        Intent intent2 = (Intent) a2.r;
                        Bundle bundle = (Bundle) a2.y;
                        Object lock = nb2.a;
                        gb2.b(mainActivity, intent2, bundle);
                        // Returning here skips the VIEW fallback; only an exception thrown above
                        // reaches it.
                        return ruc.a;
                    } catch (Exception e) {
                        ErrorLog errorLog = mainActivity.errorLog;
                        if (errorLog == null) {
                            jw.X("errorLog");
                            throw null;
                        }
                        ((ErrorLogImpl) errorLog).logThrowable("launching browser", e);
                    }
                } else {
                    // Without the package, the link is tracked as an external browser visit and
                    // opened with VIEW below.
                    mainActivity.getNavigator().track(ShortcutId.EXTERNAL_BROWSER);
                }
                if (!txb.K(str2, "://", false)) {
                    str2 = "http://".concat(str2);
                }
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
            }
        }
        return ruc.a;
    }
}
