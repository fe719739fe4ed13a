package unnamed;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;

public abstract class BookmarksScreenKt {

    /**
     * Builds the edit-profile form: a toolbar with a save action, then a scrollable column with
     * images, text fields and optional sections chosen by the view model. Nothing is remembered
     * here apart from the collected states, so every value shown comes from the view model's
     * flows.
     */
    public static final void EditProfileScreen(EditProfileViewModel viewModel, Modifier modifier, Composer composer, int changed, int defaults) {
        NullChecks.checkParameter("viewModel", viewModel);
        // composer must be a ComposerBackend. Any other implementation fails this cast with
        // ClassCastException.
        ComposerBackend impl = (ComposerBackend) composer;
        impl.startRestartGroup(-1431652660);
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        Modifier actualModifier;
        // Bit 2 of defaults means the caller left out the modifier. For example, defaults = 2 uses
        // the empty modifier and ignores the argument, while defaults = 0 uses the one passed in.
        if ((defaults & 2) != 0) {
            actualModifier = emptyModifier;
        } else {
            actualModifier = modifier;
        }
        // All flows are collected up front, in a fixed order, so each read below sees the latest
        // value and a change recomposes the screen. The order must not depend on a condition,
        // because Compose matches remembered state by call position.
        ActionState profileImageState = ComposeRuntime.collectAsState(viewModel.profileImage, impl);
        ActionState headerImageState = ComposeRuntime.collectAsState(viewModel.headerImage, impl);
        ObservedState nameState = ComposeRuntime.collectAsState(viewModel.name, impl);
        ObservedState usernameState = ComposeRuntime.collectAsState(viewModel.username, impl);
        ActionState bioState = ComposeRuntime.collectAsState(viewModel.bio, impl);
        ActionState saveEnabledState = ComposeRuntime.collectAsState(viewModel.saveEnabled, impl);
        ActionState publishedState = ComposeRuntime.collectAsState(viewModel.published, impl);
        float largePadding = DimenResources.resolveDimen(R.dimen.padding_16, impl);
        float mediumPadding = DimenResources.resolveDimen(R.dimen.padding_8, impl);
        // Resolves to the same dimension as mediumPadding. It is kept separate so the gap above
        // error text can change on its own.
        float errorPadding = DimenResources.resolveDimen(R.dimen.padding_8, impl);
        float tinyPadding = DimenResources.resolveDimen(R.dimen.padding_2, impl);
        // Labels use a color derived from the theme's secondary color, while secondaryColor is
        // used raw for the social links caption.
        long labelColor = ColorUtils.toLabelColor(AppUtils2.currentTheme(impl).secondary());
        long secondaryColor = AppUtils2.currentTheme(impl).secondary();
        // Root column: toolbar followed by the scrollable form
        impl.startReplaceableGroup(-483455358);
        VerticalArrangement topArrangement = Arrangements.TOP;
        HorizontalAlignment startAlignment = AlignmentConstants.START;
        ComposeStateHolder rootPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, impl);
        impl.startReplaceableGroup(-1323940314);
        int rootKey = impl.compositeKeyHash;
        CompositionLocalMap rootLocals = impl.localMap();
        UiNodeFactory.COMPANION.getClass();
        CompositionLocalFactory nodeConstructor = ComposeNodeCompanion.Constructor;
        ModifierLayoutCall rootContent = androidx.compose.ui.layout.a.n(actualModifier);
        // Only the bits at (changed >> 3) & 0xe feed this value, and the constant 6 is always OR'd
        // in. The shift below passes rootChanged >> 3 & 0x70 on as the content's change flags.
        int rootChanged = ((changed >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        NodeApplier applier = impl.applier;
        // Nodes may only be emitted into a NodeApplier. Otherwise invalidApplier is called, and
        // the throw keeps execution from going past this point even if that call returns.
        if (!(applier instanceof NodeApplier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        // On the first composition at this position (inserting), a new layout node is built from
        // the constructor. On later passes the existing node is reused and only updated.
        impl.startNode();
        if (impl.inserting) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        Checks.checkComposer(impl);
        SetBlock setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
        Checks.setValue(impl, rootPolicy, setMeasurePolicy);
        SetBlock setLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
        Checks.setValue(impl, rootLocals, setLocalMap);
        SetBlock setCompositeKey = ComposeNodeCompanion.setCompositeKey;
        // The composite key hash is written only when the node is new or the stored slot value
        // differs. This avoids a redundant setter call on every recomposition.
        if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), rootKey)) {
            LayoutHelpers.setCompositeKeyHash(rootKey, impl, rootKey, setCompositeKey);
        }
        LayoutHelpers.updateComposeNode(rootChanged >> 3 & 0x70, rootContent, ComposeGroups.skippableUpdater(impl, impl), impl, 2058660585);
        // The save action is enabled only while saveEnabledState holds true. It is read on every
        // composition, so it follows the view model without an explicit refresh.
        Toolbars.actionToolbar(ComposeRuntime.stringResource(R.string.title_edit_profile, impl), new ActionDispatcher(viewModel, 13),
                ComposeRuntime.stringResource(R.string.button_save, impl), isSaveEnabled(saveEnabledState),
                new ActionDispatcher(viewModel, 14), null, impl, 0, 32);
        Modifier scrollModifier = androidx.compose.foundation.a.s(androidx.compose.foundation.layout.a.n(emptyModifier,
                DimenResources.resolveDimen(R.dimen.header_padding, impl), 0.0F, 2), androidx.compose.foundation.a.q(impl));
        impl.startReplaceableGroup(-483455358);
        ComposeStateHolder formPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, impl);
        impl.startReplaceableGroup(-1323940314);
        int formKey = impl.compositeKeyHash;
        CompositionLocalMap formLocals = impl.localMap();
        ModifierLayoutCall formContent = androidx.compose.ui.layout.a.n(scrollModifier);
        if (!(applier instanceof NodeApplier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.inserting) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeGroups.applyNodeSettings(impl, impl, formPolicy, setMeasurePolicy, impl, formLocals, setLocalMap);
        if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), formKey)) {
            LayoutHelpers.setCompositeKeyHash(formKey, impl, formKey, setCompositeKey);
        }
        LayoutHelpers.updateComposeNode(0, formContent, ComposeGroups.skippableUpdater(impl, impl), impl, 2058660585);
        String profileImageTitle = ComposeRuntime.stringResource(R.string.title_dialog_image_profile, impl);
        TextStyle profileImageTitleStyle = AppUtils2.currentTypography(impl).labelStyle;
        TextAreaKt.text(profileImageTitle, androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, 0.0F, 0.0F, tinyPadding, 7), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, profileImageTitleStyle, impl, 0, 0, 65528);
        // Profile image, centered, with its edit button below
        Modifier imageColumnModifier = androidx.compose.foundation.layout.d.h(emptyModifier);
        // Opens the column and its key-hash group in one call. Children are centered horizontally,
        // so the avatar and its button line up.
        ComposeStateHolder imageColumnPolicy = ComposeGroups.startColumn(impl, -483455358, topArrangement, AlignmentConstants.CENTER_HORIZONTALLY, impl, -1323940314);
        int imageColumnKey = impl.compositeKeyHash;
        CompositionLocalMap imageColumnLocals = impl.localMap();
        ModifierLayoutCall imageColumnContent = androidx.compose.ui.layout.a.n(imageColumnModifier);
        if (!(applier instanceof NodeApplier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.inserting) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeGroups.applyNodeSettings(impl, impl, imageColumnPolicy, setMeasurePolicy, impl, imageColumnLocals, setLocalMap);
        if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), imageColumnKey)) {
            LayoutHelpers.setCompositeKeyHash(imageColumnKey, impl, imageColumnKey, setCompositeKey);
        }
        ComposeNodes.updateNodeAndStartGroup(0, imageColumnContent, ComposeGroups.skippableUpdater(impl, impl), impl, 2058660585, 733328855);
        BoxAlignment topStart = AlignmentConstants.TOP_START;
        ComposeStateHolder avatarBoxPolicy = LayoutPrimitives.boxMeasurePolicy(topStart, false, impl);
        impl.startReplaceableGroup(-1323940314);
        int avatarBoxKey = impl.compositeKeyHash;
        CompositionLocalMap avatarBoxLocals = impl.localMap();
        ModifierLayoutCall avatarBoxContent = androidx.compose.ui.layout.a.n(emptyModifier);
        if (!(applier instanceof NodeApplier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.inserting) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeGroups.applyNodeSettings(impl, impl, avatarBoxPolicy, setMeasurePolicy, impl, avatarBoxLocals, setLocalMap);
        if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), avatarBoxKey)) {
            LayoutHelpers.setCompositeKeyHash(avatarBoxKey, impl, avatarBoxKey, setCompositeKey);
        }
        // The box content is invoked directly rather than through updateComposeNode. The group
        // opened next is closed by the first endGroup below.
        avatarBoxContent.invoke(ComposeGroups.skippableUpdater(impl, impl), impl, Integer.valueOf(0));
        impl.startReplaceableGroup(2058660585);
        ImageDefinition profileImage = unwrapSelectionState(profileImageState);
        AvatarImages.avatarImage(0, 4, impl, androidx.compose.foundation.layout.d.o(emptyModifier, DimenResources.resolveDimen(R.dimen.profile_image_size_huge, impl)), profileImage,
                false);
        // These four calls close, innermost first, the content group, the node (the only call
        // passing true), the key-hash group and the avatar box group. The centered image column
        // stays open. Each start call here needs a matching end in reverse order, or the
        // composer's group table gets out of step.
        impl.endGroup(false);
        impl.endGroup(true);
        impl.endGroup(false);
        impl.endGroup(false);
        Modifier avatarButtonModifier = androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, mediumPadding, 0.0F, 0.0F, 13);
        ComposeStateHolder avatarButtonPolicy = LayoutHelpers.startBox(impl, 733328855, topStart, false, impl, -1323940314);
        int avatarButtonKey = impl.compositeKeyHash;
        CompositionLocalMap avatarButtonLocals = impl.localMap();
        ModifierLayoutCall avatarButtonContent = androidx.compose.ui.layout.a.n(avatarButtonModifier);
        if (!(applier instanceof NodeApplier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.inserting) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeGroups.applyNodeSettings(impl, impl, avatarButtonPolicy, setMeasurePolicy, impl, avatarButtonLocals, setLocalMap);
        if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), avatarButtonKey)) {
            LayoutHelpers.setCompositeKeyHash(avatarButtonKey, impl, avatarButtonKey, setCompositeKey);
        }
        LayoutHelpers.updateComposeNode(0, avatarButtonContent, ComposeGroups.skippableUpdater(impl, impl), impl, 2058660585);
        ButtonComponentsKt.textButton(ComposeRuntime.stringResource(R.string.button_edit_image, impl), null, false, false, new ActionDispatcher(viewModel, 15), impl, 0, 14);
        // The first call closes the edit button's box. The second closes the centered image column
        // opened for the profile image, so later labels go back into the form column.
        LayoutHelpers.endGroups(impl, false, true, false, false);
        LayoutHelpers.endGroups(impl, false, true, false, false);
        // Header image with its edit button
        String headerImageTitle = ComposeRuntime.stringResource(R.string.title_dialog_image_header, impl);
        TextStyle headerImageTitleStyle = AppUtils2.currentTypography(impl).labelStyle;
        TextAreaKt.text(headerImageTitle, androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, largePadding, 0.0F, tinyPadding, 5), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, headerImageTitleStyle, impl, 0, 0, 65528);
        ComposeStateHolder headerBoxPolicy = LayoutHelpers.startBox(impl, 733328855, topStart, false, impl, -1323940314);
        int headerBoxKey = impl.compositeKeyHash;
        CompositionLocalMap headerBoxLocals = impl.localMap();
        ModifierLayoutCall headerBoxContent = androidx.compose.ui.layout.a.n(emptyModifier);
        if (!(applier instanceof NodeApplier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.inserting) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeGroups.applyNodeSettings(impl, impl, headerBoxPolicy, setMeasurePolicy, impl, headerBoxLocals, setLocalMap);
        if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), headerBoxKey)) {
            LayoutHelpers.setCompositeKeyHash(headerBoxKey, impl, headerBoxKey, setCompositeKey);
        }
        headerBoxContent.invoke(ComposeGroups.skippableUpdater(impl, impl), impl, Integer.valueOf(0));
        impl.startReplaceableGroup(2058660585);
        HeaderImages.headerImage(unwrapLayoutState(headerImageState), androidx.compose.foundation.layout.d.h(emptyModifier), impl, 48, 0);
        impl.endGroup(false);
        impl.endGroup(true);
        impl.endGroup(false);
        impl.endGroup(false);
        // This box is a sibling of the header box, not a child, so the button sits below the
        // image, spaced by mediumPadding.
        Modifier headerButtonModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F, mediumPadding, 0.0F,
                0.0F, 13);
        // Bottom-end alignment places the edit button at the trailing edge of its box.
        ComposeStateHolder headerButtonPolicy = LayoutHelpers.startBox(impl, 733328855, AlignmentConstants.BOTTOM_END, false, impl, -1323940314);
        int headerButtonKey = impl.compositeKeyHash;
        CompositionLocalMap headerButtonLocals = impl.localMap();
        ModifierLayoutCall headerButtonContent = androidx.compose.ui.layout.a.n(headerButtonModifier);
        if (!(applier instanceof NodeApplier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.inserting) {
            impl.createNode(nodeConstructor);
        } else {
            impl.useNode();
        }
        ComposeGroups.applyNodeSettings(impl, impl, headerButtonPolicy, setMeasurePolicy, impl, headerButtonLocals, setLocalMap);
        if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), headerButtonKey)) {
            LayoutHelpers.setCompositeKeyHash(headerButtonKey, impl, headerButtonKey, setCompositeKey);
        }
        LayoutHelpers.updateComposeNode(0, headerButtonContent, ComposeGroups.skippableUpdater(impl, impl), impl, 2058660585);
        ButtonComponentsKt.textButton(ComposeRuntime.stringResource(R.string.button_edit_image, impl), null, false, false, new ActionDispatcher(viewModel, 16), impl, 0, 14);
        LayoutHelpers.endGroups(impl, false, true, false, false);
        // Name field
        String nameLabel = ComposeRuntime.stringResource(R.string.label_name, impl);
        TextStyle nameLabelStyle = AppUtils2.currentTypography(impl).labelStyle;
        TextAreaKt.text(nameLabel, androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, largePadding, 0.0F, tinyPadding, 5), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, nameLabelStyle, impl, 0, 0, 65528);
        TextFields.inputField(((TextState) nameState.getValue()).text, ComposeRuntime.stringResource(R.string.hint_set_name_your, impl), new ViewModelFunctionAdapter(viewModel, 18), null, 0, false,
                false, false, false, impl, 100663296, 248);
        // A replaceable group is opened whether or not the error shows. Its slots keep the same
        // position either way, so the fields after it are matched to their own state when the
        // error appears or disappears.
        impl.startReplaceableGroup(-150201697);
        // hasError is read from the current value on each pass, so the message tracks validation
        // without extra state.
        if (((TextState) nameState.getValue()).hasError) {
            String nameError = ComposeRuntime.stringResource(R.string.hint_set_name_any, impl);
            TextStyle nameErrorStyle = AppUtils2.currentTypography(impl).labelStyle;
            long errorColor = AppUtils2.currentTheme(impl).error();
            TextAreaKt.text(nameError, androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, errorPadding, 0.0F, 0.0F, 13), errorColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, nameErrorStyle, impl, 0, 0, 65528);
        }
        impl.endGroup(false);
        // Username field
        impl.startReplaceableGroup(-150201336);
        if (viewModel.showUsername()) {
            String usernameLabel = ComposeRuntime.stringResource(R.string.label_username, impl);
            TextStyle usernameLabelStyle = AppUtils2.currentTypography(impl).labelStyle;
            TextAreaKt.text(usernameLabel, androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, largePadding, 0.0F, tinyPadding, 5), labelColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, usernameLabelStyle, impl, 0, 0, 65528);
            TextFields.inputField(((TextState) usernameState.getValue()).text, ComposeRuntime.stringResource(R.string.hint_generated_username, impl), new ViewModelFunctionAdapter(viewModel, 19), null, 0,
                    false, false, false, false, impl, 100663296, 248);
            if (((TextState) usernameState.getValue()).hasError) {
                String usernameError = ComposeRuntime.stringResource(R.string.error_set_username_invalid, impl);
                TextStyle usernameErrorStyle = AppUtils2.currentTypography(impl).labelStyle;
                long errorColor = AppUtils2.currentTheme(impl).error();
                TextAreaKt.text(usernameError, androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, errorPadding, 0.0F, 0.0F, 13), errorColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, usernameErrorStyle, impl, 0, 0, 65528);
            }
        }
        impl.endGroup(false);
        // Bio field
        String bioLabel = ComposeRuntime.stringResource(R.string.label_bio, impl);
        TextStyle bioLabelStyle = AppUtils2.currentTypography(impl).labelStyle;
        TextAreaKt.text(bioLabel, androidx.compose.foundation.layout.a.p(emptyModifier, 0.0F, largePadding, 0.0F, tinyPadding, 5), labelColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, bioLabelStyle, impl, 0, 0, 65528);
        TextFields.inputField(unwrapCollectionId(bioState), ComposeRuntime.stringResource(R.string.hint_set_bio, impl), new ViewModelFunctionAdapter(viewModel, 20), null, 100, false, false, false, false, impl,
                100687872, 232);
        // Clickable row opening the social link filter
        impl.startReplaceableGroup(-150199579);
        if (viewModel.showLinkFilter()) {
            Modifier linksRowModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(emptyModifier),
                    0.0F, largePadding, 0.0F, 0.0F, 13), false, new EditProfileWaitTask(viewModel, 2), 7);
            VerticalAlignment centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            impl.startReplaceableGroup(693286680);
            ComposeStateHolder linksRowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, impl);
            impl.startReplaceableGroup(-1323940314);
            int linksRowKey = impl.compositeKeyHash;
            CompositionLocalMap linksRowLocals = impl.localMap();
            ModifierLayoutCall linksRowContent = androidx.compose.ui.layout.a.n(linksRowModifier);
            if (!(applier instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeGroups.applyNodeSettings(impl, impl, linksRowPolicy, setMeasurePolicy, impl, linksRowLocals, setLocalMap);
            if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), linksRowKey)) {
                LayoutHelpers.setCompositeKeyHash(linksRowKey, impl, linksRowKey, setCompositeKey);
            }
            NodeUpdaters.prepare(impl);
            LayoutHelpers.updateComposeNode(0, linksRowContent, NodeUpdaters.create(impl), impl, 2058660585);
            // The weight makes the text column take the row's leftover width, which pushes the
            // chevron to the end.
            Modifier linksTextModifier = WeightModifiers.weight(RowScopeInstance.INSTANCE, emptyModifier);
            ComposeStateHolder linksTextPolicy = ComposeGroups.startColumn(impl, -483455358, topArrangement, startAlignment, impl, -1323940314);
            int linksTextKey = ComposeRuntime.currentCompositeKeyHash(impl);
            CompositionLocalMap linksTextLocals = impl.currentLocalMap();
            CompositionLocalFactory linksTextConstructor = ComposeNodeCompanion.getConstructor();
            ModifierLayoutCall linksTextContent = androidx.compose.ui.layout.a.n(linksTextModifier);
            if (!(impl.getApplier() instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.isInserting()) {
                impl.createNode(linksTextConstructor);
            } else {
                impl.useNode();
            }
            SetBlock linksTextKeySetter = ComposeGroups.applyNodeSettingsForKey(impl, impl, linksTextPolicy, impl, linksTextLocals);
            if (impl.isInserting() || !NullChecks.areEqual(impl.nextSlot(), linksTextKey)) {
                ComposeGroups.setCompositeKeyHash(linksTextKey, impl, linksTextKey, linksTextKeySetter);
            }
            NodeUpdaters.prepare(impl);
            LayoutHelpers.updateComposeNode(0, linksTextContent, NodeUpdaters.create(impl), impl, 2058660585);
            TextAreaKt.text(ComposeRuntime.stringResource(R.string.label_filter_links, impl), null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppUtils2.currentTypography(impl).bodyStyle(), impl, 0, 0, 65530);
            TextAreaKt.text(ComposeRuntime.stringResource(R.string.copy_social_links, impl), null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppUtils2.currentTypography(impl).bodyStyle(), impl, 0, 0, 65530);
            // The text column and the row are closed in turn: content group, node, key-hash group,
            // then the group opened with the column key. The chevron is emitted between the two,
            // so it is the row's last child, after the weighted column.
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            Chevrons.chevronIcon(null, impl, 0, 1);
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
        }
        impl.endGroup(false);
        // Publish toggle row
        impl.startReplaceableGroup(-150198548);
        if (viewModel.showPublishToggle()) {
            Modifier publishRowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(emptyModifier), 0.0F, largePadding, 1);
            // The label is aligned center-start and the toggle's own box is aligned center-end, so
            // the two sit on opposite sides of the same row.
            ComposeStateHolder publishRowPolicy = LayoutHelpers.startBox(impl, 733328855, AlignmentConstants.CENTER_START, false, impl, -1323940314);
            int publishRowKey = impl.compositeKeyHash;
            CompositionLocalMap publishRowLocals = impl.localMap();
            ModifierLayoutCall publishRowContent = androidx.compose.ui.layout.a.n(publishRowModifier);
            if (!(applier instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            ComposeGroups.applyNodeSettings(impl, impl, publishRowPolicy, setMeasurePolicy, impl, publishRowLocals, setLocalMap);
            if (impl.inserting || !NullChecks.areEqual(impl.nextSlot(), publishRowKey)) {
                ComposeGroups.setCompositeKeyHash(publishRowKey, impl, publishRowKey, setCompositeKey);
            }
            NodeUpdaters.prepare(impl);
            LayoutHelpers.updateComposeNode(0, publishRowContent, NodeUpdaters.create(impl), impl, 2058660585);
            TextAreaKt.text(ComposeRuntime.stringResource(R.string.button_publish_space, impl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, impl, 0, 0, 131070);
            Modifier toggleBoxModifier = androidx.compose.foundation.layout.d.h(emptyModifier);
            ComposeStateHolder toggleBoxPolicy = LayoutHelpers.startBox(impl, 733328855, AlignmentConstants.CENTER_END, false, impl, -1323940314);
            int toggleBoxKey = ComposeRuntime.currentCompositeKeyHash(impl);
            CompositionLocalMap toggleBoxLocals = impl.currentLocalMap();
            CompositionLocalFactory toggleBoxConstructor = ComposeNodeCompanion.getConstructor();
            ModifierLayoutCall toggleBoxContent = androidx.compose.ui.layout.a.n(toggleBoxModifier);
            if (!(impl.getApplier() instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.isInserting()) {
                impl.createNode(toggleBoxConstructor);
            } else {
                impl.useNode();
            }
            SetBlock toggleBoxKeySetter = ComposeGroups.applyNodeSettingsForKey(impl, impl, toggleBoxPolicy, impl, toggleBoxLocals);
            if (impl.isInserting() || !NullChecks.areEqual(impl.nextSlot(), toggleBoxKey)) {
                ComposeGroups.setCompositeKeyHash(toggleBoxKey, impl, toggleBoxKey, toggleBoxKeySetter);
            }
            NodeUpdaters.prepare(impl);
            // The toggle shows the published value read from publishedState. The change callback
            // also receives that state.
            Toggle.toggle((Boolean) ComposeGroups.updateNodeAndRead(0, toggleBoxContent, NodeUpdaters.create(impl), impl, 2058660585, publishedState), new DispatchLambda(viewModel, 13, publishedState), null, null, false,
                    null, null, impl, 0, 124);
            // Eight closes: the first four end the toggle box, the last four end the publish row.
            // This mirrors the two node openings above.
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
        }
        impl.endGroup(false);
        // Delete button
        impl.startReplaceableGroup(-150197756);
        if (viewModel.showDeleteButton()) {
            Modifier deleteBoxModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.n(emptyModifier, 0.0F, largePadding, 1), false,
                    new EditProfileWaitTask(viewModel, 0), 7);
            ComposeStateHolder deleteBoxPolicy = LayoutHelpers.startBox(impl, 733328855, AlignmentConstants.CENTER, false, impl, -1323940314);
            int deleteBoxKey = impl.compositeKeyHash;
            CompositionLocalMap deleteBoxLocals = impl.localMap();
            ModifierLayoutCall deleteBoxContent = androidx.compose.ui.layout.a.n(deleteBoxModifier);
            if (!(applier instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            SetBlock deleteBoxKeySetter = ComposeGroups.applyNodeSettingsForKey(impl, impl, deleteBoxPolicy, impl, deleteBoxLocals);
            if (impl.isInserting() || !NullChecks.areEqual(impl.nextSlot(), deleteBoxKey)) {
                ComposeGroups.setCompositeKeyHash(deleteBoxKey, impl, deleteBoxKey, deleteBoxKeySetter);
            }
            NodeUpdaters.prepare(impl);
            LayoutHelpers.updateComposeNode(0, deleteBoxContent, NodeUpdaters.create(impl), impl, 2058660585);
            String deleteText = ComposeRuntime.stringResource(R.string.button_delete_space, impl);
            ButtonComponentsKt.destructiveButton(48, 4, impl, androidx.compose.foundation.layout.d.h(emptyModifier), deleteText, new EditProfileWaitTask(viewModel, 1), false);
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
        }
        impl.endGroup(false);
        // Adds padding_32 of empty space after the last field so the form does not end flush with
        // the bottom of the scroll area.
        LayoutPrimitives.spacer(androidx.compose.foundation.layout.d.i(emptyModifier, DimenResources.resolveDimen(R.dimen.padding_32, impl)), impl, 0);
        // These calls close the form column's content, node and groups, then the root column. The
        // endGroup at 424 balances the remaining open group, leaving only the restart group
        // started at the top.
        impl.endGroup(false);
        impl.endGroup(true);
        impl.endGroup(false);
        LayoutHelpers.endGroups(impl, false, false, true, false);
        impl.endGroup(false);
        // endRestartGroup returns null when nothing in this call can trigger recomposition.
        // Otherwise the lambda re-invokes the screen with the same viewModel, resolved modifier,
        // changed and defaults.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda(viewModel, actualModifier, changed, defaults, 20));
        }
    }

    public static final void EditProfilePlaceholder(Composer composer, int changed) {
        ComposerBackend impl = (ComposerBackend) composer;
        impl.startRestartGroup(1902924328);
        // With no parameters, changed is the only input. When it is 0 and the composer allows
        // skipping, the previous output is kept as is.
        if (changed == 0 && impl.isSkipping()) {
            impl.skipToGroupEnd();
        } else {
            LayoutPrimitives.spacer(androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE), impl, 6);
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Recomposition re-runs this placeholder with the same changed flags.
            scope.updateScope(new RecomposeBlock(changed, 0));
        }
    }

    /**
     * Shows the view model's content in a lazy column: items are centered horizontally and
     * padding_8 apart, and the list state is remembered across compositions. This function always
     * emits its content and has no skip path.
     */
    public static final void EditProfileBottomBar(CollectionViewModel2 viewModel, float padding, Composer composer, int changed) {
        NullChecks.checkParameter("viewModel", viewModel);
        ComposerBackend impl = (ComposerBackend) composer;
        impl.startRestartGroup(-1035730810);
        ScrollableStateHolder listState = AppUtils.rememberSelectionState(impl);
        HorizontalAlignment alignment = AlignmentConstants.CENTER_HORIZONTALLY;
        HorizontalArrangement startArrangement = Arrangements.START;
        float spacing = DimenResources.resolveDimen(R.dimen.padding_8, impl);
        SpacedArrangement spacedBy = new SpacedArrangement(spacing);
        LazyLists.lazyColumn(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE), listState, null, false, spacedBy, alignment, null, false, new BottomBarContent(viewModel, padding, 4), impl,
                196614, 204);
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the same viewModel and padding, so a recomposition rebuilds
            // the list with identical inputs.
            scope.updateScope(new BottomBarUpdate(viewModel, padding, changed));
        }
    }

    /**
     * The state must hold a non-null Boolean. A null value would throw NullPointerException when
     * unboxed.
     */
    public static final boolean isSaveEnabled(ActionState state) {
        return (Boolean) state.getValue();
    }
}
