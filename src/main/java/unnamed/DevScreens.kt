package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.ui.component.screen.dev.ApiLogViewModel
import com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel
import com.telsavia.telsavia.ui.component.screen.dev.EventLogViewModel
import com.telsavia.telsavia.ui.component.screen.dev.ProgressDevViewModel
import com.telsavia.telsavia.ui.component.screen.dev.WorkerViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.AccountScopeViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.AssignmentViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionsViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.MembersViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.ProfileViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.UploadedMediaViewModel
import com.telsavia.telsavia.ui.component.screen.dev.database.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * The dev screens (TypeUtils.devScreen and the pages it shows, which stay in the hub files out of the build), written in
 * their plainest form: the hub's main page with its sections and buttons as the first commit lays them out (each button is
 * DevScreenNavigateAction with the first commit's index), and each page's rows as text. The style and example pages
 * (typography, avatar, header, button, card, the menus but the bottom menu, the scroll and reorder examples) draw
 * previews no file holds: they show only their way back; the colours page is the first commit's colour swatches, the icon
 * page its icon catalogue (IconCatalog).
 */

/** The hub: its main page (the device's memory and screen, then the sections' buttons) or the page chosen, with its way back. */
@Composable
fun DevScreen(model: DevScreenViewModel = viewModel()) {
    val page by model.selectedTabLive.collectAsState()
    val show = { index: Int -> DevScreenNavigateAction(model, index).invoke(); Unit }
    Column(Modifier.fillMaxWidth()) {
        if (page != DevSection.MAIN) {
            BackHandler { show(0) }
            TextButton(onClick = { show(0) }) { Text("Back") }
            // The preferences table is UiUtils.PreferencesList (the preferences screen, PreferencesTable) and the app log UiUtils.LogScreen
            // (LogScreens, keyed on the time it opens, as devScreen calls it); both scroll themselves.
            if (page == DevSection.DATABASE_PREFERENCES) PreferencesTable.PreferencesList(null, currentComposer, 0, 1)
            else if (page == DevSection.LOG) {
                val opened = remember { System.currentTimeMillis() }
                LogScreens.LogScreen(opened, null, currentComposer, 0, 2)
            }
            // The colour chart is ChatUiUtils' ColourSchemeSwatches (ColourSwatches, a grid that scrolls itself).
            else if (page == DevSection.COLOUR_CHART) ColourSwatches.ColourSchemeSwatches(ThemeLocal.colors.current, currentComposer, 0)
            // The stored collections are AppUtils3.listedCollections (its filters and table), which scrolls itself too.
            else if (page == DevSection.DATABASE_COLLECTION) {
                val opened = remember { System.currentTimeMillis() }
                AppUtils3.listedCollections("", 0L, viewModel<ListedCollectionsViewModel>(), opened, currentComposer, 0, 0)
            }
            else Column(Modifier.verticalScroll(rememberScrollState())) { DevPage(page) }
            return@Column
        }
        DevMain(model, show)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DevMain(model: DevScreenViewModel, show: (Int) -> Unit) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        val metrics = LocalContext.current.resources.displayMetrics
        DevHeading("Info")
        Text("Available: ${model.availableMemory} Mb")
        Text("Total: ${model.totalMemory} Mb")
        Text("Screen: ${metrics.widthPixels}x${metrics.heightPixels} density=${metrics.density}")
        val sections = listOf(
            "Log" to listOf("Show" to 1, "Api" to 2, "Errors" to 3, "Events" to 9, "Worker" to 10),
            "Styles" to listOf("Colours" to 11, "Typography" to 12, "Progress" to 13),
            "Images" to listOf("Avatar" to 14, "Icon" to 15),
            "Elements" to listOf("Header" to 16, "Button" to 17, "Card" to 18),
            "Menu" to listOf("Main" to 19, "Side" to 20, "Bottom" to 21),
            "Database" to listOf("User" to 22, "Profile" to 23, "Spaces" to 24, "Assignment" to 25, "Counts" to 26, "Members" to 27,
                "Prefs" to 28, "Collection" to 29, "Media" to 4),
            "Examples" to listOf("Nested Scroll" to 5, "Drag Scroll" to 6, "Reorder" to 7, "Flow Reorder" to 8),
        )
        for ((heading, buttons) in sections) {
            DevHeading(heading)
            FlowRow {
                for ((label, index) in buttons) TextButton(onClick = { show(index) }) { Text(label) }
            }
        }
    }
}

