/*
 * Builds the pieces the item list and grid are assembled from: no-op default actions, the per-item
 * card, the lazy list and grid bodies and calls, an adaptive column count, restart lambdas, theme
 * reads and resource helpers. Items flow from an ItemPagingFlow through LazyPagingSupport.collect
 * into LazyPagingItems, which ItemListBody or ComposableLambda3 index after any fixed list. Each
 * entry goes to the content lambda from ItemListContent or ItemGridContent and so to ItemCard.
 * AdaptiveCellSize reports its column count through an ItemAction such as GridSpanUpdater, which
 * writes a MutableIntState. The suppressions let the file reach Compose members such as
 * rowMeasurePolicy and updateChangedFlags.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
)

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.telsavia.telsavia.R
import kotlinx.coroutines.flow.Flow

/** A paged list of items as the item list and grid take it. */
typealias ItemPagingFlow = Flow<PagingData<Any>>

/** An item action as the list and grid take it (one argument), and a secondary one (two). */
typealias ItemAction = (Any?) -> Unit
typealias ItemSecondaryAction = (Any?, Any?) -> Unit

/*
 * What ItemDisplayUtils.kt's composables (the item list and grid, the layout icon button, the storage card) name and no
 * file holds, written from their calls; the node emission they share with the cover cards is in CoverCardParts.
 * ItemDisplayUtils.kt imports them from here.
 */
object ItemDisplayParts {
    /**
     * Holds one shared no-op action, so every caller that takes the default gets the same lambda
     * instance.
     */
    object ItemListDefaultAction {
        val INSTANCE: ItemAction = {}
    }

    /**
     * The two-argument counterpart of ItemListDefaultAction, also a single shared no-op.
     */
    object ItemListDefaultSecondaryAction {
        val INSTANCE: ItemSecondaryAction = { _, _ -> }
    }

    /**
     * The grid's defaults are the list's objects themselves, so a grid default and a list default
     * are the same instance.
     */
    val ItemGridDefaultAction = ItemListDefaultAction
    val ItemGridDefaultSecondaryAction = ItemListDefaultSecondaryAction

    object LazyPagingSupport {
        /**
         * Turns the flow into LazyPagingItems, whose itemCount and indexed reads drive the paged
         * part of the list and grid bodies.
         */
        fun collect(items: ItemPagingFlow, composer: Composer): LazyPagingItems<Any> = composeValue(composer) { items.collectAsLazyPagingItems() }
    }

    object ComposableLambdaFactory {
        /**
         * Hands back block unchanged; composer and key are not read, so nothing is kept between
         * recompositions here.
         */
        fun <T> rememberLambda(composer: Composer, key: Int, block: T): T = block
    }

    /**
     * One item of the list or grid: a video card (the link's card, played or opened by [handler]) for a video item,
     * else the item's text. A tap hands the item to [action].
     */
    @Composable
    fun ItemCard(item: Any?, handler: VideoCardActions, viewMode: CardViewMode, action: ItemAction?) {
        // A VideoCard takes the video branch and never reaches action; a null item (such as a
        // paging placeholder) emits nothing at all.
        if (item is VideoCard) {
            VideoListCard(item, viewMode = viewMode, handler = handler)
        } else if (item != null) {
            // Any other item shows its toString() with 8 dp padding, and a tap passes the item
            // itself to action when one is set.
            androidx.compose.material3.Text(item.toString(), Modifier.clickable { action?.invoke(item) }.padding(8.dp))
        }
    }

    /**
     * Only action reaches the card; secondaryAction, text and changed are not read, and each item
     * composition builds a fresh DefaultCardActionHandler.
     */
    fun ItemListContent(action: ItemAction?, secondaryAction: ItemSecondaryAction?, text: RememberedState, changed: Int): @Composable (Any?) -> Unit =
        { item -> ItemCard(item, DefaultCardActionHandler(), CardViewMode.LIST, action) }

    /**
     * A null handler falls back to a new DefaultCardActionHandler, so the grid's video cards
     * always have one.
     */
    fun ItemGridContent(action: ItemAction?, handler: VideoCardActions?, changed: Int, secondaryAction: ItemSecondaryAction?, text: RememberedState): @Composable (Any?) -> Unit =
        { item -> ItemCard(item, handler ?: DefaultCardActionHandler(), CardViewMode.GRID, action) }

