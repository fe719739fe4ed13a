@file:JvmName("CoverCards")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.IntSize
import com.telsavia.telsavia.R

import unnamed.CoverCardParts.AsyncImageLoader
import unnamed.CoverCardParts.BitmapPreviewRestart
import unnamed.CoverCardParts.Boxes
import unnamed.CoverCardParts.CollectionUtils
import unnamed.CoverCardParts.ColorUtils2
import unnamed.CoverCardParts.ColorUtils2Local
import unnamed.CoverCardParts.ComposeGroups
import unnamed.CoverCardParts.ComposeSupport
import unnamed.CoverCardParts.CornerShapeFactory
import unnamed.CoverCardParts.CornerSizes
import unnamed.CoverCardParts.CoverCardRestart
import unnamed.CoverCardParts.CoverImageRestart
import unnamed.CoverCardParts.ExcludedIds
import unnamed.CoverCardParts.GroupEnds
import unnamed.CoverCardParts.ImageOrientation
import unnamed.CoverCardParts.ImageSingletons
import unnamed.CoverCardParts.ModifierSizing
import unnamed.CoverCardParts.NodeUpdater
import unnamed.CoverCardParts.NodeUpdaterScope
import unnamed.CoverCardParts.ProfileMapper2
import unnamed.CoverCardParts.RestartHelpers
import unnamed.CoverCardParts.ScaleMode
import unnamed.CoverCardParts.SelectedBackground
import unnamed.CoverCardParts.SharedIconRestart
import unnamed.CoverCardParts.SizeTracker
import unnamed.CoverCardParts.SizedCardRestart
import unnamed.CoverCardParts.UiHelpers
import unnamed.CoverCardParts.UiNodeOps
import unnamed.CoverCardParts.alpha
import unnamed.CoverCardParts.aspectRatio
import unnamed.CoverCardParts.background
import unnamed.CoverCardParts.changedFlag
import unnamed.CoverCardParts.clip
import unnamed.CoverCardParts.code
import unnamed.CoverCardParts.coverImage
import unnamed.CoverCardParts.currentLocalMap
import unnamed.CoverCardParts.endGroup
import unnamed.CoverCardParts.fillMaxSize
import unnamed.CoverCardParts.fillMaxWidth
import unnamed.CoverCardParts.icon
import unnamed.CoverCardParts.image
import unnamed.CoverCardParts.imageUrl
import unnamed.CoverCardParts.isDarkTheme
import unnamed.CoverCardParts.isSkipping
import unnamed.CoverCardParts.materializer
import unnamed.CoverCardParts.onSizeChanged
import unnamed.CoverCardParts.rotate
import unnamed.CoverCardParts.shouldDimInDarkTheme
import unnamed.CoverCardParts.squareIcon

/*
 * The collections' cover cards and their small icons, moved out of ItemDisplayUtils.kt whole (decompiled Compose: each
 * takes its composer, changed and defaults bits). What they name and no file holds is in CoverCardParts.kt.
 */

