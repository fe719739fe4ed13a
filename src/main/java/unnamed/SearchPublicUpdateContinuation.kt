/*
 * A coroutine that refreshes the repository for the model's query, then searches and stores into
 * uiState a state built from the results. The store goes through j with the value read before the
 * search, and the loop searches again whenever j returns false. Before each search the flow, the
 * model and the expected value are saved into fields, so that state 2 can restore them when a
 * suspended search resumes.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel

class SearchPublicUpdateContinuation(
    @JvmField val model: SearchPublicViewModel,
    completion: vb2<*>?,
) : t3c(2, completion),
    fv4<Any?, Any?, Any?> {
    @JvmField
    var stateFlow: oub? = null

    @JvmField
    var viewModel: SearchPublicViewModel? = null

    @JvmField
    var expected: Any? = null

    @JvmField
    var label = 0

    override fun create(
        value: Any?,
        completion: vb2<*>?,
    ): vb2<ruc> = SearchPublicUpdateContinuation(model, completion)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as se2, p2 as vb2<*>?) as SearchPublicUpdateContinuation).invokeSuspend(ruc.a)

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = s46.e()
        var model = this.model
        val flow: oub
        when (label) {
            0 -> {
                da.L0(`$result`)
                val repository = model.repository
                label = 1
                if (repository.refresh(model.query, this) === suspended) {
                    return suspended
                }
                flow = model.uiState
            }

            1 -> {
                da.L0(`$result`)
                flow = model.uiState
            }

            // This branch resumes after a suspended search; the restored locals let the same j
            // check run on the delivered results before the loop starts.
            2 -> {
                val expected = this.expected
                model = viewModel!!
                flow = stateFlow!!
                da.L0(`$result`)
                if (flow.j(expected, SearchPublicStateFactory.fromResults(`$result` as List<*>))) {
                    return ruc.a
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Each pass reads the current value first, and a search result is stored only if j accepts
        // it against that read.
        while (true) {
            val value = flow.value
            val repository = model.repository
            stateFlow = flow
            viewModel = model
            expected = value
            label = 2
            val results = repository.search(model.query, this)
            if (results === suspended) {
                return suspended
            }
            if (flow.j(value, SearchPublicStateFactory.fromResults(results as List<*>))) {
                return ruc.a
            }
        }
    }
}
