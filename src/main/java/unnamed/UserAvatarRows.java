package unnamed;

import com.telsavia.telsavia.R;

/**
 * A person's small avatar and name in a row (UiUtils2.UserAvatarRow, moved out of that hub).
 */
public final class UserAvatarRows {
    private UserAvatarRows() {
    }

    public static final void UserAvatarRow(ProfileDetails profileDetails, UiModifier modifier, UiComposer composer, int i, int i2) {
        Checks.checkNotNullParameter("creator", profileDetails);
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startRestartGroup(-1456714758);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composer2.changed(profileDetails) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i6 = i2 & 2;
        UiModifier modifier2;
        if (i6 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            i3 |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Same skip scheme as AddNoteIcon, with profileDetails in slot 1 and modifier in slot 2.
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (i6 != 0) {
                modifier2 = empty;
            }
            long color = ((AppColors) composer2.consume(ThemeLocal.LOCAL_COLORS)).textColor();
            VerticalAlignment obj = Alignments.CENTER_VERTICALLY;
            composer2.startReplaceableGroup(693286680);
            ComposeStateHolder d = RowLayout.rememberMeasurePolicy(Arrangements.START, obj, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hashCode = composer2.compoundKeyHash;

            LocalValueMap userRow1 = composer2.currentLocals();
            UiNode.COMPANION.getClass();
            NodeConstructor function0 = UiNodeCompanion.CONSTRUCTOR;
            MaterializerLambda a = androidx.compose.ui.layout.a.n(modifier2);
            // Same arithmetic as AddNoteIcon: i8 is 6 for every i3, so 0 is passed on.
            int i8 = ((i3 >> 3 & 14 | 384) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer2.applier instanceof NodeApplier)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, userRow1, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }

            a.invoke(new UpdaterScope(composer2), composer2, Integer.valueOf(i8 >> 3 & 112));
            composer2.startReplaceableGroup(2058660585);
            // The avatar is built from avatarUrl alone, and every other image field is null.
            ImageDefinition imageDefinition = new ImageDefinition(profileDetails.avatarUrl, null, null, null, null, null, null, null, null, 510);
            ComposeUtils.AvatarImage(0, 4, composer2, androidx.compose.foundation.layout.d.o(empty, DimenResources.dimensionResource(R.dimen.avatar_width_tiny, composer2)), imageDefinition, false);
            String str = profileDetails.displayName;
            AppTextStyle textStyle = ((AppTypography) composer2.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).smallText;
            TextComposables.Text(str, androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_8, composer2), 0.0F, 0.0F, 0.0F, 14), color,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 3120, 55288);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        RestartScope K = composer2.endRestartGroup();
        if (K != null) {
            K.updateScope(new CreatorRestartLambdas(profileDetails, modifier2, i, i2, 1));
        }
    }
}
