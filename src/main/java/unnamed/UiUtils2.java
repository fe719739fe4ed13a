/*
 * Attaches a bearer token to Apollo calls and draws three horizontal label rows: an icon or
 * favicon with a domain name, a fixed image icon with a string label, and a social icon with a
 * name. Each composable follows the same steps. It opens a restart group and merges the caller's
 * changed bits with its default mask into one bitmask. It skips when nothing changed; otherwise it
 * fills in defaults, emits one row layout node with start arrangement and vertical centring, and
 * draws its children inside it. It then closes the node groups and registers a restart lambda that
 * carries the resolved arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.api.http.HttpHeader;

import com.telsavia.telsavia.R;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static members.
 */
public abstract class UiUtils2 {

    /**
     * Returns the same call object it was given, adding a header only when the token is non-null
     * and not blank (whitespace-only counts as blank).
     */
    public static final ApolloCall addBearerToken(final ApolloCall call, final String authToken) {
        boolean flag = true;
        if (authToken == null || StringsKt.isBlank(authToken)) {
            flag = false;
        }
        if (!flag) {
            return call;
        }
        String key = AuthConstants.TOKEN_KEY;
        Intrinsics.checkNotNullParameter(authToken, "token");
        String value = "Bearer ".concat(authToken);
        Intrinsics.checkNotNullParameter(value, "value");
        // A null header list is treated as empty so that plus always has a list to extend.
        List headers = call.getHttpHeaders();
        if (headers == null) {
            headers = Collections.emptyList();
        }
        // CollectionsKt.plus builds a new list rather than changing the old one. It appends
        // without checking for an existing Authorization header, so calling this twice on one call
        // leaves two such headers.
        call.setHttpHeaders(CollectionsKt.plus(headers, new HttpHeader("Authorization", value)));
        return call;
    }
    /**
     * The int i holds the caller's changed bits and i2 is the default mask: bit 1 means domain was
     * omitted, bit 2 modifier, bit 4 z. Each parameter owns a 3-bit slot in i and i3: bits 0-2,
     * 3-5 and 6-8.
     */
    public static final void DomainSocialLabel(DomainInfo domainInfo, Modifier modifier, boolean z, Composer composer, int i, int i2) {
        boolean z2;
        Intrinsics.checkNotNullParameter(domainInfo, "domain");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1250428535);
        int i3;
        // An omitted argument gets slot value 6, whose low two bits (2) still count as unchanged
        // in the skip test. A slot the caller left at 0 is asked of the composer, giving 4 if
        // changed and 2 if the same.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composer2.changed(domainInfo) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        Modifier modifier2;
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            i3 |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composer2.changed(z) ? 256 : 128;
        }
        // Skips only if every slot reads unchanged: 146 = 2 + 16 + 128, value 2 in each of the
        // three slots, and only while the composer allows skipping.
        if ((i3 & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (i4 != 0) {
                modifier2 = empty;
            }
            if (i6 != 0) {
                z = false;
            }
            // The label colour depends only on the selection flag.
            long color = ChatUiUtils.getSelectedColor(z, composer2);
            VerticalAlignment obj = Alignments.CENTER_VERTICALLY;
            composer2.startReplaceableGroup(693286680);
            ComposeStateHolder d = RowLayout.rememberMeasurePolicy(Arrangements.START, obj, composer2);
            composer2.startReplaceableGroup(-1323940314);

            int hashCode = composer2.getCompoundKeyHash();
            CompositionLocalMap domainSocialBadge = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
            ModifierMaterializer a = LayoutMaterializers.materializerOf(modifier2);
            // The masks keep nothing of i3. For example, modifier bits 4 become 388, then 32 after
            // the shift and mask, then 16384, which masks to 0 against 7168. That leaves i7 at 6,
            // so the value passed to invokeMaterializer below is 0.
            int i7 = ((i3 >> 3 & 14 | 384) << 3 & 112) << 9 & 7168 | 6;
            // A composer whose applier is not an Applier cannot build UI nodes, so invalidApplier
            // is called and nothing is emitted.
            boolean z1 = composer2.getApplier() instanceof Applier;
            Integer num2 = null;
            if (!z1) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and only its properties are updated below.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, domainSocialBadge, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            // The compound key hash is written to the node only on insertion or when it differs
            // from the remembered value, which avoids redundant updates.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }

            CancellationHelper.invokeMaterializer(i7 >> 3 & 112, a, new UpdaterScope(composer2), composer2, 2058660585);
            String str = domainInfo.favIconUrl;
            // The prefix match is case-sensitive because ignoreCase is false, and a null URL
            // always falls through to the later checks.
            if (str != null && StringsKt.startsWith(str, "https://assets.example", false)) {
                z2 = true;
            }
            else {
                z2 = false;
            }
            // Icon choice runs in priority order. A URL with the fixed asset prefix picks the
            // fixed SocialNetwork entry's icon. Otherwise the exact name "Twitter" picks the
            // Twitter icon, and otherwise the domain's own social icon is used if present. num2
            // stays null only when all three fail.
            if (z2) {
                SocialNetwork telsaviaSocial = SocialNetwork.TELSAVIA;
                SocialLinkIcon socialIcon = SocialLinkIcons.getSocialLinkIcon(telsaviaSocial);
                num2 = socialIcon.iconRes;
            } else {
                if (Intrinsics.areEqual(domainInfo.name, "Twitter")) {
                    SocialNetwork twitterSocial = SocialNetwork.TWITTER;
                    SocialLinkIcon socialIcon = SocialLinkIcons.getSocialLinkIcon(twitterSocial);
                    num2 = socialIcon.iconRes;
                } else {
                    SocialLinkIcon socialIcon = domainInfo.social;
                    if (socialIcon != null) {
                        num2 = socialIcon.iconRes;
                    }
                }
            }
            // The two branches use different replaceable group keys so that a switch between icon
            // and URL image replaces the subtree instead of reusing it. Both branches end at the
            // single endReplaceableGroup that follows.
            if (num2 != null) {
                composer2.startReplaceableGroup(365191965);
                // i3 & 896 passes z's slot at the same bit position, matching z's third-argument
                // position in the callee.
                UiComposables.iconImage(num2, null, z, composer2, i3 & 896, 2);
            } else {
                composer2.startReplaceableGroup(365192057);
                UiComposables.urlImage(domainInfo.favIconUrl, null, z, composer2, i3 & 896, 2);
            }
            composer2.endReplaceableGroup();
            String str2 = domainInfo.name;
            TextStyle textStyle = LocalAppTypography.INSTANCE.getCurrent(composer2, 0).getLabel();
            // The name is drawn with start padding from the padding_8 dimension resource and the
            // theme's label text style.
            TextComponents.Text(str2, PaddingModifiers.paddingDefaults(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer2, 0), 0.0F, 0.0F, 0.0F, 14), color,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 3120, 55288);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        // endRestartGroup returns null when nothing in this scope needs recomposing. Otherwise the
        // lambda reruns the function with the resolved modifier and flag plus the original bit
        // arguments.
        ScopeUpdateScope K = composer2.endRestartGroup();
        if (K != null) {
            K.updateScope(new DomainRestartLambdas(domainInfo, modifier2, z, i, i2, 0));
        }
    }
    /**
     * Here i is the changed bitmask and i2 the default mask: bit 1 means modifier was omitted and
     * bit 2 means z was omitted. modifier uses slot bits 0-2 and z uses bits 3-5.
     */
    public static final void DomainImageLabel(int i, int i2, Composer composer, Modifier modifier, boolean z)
    {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-922546406);
        int i4 = i2 & 1;
        int i3;
        Modifier modifier2;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i3 = i | (composer2.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composer2.changed(z) ? 32 : 16;
        }
        // With two slots, skipping needs 91-masked bits equal to 18, which is 2 + 16, meaning both
        // slots unchanged.
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (i4 != 0) {
                modifier2 = empty;
            }
            if (i5 != 0) {
                z = false;
            }
            long color = ChatUiUtils.getSelectedColor(z, composer2);
            VerticalAlignment centreAlign = Alignments.CENTER_VERTICALLY;
            composer2.startReplaceableGroup(693286680);
            ComposeStateHolder d = RowLayout.rememberMeasurePolicy(Arrangements.START, centreAlign, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hashCode = composer2.getCompoundKeyHash();
            CompositionLocalMap image = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor function0 = UiNodeCompanion.CONSTRUCTOR;
            ModifierMaterializer i9 = LayoutMaterializers.materializerOf(modifier2);
            // As in DomainSocialLabel, this evaluates to 6 for any i3, so the first
            // invokeMaterializer argument below is 0.
            int i10 = ((i3 & 14 | 384) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, image, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }
            CancellationHelper.invokeMaterializer(i10 >> 3 & 112, i9, new UpdaterScope(composer2), composer2, 2058660585);

            // The fixed domain-image drawable is drawn at size 16 with alpha 0.5 when z is true
            // and 1.0 otherwise. This dims the icon while the colour of the label text comes from
            // getSelectedColor.
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_domain_image, composer2, 0), null,
                    SizeModifiers.size(PaddingModifiers.paddingDefaults(empty, 0.0F, 0.0F, 4,
                    0.0F, 11), 16), null, null, z ? 0.5F : 1.0F, null, composer2, 440, 88);
            // The label text is read from the string resources, so it follows the device locale.
            String label = StringResources_androidKt.stringResource(R.string.label_image, composer2, 0);
            TextStyle textStyle = LocalAppTypography.INSTANCE.getCurrent(composer2, 0).getLabel();
            TextComponents.Text(label, PaddingModifiers.paddingDefaults(empty, 2, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 48, 3120, 55288);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        ScopeUpdateScope K = composer2.endRestartGroup();
        if (K != null) {
            // The restart lambda captures modifier2 after default resolution, so a rerun sees the
            // same modifier instance.
            K.updateScope(new RestartLambdas(modifier2, z, i, i2, 0));
        }
    }

    /**
     * Slots in i3: social bits 0-2, name 3-5, modifier 6-8, bool 9-11. The default mask i2 uses
     * bit 4 for modifier and bit 8 for bool; bits 1 and 2 mark social and name as omitted.
     */
    public static final void SocialLabel(SocialLinkIcon socialIcon, String str, Modifier modifier, Boolean bool, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(socialIcon, "social");
        Intrinsics.checkNotNullParameter(str, "name");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1221844868);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composer2.changed(socialIcon) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composer2.changed(str) ? 32 : 16;
        }
        int i6 = i2 & 4;
        Modifier modifier2;
        if (i6 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 896) == 0) {
            modifier2 = modifier;
            i3 |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int i8 = i2 & 8;
        Boolean boolValue;
        // An omitted bool resolves to null rather than false, so getSelectedColor receives a
        // nullable Boolean.
        if (i8 != 0) {
            i3 |= 3072;
            boolValue = bool;
        } else if ((i & 7168) == 0) {
            boolValue = bool;
            i3 |= composer2.changed(bool) ? 2048 : 1024;
        } else {
            boolValue = bool;
        }
        // Skipping needs all four slots unchanged: 1170 = 2 + 16 + 128 + 1024 under the 5851 mask.
        if ((i3 & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (i6 != 0) {
                modifier2 = empty;
            }
            if (i8 != 0) {
                boolValue = null;
            }
            VerticalAlignment obj = Alignments.CENTER_VERTICALLY;
            composer2.startReplaceableGroup(693286680);
            ComposeStateHolder d = RowLayout.rememberMeasurePolicy(Arrangements.START, obj, composer2);
            composer2.startReplaceableGroup(-1323940314);

            int hashCode = composer2.getCompoundKeyHash();
            CompositionLocalMap userLabel = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor function0 = UiNodeCompanion.CONSTRUCTOR;
            ModifierMaterializer a = LayoutMaterializers.materializerOf(modifier2);
            int i9 = ((i3 >> 6 & 14 | 384) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, userLabel, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }

            CancellationHelper.invokeMaterializer(i9 >> 3 & 112, a, new UpdaterScope(composer2), composer2, 2058660585);

            // i3 & 14 forwards the social slot unchanged, since social is also the icon's first
            // parameter.
            SocialIcons.SocialIcon(socialIcon, null, 0.0F, composer2, i3 & 14, 6);
            TextStyle textStyle = LocalAppTypography.INSTANCE.getCurrent(composer2, 0).getLabel();
            long color = ChatUiUtils.getSelectedColor(boolValue, composer2);

            // i3 >> 3 & 14 moves name's slot into slot 0, matching the text's first parameter, and
            // 48 marks the padded modifier's slot as unchanged.
            TextComponents.Text(str, PaddingModifiers.paddingDefaults(empty, 2, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, i3 >> 3 & 14 | 48, 3120, 55288);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        ScopeUpdateScope K = composer2.endRestartGroup();
        if (K != null) {
            // The restart lambda carries boolValue after default resolution, so an omitted flag
            // reruns as null.
            K.updateScope(new SocialRestartLambdas(socialIcon, str, modifier2, boolValue, i, i2, 6));
        }
    }
}