    /** The list's rows: the given items first, then the paged ones. */
    fun ItemListBody(list: List<*>?, paged: LazyPagingItems<Any>, content: @Composable (Any?) -> Unit, arity: Int): LazyListScope.() -> Unit = {
        items(list?.size ?: 0) { content(list!![it]) }
        items(paged.itemCount) { content(paged[it]) }
    }

    /** The grid's cells, as the list's rows; [span] holds the number of columns the grid has. */
    fun ComposableLambda3(list: List<*>?, paged: LazyPagingItems<Any>, content: @Composable (Any?) -> Unit, span: MutableIntState, arity: Int): LazyGridScope.() -> Unit = {
        items(list?.size ?: 0) { content(list!![it]) }
        items(paged.itemCount) { content(paged[it]) }
    }

    object UiHelpers {
        /**
         * Only modifier, state and content reach LazyColumn; a null state is replaced by a
         * remembered one, and the arrangement, padding, fling and scroll flags are not passed on.
         */
        fun lazyColumn(
            modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?,
            horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: LazyListScope.() -> Unit,
            composer: Composer, changed: Int, defaults: Int,
        ) = compose(composer) { LazyColumn(modifier ?: Modifier, state ?: rememberLazyListState(), content = content) }
    }

    object BoundTextState {
        /**
         * Only cells, modifier, state and content reach LazyVerticalGrid; a null state becomes a
         * remembered grid state.
         */
        fun brush(
            cells: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
            verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean, content: LazyGridScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
        ) = compose(composer) { LazyVerticalGrid(cells, modifier ?: Modifier, state ?: rememberLazyGridState(), content = content) }
    }

    /**
     * Turns a plain number of dp, such as the Float from DimenResources.dimensionResource, back
     * into a Dp.
     */
    fun MinCellSize(dp: Float): Dp = dp.dp

    /** Keeps [span] at the number of columns the grid has. */
    fun GridSpanUpdater(span: MutableIntState, arity: Int): ItemAction = { span.intValue = it as Int }

