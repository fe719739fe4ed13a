/*
 * Coroutine body that prepares a view model for moving a collection into a section. It finishes in
 * one call without suspending. It resets the load state to IDLE and the moving flag to false,
 * records the requested move in pendingSection, publishes the sections to offer and selects the
 * initial section. Each flow is written with a read-then-compareAndSet loop that retries until the
 * swap lands. The new values do not depend on what was read.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.MoveToSectionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MoveToSectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoveToSectionViewModel model;
    public final String profileId;
    public final CollectionDetails collection;
    public final SectionModel initialSection;
    public final List sections;

    public MoveToSectionCoroutine(MoveToSectionViewModel model, String profileId, CollectionDetails collection, SectionModel initialSection, List sections, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.profileId = profileId;
        this.collection = collection;
        this.initialSection = initialSection;
        this.sections = sections;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured arguments into a fresh instance bound to the given completion. The
        // value argument is ignored.
        return new MoveToSectionCoroutine(this.model, this.profileId, this.collection, this.initialSection, this.sections, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body directly, returning Unit rather than any
        // suspension marker.
        MoveToSectionCoroutine coroutine = (MoveToSectionCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        MoveToSectionViewModel model = this.model;
        String profileId = this.profileId;
        CollectionDetails collection = this.collection;
        SectionModel initialSection = this.initialSection;
        List sections = this.sections;

        MutableStateFlow loadState;
        Object currentLoadState;
        do {
            loadState = model.loadState;
            currentLoadState = loadState.getValue();
        } while (!loadState.compareAndSet(currentLoadState, LoadState.IDLE));

        MutableStateFlow isMoving;
        Object currentMoving;
        do {
            isMoving = model.isMoving;
            currentMoving = isMoving.getValue();
        } while (!isMoving.compareAndSet(currentMoving, Boolean.FALSE));

        // The pending move is stored before the list and selection change, so it is already in
        // place when they do.
        model.pendingSection.set(new SectionMove(profileId, collection, initialSection, sections));

        // Sections with a default id are only offered when the initial section has one too.
        MutableStateFlow sectionItems;
        Object currentItems;
        List visibleSections;
        do {
            sectionItems = model.sectionItems;
            currentItems = sectionItems.getValue();
            // Example: with an initial section that has a non-default id and sections [default, A,
            // B], the list becomes [A, B]. With a default initial id all three are kept.
            if (VisibilityParser.isDefaultId(initialSection.id)) {
                visibleSections = sections;
            } else {
                ArrayList filtered = new ArrayList<>();
                visibleSections = filtered;
                Iterator iterator = sections.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!VisibilityParser.isDefaultId(((SectionModel) element).id)) {
                        filtered.add(element);
                    }
                }
            }
        } while (!sectionItems.compareAndSet(currentItems, visibleSections));

        MutableStateFlow sectionSelection;
        Object currentSelection;
        do {
            sectionSelection = model.sectionSelection;
            currentSelection = sectionSelection.getValue();
        } while (!sectionSelection.compareAndSet(currentSelection, initialSection));

        return Unit.INSTANCE;
    }
}
