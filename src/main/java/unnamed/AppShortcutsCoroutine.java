/*
 * Keeps the launcher's dynamic shortcuts in line with a RefreshStatus, written as a coroutine body
 * that never suspends. create makes a fresh instance for the same activity and stores its first
 * argument in status. invoke does that and then runs invokeSuspend once with Unit. invokeSuspend
 * reads status and either removes all dynamic shortcuts or pushes up to five of them. Each pushed
 * shortcut opens MainActivity with a VIEW action and a "screen" extra naming its target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;

public final class AppShortcutsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, and invokeSuspend casts it to RefreshStatus. If left null it is neither
     * UNKNOWN nor STUDENT, so all five shortcuts are pushed.
     */
    public Object status;

    /**
     * Source of the application context and of the resources that supply every label.
     */
    public final MainActivity activity;

    public AppShortcutsCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppShortcutsCoroutine appShortcutsCoroutine = new AppShortcutsCoroutine(this.activity, continuation);
        appShortcutsCoroutine.status = obj;
        return appShortcutsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a RefreshStatus fails this cast with ClassCastException.
        // The value returned by invokeSuspend is ignored and Unit is returned instead.
        AppShortcutsCoroutine appShortcutsCoroutine = (AppShortcutsCoroutine) create((RefreshStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appShortcutsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, so the call
        // goes through there.
        ResultKt.throwOnFailure(obj);
        RefreshStatus refreshStatus = (RefreshStatus) this.status;
        MainActivity mainActivity = this.activity;
        Context applicationContext = mainActivity.getApplicationContext();
        if (refreshStatus == RefreshStatus.UNKNOWN) {
            // no known status: drop every dynamic shortcut (the compat call also tells its listeners)
            ShortcutManagerCompat.removeAllDynamicShortcuts(applicationContext);
        } else {
            // The ID is the key. pushDynamicShortcut updates an existing shortcut with the same ID
            // instead of adding a second one, so repeated runs leave one entry per ID.
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(applicationContext, "photoCollectionShortcut");
            builder.setShortLabel(mainActivity.getResources().getString(R.string.label_photo));
            builder.setLongLabel(mainActivity.getResources().getString(R.string.label_take_photo));
            builder.setDisabledMessage(mainActivity.getResources().getString(R.string.label_photo_disabled));
            builder.setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_camera_shortcut));
            // An explicit intent to MainActivity, whose "screen" extra names the target, here
            // TAKE_PHOTO.
            Intent photoIntent = new Intent(mainActivity.getApplicationContext(), MainActivity.class);
            // Shortcut intents must carry an action, so each one here is given VIEW.
            builder.setIntent(photoIntent.putExtra("screen", "TAKE_PHOTO").setAction("android.intent.action.VIEW"));
            ShortcutInfoCompat shortcutInfo = builder.build();
            // Throws NullPointerException if build returned null, before anything is published.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortcutInfo, "build(...)");
            // Shortcuts are published one call at a time, so if a later call throws, the earlier
            // ones stay pushed.
            ShortcutManagerCompat.pushDynamicShortcut(applicationContext, shortcutInfo);
            // Explore and search are pushed for every status except STUDENT. Trace: STUDENT gives
            // photo, create-collection and QR scan, with explore and search removed, while any
            // other non-UNKNOWN status gives all five.
            if (refreshStatus != RefreshStatus.STUDENT) {
                ShortcutInfoCompat.Builder builder2 = new ShortcutInfoCompat.Builder(applicationContext, "exploreShortcut");
                builder2.setShortLabel(mainActivity.getResources().getString(R.string.label_explore));
                builder2.setLongLabel(mainActivity.getResources().getString(R.string.label_explore_popular));
                builder2.setDisabledMessage(mainActivity.getResources().getString(R.string.label_explore_disabled));
                builder2.setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_explore_shortcut));
                builder2.setIntent(new Intent(mainActivity.getApplicationContext(), MainActivity.class).putExtra("screen", "EXPLORE").setAction("android.intent.action.VIEW"));
                ShortcutInfoCompat shortcutInfo2 = builder2.build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortcutInfo2, "build(...)");
                ShortcutManagerCompat.pushDynamicShortcut(applicationContext, shortcutInfo2);
            }
            if (refreshStatus != RefreshStatus.STUDENT) {
                ShortcutInfoCompat.Builder builder3 = new ShortcutInfoCompat.Builder(applicationContext, "searchShortcut");
                builder3.setShortLabel(mainActivity.getResources().getString(R.string.label_search));
                // The short and long labels share the same string resource.
                builder3.setLongLabel(mainActivity.getResources().getString(R.string.label_search));
                builder3.setDisabledMessage(mainActivity.getResources().getString(R.string.label_search_disabled));
                builder3.setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_search_shortcut));
                builder3.setIntent(new Intent(mainActivity.getApplicationContext(), MainActivity.class).putExtra("screen", "SEARCH").setAction("android.intent.action.VIEW"));
                ShortcutInfoCompat shortcutInfo3 = builder3.build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortcutInfo3, "build(...)");
                ShortcutManagerCompat.pushDynamicShortcut(applicationContext, shortcutInfo3);
            } else {
                // STUDENT drops any explore and search shortcuts left from an earlier status.
                ShortcutManagerCompat.removeDynamicShortcuts(applicationContext, Arrays.asList("exploreShortcut", "searchShortcut"));
            }
            // Create-collection and QR scan are pushed for every non-UNKNOWN status, after the
            // STUDENT handling.
            ShortcutInfoCompat.Builder builder4 = new ShortcutInfoCompat.Builder(applicationContext, "createCollectionShortcut");
            builder4.setShortLabel(mainActivity.getResources().getString(R.string.label_create));
            builder4.setLongLabel(mainActivity.getResources().getString(R.string.label_create_collection));
            builder4.setDisabledMessage(mainActivity.getResources().getString(R.string.label_create_disabled));
            builder4.setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_add_shortcut));
            builder4.setIntent(new Intent(mainActivity.getApplicationContext(), MainActivity.class).putExtra("screen", "CREATE_COLLECTION").setAction("android.intent.action.VIEW"));
            ShortcutInfoCompat shortcutInfo4 = builder4.build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortcutInfo4, "build(...)");
            ShortcutManagerCompat.pushDynamicShortcut(applicationContext, shortcutInfo4);
            ShortcutInfoCompat.Builder builder5 = new ShortcutInfoCompat.Builder(applicationContext, "qrScanShortcut");
            builder5.setShortLabel(mainActivity.getResources().getString(R.string.label_qr_scanner));
            builder5.setLongLabel(mainActivity.getResources().getString(R.string.label_qr_code_scanner));
            builder5.setDisabledMessage(mainActivity.getResources().getString(R.string.label_qr_scanner_disabled));
            builder5.setIcon(IconCompat.createWithResource(applicationContext, R.drawable.ic_qr_shortcut));
            builder5.setIntent(new Intent(mainActivity.getApplicationContext(), MainActivity.class).putExtra("screen", "QR_CODE_SCANNER").setAction("android.intent.action.VIEW"));
            ShortcutInfoCompat shortcutInfo5 = builder5.build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortcutInfo5, "build(...)");
            ShortcutManagerCompat.pushDynamicShortcut(applicationContext, shortcutInfo5);
        }
        // Always Unit, since no step here returns the suspended marker.
        return Unit.INSTANCE;
    }
}