// Bits of "defaults" mark the arguments that were left at their default value
fun CollectionCoverImage(
    definition: ImageDefinition?,
    bitmap: Bitmap?,
    modifier: Modifier?,
    type: ImageSize2?,
    orientation: ImageOrientation?,
    dimmed: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var dimmed = dimmed
    val impl = composer as Composer
    impl.startRestartGroup(1653830012)
    val currentModifier: Modifier? = if ((defaults and 4) != 0) {
        Modifier
    } else {
        modifier
    }
    val currentType: ImageSize2? = if ((defaults and 8) != 0) {
        ImageSize2.FULL
    } else {
        type
    }
    val currentOrientation: ImageOrientation? = if ((defaults and 0x10) != 0) {
        ImageOrientation.LANDSCAPE
    } else {
        orientation
    }
    if ((defaults and 0x20) != 0) {
        dimmed = false
    }
    val isDarkTheme = isDarkTheme(impl)
    // Type NONE draws nothing, but the restart scope is still registered.
    if (currentType != ImageSize2.NONE) {
        var alpha = 1.0f
        // Throws if orientation is null and bit 0x10 of defaults is clear.
        val aspectRatio = when (currentOrientation!!) {
            ImageOrientation.SQUARE -> 1.0f
            else -> currentType!!.aspectRatio
        }
        val painterAlpha = if (dimmed) 0.5f else 1.0f
        val squareIcon = definition!!.squareIcon
        // The square icon is used only for SQUARE orientation. Otherwise the plain icon is tried,
        // then the loaded image.
        if (squareIcon != null && currentOrientation == ImageOrientation.SQUARE) {
            // Each branch uses its own group key, so switching branches replaces the drawn content
            // instead of reusing it.
            impl.startReplaceableGroup(-1084421356)
            val painter = UiHelpers.painterOf(squareIcon, impl)
            val sizedModifier = aspectRatio(ModifierSizing.fillWidth(currentModifier), aspectRatio)
            val corner = CornerSizes.ofDp(8f)
            val defaultShape = CornerShapeFactory.DEFAULT
            val shape = RoundedCornerShape(corner, corner, corner, corner)
            image(
                painter, null, clip(sizedModifier, shape), null, null, painterAlpha, null,
                impl, 56, 88
            )
            impl.endGroup(false)
        } else {
            val icon = definition.icon
            if (icon == null) {
                impl.startReplaceableGroup(-1084420602)
                // A passed bitmap wins. Otherwise the model is the cover image, then the image
                // URL, then a fixed default cover URL.
                val model: Any? = if (bitmap == null) {
                    definition.coverImage
                        ?: (definition.imageUrl
                            ?: "https://assets.example/images/default-cover-image.jpg")
                } else {
                    bitmap
                }
                val scale = if (currentType == ImageSize2.FULL) ProfileMapper2.FULL_SCALE else ProfileMapper2.PARTIAL_SCALE
                val tint = ScaleMode.tint(ColorUtils2.LIGHT, 4)
                val sizedModifier = aspectRatio(ModifierSizing.fillWidth(currentModifier), aspectRatio)
                val corner = CornerSizes.ofDp(8f)
                val defaultShape = CornerShapeFactory.DEFAULT
                val clipped = clip(sizedModifier, RoundedCornerShape(corner, corner, corner, corner))
                // Dimming takes precedence: 0.5 when dimmed, 0.9 only for undimmed definitions
                // that ask for it in dark theme, otherwise 1.
                if (dimmed) {
                    alpha = 0.5f
                } else if (isDarkTheme && definition.shouldDimInDarkTheme()) {
                    alpha = 0.9f
                }
                val faded = alpha(clipped, alpha)
                AsyncImageLoader.image(
                    model, ComposeSupport.stringResource(R.string.label_image_collection_cover, impl), faded, null,
                    scale, 0.0f, tint, ImageSingletons.PLACEHOLDER, impl, 805306376, 424
                )
                impl.endGroup(false)
            } else {
                impl.startReplaceableGroup(-1084420964)
                val painter = UiHelpers.painterOf(icon, impl)
                val sizedModifier = aspectRatio(ModifierSizing.fillWidth(currentModifier), aspectRatio)
                val corner = CornerSizes.ofDp(8f)
                val defaultShape = CornerShapeFactory.DEFAULT
                val shape = RoundedCornerShape(corner, corner, corner, corner)
                image(
                    painter, null, clip(sizedModifier, shape), null, null, painterAlpha, null,
                    impl, 56, 88
                )
                impl.endGroup(false)
            }
        }
    }
    val scope = impl.endRestartGroup()
    // The restart receives the resolved arguments together with the original defaults bits.
    scope?.updateScope(CoverImageRestart(definition, bitmap, currentModifier, currentType, currentOrientation, dimmed, changed, defaults))
}

fun BitmapPreview(bitmap: Bitmap, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-854659063)
    // defaults 60 is 4|8|0x10|0x20: modifier, type, orientation and dimmed all take their
    // defaults, giving FULL, LANDSCAPE and undimmed.
    CollectionCoverImage(ImageDefinition.EMPTY, bitmap, null, null, null, false, impl, 70, 60)
    val scope = impl.endRestartGroup()
    scope?.updateScope(BitmapPreviewRestart(changed, 13, bitmap))
}

