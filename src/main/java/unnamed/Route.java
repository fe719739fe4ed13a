/*
 * Holds an immutable bundle of navigation data: a screen type plus optional text, link, identity,
 * collection, section, item, saving, assignment and camera values, a visibility flag, a launch
 * timestamp and a required workflow. Callers build a route through the full constructor, or
 * through the masked constructor, whose int argument swaps chosen arguments for defaults. copy
 * rebuilds a route from an existing one, with a bitmask choosing which fields carry over. equals,
 * hashCode and toString cover all 23 fields, so two routes match only when every value matches,
 * including the launch timestamp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.data.ContentToSaveArguments;

import java.util.List;

public final class Route {
    /**
     * copy checks this field and hashCode calls it without a null guard, so it is expected to be
     * non-null even though the full constructor does not check it.
     */
    public final CollectionType screen;
    /**
     * The masked constructor always passes null here; only the full constructor, or copy with bit
     * 2 set, can carry a value.
     */
    public final Integer titleId;
    public final String title;
    public final String url;
    public final Uri uri;
    public final String id;
    public final String sectionId;
    public final String handle;
    public final String ownerId;
    public final TelsaviaCollection collection;
    public final CollectionDetails collectionDetails;
    public final SectionModel section;
    public final List<SectionModel> sections;
    public final TelsaviaItem item;
    public final ItemData itemDetails;
    public final SaveRequirement saveRequirement;
    /**
     * Through the masked constructor this is true exactly when bit 65536 is set; no argument
     * supplies it.
     */
    public final boolean visible;
    /**
     * Epoch milliseconds from System.currentTimeMillis when the masked constructor sees bit
     * 131072, otherwise 0. Because equals compares it, two routes that are otherwise identical but
     * were built at different moments are unequal.
     */
    public final long firstLaunchedAt;
    public final AssignmentProgress assignment;
    public final ContentToSaveArguments saveArguments;
    /**
     * The only field the full constructor checks for null.
     */
    public final Workflow workflow;
    public final SaveCriteria saveCriteria;
    public final CameraCallback imageOptions;
    /**
     * Read as the masked constructor reads its variant, 8388606 sets every bit from 4 to 4194304,
     * so each optional reference becomes null. It also makes visible true, gives firstLaunchedAt
     * the class-initialisation time and sets workflow to Workflow.MAIN.
     */
    public static final Route DEFAULT = new Route(CollectionType.DEFAULT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388606);
    /**
     * Uses the same mask as DEFAULT and differs from it only in screen.
     */
    public static final Route ALTERNATE = new Route(CollectionType.ALTERNATE, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, 8388606);

    /**
     * Stores each argument as given. Only workflow is checked, so a null workflow throws before
     * any field is assigned.
     */
    public Route(
        CollectionType screen,
        Integer titleId,
        String title,
        String url,
        Uri uri,
        String id,
        String sectionId,
        String handle,
        String ownerId,
        TelsaviaCollection collection,
        CollectionDetails collectionDetails,
        SectionModel section,
        List sections,
        TelsaviaItem item,
        ItemData itemDetails,
        SaveRequirement saveRequirement,
        boolean visible,
        long firstLaunchedAt,
        AssignmentProgress assignment,
        ContentToSaveArguments saveArguments,
        Workflow workflow,
        SaveCriteria saveCriteria,
        CameraCallback imageOptions
    ) {

        super();
        Intrinsics.checkNotNullParameter(workflow, "workflow");
        this.screen = screen;
        this.titleId = titleId;
        this.title = title;
        this.url = url;
        this.uri = uri;
        this.id = id;
        this.sectionId = sectionId;
        this.handle = handle;
        this.ownerId = ownerId;
        this.collection = collection;
        this.collectionDetails = collectionDetails;
        this.section = section;
        this.sections = sections;
        this.item = item;
        this.itemDetails = itemDetails;
        this.saveRequirement = saveRequirement;
        this.visible = visible;
        this.firstLaunchedAt = firstLaunchedAt;
        this.assignment = assignment;
        this.saveArguments = saveArguments;
        this.workflow = workflow;
        this.saveCriteria = saveCriteria;
        this.imageOptions = imageOptions;
    }

    /**
     * Each set bit in variant replaces its argument with a default: null for references and
     * Workflow.MAIN for workflow. Bits 65536 and 131072 alone decide visible and firstLaunchedAt,
     * and titleId is always null. Bits 1 and 2 are not read, so screen always passes through. For
     * example, variant 32 | 1048576 drops the id argument and forces MAIN while keeping the other
     * arguments, and it leaves visible false and firstLaunchedAt 0.
     */
    public Route(
        CollectionType screen,
        String title,
        String url,
        Uri uri,
        String id,
        String sectionId,
        String handle,
        String ownerId,
        TelsaviaCollection collection,
        CollectionDetails collectionDetails,
        SectionModel section,
        List sections,
        TelsaviaItem item,
        ItemData itemDetails,
        SaveRequirement saveRequirement,
        AssignmentProgress assignment,
        ContentToSaveArguments saveArguments,
        Workflow workflow,
        SaveCriteria saveCriteria,
        CameraCallback imageOptions,
        int variant
    ) {
        this(
            screen,
            null,
            (variant & 4) != 0 ? null : title,
            (variant & 8) != 0 ? null : url,
            (variant & 16) != 0 ? null : uri,
            (variant & 32) != 0 ? null : id,
            (variant & 64) != 0 ? null : sectionId,
            (variant & 128) != 0 ? null : handle,
            (variant & 256) != 0 ? null : ownerId,
            (variant & 512) != 0 ? null : collection,
            (variant & 1024) != 0 ? null : collectionDetails,
            (variant & 2048) != 0 ? null : section,
            (variant & 4096) != 0 ? null : sections,
            (variant & 8192) != 0 ? null : item,
            (variant & 16384) != 0 ? null : itemDetails,
            (variant & 32768) != 0 ? null : saveRequirement,
            (variant & 65536) != 0,
            (variant & 131072) != 0 ? System.currentTimeMillis() : 0L,
            (variant & 262144) != 0 ? null : assignment,
            (variant & 524288) != 0 ? null : saveArguments,
            (variant & 1048576) != 0 ? Workflow.MAIN : workflow,
            (variant & 2097152) != 0 ? null : saveCriteria,
            (variant & 4194304) != 0 ? null : imageOptions
        );
    }

    /**
     * Reverses the sense of the masked constructor's bits. A set bit keeps the field from route,
     * and a clear bit yields null, false or 0. The exceptions are id, saveArguments and workflow,
     * which fall back to newId, the saveArguments argument and the workflow argument. For example,
     * 8388575 (all bits from 1 to 4194304 except 32) returns a route equal to the original except
     * that id is newId.
     */
    public static Route copy(
        Route route,
        String newId,
        ContentToSaveArguments saveArguments,
        Workflow workflow,
        int variant
    ) {
        CollectionType screen = (variant & 1) != 0 ? route.screen : null;
        Integer titleId = (variant & 2) != 0 ? route.titleId : null;
        String title = (variant & 4) != 0 ? route.title : null;
        String url = (variant & 8) != 0 ? route.url : null;
        Uri uri = (variant & 16) != 0 ? route.uri : null;
        String id = (variant & 32) != 0 ? route.id : newId;
        String preservedSectionId = (variant & 64) != 0 ? route.sectionId : null;
        String handle = (variant & 128) != 0 ? route.handle : null;
        String ownerId = (variant & 256) != 0 ? route.ownerId : null;
        TelsaviaCollection collection = (variant & 512) != 0 ? route.collection : null;
        CollectionDetails collectionDetails = (variant & 1024) != 0 ? route.collectionDetails : null;
        SectionModel section = (variant & 2048) != 0 ? route.section : null;
        List sections = (variant & 4096) != 0 ? route.sections : null;
        TelsaviaItem item = (variant & 8192) != 0 ? route.item : null;
        ItemData itemDetails = (variant & 16384) != 0 ? route.itemDetails : null;
        SaveRequirement saveRequirement = (variant & 32768) != 0 ? route.saveRequirement : null;
        boolean visible = (variant & 65536) != 0 ? route.visible : false;
        long firstLaunchedAt = (variant & 131072) != 0 ? route.firstLaunchedAt : 0L;
        AssignmentProgress assignment = (variant & 262144) != 0 ? route.assignment : null;
        ContentToSaveArguments saveArguments2 = (variant & 524288) != 0 ? route.saveArguments : saveArguments;
        Workflow workflow2 = (variant & 1048576) != 0 ? route.workflow : workflow;
        SaveCriteria saveCriteria = (variant & 2097152) != 0 ? route.saveCriteria : null;
        CameraCallback imageOptions = (variant & 4194304) != 0 ? route.imageOptions : null;
        // Both checks run before construction. A clear bit 1 leaves screen null, and a clear bit
        // 1048576 with a null workflow argument leaves workflow null; either case throws instead
        // of returning a route.
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(workflow2, "workflow");
        return new Route(
            screen,
            titleId,
            title,
            url,
            uri,
            id,
            preservedSectionId,
            handle,
            ownerId,
            collection,
            collectionDetails,
            section,
            sections,
            item,
            itemDetails,
            saveRequirement,
            visible,
            firstLaunchedAt,
            assignment,
            saveArguments2,
            workflow2,
            saveCriteria,
            imageOptions
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Checks identity first, then type, then compares field by field and returns false at the
        // first mismatch. visible and firstLaunchedAt are primitives compared with !=.
        if (this == other) return true;
        if (!(other instanceof Route)) return false;
        Route value = (Route) other;
        CollectionType screen = value.screen;
        // screen and workflow are compared by identity, and the other references go through
        // Intrinsics.areEqual. Every field compared here also feeds hashCode, so a field added
        // to one must be added to the other to keep equal routes hashing alike.
        if (this.screen != screen) return false;
        if (!Intrinsics.areEqual(titleId, value.titleId)) return false;
        if (!Intrinsics.areEqual(title, value.title)) return false;
        if (!Intrinsics.areEqual(url, value.url)) return false;
        if (!Intrinsics.areEqual(uri, value.uri)) return false;
        if (!Intrinsics.areEqual(id, value.id)) return false;
        if (!Intrinsics.areEqual(sectionId, value.sectionId)) return false;
        if (!Intrinsics.areEqual(handle, value.handle)) return false;
        if (!Intrinsics.areEqual(ownerId, value.ownerId)) return false;
        if (!Intrinsics.areEqual(collection, value.collection)) return false;
        if (!Intrinsics.areEqual(collectionDetails, value.collectionDetails)) return false;
        if (!Intrinsics.areEqual(section, value.section)) return false;
        if (!Intrinsics.areEqual(sections, value.sections)) return false;
        if (!Intrinsics.areEqual(item, value.item)) return false;
        if (!Intrinsics.areEqual(itemDetails, value.itemDetails)) return false;
        if (!Intrinsics.areEqual(saveRequirement, value.saveRequirement)) return false;
        if (visible != value.visible) return false;
        if (firstLaunchedAt != value.firstLaunchedAt) return false;
        if (!Intrinsics.areEqual(assignment, value.assignment)) return false;
        if (!Intrinsics.areEqual(saveArguments, value.saveArguments)) return false;
        if (workflow != value.workflow) return false;
        if (!Intrinsics.areEqual(saveCriteria, value.saveCriteria)) return false;
        if (!Intrinsics.areEqual(imageOptions, value.imageOptions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying the running value
        // by 31 at each step and using 0 for null references. screen is called without a null
        // guard.
        int result = ((screen.hashCode() * 31 + (titleId == null ? 0 : titleId.hashCode())) * 31 + (title == null ? 0 : title.hashCode())) * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (uri == null ? 0 : uri.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (sectionId == null ? 0 : sectionId.hashCode());
        result = result * 31 + (handle == null ? 0 : handle.hashCode());
        result = result * 31 + (ownerId == null ? 0 : ownerId.hashCode());
        result = result * 31 + (collection == null ? 0 : collection.hashCode());
        result = result * 31 + (collectionDetails == null ? 0 : collectionDetails.hashCode());
        result = result * 31 + (section == null ? 0 : section.hashCode());
        result = result * 31 + (sections == null ? 0 : sections.hashCode());
        result = result * 31 + (item == null ? 0 : item.hashCode());
        result = result * 31 + (itemDetails == null ? 0 : itemDetails.hashCode());
        result = result * 31 + (saveRequirement == null ? 0 : saveRequirement.hashCode());
        // A boolean contributes 1 when true and 0 when false.
        result = result * 31 + (visible ? 1 : visible ? 1 : 0);
        // combine() already multiplies its result by 31
        result = (result * 31 + Long.hashCode(firstLaunchedAt)) * 31;
        // Long.hashCode on the previous line XORs the timestamp's high and low 32 bits. assignment
        // is then added to a value already scaled by 31, so the step order matches the other
        // fields.
        result = result + (assignment == null ? 0 : assignment.hashCode());
        result = result * 31 + (saveArguments == null ? 0 : saveArguments.hashCode());
        // workflow cannot be null after construction, so its hash is taken directly.
        result = result * 31 + workflow.hashCode();
        result = result * 31 + (saveCriteria == null ? 0 : saveCriteria.hashCode());
        // The final field is folded in with the same multiply-and-add step, and the result is
        // returned without further mixing.
        return result * 31 + (imageOptions == null ? 0 : imageOptions.hashCode());
    }

    @Override
    public final String toString() {
        // Copies each field to a local, then joins them in declaration order as name=value pairs
        // inside Route(...). Null fields print as null.
        final CollectionType screen = this.screen;
        final Integer titleId = this.titleId;
        final String title = this.title;
        final String url = this.url;
        final Uri uri = this.uri;
        final String id = this.id;
        final String sectionId = this.sectionId;
        final String handle = this.handle;
        final String ownerId = this.ownerId;
        final TelsaviaCollection collection = this.collection;
        final CollectionDetails collectionDetails = this.collectionDetails;
        final SectionModel section = this.section;
        final List sections = this.sections;
        final TelsaviaItem item = this.item;
        final ItemData itemDetails = this.itemDetails;
        final SaveRequirement saveRequirement = this.saveRequirement;
        final boolean visible = this.visible;
        final long firstLaunchedAt = this.firstLaunchedAt;
        final AssignmentProgress assignment = this.assignment;
        final ContentToSaveArguments saveArguments = this.saveArguments;
        final Workflow workflow = this.workflow;
        final SaveCriteria saveCriteria = this.saveCriteria;
        final CameraCallback imageOptions = this.imageOptions;
        return "Route(screen=" + screen + ", titleId=" + titleId + ", title=" + title + ", url=" + url + ", uri=" + uri + ", id=" + id + ", sectionId=" + sectionId + ", handle=" + handle + ", ownerId=" + ownerId + ", collection=" + collection + ", collectionDetails=" + collectionDetails + ", section=" + section + ", sections=" + sections + ", item=" + item + ", itemDetails=" + itemDetails + ", saveRequirement=" + saveRequirement + ", visible=" + visible + ", firstLaunchedAt=" + firstLaunchedAt + ", assignment=" + assignment + ", saveArguments=" + saveArguments + ", workflow=" + workflow + ", saveCriteria=" + saveCriteria + ", imageOptions=" + imageOptions + ")";
    }
}