@Composable
private fun DevHeading(text: String) = Text(text, Modifier.padding(top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleMedium)

/** A page of the hub: the logs with their filters, the worker monitor, the progress demos and the database's tables. */
@Composable
private fun DevPage(page: DevSection) {
    when (page) {
        DevSection.API -> {
            val model = viewModel<ApiLogViewModel>()
            LaunchedEffect(model) { model.refresh() }
            DevFilter("Route", model.routeFilterLive.collectAsState().value, ViewModelFilterReference(model, 0))
            DevFilter("Url", model.urlFilterLive.collectAsState().value, ViewModelFilterReference(model, 1))
            DevFilter("Max length", model.maxRouteLengthLive.collectAsState().value, ViewModelFilterReference(model, 2))
            DevRows(model.entriesLive.collectAsState().value.map { it.url + "\n" + it.routeText })
        }
        DevSection.ERRORS -> {
            val model = viewModel<ErrorLogViewModel>()
            LaunchedEffect(model) { ErrorLogLoader(model)(this) }
            DevFilter("Search", model.searchTextLive.collectAsState().value, ViewModelFilterReference(model, 3))
            TextButton(onClick = { model.viewModelScope.launch(Dispatchers.IO) { ErrorLogRefresher(model).run() } }) { Text("Clear") }
            DevRows(model.errorsLive.collectAsState().value)
        }
        DevSection.EVENTS -> DevRows(viewModel<EventLogViewModel>().eventsLive.collectAsState().value)
        DevSection.WORKER -> {
            val model = viewModel<WorkerViewModel>()
            LaunchedEffect(model) { RefreshWorkersTask(model, null)(this) }
            DevRows(model.workersLive.collectAsState().value.map { "${it.state} ${it.tags.joinToString()}" })
        }
        DevSection.PROGRESS -> {
            val model = viewModel<ProgressDevViewModel>()
            Text("${model.stateLive.collectAsState().value} ${model.progressLive.collectAsState().value} ${model.stepLive.collectAsState().value}")
            for ((label, index) in listOf("Error" to 0, "Loading" to 1, "Counted" to 2, "Steps" to 3)) {
                TextButton(onClick = { ProgressDevAction(model, index).invoke() }) { Text(label) }
            }
        }
        DevSection.DATABASE_USER -> {
            val model = viewModel<UserViewModel>()
            LaunchedEffect(model) { model.refresh() }
            DevRows(model.currentUserLive.collectAsState().value.map { "${it.getSession()}" })
            DevRows(model.accountStateLive.collectAsState().value)
        }
        DevSection.DATABASE_PROFILE -> viewModel<ProfileViewModel>().let { DevTable(it.profiles); DevTable(it.accounts) }
        DevSection.DATABASE_ACCOUNT_SCOPE -> DevTable(viewModel<AccountScopeViewModel>().accounts)
        DevSection.DATABASE_ASSIGNMENT -> viewModel<AssignmentViewModel>().let { DevTable(it.assignments); DevTable(it.members) }
        DevSection.DATABASE_SCOPE_COUNTS -> DevRows(viewModel<ListedCollectionScopesViewModel>().scopesLive.collectAsState().value)
        DevSection.DATABASE_MEMBERS -> DevTable(viewModel<MembersViewModel>().members)
        DevSection.DATABASE_MEDIA -> DevRows(viewModel<UploadedMediaViewModel>().uploadStateLive.collectAsState().value)
        DevSection.ICON -> IconCatalog.previewIcons(currentComposer, 0)
        else -> {}
    }
}

/** A filter field: what is typed goes to the view model's filter (the screen's filter reference). */
@Composable
internal fun DevFilter(label: String, value: String, onChange: ViewModelFilterReference) =
    OutlinedTextField(value, { onChange.invoke(it) }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(label) })

/** A table's rows as the database gives them. */
@Composable
private fun DevTable(rows: Flow<List<*>>) = DevRows(rows.collectAsState(emptyList<Any>()).value)

@Composable
private fun DevRows(rows: List<*>) {
    for (row in rows) Text("$row", Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
}

/** IconCatalog's grid: each icon over its label, in cells of at least [minSize] dp. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun iconGrid(icons: List<*>, minSize: Int) = FlowRow {
    for (entry in icons.filterIsInstance<IconEntry>()) {
        val key = entry.content as IconKey
        Column(Modifier.width(minSize.dp).padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (key.drawable != 0) Image(painterResource(key.drawable), entry.label, Modifier.size(32.dp), alpha = if (key.dimmed) 0.4f else 1f)
            else Box(Modifier.size(32.dp).background(Color.LightGray))
            Text(entry.label, style = MaterialTheme.typography.bodySmall)
        }
    }
}
