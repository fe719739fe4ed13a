package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionsViewModel
import kotlinx.coroutines.CoroutineScope

/** The two tabs of AppUtils3.selectionTabs. */
enum class SelectionTab { COLLECTIONS, PROFILES }

/**
 * What AppUtils3's composables call and no file holds, written plain from their calls: the selection tabs' shape, colours,
 * elevation, labels, button and click actions; the listed collections' filter fields, their callbacks and load; the error
 * log's page; and the restarts of each composable (a restart calls the composable again with its arguments).
 */
object AppUtils3Parts {
    /** A tab's shape: fully rounded ends. */
    @JvmStatic
    fun tabShape(): Shape = RoundedCornerShape(50)

    /** A tab's colours: [container] behind it; its text in [content] (defaults bit 1: the colour that reads on the container). */
    @JvmStatic
    fun tabColors(container: Long, content: Long, composer: Composer, defaults: Int): ButtonColors = composeValue(composer) {
        val background = Color(container.toULong())
        ButtonDefaults.buttonColors(
            containerColor = background,
            contentColor = if (defaults and 2 != 0) MaterialTheme.colorScheme.contentColorFor(background) else Color(content.toULong())
        )
    }

    /** The selected tab's elevation: the button's own. */
    @JvmStatic
    fun tabElevation(composer: Composer): ButtonElevation = composeValue(composer) { ButtonDefaults.buttonElevation() }

    @JvmField
    val collectionsLabel: @Composable RowScope.() -> Unit = { TabLabel(R.string.selection_tab_collections) }

    @JvmField
    val profilesLabel: @Composable RowScope.() -> Unit = { TabLabel(R.string.selection_tab_profiles) }

    /** A tab's label, in the text colour of the theme (an unselected tab's own colours are transparent). */
    @Composable
    private fun TabLabel(text: Int) = Text(stringResource(text), color = MaterialTheme.colorScheme.onSurface)

    /** A tab: material's Button with the tab's shape, colours, elevation, padding and label. */
    @JvmStatic
    fun tabButton(
        onClick: () -> Unit, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?, contentPadding: PaddingValues,
        label: @Composable RowScope.() -> Unit, composer: Composer
    ) = compose(composer) {
        Button(onClick, shape = shape, colors = colors, elevation = elevation, contentPadding = contentPadding, content = label)
    }

    /** A tab's click: hands [onClick] its tab (kind 1 the collections tab, 2 the profiles tab). */
    class TabSelectAction(private val kind: Int, private val onClick: (SelectionTab) -> Unit) : () -> Unit {
        override fun invoke() = onClick(if (kind == 1) SelectionTab.COLLECTIONS else SelectionTab.PROFILES)
    }

    /** A filter field of the listed collections: [value] under [label]; what is typed goes to [onChange]. */
    @JvmStatic
    fun filterField(
        value: String, label: String, onChange: (String) -> Unit, modifier: Modifier?, imeAction: Int, readOnly: Boolean,
        isError: Boolean, password: Boolean, multiLine: Boolean, composer: Composer, changed: Int, defaults: Int
    ) = compose(composer) {
        OutlinedTextField(value, onChange, (modifier ?: Modifier).fillMaxWidth(), singleLine = true, label = { Text(label) })
    }

    /**
     * The listed collections' filters: kind 2 the search text (a collection shows when its text holds it), kind 3 the
     * filter text (the collections it finds are left out); the list is read again after each change.
     */
    class FilterCallback(private val model: ListedCollectionsViewModel, private val kind: Int) : (String) -> Unit {
        override fun invoke(text: String) {
            (if (kind == 2) model.searchText else model.filterText).value = text
            model.refresh()
        }
    }

    /** The listed collections' load: the model reads the stored collections (its filters pick among them). */
    @JvmStatic
    fun loadCollections(model: ListedCollectionsViewModel, scopeName: String, scopeId: Long): suspend CoroutineScope.() -> Unit =
        { model.refresh() }

    /** The error log's page: each stored error, newest as the model orders them. */
    @JvmStatic
    fun errorLogScaffold(model: ErrorLogViewModel, errors: State<*>, composer: Composer) = compose(composer) {
        Scaffold { padding ->
            Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                for (error in errors.value as List<*>) {
                    Text("$error", Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /** Restarts of the one-modifier-one-flag composables: 3 addButtonDefault, 4 plusToggle, 2 drawBrushButton, 20 qrCodeButton, 9 filterButton. */
    class ButtonUpdater(
        private val modifier: Modifier?, private val flag: Boolean, private val changed: Int, private val defaults: Int, private val kind: Int
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) {
            val forced = changed or 1
            when (kind) {
                3 -> AppUtils3.addButtonDefault(forced, defaults, composer, modifier, flag)
                4 -> AppUtils3.plusToggle(forced, defaults, composer, modifier, flag)
                2 -> AppUtils3.drawBrushButton(forced, defaults, composer, modifier, flag)
                20 -> AppUtils3.qrCodeButton(forced, defaults, composer, modifier, flag)
                else -> AppUtils3.filterButton(modifier, composer, forced, defaults)
            }
        }
    }

    /** addButton's restart. */
    class ButtonGroupUpdater(
        private val modifier: Modifier?, private val highlighted: Boolean, private val enabled: Boolean, private val white: Boolean,
        private val changed: Int, private val defaults: Int, private val kind: Int
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) =
            AppUtils3.addButton(modifier, highlighted, enabled, white, composer, changed or 1, defaults)
    }

    /** selectionTabs' restart. */
    class SelectionTabsUpdater(
        private val tab: SelectionTab, private val onClick: (SelectionTab) -> Unit, private val changed: Int, private val kind: Int
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) = AppUtils3.selectionTabs(tab, onClick, composer, changed or 1)
    }

    /** listedCollections' restart. */
    class ListedCollectionsUpdater(
        private val scopeName: String, private val scopeId: Long, private val model: ListedCollectionsViewModel?,
        private val refreshTime: Long, private val changed: Int, private val defaults: Int
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) =
            AppUtils3.listedCollections(scopeName, scopeId, model, refreshTime, composer, changed or 1, defaults)
    }

    /** errorLogContent's restart. */
    class ErrorLogContentUpdater(
        private val model: ErrorLogViewModel?, private val refreshKey: Long, private val changed: Int, private val defaults: Int,
        private val kind: Int
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, ignored: Int) =
            AppUtils3.errorLogContent(model, refreshKey, composer, changed or 1, defaults)
    }
}
