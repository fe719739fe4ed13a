/*
 * Two-argument lambda with two behaviours chosen by index. Index 0 is a composable that, while the
 * view model's loading flow is true, draws an overflow icon in a clickable box. It also shows a
 * dropdown menu whose open state lives in a remembered MutableState. Any other index acts as a
 * pager factory: given a load-state listener, it returns a flow of paged collections for the
 * selected section, cached in the view model scope. It first launches a refresh on the IO
 * dispatcher, and returns an empty flow when no section is selected.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function3;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

public final class ProfileSectionContent extends Lambda implements Function2 {
    /**
     * 0 selects the composable branch; every other value selects the paging-flow branch.
     */
    public final int index;
    public final ProfileSectionViewModel viewModel;

    public ProfileSectionContent(ProfileSectionViewModel profileSectionViewModel, int i) {
        super(2);
        this.index = i;
        this.viewModel = profileSectionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        ProfileSectionViewModel profileSectionViewModel = this.viewModel;
        String noSectionKey = null;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer skippingComposer;
                // If the change bits masked with 11 equal 2 and the composer reports it can skip,
                // composition jumps to the group end and emits nothing new.
                if ((((Number) obj2).intValue() & 11) == 2 && (skippingComposer = composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else if (SnapshotStateKt.collectAsState(profileSectionViewModel.getLoadingStateFlow(), null, composer, 8, 1).getValue()) {
                    Composer impl = composer;
                    // This remember group keeps one MutableState<Boolean> across recompositions,
                    // created as false only while the slot still holds the empty marker.
                    impl.startReplaceableGroup(-492369756);
                    Object remembered = impl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(remembered);
                    }
                    impl.endReplaceableGroup();
                    MutableState expanded = (MutableState) remembered;
                    float size = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, impl, 0);
                    Modifier modifierCompanion = Modifier.Companion;
                    // A square of the padding_48 dimension, padded with padding_8 as the first of
                    // four values and 0 for the other three; 14 is passed through to
                    // ComposeInterop.padding.
                    Modifier anchorModifier = ComposeInterop.padding(ComposeInterop.size(modifierCompanion, size),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, impl, 0), 0.0f, 0.0f, 0.0f, 14);
                    // The open callback is rebuilt only when expanded changes or nothing is
                    // remembered yet; it sets expanded to true.
                    impl.startReplaceableGroup(1157296644);
                    boolean changed = impl.changed(expanded);
                    Object openAction = impl.rememberedValue();
                    if (changed || openAction == empty) {
                        openAction = (Function0) () -> { expanded.setValue(Boolean.TRUE); return Unit.INSTANCE; };
                        impl.updateRememberedValue(openAction);
                    }
                    impl.endReplaceableGroup();
                    Modifier clickable = ComposeInterop.clickable(anchorModifier, false, (Function0) openAction, 7);
                    // Emits a top-start box node, created while inserting and reused otherwise.
                    // Its measure policy and composition locals are set, and its key hash only
                    // when new or changed, before the clickable modifier is materialized.
                    MeasurePolicy measurePolicy = CancellationHelper.boxPolicy(impl, 733328855, Alignment.Companion.getTopStart(), false, impl, -1323940314);
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 skippableContent = LayoutKt.modifierMaterializerOf(clickable);
                    if (!(impl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeInterop.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        CancellationHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(impl, skippableContent, impl, 0, 2058660585);
                    // The overflow icon is drawn as the box's content.
                    ProfileParts.overflowIcon(impl, 0);
                    // The menu's visibility follows the remembered expanded state as read at this
                    // point.
                    boolean isExpanded = (Boolean) expanded.getValue();
                    // The dismiss callback is remembered like the open callback and sets expanded
                    // back to false.
                    impl.startReplaceableGroup(1157296644);
                    boolean changedAgain = impl.changed(expanded);
                    Object dismissAction = impl.rememberedValue();
                    if (changedAgain || dismissAction == empty) {
                        dismissAction = (Function0) () -> { expanded.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        impl.updateRememberedValue(dismissAction);
                    }
                    impl.endReplaceableGroup();
                    Function0 function0 = (Function0) dismissAction;
                    Modifier menuModifier = ComposeInterop.background(modifierCompanion, impl.consume(ThemeLocal.colors).background());
                    // Menu items come from ProfileParts.sectionMenuContent, which receives the
                    // view model and the same expanded state.
                    ComposableLambda menuContent = ComposableLambdaKt.composableLambda(impl, 1499715961, true, ProfileParts.sectionMenuContent(profileSectionViewModel, expanded));
                    ProfileParts.dropdownMenu(isExpanded, function0, menuModifier, (Function3) menuContent, impl, 0);
                    // Closes the groups opened for the box before the branch returns.
                    CancellationHelper.endGroups(impl, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object input = obj;
                // The first argument is used only for its null check; the listener is handed on to
                // the pager.
                LoadStateListener stateListener = (LoadStateListener) obj2;
                Intrinsics.checkNotNullParameter(input, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(stateListener, "stateListener");
                // The current selection is read once; only a SectionSelection.Section yields data.
                SectionSelection selectedSection = profileSectionViewModel.getSelectedSection().get();
                Flow flow;
                if (!(selectedSection instanceof SectionSelection.Section)) {
                    flow = FlowKt.emptyFlow();
                } else {
                    // The refresh task is launched in the view model scope on the IO dispatcher
                    // and is not awaited; the pager flow is built right after.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(profileSectionViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SectionRefreshTask(profileSectionViewModel, (SectionSelection.Section) selectedSection, null));
                    String str = ((SectionSelection.Section) selectedSection).getProfileId();
                    SectionModel defaultModel = SectionModel.DEFAULT;
                    String str2 = ((SectionSelection.Section) selectedSection).getSectionId();
                    // A null or blank section id becomes null, so the pager receives no section
                    // key; for example, an id of "   " maps to null.
                    String sectionKey = !(str2 == null || StringsKt.isBlank(str2)) ? str2 : noSectionKey;
                    SectionRepository sectionRepository = profileSectionViewModel.getSectionRepo();
                    sectionRepository.getClass();
                    Intrinsics.checkNotNullParameter(str, "profileId");
                    ErrorReporter errorReporter = profileSectionViewModel.getError();
                    Intrinsics.checkNotNullParameter(errorReporter, "errorLog");
                    // cachedIn keeps the paged data in the view model scope, so later collectors
                    // reuse the loaded pages while that scope is active.
                    flow = CachedPagingDataKt.cachedIn(sectionRepository.createPager(str, sectionKey, errorReporter).getPagedCollections(stateListener), ViewModelKt.getViewModelScope(profileSectionViewModel));
                }
                return flow;
            }
        }
    }
}
