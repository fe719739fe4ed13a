/*
 * Immutable value describing one pending save: the starting Avatar, an optional url and scrape
 * data with its two StateFlow holders, content arguments, image, video and item lists, an optional
 * local Bitmap, the source collection id, a completion callback and an int index from which
 * saveKey is derived. The full constructor checks the six required references and stores every
 * field. The bit-mask constructor fills in defaults before delegating to it, and copy builds a new
 * instance from an existing one under a bit mask. equals, hashCode and toString cover all thirteen
 * constructor-set fields and leave saveKey out, since it follows from requirementIndex.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.telsavia.telsavia.data.ContentToSaveArguments;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SaveRequirement {
    public final ContentToSaveArguments contentToSave;
    /**
     * Set once from the constructor's last argument. copy sets it to 0 unless bit 4096 keeps the
     * source's value, and saveKey changes with it.
     */
    public final int requirementIndex;
    public final String saveKey;
    public final ScrapeData scrape;
    public final StateFlow scrapeFlow;
    public final StateFlow scrapeFlowState;
    public final Avatar startUser;
    public final String url;
    public final List images;
    public final List videoUris;
    public final List itemsToSave;
    public final Bitmap localImage;
    public final String sourceCollectionId;
    /**
     * The full constructor checks it is non-null. The bit-mask constructor takes no callback and
     * always supplies a lambda returning Unit.INSTANCE.
     */
    public final Function0 onComplete;

    /**
     * startUser, images, videoUris, itemsToSave, sourceCollectionId and onComplete are passed to
     * Intrinsics.checkNotNullParameter by name. hashCode dereferences them directly, so they must not be null.
     */
    public SaveRequirement(Avatar startUser, String str, ScrapeData scrapeData, StateFlow valueHolder2, StateFlow valueHolder22, ContentToSaveArguments contentToSaveArguments, List list, List list2, List list3, Bitmap bitmap, String str2, Function0 function0, int i) {
        Intrinsics.checkNotNullParameter(startUser, "startUser");
        Intrinsics.checkNotNullParameter(list, "images");
        Intrinsics.checkNotNullParameter(list2, "videoUris");
        Intrinsics.checkNotNullParameter(list3, "itemsToSave");
        Intrinsics.checkNotNullParameter(str2, "sourceCollectionId");
        Intrinsics.checkNotNullParameter(function0, "onComplete");
        this.startUser = startUser;
        this.url = str;
        this.scrape = scrapeData;
        this.scrapeFlow = valueHolder2;
        this.scrapeFlowState = valueHolder22;
        this.contentToSave = contentToSaveArguments;
        this.images = list;
        this.videoUris = list2;
        this.itemsToSave = list3;
        this.localImage = bitmap;
        this.sourceCollectionId = str2;
        this.onComplete = function0;
        this.requirementIndex = i;
        // Computed from i, so saveKey always matches requirementIndex: i = 3 gives "save_3". It is
        // neither compared in equals nor hashed.
        this.saveKey = "save_" + i;
    }

    /**
     * Each set bit of i2 replaces an argument with a default: 2 url, 4 scrape, 8 scrapeFlow, 16
     * scrapeFlowState, 32 contentToSave and 512 bitmap become null. Bits 64, 128 and 256 make the
     * lists CollectionsKt.emptyList(). sourceCollectionId is always "" and onComplete always (Function0) () -> Unit.INSTANCE, as bits 1024 and 2048 have no argument to keep.
     * Bit 4096 takes the index from ContentToSaveFactory.idCounter, consuming a fresh value per
     * call. startUser has no bit.
     */
    public SaveRequirement(Avatar startUser, String str, ScrapeData scrapeData, MutableStateFlow valueHolder2, MutableStateFlow valueHolder22, ContentToSaveArguments contentToSaveArguments, List list, List list2, List list3, Bitmap bitmap, int i, int i2) {
        // Delegates to the full constructor, so its null checks still apply: a null startUser
        // throws, and a null list reaches that check whenever its bit is clear.
        // idCounter.getAndIncrement() is evaluated only when bit 4096 is set, so other calls leave
        // the counter untouched. Bit 1 is never tested.
        this(startUser, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? null : scrapeData, (i2 & 8) != 0 ? null : valueHolder2, (i2 & 16) != 0 ? null : valueHolder22, (i2 & 32) != 0 ? null : contentToSaveArguments, (i2 & 64) != 0 ? CollectionsKt.emptyList() : list, (i2 & 128) != 0 ? CollectionsKt.emptyList() : list2, (i2 & 256) != 0 ? CollectionsKt.emptyList() : list3, (i2 & 512) != 0 ? null : bitmap, "", (Function0) () -> Unit.INSTANCE, (i2 & 4096) != 0 ? ContentToSaveFactory.idCounter.getAndIncrement() : i);
    }

    /**
     * A set bit in i2 keeps the source's field, the reverse of the constructor masks. A clear bit
     * takes scrapeData, flowValueHolder, flowValueHolder2 or saveCompletionAction for bits 4, 8,
     * 16 and 2048, null for the other references, and 0 for the index at bit 4096. With i2 = 8191,
     * all thirteen bits set, the result equals the source.
     */
    public static SaveRequirement copy(SaveRequirement saveRequirement, ScrapeData scrapeData, StateFlow flowValueHolder, StateFlow flowValueHolder2, Function0 saveCompletionAction, int i2) {
        Avatar startUser2;
        String str3;
        ScrapeData scrapeData2;
        StateFlow valueHolder23;
        StateFlow valueHolder24;
        ContentToSaveArguments contentToSaveArguments2;
        List list4;
        List list5;
        List list6;
        Bitmap bitmap2;
        String str4;
        Function0 function02;
        int i3;
        SaveRequirement saveRequirement2 = saveRequirement;
        if ((i2 & 1) != 0) {
            startUser2 = saveRequirement2.startUser;
        } else {
            startUser2 = null;
        }
        if ((i2 & 2) != 0) {
            str3 = saveRequirement2.url;
        } else {
            str3 = null;
        }
        if ((i2 & 4) != 0) {
            scrapeData2 = saveRequirement2.scrape;
        } else {
            scrapeData2 = scrapeData;
        }
        if ((i2 & 8) != 0) {
            valueHolder23 = saveRequirement2.scrapeFlow;
        } else {
            valueHolder23 = flowValueHolder;
        }
        if ((i2 & 16) != 0) {
            valueHolder24 = saveRequirement2.scrapeFlowState;
        } else {
            valueHolder24 = flowValueHolder2;
        }
        if ((i2 & 32) != 0) {
            contentToSaveArguments2 = saveRequirement2.contentToSave;
        } else {
            contentToSaveArguments2 = null;
        }
        if ((i2 & 64) != 0) {
            list4 = saveRequirement2.images;
        } else {
            list4 = null;
        }
        if ((i2 & 128) != 0) {
            list5 = saveRequirement2.videoUris;
        } else {
            list5 = null;
        }
        if ((i2 & 256) != 0) {
            list6 = saveRequirement2.itemsToSave;
        } else {
            list6 = null;
        }
        if ((i2 & 512) != 0) {
            bitmap2 = saveRequirement2.localImage;
        } else {
            bitmap2 = null;
        }
        List list7 = list6;
        if ((i2 & 1024) != 0) {
            str4 = saveRequirement2.sourceCollectionId;
        } else {
            str4 = null;
        }
        if ((i2 & 2048) != 0) {
            function02 = saveRequirement2.onComplete;
        } else {
            function02 = saveCompletionAction;
        }
        if ((i2 & 4096) != 0) {
            i3 = saveRequirement2.requirementIndex;
        } else {
            i3 = 0;
        }
        // getClass() throws NullPointerException when the source is null, even if no mask bit read
        // from it.
        saveRequirement.getClass();
        // These checks reject a null left by a clear bit, so bits 1, 64, 128, 256 and 1024 must be
        // set, and bit 2048 must be set or saveCompletionAction must be non-null. For example, i2
        // = 1 + 64 + 128 + 256 + 1024 + 2048 = 3521 keeps the user, lists, collection id and
        // callback, takes the three scrape arguments, drops url, contentToSave and bitmap, and
        // gives index 0.
        Intrinsics.checkNotNullParameter(startUser2, "startUser");
        Intrinsics.checkNotNullParameter(list4, "images");
        Intrinsics.checkNotNullParameter(list5, "videoUris");
        Intrinsics.checkNotNullParameter(list7, "itemsToSave");
        Intrinsics.checkNotNullParameter(str4, "sourceCollectionId");
        Intrinsics.checkNotNullParameter(function02, "onComplete");
        return new SaveRequirement(startUser2, str3, scrapeData2, valueHolder23, valueHolder24, contentToSaveArguments2, list4, list5, list7, bitmap2, str4, function02, i3);
    }

    public final List getItemsToSave() {
        return this.itemsToSave;
    }

    public final String getSourceCollectionId() {
        return this.sourceCollectionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveRequirement)) {
            return false;
        }
        SaveRequirement saveRequirement = (SaveRequirement) obj;
        if (!Intrinsics.areEqual(this.startUser, saveRequirement.startUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, saveRequirement.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scrape, saveRequirement.scrape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scrapeFlow, saveRequirement.scrapeFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scrapeFlowState, saveRequirement.scrapeFlowState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentToSave, saveRequirement.contentToSave)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, saveRequirement.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUris, saveRequirement.videoUris)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemsToSave, saveRequirement.itemsToSave)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localImage, saveRequirement.localImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceCollectionId, saveRequirement.sourceCollectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onComplete, saveRequirement.onComplete)) {
            return false;
        }
        if (this.requirementIndex != saveRequirement.requirementIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i is reused as scratch for each nullable field and set to 0 when that field is null,
        // while the required fields are hashed directly. Integer.hashCode of the index is the
        // index itself. The parts are combined in the same order as equals with multiplier 31, so
        // equal requirements hash alike.
        int i = 0;
        int hashCode = this.startUser.hashCode() * 31;
        if (this.url == null) {
            i = 0;
        } else {
            i = this.url.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        if (this.scrape == null) {
            i = 0;
        } else {
            i = this.scrape.hashCode();
        }
        int i4 = (i3 + i) * 31;
        if (this.scrapeFlow == null) {
            i = 0;
        } else {
            i = this.scrapeFlow.hashCode();
        }
        int i5 = (i4 + i) * 31;
        if (this.scrapeFlowState == null) {
            i = 0;
        } else {
            i = this.scrapeFlowState.hashCode();
        }
        int i6 = (i5 + i) * 31;
        if (this.contentToSave == null) {
            i = 0;
        } else {
            i = this.contentToSave.hashCode();
        }
        // Folds in contentToSave's value, then images, videoUris and itemsToSave, multiplying by
        // 31 before each addition.
        int hashCode2 = (((((((i6 + i) * 31) + this.images.hashCode()) * 31) + this.videoUris.hashCode()) * 31) + this.itemsToSave.hashCode()) * 31;
        if (this.localImage == null) {
            i = 0;
        } else {
            i = this.localImage.hashCode();
        }
        return ((((((hashCode2 + i) * 31) + this.sourceCollectionId.hashCode()) * 31) + this.onComplete.hashCode()) * 31) + Integer.hashCode(this.requirementIndex);
    }

    @Override
    public final String toString() {
        // localImage and onComplete appear through their own toString, and saveKey is omitted.
        return "SaveRequirement(startUser=" + this.startUser + ", url=" + this.url + ", scrape=" + this.scrape + ", scrapeFlow=" + this.scrapeFlow + ", scrapeFlowState=" + this.scrapeFlowState + ", contentToSave=" + this.contentToSave + ", images=" + this.images + ", videoUris=" + this.videoUris + ", itemsToSave=" + this.itemsToSave + ", localImage=" + this.localImage + ", sourceCollectionId=" + this.sourceCollectionId + ", onComplete=" + this.onComplete + ", requirementIndex=" + this.requirementIndex + ')';
    }
}
