@file:JvmName("HomeScreenStates")

package unnamed

import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel

/*
 * The home's states, list contents and item lambdas (missing in the first commit, named at their call sites in
 * HomeScreen). Java hands each content lambda to LazyColumn, and each item lambda (a (scope, composer, changed)
 * function) to composableLambdaInstance.
 */

/**
 * The home of a student (`StudentScreens.studentHome`): the side menu, the activities assigned to them and the
 * classroom's collections (StudentHomeViewModel's two lists; a row opens its collection, an activity's row the activity), and
 * the join action.
 */
fun studentHome(openMenu: () -> Unit, secondary: () -> Unit, modifier: Modifier?, title: String?, requestId: Long,
                composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    val model = viewModel<StudentHomeViewModel>()
    val lists = listOf(model.assignmentsList, model.classesList).map { list -> list.stateMachine.state.collectAsState().value.collectAsLazyPagingItems() }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Row {
            IconButton(onClick = openMenu) { Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.title_menu)) }
            IconButton(onClick = secondary) { Icon(Icons.Filled.Add, contentDescription = null) }
        }
        for (rows in lists) for (index in 0 until rows.itemCount) {
            // An activity shows once: as the student's own assignment, not again as the class's collection it was made from.
            rows[index]?.takeIf { rows === lists[0] || it.assignment == null }?.let { row ->
                Text(row.title, Modifier.fillMaxWidth().clickable { model.onTelsaviaSelected(row) }.padding(16.dp))
            }
        }
    }
}

/** The home with nothing in it yet: the side menu and the page's action (`HomeScreens.emptyState`). */
fun emptyState(secondAction: () -> Unit, firstAction: () -> Unit, modifier: Modifier?, highlighted: Boolean, title: String?,
               requestId: Long, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    EmptyPanel(if (defaults and 16 == 0) title else null, "", secondAction, firstAction)
}

/** The home when loading failed: the message and the side menu (`HomeScreens.errorState`). */
fun errorState(message: String?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, action: () -> Unit, retry: Boolean, delay: Long,
               composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    EmptyPanel(message, "", action, null)
}

@androidx.compose.runtime.Composable
private fun EmptyPanel(message: String?, label: String, onMenu: () -> Unit, onAction: (() -> Unit)?) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center) {
        IconButton(onClick = onMenu) { Icon(androidx.compose.material.icons.Icons.Filled.Menu, contentDescription = stringResource(R.string.title_menu)) }
        if (message != null) Text(message)
        if (onAction != null) IconButton(onClick = onAction) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.button_create_collection)) }
    }
}

/** The home's side-menu opener (HomeSpaces' clickable box, drawn empty in the first commit): the menu icon, labelled Menu. */
fun sideMenuOpener(modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
    androidx.compose.foundation.layout.Box(modifier, contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.title_menu))
    }
}

/** The home's list: the spaces (with their create row), then the recent and the shared collections (the shared only, on the Shared with me tab). */
class SpacesListContent(
    private val menuState: MenuState, private val itemSpacing: Float, private val listPadding: Float,
    private val edgePadding: Float, private val sectionPadding: Float, private val bottomSpace: Float,
    private val viewModel: HomeViewModel, private val recent: State<*>, private val shared: State<*>,
    private val cardModifier: Modifier, private val spaces: State<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val spaceList = (spaces.value as? List<*>).orEmpty()
        HomeScreen.spacesListingSection(scope, viewModel.spacesHeader(), spaceList, menuState, viewModel.spaceActions(),
            itemSpacing, edgePadding, listPadding, sectionPadding)
        // The Shared with me tab lists only the others' collections.
        val shown = if (viewModel.currentTabState.value == HomeTab.SHARED_WITH_ME) listOf(shared.value) else listOf(recent.value, shared.value)
        for (collections in shown) {
            val list = (collections as? List<*>).orEmpty().filterIsInstance<TelsaviaCollection>()
            scope.items(list.size) { index ->
                CollectionRow(list[index], cardModifier, { viewModel.openCollection(list[index]) }, viewModel::refresh)
            }
        }
        scope.item { Spacer(Modifier.height(bottomSpace.dp)) }
    }
}

/** The spaces section's title row. */
class SectionTitleItem(private val header: SpacesHeader, private val titlePadding: Float, kind: Int) :
        Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        Text(header.title, Modifier.padding(titlePadding.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** The row that creates a space. */
class CreateSpaceItem(
    private val horizontalPadding: Float, private val verticalPadding: Float, private val menuState: MenuState,
    private val header: SpacesHeader, private val itemSpacing: Float
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        Row(Modifier.fillMaxWidth().clickable { header.createAction?.invoke() }.padding(horizontalPadding.dp, verticalPadding.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Add, contentDescription = null)
            Text(header.createLabel, Modifier.padding(start = itemSpacing.dp))
        }
    }
}

/** A space's row; it opens the space. */
class SpaceItems(
    private val spaces: List<*>, private val menuState: MenuState, private val horizontalPadding: Float,
    private val actions: SpaceActions, private val verticalPadding: Float, private val itemSpacing: Float
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = compose(composer) {
        val space = spaces[index]
        Text(actions.label(space), Modifier.fillMaxWidth().clickable { actions.open(space) }
            .padding(horizontalPadding.dp, verticalPadding.dp))
    }
}

