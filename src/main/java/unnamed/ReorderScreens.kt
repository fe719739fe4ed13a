package unnamed

fun ReorderColumnsScreen(
    id: String,
    viewModel: ReorderColumnsViewModel?,
    refreshKey: Long,
    composer: i32,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as b42
    composerImpl.n0(2141580982)
    // Bit 1 of defaults marks id as defaulted. Otherwise, when the 0xe bits of changed are unset,
    // id is compared with the stored value.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(id)) 4 else 2) or changed
    } else {
        changed
    }
    val viewModelDefault = defaults and 2
    if (viewModelDefault != 0) {
        dirty = dirty or 0x10
    }
    val keyDefault = defaults and 4
    if (keyDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(refreshKey)) 256 else 128)
    }
    var key = refreshKey
    var resolvedViewModel = viewModel
    // Composition is skipped only when the view model is defaulted, the flags show no changes, and
    // the composer allows skipping.
    if (viewModelDefault == 2 && (dirty and 0x2db) == 146 && composerImpl.I()) {
        composerImpl.f0()
    } else {
        composerImpl.h0()
        // Bit 1 of changed with G() false means defaults were already resolved, so they are not
        // evaluated again.
        if ((changed and 1) != 0 && !composerImpl.G()) {
            composerImpl.f0()
        } else {
            if (viewModelDefault != 0) {
                composerImpl.m0(1890788296)
                val owner = mf7.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = kn7.n(owner, composerImpl)
                composerImpl.m0(1729797275)
                val extras = if (owner is lf5) owner.e() else cu2.b
                resolvedViewModel = kf3.k(
                    ReorderColumnsViewModel::class.java, owner, factory, extras, composerImpl, false, false
                ) as ReorderColumnsViewModel
            }
            if (keyDefault != 0) {
                // A defaulted refresh key is 0.
                key = 0L
            }
        }
        composerImpl.w()
        val screenViewModel = resolvedViewModel!!
        // Both key and id are passed together, so a change to either must be reflected in what
        // mz3.c receives.
        mz3.c(key, n9a(screenViewModel, id, null), composerImpl)
        val modifier = v28.c
        val rootModifier = androidx.compose.foundation.layout.d.f(modifier)
        composerImpl.m0(-483455358)
        val columnPolicy = mu1.a(y20.c, kh8.z0, composerImpl)
        composerImpl.m0(-1323940314)
        val compositeKey = composerImpl.N
        val locals = composerImpl.p()
        val constructor = e32.b
        val materializer = androidx.compose.ui.layout.a.n(rootModifier)
        if (composerImpl.a !is w10) {
            f75.A()
        }
        composerImpl.p0()
        if (composerImpl.M) {
            composerImpl.o(constructor)
        } else {
            composerImpl.C0()
        }
        pvb.C(composerImpl, columnPolicy, e32.f)
        pvb.C(composerImpl, locals, e32.e)
        val setCompositeKey = e32.i
        if (composerImpl.M || composerImpl.L() != compositeKey) {
            q01.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        q01.u(0, materializer, ajb(composerImpl), composerImpl, 2058660585)
        wie.b(f75.K(R.string.title_reorder_columns, composerImpl), c9a(screenViewModel, 1), null, null, composerImpl, 0, 12)
        val columnsState = f75.o(screenViewModel.columnsState, composerImpl)
        val refreshState = ln7.x(
            f75.o(screenViewModel.isRefreshing, composerImpl).value as Boolean,
            uzc(screenViewModel, 5),
            composerImpl
        )
        exd.k(columnsState.value as yk4, w12.C0, d9a(screenViewModel, 2), kn7.A(modifier, refreshState), d22.a, composerImpl, 24632, 0)
        q01.x(composerImpl, false, true, false, false)
        val savingMessage = f75.K(R.string.progress_saving_new_order, composerImpl)
        bx2.q(screenViewModel.saveEvents, savingMessage, composerImpl, 8)
    }
    val scope = composerImpl.z()
    scope?.c(gbc(id, resolvedViewModel, key, changed, defaults, 15))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReorderItemsDialog(
    id: String,
    model: ReorderItemsViewModel = hiltViewModel(),
    itemId: Long = 0L
){
    // This is keyed on itemId, not id, so a new id alone does not reload.
    LaunchedEffect(itemId) { model.load(id) }
    Column(modifier = Modifier.fillMaxSize()) {
        DialogTopBar(stringResource(R.string.button_reorder_items), model::close)
        val items = model.items.collectAsState()
        val pullRefreshState = rememberPullRefreshState(model.isRefreshing.collectAsState().value, model::refresh)
        ReorderableItemList(
            items = items.value,
            onItemClick = {},
            onMove = model::moveItem,
            modifier = Modifier.pullRefresh(pullRefreshState),
            emptyContent = {},
        )
    }
    SavingProgress(model.savingState, stringResource(R.string.progress_saving_new_order))
}
