/*
 * Turns an item into an Android share intent and launches it from Compose. buildShareData picks a
 * path by item type: a collection through the Sharer, an image through a downloaded PNG exposed by
 * FileProvider, and other shareable types as plain text. It then publishes a successful
 * ShareIntentInstance into shareDataFlow or passes the error code to the ErrorReporter.
 * launchShareEffects runs during composition. It collects shareDataState and messageState, starts
 * a chooser for a share that is present and shows a toast for a message that is present.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import android.widget.Toast;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ItemSharer {
    public final Sharer sharer;
    public final ErrorReporter errorHandler;
    public final Navigator navigator;
    public final MutableStateFlow shareDataFlow;
    public final StateFlow shareDataState;
    public final MutableStateFlow messageFlow;
    public final StateFlow messageState;

    public ItemSharer(Sharer sharer, ErrorReporter errorReporter, Navigator nav) {
        Intrinsics.checkNotNullParameter(sharer, "sharer");
        Intrinsics.checkNotNullParameter(errorReporter, "error");
        Intrinsics.checkNotNullParameter(nav, "nav");
        this.sharer = sharer;
        this.errorHandler = errorReporter;
        this.navigator = nav;
        // Both flows start by wrapping null, and launchShareEffects skips its work while get()
        // gives null.
        CameraState emptyState = new OneShotReference(null);
        this.shareDataFlow = StateFlowKt.MutableStateFlow(emptyState);
        // Collectors get read-only views, and writes go through the mutable flows.
        this.shareDataState = FlowKt.asStateFlow(this.shareDataFlow);
        CameraState emptyState2 = new OneShotReference(null);
        this.messageFlow = StateFlowKt.MutableStateFlow(emptyState2);
        this.messageState = FlowKt.asStateFlow(this.messageFlow);
    }

    public final void launchShareEffects(Composer composer, final int i) {
        Composer impl = composer;
        impl = impl.startRestartGroup(723049333);
        // Both flows are collected as Compose State, so a new value written to either one
        // recomposes this group.
        State collectUntrackedAsState = SnapshotStateKt.collectAsState(this.shareDataState, null, impl, 8, 1);
        String str = (String) ((CameraState) SnapshotStateKt.collectAsState(this.messageState, null, impl, 8, 1).getValue()).get();
        // The replaceable group brackets the conditional toast, so the group structure stays the
        // same whether or not a message is present.
        impl.startReplaceableGroup(-669702115);
        if (str != null) {
            // The app's snackbar presenter (AppCompositionLocals.LocalSnackbarPresenter) is not in the tree: a toast shows the message.
            Context messageContext = impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Toast.makeText(messageContext, str, Toast.LENGTH_SHORT).show();
        }
        impl.endReplaceableGroup();
        ShareIntentInstance shareIntentInstance = (ShareIntentInstance) ((CameraState) collectUntrackedAsState.getValue()).get();
        if (shareIntentInstance != null) {
            // The title is a string resource id resolved during composition, and the chooser wraps
            // the intent that buildShareData built.
            String resolveTitle = StringResources_androidKt.stringResource(shareIntentInstance.title, impl, 0);
            Intent createChooser = Intent.createChooser(shareIntentInstance.intent, resolveTitle);
            impl.consume(AndroidCompositionLocals_androidKt.getLocalContext()).startActivity(createChooser);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // Tells Compose how to rerun this function on recomposition: the same receiver is
            // used, and the changed flags have bit 0 set.
            endRestartGroup.updateScope((c, n) -> { launchShareEffects(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Blocks the calling thread while an image downloads. Any Throwable leaves through sneakyThrow
     * without being declared, including checked ones such as an IOException from URL.openStream.
     */
    public final void buildShareData(TelsaviaItem item) {
        try {
            ServiceResult serviceResult;
            InputStream openStream;
            ServiceResult serviceFailure;
            Intrinsics.checkNotNullParameter(item, "item");
            Sharer sharer = this.sharer;
            if (sharer == null) {
                throw null;
            }
            ItemType itemType = item.getType();
            ItemType itemType2 = ItemType.COLLECTION;
            String str = "";
            // Collections go straight to the Sharer with the title, or with an empty string when
            // the title is null.
            if (itemType == itemType2) {
                String id = item.getId();
                String title = item.getTitle();
                if (title != null) {
                    str = title;
                }
                serviceFailure = sharer.shareCollection(id, str);
            } else if (itemType.compareTo(ItemType.TWITTER) <= 0) { // shareable: the content kinds, NOTE to TWITTER
                sharer.analytics.logShareEvent("share_card", "share_card");
                ItemType itemType3 = item.getType();
                if (itemType3 == ItemType.IMAGE) {
                    ImageRef imageInfo2 = item.getImage();
                    String str2 = imageInfo2 != null ? imageInfo2.getUrl() : null;
                    Context context = sharer.context;
                    if (str2 == null) {
                        // An image without a URL fails before any network access.
                        serviceResult = new ErrorResponse2(1104);
                    } else {
                        // Downloads the whole image over the network on this thread before
                        // decoding it.
                        openStream = new URL(str2).openStream();
                        try {
                            Bitmap decodeStream = BitmapFactory.decodeStream(openStream);
                            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            // getExternalFilesDir gives null when shared storage is unavailable,
                            // and that fails the share.
                            if (externalFilesDir == null) {
                                serviceResult = new ErrorResponse2(700);
                            } else {
                                try {
                                    // mkdirs creates the folder on first use. Because the file
                                    // name is fixed, each image share overwrites the file from the
                                    // one before.
                                    externalFilesDir.mkdirs();
                                    File file = new File(externalFilesDir, "shared_image.png");
                                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                        decodeStream.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                                        fileOutputStream.flush();
                                        fileOutputStream.close();
                                    }
                                    // getUriForFile throws when the file lies outside the
                                    // provider's configured paths, and the catch below turns that
                                    // into 700.
                                    serviceResult = new ServiceSuccess(FileProvider.getUriForFile(context, "com.telsavia.telsavia.fileprovider", file));
                                } catch (Exception e) {
                                    String str3 = "ERROR: creating share url for an image: " + e;
                                    LogHolder.log(0, str3);
                                    serviceResult = new ErrorResponse2(700);
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(openStream, th);
                            }
                        }
                        // Closes the download stream on the normal path. When decoding or writing
                        // throws, the catch above closes it and keeps the original Throwable.
                        CloseableKt.closeFinally(openStream, null);
                    }
                    // When valueOf gives no Uri, the code of an ErrorResponse2 is passed on, and
                    // any other result becomes 700.
                    Uri uri = (Uri) ApiResults.INSTANCE.valueOf(serviceResult);
                    if (uri != null) {
                        // ACTION_SEND with EXTRA_STREAM carries the PNG as a content URI rather
                        // than as bytes.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setType("image/png");
                        serviceFailure = new ServiceSuccess(new ShareIntentInstance(R.string.title_dialog_share_item, intent));
                    } else {
                        Integer num = serviceResult instanceof ErrorResponse2 ? ((ErrorResponse2) serviceResult).code : null;
                        serviceFailure = new ErrorResponse2(num != null ? num.intValue() : 700);
                    }
                } else {
                    String str4 = item.getContent();
                    if ((itemType3 == itemType2) && str4 != null && !StringsKt.startsWith(str4, "https://", false)) {
                        str4 = "https://share.example/c/".concat(str4);
                    }
                    // Without content the item cannot be shared and fails with 700.
                    if (str4 != null) {
                        String str5 = item.getTitle();
                        if (str5 == null) {
                            str5 = "";
                        }
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("text/plain");
                        intent2.putExtra("android.intent.extra.SUBJECT", str5);
                        // The text joins title and content with a dash, or is the content alone
                        // when the title is blank. Title "Notes" with content "abc" gives "Notes -
                        // abc", while title " " gives "abc".
                        intent2.putExtra("android.intent.extra.TEXT", !StringsKt.isBlank(str5) ? str5 + " - " + str4 : str4);
                        serviceFailure = new ServiceSuccess(new ShareIntentInstance(R.string.title_dialog_share_item, intent2));
                    } else {
                        serviceFailure = new ErrorResponse2(700);
                    }
                }
            } else {
                // Types declared after TWITTER in the enum cannot be shared and fail with 700.
                serviceFailure = new ErrorResponse2(700);
            }
            ShareIntentInstance shareIntentInstance = (ShareIntentInstance) ApiResults.INSTANCE.valueOf(serviceFailure);
            if (shareIntentInstance != null) {
                MutableStateFlow mutableStateFlow = this.shareDataFlow;
                OneShotReference oneShotReference = new OneShotReference(shareIntentInstance);
                // Retries the compare-and-set until the new reference is in place, overwriting any
                // share already held there.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, oneShotReference)) {
                        return;
                    }
                }
            } else {
                // Failures end here without touching shareDataFlow, so the UI sees no change and
                // only the code reaches the ErrorReporter.
                Integer num2 = serviceFailure instanceof ErrorResponse2 ? ((ErrorResponse2) serviceFailure).code : null;
                this.errorHandler.logMessage(num2, "building item share data", null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Checks that the collection is non-null, then asks the menu navigator to show the
     * ADD_TO_COLLECTION route with an empty set. Its selection callback returns Unit and does
     * nothing else.
     */
    public final void addItemToCollection(CollectionDetails collectionDetails, String str) {
        Intrinsics.checkNotNullParameter(collectionDetails, "collection");
        // The menu's entries (MenuAction.collectionOptions) and its selection handler (the merged lambda ComposeLambda6, kind 23) are not in the tree.
        MenuNavigator.showMenu$default(this.navigator.menuNavigator, NavigationRoute.ADD_TO_COLLECTION, SetsKt.emptySet(), null, null, null, flag -> Unit.INSTANCE, 60);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
