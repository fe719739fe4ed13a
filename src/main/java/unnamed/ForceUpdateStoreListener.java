package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telsavia.telsavia.MainActivity;

import kotlin.jvm.internal.Ref;

/**
 * The force-update dialog's button: opens the store page of the app (force_update_store_url) so
 * the person can update. The dialog stays the one ForceUpdateListener found or made (dialogRef).
 */
public final class ForceUpdateStoreListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String storeUrl;
    public final Ref.ObjectRef dialogRef;

    public ForceUpdateStoreListener(MainActivity activity, String storeUrl, Ref.ObjectRef dialogRef) {
        this.activity = activity;
        this.storeUrl = storeUrl;
        this.dialogRef = dialogRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
    }
}
