package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;

import androidx.core.google.shortcuts.ShortcutInfoChangeListenerImpl;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.appindexing.internal.zzg;
import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.R;

import java.util.ArrayList;

/**
 * Coroutine body that rebuilds the activity's dynamic launcher shortcuts from a RefreshStatus.
 */
public final class AppShortcutsCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    public Object status;

    public final MainActivity activity;

    public AppShortcutsCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppShortcutsCoroutine appShortcutsCoroutine = new AppShortcutsCoroutine(this.activity, continuation);
        // The coroutine argument is the status, and invokeSuspend reads it back from this field.
        appShortcutsCoroutine.status = obj;
        return appShortcutsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance, so one call's status never reaches another. The body
        // runs to completion here, and the return is always Unit.
        AppShortcutsCoroutine appShortcutsCoroutine = (AppShortcutsCoroutine) create((RefreshStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appShortcutsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is not used, because this body never suspends.
        CoroutineHelper.getCoroutineSuspended();
        // Rethrows if the coroutine was resumed with a failure.
        RuntimeHelpers.throwOnFailure(obj);
        RefreshStatus refreshStatus = (RefreshStatus) this.status;
        MainActivity mainActivity = this.activity;
        Context applicationContext = mainActivity.getApplicationContext();
        // UNKNOWN removes every dynamic shortcut and adds none.
        if (refreshStatus == RefreshStatus.UNKNOWN) {
            // no known status: drop every dynamic shortcut and notify the listeners
            applicationContext.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
            // Only a null check on the saver; its value is not used.
            ShortcutHelper.getShortcutInfoSaver(applicationContext).getClass();
            for (ShortcutInfoChangeListenerImpl shortcutInfoChangeListenerImpl : (ArrayList<ShortcutInfoChangeListenerImpl>) ShortcutHelper.getShortcutInfoListeners(applicationContext)) {
                UserActionsHandler userActions = shortcutInfoChangeListenerImpl.b;
                userActions.getClass();
                // One event is queued per registered listener.
                userActions.queue.enqueue(new zzg(4, null, null, null, null, null, null));
            }
        } else {
            // Shortcuts are pushed in this order: photo, explore, search, create, QR. Any known
            // status other than STUDENT gets five; STUDENT gets three.
            ShortcutInfoBuilder builder = new ShortcutInfoBuilder(applicationContext, "photoCollectionShortcut");
            Object photoInfo = builder.info;
            ((ShortcutInfoData) photoInfo).label = mainActivity.getResources().getString(R.string.label_photo);
            ((ShortcutInfoData) photoInfo).longLabel = mainActivity.getResources().getString(R.string.label_take_photo);
            ((ShortcutInfoData) photoInfo).disabledMessage = mainActivity.getResources().getString(R.string.label_photo_disabled);
            ((ShortcutInfoData) photoInfo).icon = IconCompat.createWithResource(applicationContext, R.drawable.ic_camera_shortcut);
            // Launcher shortcut intents need an action, so each one sets VIEW. The "screen" extra
            // tells MainActivity which screen to open.
            Intent photoIntent = new Intent(mainActivity.getApplicationContext(), MainActivity.class);
            SharedConfig unusedConfig = ShortcutConfig.DEFAULT;
            builder.setIntent(photoIntent.putExtra("screen", "TAKE_PHOTO").setAction("android.intent.action.VIEW"));
            ShortcutInfoData shortcutInfo = builder.build();
            // build() must not return null before the shortcut is pushed.
            Preconditions.checkValueNotNull("build(...)", shortcutInfo);
            ShortcutHelper.pushDynamicShortcut(applicationContext, shortcutInfo);
            // STUDENT gets no explore shortcut.
            if (refreshStatus != RefreshStatus.STUDENT) {
                ShortcutInfoBuilder builder2 = new ShortcutInfoBuilder(applicationContext, "exploreShortcut");
                Object exploreInfo = builder2.info;
                ((ShortcutInfoData) exploreInfo).label = mainActivity.getResources().getString(R.string.label_explore);
                ((ShortcutInfoData) exploreInfo).longLabel = mainActivity.getResources().getString(R.string.label_explore_popular);
                ((ShortcutInfoData) exploreInfo).disabledMessage = mainActivity.getResources().getString(R.string.label_explore_disabled);
                ((ShortcutInfoData) exploreInfo).icon = IconCompat.createWithResource(applicationContext, R.drawable.ic_explore_shortcut);
                builder2.setIntent(new Intent(mainActivity.getApplicationContext(), MainActivity.class).putExtra("screen", "EXPLORE").setAction("android.intent.action.VIEW"));
                ShortcutInfoData shortcutInfo2 = builder2.build();
                Preconditions.checkValueNotNull("build(...)", shortcutInfo2);
                ShortcutHelper.pushDynamicShortcut(applicationContext, shortcutInfo2);
            }
            // STUDENT also gets no search shortcut.
            if (refreshStatus != RefreshStatus.STUDENT) {
                ShortcutInfoBuilder builder3 = new ShortcutInfoBuilder(applicationContext, "searchShortcut");
                Object searchInfo = builder3.info;
                ((ShortcutInfoData) searchInfo).label = mainActivity.getResources().getString(R.string.label_search);
                ((ShortcutInfoData) searchInfo).longLabel = mainActivity.getResources().getString(R.string.label_search);
                ((ShortcutInfoData) searchInfo).disabledMessage = mainActivity.getResources().getString(R.string.label_search_disabled);
                ((ShortcutInfoData) searchInfo).icon = IconCompat.createWithResource(applicationContext, R.drawable.ic_search_shortcut);
                builder3.setIntent(new Intent(mainActivity.getApplicationContext(), MainActivity.class).putExtra("screen", "SEARCH").setAction("android.intent.action.VIEW"));
                ShortcutInfoData shortcutInfo3 = builder3.build();
                Preconditions.checkValueNotNull("build(...)", shortcutInfo3);
                ShortcutHelper.pushDynamicShortcut(applicationContext, shortcutInfo3);
            }
            // The create and QR shortcuts are pushed for every known status.
            ShortcutInfoBuilder builder4 = new ShortcutInfoBuilder(applicationContext, "createCollectionShortcut");
            Object createInfo = builder4.info;
            ((ShortcutInfoData) createInfo).label = mainActivity.getResources().getString(R.string.label_create);
            ((ShortcutInfoData) createInfo).longLabel = mainActivity.getResources().getString(R.string.label_create_collection);
            ((ShortcutInfoData) createInfo).disabledMessage = mainActivity.getResources().getString(R.string.label_create_disabled);
            ((ShortcutInfoData) createInfo).icon = IconCompat.createWithResource(applicationContext, R.drawable.ic_add_shortcut);
            builder4.setIntent(new Intent(mainActivity.getApplicationContext(), MainActivity.class).putExtra("screen", "CREATE_COLLECTION").setAction("android.intent.action.VIEW"));
            ShortcutInfoData shortcutInfo4 = builder4.build();
            Preconditions.checkValueNotNull("build(...)", shortcutInfo4);
            ShortcutHelper.pushDynamicShortcut(applicationContext, shortcutInfo4);
            ShortcutInfoBuilder builder5 = new ShortcutInfoBuilder(applicationContext, "qrScanShortcut");
            Object qrInfo = builder5.info;
            ((ShortcutInfoData) qrInfo).label = mainActivity.getResources().getString(R.string.label_qr_scanner);
            ((ShortcutInfoData) qrInfo).longLabel = mainActivity.getResources().getString(R.string.label_qr_code_scanner);
            ((ShortcutInfoData) qrInfo).disabledMessage = mainActivity.getResources().getString(R.string.label_qr_scanner_disabled);
            ((ShortcutInfoData) qrInfo).icon = IconCompat.createWithResource(applicationContext, R.drawable.ic_qr_shortcut);
            builder5.setIntent(new Intent(mainActivity.getApplicationContext(), MainActivity.class).putExtra("screen", "QR_CODE_SCANNER").setAction("android.intent.action.VIEW"));
            ShortcutInfoData shortcutInfo5 = builder5.build();
            Preconditions.checkValueNotNull("build(...)", shortcutInfo5);
            ShortcutHelper.pushDynamicShortcut(applicationContext, shortcutInfo5);
        }
        // The result is always Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
