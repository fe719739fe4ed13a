@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel
import com.telsavia.telsavia.ui.component.screen.LoginRequiredViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * What HomeScreenContent's screens name and no file holds: the instructions screen's launched effect, the signed-out
 * screen's button action and its restart.
 */

/**
 * ActivityInstructions' effect, run for each new request id: the create model is pointed at the classroom of the space
 * in use and at the collection the activity is made from (as the educator's activity screen does).
 */
class ActivityDetailsEffect(
    private val details: CollectionDetails,
    private val viewModel: EducatorCreateActivityViewModel,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.setTarget(viewModel.navigator.profileSource.getCurrentSpace()?.id.orEmpty(), details.id)
        return Unit
    }
}

/** Kind 10: LoginRequired's Open app, which leaves for the app's home. */
class StateChangeHandler(private val viewModel: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 10) (viewModel as LoginRequiredViewModel).nav.openHome()
    }
}

/** Kind 0: LoginRequired(viewModel) again, with its change flags marked forced. */
class ViewModelRestartLambda(
    private val viewModel: LoginRequiredViewModel?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HomeScreenContent.LoginRequired(viewModel, composer, updateChangedFlags(changed or 1), defaults)
    }
}
