package unnamed;

import androidx.paging.CachedPagingDataKt;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

/**
 * Two lambdas in one class: index 0 draws the overflow menu button, and any other index builds the
 * paging flow for the selected section.
 */
public final class ProfileSectionContent extends Lambda implements Function2 {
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
                ComposerImpl skippingComposer;
                // The bits in 11 carry the argument change state; 2 with a skipping composer means
                // nothing changed, so the whole group is skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else if ((Boolean) ComposeFunctions.collectAsState(profileSectionViewModel.loadingStateFlow, composer).getValue()) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Remembered per call position: the menu starts closed and keeps its open
                    // state across recompositions.
                    impl.startReplaceableGroup(-492369756);
                    Object remembered = impl.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (remembered == empty) {
                        remembered = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                        impl.updateRememberedValue(remembered);
                    }
                    impl.end(false);
                    ActionState expanded = (ActionState) remembered;
                    float size = DimenResources.dimensionResource(R.dimen.padding_48, impl);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier anchorModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.o(modifierCompanion, size),
                            DimenResources.dimensionResource(R.dimen.padding_8, impl), 0.0f, 0.0f, 0.0f, 14);
                    impl.startReplaceableGroup(1157296644);
                    // The open action is rebuilt only when the expanded state object changes;
                    // otherwise the remembered callback is reused.
                    boolean changed = impl.changed(expanded);
                    Object openAction = impl.rememberedValue();
                    if (changed || openAction == empty) {
                        openAction = new StateActionLambda(expanded, 2);
                        impl.updateRememberedValue(openAction);
                    }
                    impl.end(false);
                    Modifier clickable = androidx.compose.foundation.a.k(anchorModifier, false, (Function0) openAction, 7);
                    LayoutPolicy measurePolicy = ComposeInlineHelpers.boxMeasurePolicy(impl, 733328855, Alignments.BOX_DEFAULT, false, impl, -1323940314);
                    int keyHash = impl.compoundKeyHash;
                    CompositionLocalFactory localMap = impl.currentCompositionLocalMap();
                    ComposeRuntimeHolder.Companion.getClass();
                    NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                    ComposableLambda skippableContent = androidx.compose.ui.layout.a.n(clickable);
                    // Layout nodes need the UI applier; any other applier fails here before a node
                    // is created.
                    if (!(impl.applier instanceof Applier)) {
                        ComposeFunctions.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // A node is created on first insertion; on recomposition the existing node is
                    // reused.
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    UiHelpers.set(impl, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                    UiHelpers.set(impl, localMap, ComposeNodeCompanion.SET_COMPOSITION_LOCALS);
                    NodeSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value.
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        ComposeInlineHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
                    }
                    ComposeInlineHelpers.materializeContent(0, skippableContent, new SkippableUpdater(impl), impl, 2058660585);
                    ChatUiUtils.OverflowIcon(null, impl, 0, 1);
                    boolean isExpanded = (Boolean) expanded.getValue();
                    impl.startReplaceableGroup(1157296644);
                    boolean changedAgain = impl.changed(expanded);
                    Object dismissAction = impl.rememberedValue();
                    if (changedAgain || dismissAction == empty) {
                        dismissAction = new StateActionLambda(expanded, 3);
                        impl.updateRememberedValue(dismissAction);
                    }
                    impl.end(false);
                    Function0 function0 = (Function0) dismissAction;
                    Modifier menuModifier = androidx.compose.foundation.a.f(modifierCompanion, ((ThemeColors) impl.consume(ThemeLocal.COLORS)).getBackground());
                    // The menu content gets the view model and the same expanded state as the
                    // button.
                    ComposableLambda menuContent = ComposableLambdaFactory.composableLambda(impl, 1499715961, new ViewModelStateLambda(profileSectionViewModel, 9, expanded));
                    DropdownMenus.DropdownMenu(isExpanded, function0, menuModifier, 0L, null, menuContent, impl, 196608, 24);
                    // Closes the box node opened by startReusableNode above.
                    ComposeInlineHelpers.endNode(impl, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                LoaderInput input = (LoaderInput) obj;
                PagingStateListener stateListener = (PagingStateListener) obj2;
                Intrinsics.checkNotNullParameter(input, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(stateListener, "stateListener");
                ProfileSection selectedSection = (ProfileSection) profileSectionViewModel.selectedSection.get();
                Flow flow;
                // With no section selected the pager yields nothing and no refresh is launched.
                if (Intrinsics.areEqual(selectedSection, ProfileSection.NONE)) {
                    flow = EmptyFlow.INSTANCE;
                } else {
                    // Every new pager for a real section also starts a refresh on DISPATCHER.
                    CoroutineBuilders.launch(UiHelpers.viewModelScope(profileSectionViewModel), DispatcherHolder.DISPATCHER, 0, new SectionRefreshTask(profileSectionViewModel, selectedSection, null), 2);
                    String str = selectedSection.profileId;
                    SectionModel defaultModel = SectionModel.DEFAULT;
                    String str2 = selectedSection.sectionKey;
                    // A blank or null section key is passed on as null.
                    String sectionKey = !StringChecks.isBlankOrNull(str2) ? str2 : noSectionKey;
                    SectionRepository sectionRepository = profileSectionViewModel.sectionRepo;
                    sectionRepository.getClass();
                    Intrinsics.checkNotNullParameter(str, "profileId");
                    ErrorReporter errorReporter = profileSectionViewModel.error;
                    Intrinsics.checkNotNullParameter(errorReporter, "errorLog");
                    // cachedIn shares the paging data among collectors until the view model scope
                    // ends.
                    flow = CachedPagingDataKt.cachedIn(sectionRepository.createPager(str, sectionKey, errorReporter).flow(stateListener), UiHelpers.viewModelScope(profileSectionViewModel));
                }
                return flow;
            }
        }
    }
}
