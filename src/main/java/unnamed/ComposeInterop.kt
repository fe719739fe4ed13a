@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Bridges for decompiled Java that calls Compose functions whose JVM names Kotlin mangles because they take
 * value classes (Dp = float, Color = long, ...): Java calls `ComposeInterop.padding(modifier, ...)` where the
 * decompiled code called the mangled function. Each bridge takes the primitives the Java passes, in the same order,
 * including the `$default` mask where the call had one (bit n set = parameter n takes its default).
 * Everything else is called directly. How the recurring names of the decompiled Compose code map (every helper mends them alike):
 *
 * Types: Composer2/i32/Composer/ComposerImpl/RuntimeComposer/ComposerCore/b42 -> androidx.compose.runtime.Composer (use the interface:
 *   `.inserting`/`.applier`/`.compoundKeyHash`/`.currentLocals()` -> getInserting()/getApplier()/getCompoundKeyHash()/
 *   getCurrentCompositionLocalMap(); `startGroup(k)` -> startReplaceableGroup(k); `endGroup(false)`/`end(false)` -> endReplaceableGroup(),
 *   `endGroup(true)` -> endNode(); `reusing = false` -> disableReusing()); Modifier2/y28/UiModifier -> Modifier, ModifierCompanion.INSTANCE ->
 *   Modifier.Companion; ComposeStateHolder/as7 -> MeasurePolicy; LocalMap/v29 -> CompositionLocalMap; ApplierFactory/NodeConstructor ->
 *   Function0; Setter/NodeSetter -> Function2; NodeApplier/w10 -> Applier; ModifierLayoutCall/fz1/ComposableLambda (materializer) -> Function3;
 *   ViewSetup/SkippableUpdater(composer) -> ComposeInterop.skippableUpdater(composer); ScopeUpdateScope/d1a -> ScopeUpdateScope;
 *   ComposerEmpty.EMPTY/ComposerSlots.EMPTY/ph8.y -> Composer.Companion.getEmpty(); LambdaBase -> kotlin.jvm.internal.Lambda;
 *   NoArgFunction/SingleArgFunction/TwoArgFunction/Callback3 -> kotlin Function0/1/2/3; UnitResult -> Unit.
 * Node emission (the inlined Layout/Box/Row/Column):
 *   ComposeNodeCompanion.constructor/setMeasurePolicy/setLocals/setKeyHash/setDensity/setLayoutDirection/setViewConfiguration ->
 *     ComposeUiNode.Companion.getConstructor()/getSetMeasurePolicy()/getSetResolvedCompositionLocals()/getSetCompositeKeyHash()/
 *     getSetDensity()/getSetLayoutDirection()/getSetViewConfiguration(); ComposeRuntimeHolder.INSTANCE.getClass() -> ComposeUiNode.Companion.getClass()
 *   Checks.set/setNodeValue/applyUpdate/update, pvb.C (Updater.set) -> ComposeInterop.set(composer, value, setter)
 *   DbUtils.invalidApplier/throwInvalidApplier/failInvalidApplier/reportInvalidApplier, ComposeUtils.invalidApplier, f75.A -> ComposablesKt.invalidApplier()
 *   ComposeUtils.updateKeyHash/updateCompositeKeyHash/setCompositeKeyHash, q01.v (hash, composer, hash, setter) ->
 *     `composer.updateRememberedValue(hash); composer.apply(hash, setter);`
 *   ComposeGroupHelper.materialize(composer, m, composer, zero) -> `m.invoke(ComposeInterop.skippableUpdater(composer), composer, zero);`;
 *     ComposeUtils.materialize/invokeContent, q01.u (.., m, .., composer, 2058660585) -> the same, then `composer.startReplaceableGroup(2058660585);`
 *   ComposeUtils.endGroups/endLayout, q01.x, GroupEnds.endGroups (composer, b1, b2, ...) -> one call per flag: true -> composer.endNode(),
 *     false -> composer.endReplaceableGroup(); ComposeGroupHelper.endBox(composer, b...) likewise.
 *   ComposeGroupHelper.boxPolicy/ComposeBoxes.boxPolicy(composer, 733328855, alignment, propagate, composer, -1323940314) ->
 *     `composer.startReplaceableGroup(733328855); MeasurePolicy p = BoxKt.rememberBoxMeasurePolicy(alignment, propagate, composer, 0);
 *     composer.startReplaceableGroup(-1323940314);`; RowHelpers.rowPolicy -> RowKt.rowMeasurePolicy, ColumnHelpers.columnPolicy -> ColumnKt.columnMeasurePolicy
 *   androidx.compose.ui.layout.a.n -> LayoutKt.modifierMaterializerOf, a.m -> LayoutKt.materializerOf
 * Locals: CompositionLocals.density/layoutDirection/viewConfiguration -> CompositionLocalsKt.getLocalDensity()/getLocalLayoutDirection()/
 *   getLocalViewConfiguration(); AndroidLocals.context/CONTEXT -> AndroidCompositionLocals_androidKt.getLocalContext().
 * Kotlin intrinsics: Preconditions/Checks/CoreSupport.areEqual/isEqual/equal -> Intrinsics.areEqual; .checkNotNullParameter/checkParameter/
 *   checkNotNullParam/requireParameter("name", value) -> Intrinsics.checkNotNullParameter(value, "name") (note the order);
 *   Bits.updateChanged -> RecomposeScopeImplKt.updateChangedFlags.
 * Resources: DimenResources.dimensionResource/dimension/resolveDimen/resolve/dimen -> PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
 *   DbUtils.stringResource/string/getString, f75.K -> StringResources_androidKt.stringResource(id, composer, 0).
 * View models (hiltViewModel inlined): ViewModelStoreLocal.current(composer) -> LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
 *   ViewModelFactoryHelper.createViewModelFactory(owner, composer) -> the owner's getDefaultViewModelProviderFactory() (the DI's factory);
 *   ResultProvider -> HasDefaultViewModelProviderFactory, getDecoder() -> getDefaultViewModelCreationExtras(), CreationExtrasEmpty.EMPTY ->
 *   CreationExtras.Empty.INSTANCE; AtomicHelper.getViewModel(cls, owner, factory, extras, composer, ..) ->
 *   ViewModelKt.viewModel(cls, owner, null, factory, extras, composer, 4168, 0).
 * R8-merged lambda classes (one class, a `kind` switch, many lambdas of many screens): where the merged class can't come in whole,
 *   the call site writes the lambda of its kind in place (a Java lambda doing what that kind's case does).
 */

/** Updater.set: writes [value] into the node through [setter] when inserting or when it changed. */
fun <T, V> set(composer: Composer, value: V, setter: T.(V) -> Unit) = Updater<T>(composer).set(value, setter)

/** The SkippableUpdater a materializer (LayoutKt.modifierMaterializerOf) is invoked with. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
    if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
    if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp
)

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** clickable(enabled, onClick); defaults bit 0 = enabled (true), bits 1 and 2 = onClickLabel and role (none). */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClick = onClick)

fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

/** GridCells.Adaptive(minSize.dp): as many columns as fit, each at least [minSize] wide. */
fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

/** defaultMinSize(minWidth): at least [dp] wide (its minHeight left at its default). */
fun minWidth(modifier: Modifier, dp: Float): Modifier = modifier.defaultMinSize(minWidth = dp.dp)

fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun roundedCorners(radius: Float): Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

fun border(modifier: Modifier, width: Float, color: Long): Modifier = modifier.border(width.dp, Color(color.toULong()), RectangleShape)

/**
 * Runs [content] in the caller's composition. Java hands a Composer it already holds; a composable lambda is compiled
 * to a (Composer, Int) function, so the bridge invokes it with that composer (changed 0: nothing is known unchanged).
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun compose(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

/** [compose] for a composable that returns a value (remember-style calls). */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun <T> composeValue(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

/**
 * material3 Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
 * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) as the Java calls it: packed
 * Color/TextUnit longs, TextOverflow as its int, then (composer, changed, changed1, defaults) where bit n of defaults
 * means parameter n takes its default.
 */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    compose(composer) {
        Text(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
            if (given(4)) fontStyle else null,
            if (given(5)) fontWeight else null,
            if (given(6)) fontFamily else null,
            if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            if (given(8)) textDecoration else null,
            if (given(9)) textAlign else null,
            if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) textOverflow(overflow) else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(15) && onTextLayout != null) onTextLayout else ({}),
            if (given(16) && style != null) style else LocalTextStyle.current
        )
    }
}

/** A TextUnit from its packed long (the unit type in bits 32-39, the float's bits below). */
fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** TextOverflow from its int (1 Clip, 2 Ellipsis, 3 Visible). */
fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** A colour toned down for secondary labels (`LightenHelper.muted`): the same colour at 60% alpha. */
fun muted(color: Long): Long = Color(color.toULong()).copy(alpha = 0.6f).value.toLong()

/** [color] at [alpha] (`ColorUtils2.withAlpha`). */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** material's rememberPullRefreshState(refreshing, onRefresh) with its default thresholds. */
@OptIn(ExperimentalMaterialApi::class)
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): PullRefreshState =
    composeValue(composer) { androidx.compose.material.pullrefresh.rememberPullRefreshState(refreshing, onRefresh) }

/**
 * material's PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale) as the Java calls it:
 * (..., composer, changed, defaults); defaults bits 3 and 4 = the colours (surface, and its content colour), bit 5 = scale.
 */
@OptIn(ExperimentalMaterialApi::class)
fun pullRefreshIndicator(
    refreshing: Boolean, state: PullRefreshState, modifier: Modifier?, backgroundColor: Long, contentColor: Long, scale: Boolean,
    composer: Composer, changed: Int, defaults: Int
) = compose(composer) {
    val background = if (defaults and 8 != 0) MaterialTheme.colorScheme.surface else Color(backgroundColor.toULong())
    PullRefreshIndicator(
        refreshing, state, modifier ?: Modifier, background,
        if (defaults and 16 != 0) MaterialTheme.colorScheme.contentColorFor(background) else Color(contentColor.toULong()),
        if (defaults and 32 != 0) false else scale
    )
}