    /** As many columns as fit at least [minSize] wide each (at least one), all of one width; the count goes to [onSpans]. */
    class AdaptiveCellSize(private val minSize: Dp, private val onSpans: ItemAction) : GridCells {
        /**
         * Runs on each measure pass and reports the count each time, so span follows width
         * changes.
         */
        override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
            // Each column needs minSize plus one spacing, and the last needs no trailing spacing,
            // hence the spacing added to availableSize. For example, 1000 px with 16 px spacing
            // and a 200 px minimum gives 1016 / 216 = 4 columns.
            val count = maxOf((availableSize + spacing) / (minSize.roundToPx() + spacing), 1)
            onSpans(count)
            // In that example, (1000 − 3·16) / 4 = 238 px per cell.
            val cell = (availableSize - spacing * (count - 1)) / count
            val extra = (availableSize - spacing * (count - 1)) % count
            // The remainder pixels go one each to the leading cells. With 1001 px wide, 953 / 4
            // leaves 1, giving [239, 238, 238, 238], so the cells and gaps always sum to
            // availableSize.
            return List(count) { cell + if (it < extra) 1 else 0 }
        }
    }

    /**
     * The lambda's own Int argument is ignored; the captured changed, with bit 0 set, goes through
     * updateChangedFlags before ItemList is called again with the same arguments.
     */
    fun ItemListRestart(items: ItemPagingFlow, modifier: Modifier?, list: List<*>?, action: ItemAction?, secondaryAction: ItemSecondaryAction?, changed: Int, defaults: Int, arity: Int): (Composer, Int) -> Unit =
        { composer, _ -> ItemList(items, modifier, list, action, secondaryAction, composer, updateChangedFlags(changed or 1), defaults) }

    /**
     * Same restart shape as ItemListRestart, re-invoking ItemLazyGrid with the captured handler as
     * well.
     */
    fun ItemGridRestart(items: ItemPagingFlow, modifier: Modifier?, list: List<*>?, action: ItemAction?, secondaryAction: ItemSecondaryAction?, handler: VideoCardActions?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
        { composer, _ -> ItemLazyGrid(items, modifier, list, action, secondaryAction, handler, composer, updateChangedFlags(changed or 1), defaults) }

    fun LayoutIconRestart(layout: CollectionSort, modifier: Modifier?, selected: Boolean, changed: Int, defaults: Int, arity: Int): (Composer, Int) -> Unit =
        { composer, _ -> LayoutIconButton(layout, modifier, selected, composer, updateChangedFlags(changed or 1), defaults) }

    fun StorageCardRestart(quota: QuotaState?, modifier: Modifier?, changed: Int, defaults: Int, arity: Int): (Composer, Int) -> Unit =
        { composer, _ -> StorageUsageCard(quota, modifier, composer, updateChangedFlags(changed or 1), defaults) }

    object ContentGroups {
        /**
         * content runs first and only then are the two groups opened, key outside innerKey.
         * Neither group is ended here, so the caller must end both, inner first.
         */
        fun invokeContentWithGroup(changed: Int, content: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int, innerKey: Int) {
            content(updater, composer, changed)
            composer.startReplaceableGroup(key)
            composer.startReplaceableGroup(innerKey)
        }
    }

    object ImageVectorKeys {
        /**
         * The receiver ImageVector.vectorResource is called on.
         */
        val COMPANION_KEY = ImageVector.Companion
    }

    object VectorResources {
        /**
         * Loads the vector for the resource id through composeValue with the given composer.
         */
        fun vectorResource(id: Int, composer: Composer): ImageVector = composeValue(composer) { ImageVector.vectorResource(id) }
    }

    fun image(vector: ImageVector, description: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        compose(composer) { Image(vector, description, modifier ?: Modifier) }

    /**
     * Color is built from the raw bits, so a Long from AppColors (Color.value.toLong()) comes back
     * as the same colour.
     */
    fun background(modifier: Modifier?, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        (modifier ?: Modifier).background(Color(color.toULong()), shape)

    /** A theme value the cards read through the composer (the app's colours or type). */
    abstract class AppLocal<T> {
        @Composable
        abstract fun read(): T
    }

    /**
     * Reads local with this composer, so a non-composable caller holding a Composer can get a
     * theme value.
     */
    fun <T> Composer.consume(local: AppLocal<T>): T = composeValue(this) { local.read() }

    /** The app's colours as the storage card reads them, as packed colours. */
    class AppColors(private val background: Color, private val text: Color, private val highlight: Color) {
        /**
         * Each getter packs the colour's ULong value into a Long, which background() above
         * unpacks.
         */
        fun backgroundColor(): Long = background.value.toLong()

        fun highlightColor(): Long = highlight.value.toLong()

        /**
         * Same value as backgroundColor().
         */
        fun background(): Long = backgroundColor()

        fun textColor(): Long = text.value.toLong()
    }

    object ThemeColors {
        /**
         * Maps the Material scheme: surfaceVariant as background, onSurfaceVariant as text,
         * primary as highlight.
         */
        val LOCAL_COLORS = object : AppLocal<AppColors>() {
            @Composable
            override fun read() = MaterialTheme.colorScheme.let { AppColors(it.surfaceVariant, it.onSurfaceVariant, it.primary) }
        }
    }

    object TypographyLocals {
        val LOCAL_TYPOGRAPHY = object : AppLocal<AppTypography>() {
            @Composable
            override fun read() = LocalAppTypography.current
        }
    }

    /**
     * The caption style is the typography's label style.
     */
    val AppTypography.captionStyle: TextStyle get() = label

    object DimenResources {
        /**
         * Returns the dimension's value in dp as a Float, not pixels.
         */
        fun dimensionResource(id: Int, composer: Composer): Float = composeValue(composer) { dimensionResource(id).value }
    }

    object Rows {
        /**
         * Yields the measure policy for a row with the given horizontal arrangement and vertical
         * alignment, through composeValue.
         */
        fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
            composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
    }

    object StorageIndicator {
        /** The storage card's icon. */
        fun show(modifier: Modifier?, dimmed: Boolean, small: Boolean, composer: Composer, changed: Int, defaults: Int) =
            compose(composer) { Icon(painterResource(R.drawable.ic_storage), null, modifier ?: Modifier) }
    }

    object TextComponent {
        fun text(
            text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
            fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
            textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long,
            overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
            style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) = unnamed.text(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
        )
    }


    // The service results' parts under the names their readers use.
    val ErrorResponse2.value: Int get() = code
    /**
     * status is nullable, so size is null when the response carries none.
     */
    val ErrorResponse2.size: Int? get() = status
    val ServiceSuccess.tagValue: Any? get() = data
}
