package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds share intents for items and publishes them, plus snackbar messages, through two flows
 * that launchShareEffects reads.
 */
public final class ItemSharer implements ItemShareHandler {
    public final Sharer sharer;
    public final ErrorReporter errorHandler;
    public final ShortcutViewModel navigator;
    public final oub shareDataFlow;
    public final f0a shareDataState;
    public final oub messageFlow;
    public final f0a messageState;

    public ItemSharer(Sharer sharer, ErrorReporter errorReporter, ShortcutViewModel shortcutViewModel) {
        jw.r("sharer", sharer);
        jw.r("error", errorReporter);
        jw.r("nav", shortcutViewModel);
        this.sharer = sharer;
        this.errorHandler = errorReporter;
        this.navigator = shortcutViewModel;
        // Each flow gets its own EmptyState, so both start with nothing to show or launch.
        EmptyState emptyState = new EmptyState();
        this.shareDataFlow = pde.a(emptyState);
        this.shareDataState = new f0a(this.shareDataFlow);
        EmptyState emptyState2 = new EmptyState();
        this.messageFlow = pde.a(emptyState2);
        this.messageState = new f0a(this.messageFlow);
    }

    /**
     * Reads both states on every run: a present message becomes a snackbar, and a present share
     * intent opens the system chooser titled from titleRes.
     */
    public final void launchShareEffects(i32 composer, final int i) {
        b42 impl = (b42) composer;
        impl.n0(723049333);
        lub collectUntrackedAsState = f75.o(this.shareDataState, impl);
        String str = (String) ((CameraState) f75.o(this.messageState, impl).getValue()).get();
        impl.m0(-669702115);
        if (str != null) {
            SnackbarPresenter snackbarPresenter = (SnackbarPresenter) impl.m(AppCompositionLocals.LocalSnackbarPresenter);
            SnackbarMessage snackbarMessage = new SnackbarMessage(str, null, 6);
            ((SnackbarController) snackbarPresenter).show(snackbarMessage);
        }
        impl.v(false);
        ShareIntentInstance shareIntentInstance = (ShareIntentInstance) ((CameraState) collectUntrackedAsState.getValue()).get();
        if (shareIntentInstance != null) {
            String resolveTitle = f75.K(shareIntentInstance.titleRes, impl);
            Intent createChooser = Intent.createChooser(shareIntentInstance.intent, resolveTitle);
            ((Context) impl.m(en.b)).startActivity(createChooser);
        }
        // When a restart group is returned, it is given a lambda holding the same i and this
        // instance.
        d1a endRestartGroup = impl.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new RestartGroupLambda(i, 12, this));
        }
    }

    /**
     * Collections go to shareCollection, images to a PNG file shared by URI, and other shareable
     * types to a plain-text intent. Non-shareable types fail with 700. Success is published to
     * shareDataFlow; failure goes to errorHandler.
     */
    public final void buildShareData(TelsaviaItem item) {
        try {
            ServiceResult serviceResult;
            InputStream openStream;
            ServiceResult serviceFailure;
            jw.r("item", item);
            Sharer sharer = this.sharer;
            if (sharer == null) {
                throw null;
            }
            ItemType itemType = item.type;
            ItemType itemType2 = ItemType.COLLECTION;
            // A null title is sent as the empty string, never as null.
            String str = "";
            if (itemType == itemType2) {
                String id = item.id;
                String title = item.title;
                if (title != null) {
                    str = title;
                }
                serviceFailure = sharer.shareCollection(id, str);
            } else if (itemType.shareable) {
                // Logged for every shareable non-collection item, before the share data is known
                // to succeed.
                sharer.analytics.logEvent("share_card", "share_card");
                ItemType itemType3 = item.type;
                if (itemType3 == ItemType.IMAGE) {
                    ImageInfo2 imageInfo2 = item.image;
                    String str2 = imageInfo2 != null ? imageInfo2.url : null;
                    Context context = sharer.context;
                    if (str2 == null) {
                        // A missing image URL gets code 1104, unlike the other failures, which use
                        // 700.
                        serviceResult = new ErrorResponse2(1104, null, null, null, null, 254);
                    } else {
                        // The download blocks the calling thread, and Android rejects network
                        // access on the main thread, so call this off it.
                        openStream = FirebasePerfUrlConnection.openStream(new URL(str2));
                        try {
                            Bitmap decodeStream = BitmapFactory.decodeStream(openStream);
                            // Null when shared storage is unavailable, which gives 700.
                            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            if (externalFilesDir == null) {
                                serviceResult = new ErrorResponse2(700, null, null, null, null, 254);
                            } else {
                                try {
                                    // The result is ignored; a directory that cannot be created
                                    // surfaces as an exception from the FileOutputStream below,
                                    // caught as 700.
                                    externalFilesDir.mkdirs();
                                    // The name is fixed, so each image share overwrites the
                                    // previous file.
                                    File file = new File(externalFilesDir, "shared_image.png");
                                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                                    // PNG is lossless, so the quality value 90 has no effect. An
                                    // undecodable image leaves decodeStream null, and the
                                    // resulting exception ends here as 700.
                                    decodeStream.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                                    fileOutputStream.flush();
                                    fileOutputStream.close();
                                    // The authority must match the FileProvider declared for the
                                    // app, or getUriForFile throws and the share fails with 700.
                                    serviceResult = new ServiceSuccess(FileProvider.getUriForFile(context, "com.telsavia.telsavia.fileprovider", file));
                                } catch (Exception e) {
                                    String str3 = "ERROR: creating share url for an image: " + e;
                                    AtomicBoolean atomicBoolean = LogHolder.enabled;
                                    LogHolder.log(0, str3);
                                    serviceResult = new ErrorResponse2(700, null, null, null, null, 254);
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                exd.n(openStream, th);
                            }
                        }
                        exd.n(openStream, null);
                    }
                    Uri uri = (Uri) ItemDisplayUtils.getSuccessValue(serviceResult);
                    if (uri != null) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setType("image/png");
                        serviceFailure = new ServiceSuccess(new ShareIntentInstance(R.string.title_dialog_share_item, intent));
                    } else {
                        Integer num = ItemDisplayUtils.getIntegerValue(serviceResult);
                        // The underlying error code is kept, with 700 when none is present.
                        serviceFailure = new ErrorResponse2(num != null ? num.intValue() : 700, null, null, null, null, 254);
                    }
                } else {
                    String str4 = item.content;
                    if ((itemType3 == itemType2) && str4 != null && !txb.K(str4, "https://", false)) {
                        str4 = "https://share.example/c/".concat(str4);
                    }
                    if (str4 != null) {
                        String str5 = item.title;
                        if (str5 == null) {
                            str5 = "";
                        }
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("text/plain");
                        intent2.putExtra("android.intent.extra.SUBJECT", str5);
                        intent2.putExtra("android.intent.extra.TEXT", !txb.W(str5) ? AtomicHelper.join(str5, " - ", str4) : str4);
                        serviceFailure = new ServiceSuccess(new ShareIntentInstance(R.string.title_dialog_share_item, intent2));
                    } else {
                        // Items with no content cannot be shared.
                        serviceFailure = new ErrorResponse2(700, null, null, null, null, 254);
                    }
                }
            } else {
                serviceFailure = new ErrorResponse2(700, null, null, null, null, 254);
            }
            ShareIntentInstance shareIntentInstance = (ShareIntentInstance) ItemDisplayUtils.getSuccessValue(serviceFailure);
            if (shareIntentInstance != null) {
                oub mutableStateFlow = this.shareDataFlow;
                OneShotReference oneShotReference = new OneShotReference(shareIntentInstance);
                // Retries with the freshly read value until j returns true; the earlier value is
                // discarded.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.j(value, oneShotReference)) {
                        return;
                    }
                }
            } else {
                Integer num2 = ItemDisplayUtils.getIntegerValue(serviceFailure);
                // The code may be null and is passed on unchanged.
                SinkTagsUtils.onFailure(this.errorHandler, num2, "building item share data", 4);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as MalformedURLException or IOException from the download
            // reach the caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public final void addItemToCollection(CollectionDetails collectionDetails, String str) {
        jw.r("collection", collectionDetails);
        MenuNavigator.showMenu(this.navigator.menuNavigator, NavigationRoute.ADD_TO_COLLECTION, MenuAction.collectionOptions, null, null, null, new ComposeLambda6(this, collectionDetails, str, 23), 60);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
