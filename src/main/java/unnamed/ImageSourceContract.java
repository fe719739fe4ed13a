/*
 * Lets an activity obtain one image from either a camera app or a content picker through a single
 * system chooser. createIntent saves the target Uri in pendingUri and passes it to each camera
 * intent, and parseResult later maps the activity result to a ServiceSuccess or an ErrorResponse2.
 * A capture may come back without data, so parseResult falls back on pendingUri. For that reason
 * createIntent must run on the same instance before the result is parsed.
 */
package unnamed;
import android.content.Context;
import android.util.Log;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.List;

public final class ImageSourceContract extends ActivityResultContract<Object, Object> {
    /**
     * Last Uri passed to createIntent; parseResult returns it for results it treats as captures.
     */
    public Uri pendingUri;

    // Builds a chooser offering camera capture (when allowed) and gallery pickers.
    @Override
    public final Intent createIntent(Context context, Object input) {
        Uri uri = (Uri) input;
        this.pendingUri = uri;
        String string = context.getString(R.string.title_dialog_image_select_source);
        List arrayList = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        boolean z = false;
        boolean z2 = false;
        try {
            // Reads the permissions this app declares in its manifest, using the flags-object
            // overload from API 33 on and the int overload before that.
            String[] strArr = (Build.VERSION.SDK_INT >= 33
                    ? context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(4096))
                    : context.getPackageManager().getPackageInfo(packageName, 4096)).requestedPermissions;
            // z becomes true only when CAMERA is among the declared permissions; a null or empty
            // array, or a lookup failure, leaves it false.
            if (strArr != null && strArr.length != 0) {
                for (String permission : strArr) {
                    if ("android.permission.CAMERA".equals(permission)) {
                        z = true;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogHolder.log(0, "ERROR: reading CAMERA permission from manifest: " + e);
        }
        // The camera is offered unless it is declared in the manifest but not granted.
        if (!z || !(context.checkSelfPermission("android.permission.CAMERA") != 0)) {
            z2 = true;
        }
        // Example: if CAMERA is declared but denied, z2 stays false and only picker entries
        // appear; if CAMERA is not declared, z2 is true whatever the grant state.
        if (z2) {
            List arrayList2 = new ArrayList();
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            List<ResolveInfo> queryIntentActivities = Build.VERSION.SDK_INT >= 33
                    ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
                    : packageManager.queryIntentActivities(intent, 0);
            Log.d(ImageSourceContract.class.getSimpleName(),
                    "camera count = " + queryIntentActivities.size());
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                Intent intent2 = new Intent(intent);
                intent2.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                intent2.setPackage(resolveInfo.activityInfo.packageName);
                Log.d(ImageSourceContract.class.getSimpleName(), "EXTRA_OUTPUT = " + uri);
                // Every camera app receives the same Uri as its output extra, and this is the Uri
                // that pendingUri holds.
                intent2.putExtra("output", uri);
                arrayList2.add(intent2);
            }
            // If no camera activity resolves, the bare implicit capture intent is still offered.
            if (arrayList2.isEmpty()) {
                arrayList2.add(intent);
            }
            arrayList.addAll(arrayList2);
        }
        ArrayList arrayList3 = new ArrayList();
        Intent intent3 = new Intent("android.intent.action.GET_CONTENT");
        intent3.setType("image/*");
        intent3.addCategory("android.intent.category.OPENABLE");
        int sdkInt = Build.VERSION.SDK_INT;
        List<ResolveInfo> queryIntentActivities2 = sdkInt >= 33
                ? packageManager.queryIntentActivities(intent3, PackageManager.ResolveInfoFlags.of(0))
                : packageManager.queryIntentActivities(intent3, 0);
        // On newer systems only the first two pickers after sorting are kept.
        if (sdkInt >= 29 && queryIntentActivities2.size() > 2) {
            // The comparator returns -1 when the first entry's package name contains photo,
            // gallery, album or media, and 0 otherwise.
            queryIntentActivities2.sort((a, b) -> a.activityInfo.packageName.matches(".*(photo|gallery|album|media).*") ? -1 : 0);
            queryIntentActivities2 = queryIntentActivities2.subList(0, 2);
        }
        for (ResolveInfo resolveInfo2 : queryIntentActivities2) {
            Intent intent4 = new Intent(intent3);
            intent4.setComponent(new ComponentName(resolveInfo2.activityInfo.packageName, resolveInfo2.activityInfo.name));
            intent4.setPackage(resolveInfo2.activityInfo.packageName);
            arrayList3.add(intent4);
        }
        // This fallback keeps the picker list non-empty, so the removal below always succeeds and
        // always takes a picker intent.
        if (arrayList3.isEmpty()) {
            arrayList3.add(intent3);
        }
        arrayList.addAll(arrayList3);
        // That intent becomes the chooser's main target, while the camera intents and any other
        // picker intents go into the initial-intents extra.
        Intent intent5 = (Intent) arrayList.remove(arrayList.size() - 1);
        Intent createChooser = Intent.createChooser(intent5, string);
        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Parcelable[0]));
        return createChooser;
    }

    /**
     * Result -1 (RESULT_OK) gives a ServiceSuccess or error 2005, 0 (RESULT_CANCELED) gives error
     * 2004, and any other code gives error 2002.
     */
    @Override
    public final Object parseResult(int i, Intent intent) {
        if (i == -1) {
            Uri data = intent != null ? intent.getData() : null;
            String action = intent != null ? intent.getAction() : null;
            // A camera capture returns no data or reports the capture action.
            boolean z = !(data != null
                    && (action == null || !"android.media.action.IMAGE_CAPTURE".equals(action)));
            // Example: a reply with data d and no action gives ServiceSuccess(d); a null reply
            // gives ServiceSuccess(pendingUri), or error 2005 when pendingUri is null.
            Uri uri = this.pendingUri;
            return z && uri != null ? new ServiceSuccess(uri)
                    : (!z && data != null) ? new ServiceSuccess(data)
                    : new ErrorResponse2(2005);
        } else if (i != 0) {
            return new ErrorResponse2(2002);
        } else {
            return new ErrorResponse2(2004);
        }
    }
}