fun ChevronForwardIcon(modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
    var modifier = modifier
    val impl = composer as Composer
    impl.startRestartGroup(-1308712059)
    val modifierDefault = defaults and 1
    // One-slot skip test. An unchanged modifier gives 2 and a defaulted one gives 6, both of which
    // pass 0xb as 2. A changed modifier gives 4 and fails.
    if (((if (modifierDefault != 0) changed or 6 else if ((changed and 0xe) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed) and 0xb) == 2 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            modifier = Modifier
        }
        image(
            UiHelpers.painterOf(R.drawable.ic_chevron_forward, impl),
            ComposeSupport.stringResource(R.string.accessibility_view, impl),
            rotate(modifier, 0.0f),
            null, null, 0.0f, null, impl, 8, 120
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        RestartHelpers.registerModifierRestart(modifier, changed, defaults, 3, scope)
    }
}

fun ChevronRowBox(modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1414001257)
    val modifierDefault = defaults and 1
    val dirty: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val alignment = Alignment.Center
        impl.startReplaceableGroup(733328855)
        val measurePolicy = Boxes.boxPolicy(alignment, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val nodeFactory = UiNodeOps.CONSTRUCTOR
        val content = materializer(currentModifier)
        val contentFlags = ((((((dirty and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        // Nodes can only be emitted into an Applier; any other applier stops composition here.
        if (impl.applier !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
        NodeUpdater.set(impl, localMap, UiNodeOps.SET_LOCALS)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        // The key hash is written on insertion and again only when the stored one differs.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeGroups.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeGroups.invokeContent((contentFlags shr 3) and 0x70, content, NodeUpdaterScope(impl), impl, 2058660585)
        image(
            UiHelpers.painterOf(R.drawable.ic_chevron_forward, impl),
            ComposeSupport.stringResource(R.string.accessibility_view, impl),
            padding(size(emptyModifier, 16f), 0.0f, 0.0f, 2f, 0.0f, 11),
            null, null, 0.0f, null, impl, 392, 120
        )
        ComposeGroups.endGroups(impl, false, true, false, false)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        RestartHelpers.registerModifierRestart(currentModifier, changed, defaults, 4, scope)
    }
}

fun DefinitionCard(
    definition: ImageDefinition,
    modifier: Modifier?,
    translucent: Boolean?,
    orientation: ImageOrientation?,
    dimmed: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var dimmed = dimmed
    val impl = composer as Composer
    impl.startRestartGroup(-463469418)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(definition)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    val translucentDefault = defaults and 4
    var currentTranslucent: Boolean?
    if (translucentDefault != 0) {
        dirty = dirty or 0x180
        currentTranslucent = translucent
    } else if ((changed and 0x380) == 0) {
        currentTranslucent = translucent
        dirty = dirty or (if (impl.changed(translucent)) 256 else 128)
    } else {
        currentTranslucent = translucent
    }
    val orientationDefault = defaults and 8
    var currentOrientation: ImageOrientation?
    if (orientationDefault != 0) {
        dirty = dirty or 0xc00
        currentOrientation = orientation
    } else if ((changed and 0x1c00) == 0) {
        currentOrientation = orientation
        dirty = dirty or (if (impl.changed(orientation)) 2048 else 1024)
    } else {
        currentOrientation = orientation
    }
    val dimmedDefault = defaults and 0x10
    if (dimmedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (impl.changedFlag(dimmed)) 16384 else 8192)
    }
    // Skipping needs every slot, masked, to read 2. An unchanged argument sets 2 and a defaulted
    // one sets 6, and 6 and 0xb is still 2. A changed argument sets 4, which masks to 0 and forces
    // a full recomposition. The same rule holds per slot for 0xb6db and 9362 across five
    // parameters.
    if ((0xb6db and dirty) == 9362 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        var cardModifier: Modifier = Modifier
        if (modifierDefault != 0) {
            currentModifier = cardModifier
        }
        // A defaulted translucent becomes null, which is treated as not translucent.
        if (translucentDefault != 0) {
            currentTranslucent = null
        }
        if (orientationDefault != 0) {
            currentOrientation = ImageOrientation.LANDSCAPE
        }
        if (dimmedDefault != 0) {
            dimmed = false
        }
        // Excluded definitions and the one with this code are not shown
        if (!CollectionUtils.contains(ExcludedIds.IDS as Iterable<*>, definition.id) && definition.code != "V#L=ndf,?DX9%0kWxZNIIroL~8s.IqoLNI%LWWxYt5WC") {
            // Only an explicit true makes the card translucent; null and false do not.
            if (currentTranslucent == true) {
                cardModifier = alpha(cardModifier, 0.5f)
            }
            val boxFlags = (dirty shr 3) and 0xe
            impl.startReplaceableGroup(733328855)
            val measurePolicy = Boxes.boxPolicy(Alignment.TopStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            val content = materializer(currentModifier)
            val contentFlags = ((((boxFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (impl.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
            NodeUpdater.set(impl, localMap, UiNodeOps.SET_LOCALS)
            val setKeyHash = UiNodeOps.SET_KEY_HASH
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeGroups.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeGroups.invokeContent((contentFlags shr 3) and 0x70, content, NodeUpdaterScope(impl), impl, 2058660585)
            // Only the definition, orientation and dimmed slots are forwarded. They sit at the
            // same positions in DefinitionCoverCard's parameter list. The modifier slot stays 0
            // because cardModifier differs from the caller's modifier, and DefinitionCoverCard
            // compares it itself. defaults 4 makes the type default to FULL.
            DefinitionCoverCard(definition, cardModifier, null, currentOrientation, dimmed, impl, (dirty and 0xe) or (dirty and 0x1c00) or (dirty and 0xe000), 4)
            ComposeGroups.endGroups(impl, false, true, false, false)
        }
    }
    val scope = impl.endRestartGroup()
    scope?.updateScope(CoverCardRestart(definition, currentModifier, currentTranslucent, currentOrientation, dimmed, changed, defaults, 3))
}

fun DefinitionSizedCard(
    changed: Int,
    defaults: Int,
    composer: Composer?,
    modifier: Modifier?,
    definition: ImageDefinition,
    showOverlay: Boolean
) {
    val impl = composer as Composer
    impl.startRestartGroup(-410506725)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(definition)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedFlag(showOverlay)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    } else {
        currentModifier = modifier
    }
    // Same three-slot test as LayoutIconButton, for definition, showOverlay and modifier in that
    // slot order.
    if ((dirty and 0x2db) == 146 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val density = impl.consume(ColorUtils2Local.LOCAL_DENSITY) as Density
        val boxModifier = fillMaxWidth(currentModifier, 0.5f)
        val measurePolicy = ComposeGroups.startBox(impl, 733328855, Alignment.Center, false, impl, -1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val nodeFactory = UiNodeOps.CONSTRUCTOR
        val content = materializer(boxModifier)
        // The applier is checked once and the result is reused for the nested boxes below.
        val hasApplier = impl.applier is Applier
        if (!hasApplier) {
            ComposeSupport.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(impl, measurePolicy, setMeasurePolicy)
        val setLocals = UiNodeOps.SET_LOCALS
        NodeUpdater.set(impl, localMap, setLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeGroups.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        content.invoke(NodeUpdaterScope(impl), impl, 0)
        impl.startReplaceableGroup(2058660585)
        impl.startReplaceableGroup(-492369756)
        var heightValue = impl.rememberedValue()
        val emptyMarker = Composer.Empty
        // Height starts at 0 until SizeTracker reports a measurement. Until then the overlay is
        // not drawn, so the first frame shows the card alone.
        if (heightValue === emptyMarker) {
            heightValue = mutableStateOf<Any?>(Dp(0f))
            impl.updateRememberedValue(heightValue)
        }
        impl.endGroup(false)
        val heightState = heightValue as RememberedState
        impl.startReplaceableGroup(511388516)
        // Both changed() calls always run, for the same slot-order reason as in
        // rememberSaveableState.
        val inputsChanged = impl.changed(heightState) or impl.changed(density)
        var listenerValue = impl.rememberedValue()
        if (inputsChanged || listenerValue === emptyMarker) {
            // The tracker is rebuilt if the height state or density changes, so conversions use
            // the current density.
            listenerValue = SizeTracker(density, heightState, 2)
            impl.updateRememberedValue(listenerValue)
        }
        impl.endGroup(false)
        DefinitionCoverCard(definition, onSizeChanged(emptyModifier, listenerValue as (IntSize) -> Unit), null, null, false, impl, dirty and 0xe, 28)
        impl.startReplaceableGroup(1116725724)
        // Shades the top and bottom quarter of the measured card
        if (showOverlay && java.lang.Float.compare((heightState.value as Dp).value, 0f) > 0) {
            val overlayModifier = height(emptyModifier, (heightState.value as Dp).value)
            impl.startReplaceableGroup(733328855)
            val overlayPolicy = Boxes.boxPolicy(Alignment.TopStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val overlayKeyHash = impl.compoundKeyHash
            val overlayLocalMap = impl.currentLocalMap()
            val overlayContent = materializer(overlayModifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, overlayPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, overlayLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != overlayKeyHash) {
                ComposeGroups.updateKeyHash(overlayKeyHash, impl, overlayKeyHash, setKeyHash)
            }
            overlayContent.invoke(NodeUpdaterScope(impl), impl, 0)
            impl.startReplaceableGroup(2058660585)
            val topModifier = fillMaxWidth(emptyModifier)
            val height = (heightState.value as Dp).value
            // Each band is a quarter of the measured height; the bottom band and line mirror the
            // top ones.
            val divisor = 4f
            val topBand = clip(
                height(topModifier, height / divisor),
                CornerShapeFactory.getRoundedCornerShapeDefault(8f, 8f, 0f, 0f, 12)
            )
            val shade = ColorUtils2.DARK
            Boxes.emptyBox(background(topBand, ColorUtils2.withAlpha(shade, 0.5f)), impl, 0)
            val lineWidth = 1f
            // The 1dp light line sits just inside the top band. For a 200dp card the band is 50dp
            // high and the line starts 49dp from the top.
            val topLine = padding(
                height(emptyModifier, lineWidth), 0.0f,
                (heightState.value as Dp).value / divisor - lineWidth, 0.0f, 0.0f, 13
            )
            val light = ColorUtils2.LIGHT
            Boxes.emptyBox(background(topLine, ColorUtils2.withAlpha(light, 0.5f)), impl, 0)
            val bottomModifier = height(emptyModifier, (heightState.value as Dp).value)
            val bottomPolicy = ComposeGroups.startBox(impl, 733328855, Alignment.BottomCenter, false, impl, -1323940314)
            val bottomKeyHash = impl.compoundKeyHash
            val bottomLocalMap = impl.currentLocalMap()
            val bottomContent = materializer(bottomModifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, bottomPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, bottomLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != bottomKeyHash) {
                ComposeGroups.updateKeyHash(bottomKeyHash, impl, bottomKeyHash, setKeyHash)
            }
            bottomContent.invoke(NodeUpdaterScope(impl), impl, 0)
            impl.startReplaceableGroup(2058660585)
            Boxes.emptyBox(
                background(
                    clip(
                        height(fillMaxWidth(emptyModifier), (heightState.value as Dp).value / divisor),
                        CornerShapeFactory.getRoundedCornerShapeDefault(0f, 0f, 8f, 8f, 3)
                    ),
                    ColorUtils2.withAlpha(shade, 0.5f)
                ), impl, 0
            )
            Boxes.emptyBox(
                background(
                    padding(
                        height(emptyModifier, lineWidth), 0.0f, 0.0f, 0.0f,
                        (heightState.value as Dp).value / divisor - lineWidth, 7
                    ),
                    ColorUtils2.withAlpha(light, 0.5f)
                ), impl, 0
            )
            // These closes pair, innermost first, with the groups opened for the bottom box, the
            // overlay box and their content. Adding or removing a start group above needs a
            // matching change here.
            impl.endGroup(false)
            impl.endGroup(true)
            impl.endGroup(false)
            impl.endGroup(false)
            impl.endGroup(false)
            GroupEnds.endNodeGroups(impl, true, false, false)
        }
        ComposeGroups.endGroups(impl, false, false, true, false)
        impl.endGroup(false)
    }
    val scope = impl.endRestartGroup()
    scope?.updateScope(SizedCardRestart(definition, showOverlay, currentModifier, changed, defaults))
}

fun DefinitionCoverCard(
    definition: ImageDefinition,
    modifier: Modifier?,
    type: ImageSize2?,
    orientation: ImageOrientation?,
    dimmed: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var dimmed = dimmed
    val impl = composer as Composer
    impl.startRestartGroup(927887644)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(definition)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    val typeDefault = defaults and 4
    var currentType: ImageSize2?
    if (typeDefault != 0) {
        dirty = dirty or 0x180
        currentType = type
    } else if ((changed and 0x380) == 0) {
        currentType = type
        dirty = dirty or (if (impl.changed(type)) 256 else 128)
    } else {
        currentType = type
    }
    val orientationDefault = defaults and 8
    var currentOrientation: ImageOrientation?
    if (orientationDefault != 0) {
        dirty = dirty or 0xc00
        currentOrientation = orientation
    } else if ((changed and 0x1c00) == 0) {
        currentOrientation = orientation
        dirty = dirty or (if (impl.changed(orientation)) 2048 else 1024)
    } else {
        currentOrientation = orientation
    }
    val dimmedDefault = defaults and 0x10
    if (dimmedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (impl.changedFlag(dimmed)) 16384 else 8192)
    }
    // Same five-slot skip test as DefinitionCard: every slot must be unchanged (2) or defaulted
    // (6), otherwise the body runs.
    if ((0xb6db and dirty) == 9362 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        currentModifier = if (modifierDefault != 0) Modifier else currentModifier
        currentType = if (typeDefault != 0) ImageSize2.FULL else currentType
        currentOrientation = if (orientationDefault != 0) ImageOrientation.LANDSCAPE else currentOrientation
        // Each parameter slot in dirty moves up one position here because CollectionCoverImage
        // takes bitmap as its second argument. The modifier slot goes from 0x70 to 0x380, type to
        // 0x1c00, orientation to 0xe000 and dimmed to 0x70000. The bitmap slot gets 0x30, the same
        // bits a defaulted argument gets, because bitmap is always null on this path.
        val shifted = dirty shl 3
        dimmed = if (dimmedDefault != 0) false else dimmed
        CollectionCoverImage(
            definition, null, currentModifier, currentType, currentOrientation, dimmed, impl,
            (dirty and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000), 0
        )
    }
    val scope = impl.endRestartGroup()
    scope?.updateScope(CoverCardRestart(definition, currentModifier, currentType, currentOrientation, dimmed, changed, defaults, 4))
}

fun SharedIcon(changed: Int, defaults: Int, composer: Composer?, modifier: Modifier?, selected: Boolean) {
    var selected = selected
    val impl = composer as Composer
    impl.startRestartGroup(-1909121562)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    val selectedDefault = defaults and 2
    if (selectedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedFlag(selected)) 32 else 16)
    }
    // Two-slot test. The second slot passes at 16 (unchanged) or 0x30 (defaulted), since both mask
    // to 16 under 0x5b. At 32 (changed) it fails.
    if ((dirty and 0x5b) == 18 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        if (selectedDefault != 0) {
            selected = false
        }
        if (selected) {
            impl.startReplaceableGroup(573181209)
            val alignment = Alignment.Center
            impl.startReplaceableGroup(733328855)
            val measurePolicy = Boxes.boxPolicy(alignment, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val nodeFactory = UiNodeOps.CONSTRUCTOR
            val content = materializer(currentModifier)
            val contentFlags = ((((((dirty and 0xe) or 0x30) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (impl.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicy, UiNodeOps.SET_MEASURE_POLICY)
            NodeUpdater.set(impl, localMap, UiNodeOps.SET_LOCALS)
            val setKeyHash = UiNodeOps.SET_KEY_HASH
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeGroups.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            content.invoke(NodeUpdaterScope(impl), impl, (contentFlags shr 3) and 0x70)
            impl.startReplaceableGroup(2058660585)
            SelectedBackground.draw(fillMaxSize(emptyModifier), impl, 6, 0)
            image(
                UiHelpers.painterOf(R.drawable.ic_shared, impl), ComposeSupport.stringResource(R.string.accessibility_shared, impl),
                fillMaxSize(emptyModifier, 0.6f), null, null, 0.0f, null, impl, 392, 120
            )
            ComposeGroups.endGroups(impl, false, true, false, false)
        } else {
            impl.startReplaceableGroup(573181561)
            image(
                UiHelpers.painterOf(R.drawable.ic_shared, impl), ComposeSupport.stringResource(R.string.accessibility_shared, impl),
                currentModifier, null, null, 0.0f, null, impl, ((dirty shl 6) and 0x380) or 8, 120
            )
        }
        impl.endGroup(false)
    }
    val scope = impl.endRestartGroup()
    scope?.updateScope(SharedIconRestart(currentModifier, selected, changed, defaults, 25))
}
