package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderSectionsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Organising a profile's sections (router 24, ITEM_LIST, with the profile's [sections]; the first commit names it but does
 * not hold it, so it is written in its plainest form, under a title bar with its back): for each new [requestId] the sections with a title are handed to the
 * model (FilterBlankSectionsJob), then listed in their order; a section's Move up drops it just below the one two places
 * above (at the top from the second place), which the model stores and sends (ReorderSectionsCoroutine).
 */
@Composable
fun ReorderSectionsScreen(sections: List<*>, requestId: Long, viewModel: ReorderSectionsViewModel = viewModel()) {
    LaunchedEffect(requestId) {
        @Suppress("UNCHECKED_CAST")
        (FilterBlankSectionsJob(viewModel, requestId, sections, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val shown by viewModel.sections.collectAsState()
    val loadState by viewModel.loadStateFlow.collectAsState()
    val list = shown.sections.filterIsInstance<SectionModel>()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TitleBar(stringResource(R.string.title_organise_sections), Icons.Filled.ArrowBack, { viewModel.navigator.navigateBack() }, Modifier,
            stringResource(R.string.button_back)) {}
        list.forEachIndexed { index, section ->
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(section.name, Modifier.weight(1f))
                if (index > 0) TextButton(onClick = {
                    // The list shows the new order at once (as a dragged list would); the model stores and sends it.
                    viewModel.sectionsState.value = SectionsToOrder(shown.key, list.toMutableList<Any>().apply { removeAt(index); add(index - 1, section) })
                    viewModel.moveSection(section, list.getOrNull(index - 2))
                }, enabled = loadState != LoadState.LOADING) { Text(stringResource(R.string.button_move_up)) }
            }
        }
    }
}
