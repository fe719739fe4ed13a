/*
 * Two composables build screens from view-model state. AddItemMenu turns clipboard text into link
 * and text items and hands the visible ones to AddItemMenuContent. It also shows save progress and
 * clears a save error once that error has been read. devScreen draws either a column of labelled
 * button rows or one preview, chosen by the ordinal of the current DevPage. Each function resolves
 * its view model from the ViewModelStoreOwner when its defaults bits say none was passed, and each
 * ends by registering a restart lambda with the arguments it used. In AddItemMenu, clipboard text
 * goes through four steps in order: per-line parsing, merging, joining of consecutive text, and a
 * filter that depends on the multi-item paste feature.
 */
package unnamed

// Composables of another version that TypeUtils.kt held: they read view-model members and classes no file holds
// (AddItemMenu: AddItemViewModel's save state, items and features; devScreen: DevScreenViewModel's pages) and nothing calls
// them; left out of the build.

import android.content.Context
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.menu.AddItemViewModel
import com.telsavia.telsavia.ui.component.screen.reorder.ReorderColumnsViewModel
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.regex.Pattern
import kotlinx.serialization.KSerializer
import android.app.Application
import android.content.ContextWrapper
import android.util.DisplayMetrics
import com.telsavia.telsavia.ui.component.screen.dev.DevScreenViewModel
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Objects

/**
 * Reads clipboard text through the composer, turns it into ClipboardItem lists and passes the
 * visible part to AddItemMenuContent. It then shows save progress and hands a save error to am9
 * before clearing it from the store. changed and defaults are bit masks. Bit 0x40 of defaults
 * decides whether viewModel is used as passed or resolved here, and both ints reach the restart
 * lambda unchanged at the end.
 */
fun AddItemMenu(
    refreshKey: Long,
    layout: MenuLayout,
    flags: MenuFlags,
    saver: ItemSaver,
    onClose: ru4,
    onClick: uu4,
    viewModel: AddItemViewModel?,
    composer: i32,
    changed: Int,
    defaults: Int
) {
    // The cast throws ClassCastException if composer is not a b42. Every later group call in this
    // function goes through composerImpl.
    val composerImpl = composer as b42
    composerImpl.n0(-2073641309)
    // dirty is the copy of changed that feeds the mask given to AddItemMenuContent. It differs
    // from changed only when the view model is resolved here.
    val dirty: Int
    val resolvedViewModel: AddItemViewModel
    // Bit 0x40 of defaults means no viewModel was passed. It is then resolved from the
    // ViewModelStoreOwner, which throws if none is provided, and the 0x380000 bits of changed are
    // cleared for it.
    if ((defaults and 0x40) != 0) {
        composerImpl.m0(1890788296)
        val owner = mf7.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The factory is built from the same owner that the view model is then requested from, so
        // both come from one ViewModelStoreOwner.
        val factory = kn7.n(owner, composerImpl)
        composerImpl.m0(1729797275)
        // Owners that are lf5 supply their own extras through e(). Every other owner gets cu2.b.
        val extras = if (owner is lf5) owner.e() else cu2.b
        // kf3.k receives the AddItemViewModel class together with the owner, factory and extras.
        // Its result is cast, so a ClassCastException surfaces here if another type comes back.
        resolvedViewModel = kf3.k(AddItemViewModel::class.java, owner, factory, extras, composerImpl, false, false) as AddItemViewModel
        // 0x380000 covers bits 19 to 21 of changed, and clearing them leaves every other caller
        // bit in place. For example, changed 0x380006 gives dirty 0x6.
        dirty = changed and 0x380000.inv()
    } else {
        // When bit 0x40 is clear, the caller must pass a non-null viewModel.
        resolvedViewModel = viewModel!!
        dirty = changed
    }
    mz3.c(refreshKey, ne(resolvedViewModel, null), composerImpl)
    composerImpl.m0(773894976)
    composerImpl.m0(-492369756)
    // scopeHolder starts as the value stored in this slot. On the first composition that value is
    // ph8.y; on later ones it is the d52 written by A0 below.
    var scopeHolder = composerImpl.L()
    val empty = ph8.y
    // The d52 is created only when the slot still holds ph8.y, so later recompositions reuse the
    // stored instance and its scope.
    if (scopeHolder === empty) {
        // mz3.g receives a14.g and the composer, and its result is wrapped in a d52. The g field
        // of that d52 is read below and used as the coroutine scope for the error message.
        val canceller = d52(mz3.g(a14.g, composerImpl))
        // A0 stores the new instance in the slot, so the next L() on this path returns it instead
        // of ph8.y.
        composerImpl.A0(canceller)
        scopeHolder = canceller
    }
    composerImpl.v(false)
    // The cast holds on every pass because the slot either already held a d52 or just received
    // one.
    val coroutineScope = (scopeHolder as d52).g
    composerImpl.v(false)
    composerImpl.m0(-492369756)
    var hostStateHolder = composerImpl.L()
    // The same rule applies here: one lmb is stored per slot and reused afterwards.
    if (hostStateHolder === empty) {
        hostStateHolder = lmb()
        composerImpl.A0(hostStateHolder)
    }
    composerImpl.v(false)
    // messageHostState is the lmb from its slot. The same instance is given to am9 when an error
    // is shown and to db8.i at the end, so both work on one object.
    val messageHostState = hostStateHolder as lmb
    // saveState, itemsEnabled and multiItemPaste come from f75.o. Each later use casts .value, so
    // the values must be SaveState, Boolean and FeatureState respectively.
    val saveState = f75.o(resolvedViewModel.saveStateStore.state, composerImpl)
    val itemsEnabled = f75.o(resolvedViewModel.itemsEnabled, composerImpl)
    val features = resolvedViewModel.features
    composerImpl.m0(-1571476913)
    val multiItemPaste = f75.o(features.multiItemPaste, composerImpl)
    // clipboardText is null when a() returns null or when its g is null. In both cases parsed,
    // groupedContent and visibleContent all stay null, and AddItemMenuContent receives null.
    val clipboardText = (composerImpl.m(c52.d) as dm).a()?.g

    // Each clipboard line becomes either a list of links or a single text item
    val parsed: ClipboardContent?
    if (clipboardText != null) {
        // lineContents holds one ClipboardContent for each split piece, in split order. Pieces
        // that produced no items are included.
        val lineContents = ArrayList<ClipboardContent>()
        // Lines are split on each CR or LF separately, so "a\r\nb" yields an empty piece between
        // "a" and "b".
        for (line in w5a("[\r\n]").d(0, clipboardText) as Iterable<String>) {
            // trimmed is the piece after txb.w0. It is what gets split into words and what is kept
            // as text, while the txb.W test just below looks at the untrimmed line.
            val trimmed = txb.w0(line).toString()
            val parsedLine: ParsedLine
            // When txb.W holds for the untrimmed line, its ParsedLine has j14.g as the url list
            // and no text. Such a line adds only whatever items j14.g maps to.
            if (txb.W(line)) {
                parsedLine = ParsedLine(j14.g, null)
            } else {
                val urls = ArrayList<String>()
                // Commas and semicolons become spaces, so "a.com,b.com;c.com" splits into three
                // words.
                val separators = Pattern.compile("[,;]")
                val normalized = separators.matcher(trimmed).replaceAll(" ")
                // Splitting on a single \s means a run of two spaces leaves an empty word between
                // them. Each word, empty or not, goes through the same checks below.
                for (word in w5a("\\s").d(0, normalized) as List<String>) {
                    val url: String
                    if (UrlValidator.isValid(word)) {
                        url = "h" + word.substring(1)
                    } else {
                        if (txb.L(word, '@') && !txb.L(word, '/')) {
                            continue
                        }
                        url = "https://" + word
                        if (!UrlValidator.isValid(url)) {
                            continue
                        }
                    }
                    // urls keeps word order and keeps duplicates, so the same link written twice
                    // on one line gives two entries.
                    urls.add(url)
                }
                // Text is kept only for a line in which no link was found. A line with at least
                // one link drops its other words.
                parsedLine = ParsedLine(urls, if (urls.isEmpty()) trimmed else null)
            }
            val lineText = parsedLine.text
            // A line kept as text becomes a single text ClipboardItem built through rme.s. A line
            // with links becomes one ClipboardItem per url, in the order the links were found.
            val lineContent = if (lineText != null) {
                ClipboardContent(rme.s(ClipboardItem(text = lineText)))
            } else {
                ClipboardContent(parsedLine.urls.map { ClipboardItem(url = it) })
            }
            lineContents.add(lineContent)
        }
        // Line contents are appended in line order into a single list of items.
        var merged = ClipboardContent(j14.g)
        for (lineContent in lineContents) {
            val items = ir1.D0(merged.items)
            items.addAll(lineContent.items)
            merged = ClipboardContent(items)
        }
        parsed = merged
    } else {
        parsed = null
    }

    // Consecutive text items are joined into one
    var visibleContent: ClipboardContent? = null
    val groupedContent: ClipboardContent?
    if (parsed != null) {
        // grouped receives the output in input order. Links are added as they come, and text is
        // added only when a link or the end of the list flushes it.
        val grouped = ArrayList<ClipboardItem>()
        // pendingText holds the text gathered since the last flush. It is null right after each
        // link and at the start.
        var pendingText: ClipboardItem? = null
        // Consecutive text items are joined with "\n", and each link first flushes the pending
        // text ahead of itself. For example, [text a, text b, link u, text c] becomes [text
        // "a\nb", link u, text c]. Items with neither text nor url are dropped.
        for (item in parsed.items) {
            val itemText = item.text
            if (itemText != null) {
                // The first text item of a run is kept as it is. Later ones replace it with a new
                // item whose text is the old text, a newline and the new text, so a run of three
                // texts becomes a single item.
                pendingText = if (pendingText == null) {
                    item
                } else {
                    ClipboardItem(text = kf3.o(pendingText.text ?: "", "\n", itemText))
                }
            }
            if (item.url != null) {
                if (pendingText != null) {
                    grouped.add(pendingText)
                    pendingText = null
                }
                grouped.add(item)
            }
        }
        // Text after the last link is flushed here, so trailing text is kept. For example, [link
        // u, text c] gives [link u, text c], and [text a] alone gives [text a].
        if (pendingText != null) {
            grouped.add(pendingText)
        }
        groupedContent = ClipboardContent(ir1.U(grouped))
    } else {
        groupedContent = null
    }
    // run lets the feature branch leave early with return@run. Every case that does not return
    // there goes through the first-link filter.
    run {
        // The count is taken from parsed, before grouping. Two text lines therefore still count as
        // 2 here, even though grouping turns them into a single item.
        if (multiItemPaste.value as FeatureState == FeatureState.ENABLED) {
            // With multi-item paste enabled and more than one parsed item, all grouped items are
            // shown. With one item or none, the code falls through to the filter below, which
            // leaves a single item as it is.
            val size = parsed?.items?.size ?: 0
            if (size > 1) {
                visibleContent = groupedContent
                return@run
            }
        }
        // Without multi-item paste only the first link is kept
        val firstLinkOnly: List<ClipboardItem>? = if (groupedContent != null) {
            // filtered keeps the grouped order. Only second and later links are removed.
            val filtered = ArrayList<ClipboardItem>()
            var linkSeen = false
            for (item in groupedContent.items) {
                // Every text item is kept, but only the first link is. For example, [link u, text
                // t, link v] becomes [link u, text t].
                if (item.url == null || !linkSeen) {
                    filtered.add(item)
                }
                if (item.url != null) {
                    linkSeen = true
                }
            }
            ir1.C0(filtered)
        } else {
            null
        }
        // firstLinkOnly is null when there was no clipboard text. visibleContent then stays null,
        // as it also does when multi-item paste had nothing to show.
        if (firstLinkOnly != null) {
            visibleContent = ClipboardContent(firstLinkOnly)
        }
    }
    composerImpl.v(false)
    // enabled is read at this point, so AddItemMenuContent sees the itemsEnabled value current for
    // this pass.
    val enabled = itemsEnabled.value as Boolean
    // shifted moves each dirty bit three places up. (shifted and 0x380) therefore carries dirty
    // bits 0x70, and (shifted and 0x380000) carries dirty bits 0x70000. For example, dirty 0x10
    // gives shifted 0x80, which passes the 0x380 mask.
    val shifted = dirty shl 3
    // The final argument combines the fixed bits 0x9008, the dirty bits 0xE000 moved down by 9
    // into 0x70, and the two shifted ranges. For example, dirty 0x2000 contributes 0x10 through
    // the first term.
    AddItemMenuContent(
        flags, onClose, layout, saver, visibleContent, enabled, onClick, composerImpl,
        ((dirty shr 9) and 0x70) or 0x9008 or (shifted and 0x380) or (shifted and 0x380000)
    )
    composerImpl.m0(-56126584)
    // The progress message is built only while status.isSaving holds. SaveState is read again from
    // saveState.value at each use.
    if ((saveState.value as SaveState).status.isSaving) {
        val message: String
        // A total of exactly 1 uses the plain message. Any other total formats savedCount and
        // totalCount into the multiple-items message.
        if ((saveState.value as SaveState).totalCount == 1) {
            composerImpl.m0(-56126456)
            message = f75.K(R.string.progress_saving, composerImpl)
        } else {
            composerImpl.m0(-56126377)
            // The counts are passed in the order savedCount, totalCount, and the resource's
            // placeholders receive them in that order. With 2 saved out of 5, the arguments are
            // [2, 5].
            message = f75.L(
                R.string.progress_saving_multiple_with_counts,
                arrayOf<Any?>((saveState.value as SaveState).savedCount, (saveState.value as SaveState).totalCount),
                composerImpl
            )
        }
        composerImpl.v(false)
        // cke.e receives the built message with null for its next two arguments. It is called only
        // inside the isSaving branch, so nothing is drawn here once saving stops.
        cke.e(message, null, null, composerImpl, 0, 6)
    }
    composerImpl.v(false)
    // error is read before the store is changed below, so its reason is still available when the
    // message is built.
    val error = (saveState.value as SaveState).error
    composerImpl.m0(-56126109)
    if (error != null) {
        // The string resource id is the g of jo8.s(error.reason), read as a Number and narrowed
        // with toInt.
        val errorMessage = f75.K((jo8.s(error.reason).g as Number).toInt(), composerImpl)
        // shownState is the exact state whose error is being shown. The loop below compares
        // against it to decide whether to clear the error.
        val shownState = saveState.value as SaveState
        val store = resolvedViewModel.saveStateStore
        // Clear the error once it has been shown
        while (true) {
            // Each pass reads the current value and computes updated. If the store still equals
            // shownState, updated is a copy with error set to null. If another update arrived in
            // the meantime, current is kept as it is, so that newer state and any error it holds
            // are left alone.
            val current = store.mutableState.value
            val updated = if (shownState == current) current.copy(error = null) else current
            // The loop ends only when j returns true for the pair current and updated. On false it
            // reads the value again and repeats the comparison.
            if (store.mutableState.j(current, updated)) {
                break
            }
        }
        // am9 receives the scope, the host state, the resolved message and 1, and the result goes
        // to mz3.f. Because the store no longer holds this error, a recomposition that reads the
        // cleared state skips this branch.
        mz3.f(am9(coroutineScope, messageHostState, errorMessage, 1), composerImpl)
    }
    composerImpl.v(false)
    // db8.i receives the same messageHostState on every pass, whether or not an error arrived in
    // that pass.
    db8.i(messageHostState, null, null, composerImpl, 6, 6)
    // When z() returns null, no restart lambda is registered.
    val scope = composerImpl.z()
    // The restart lambda captures the original arguments, including changed and defaults, not the
    // resolved view model's flags.
    scope?.c(pe(refreshKey, layout, flags, saver, onClose, onClick, resolvedViewModel, changed, defaults))
}

/**
 * Renders the developer screen: the picker buttons on the main page and one preview for each other
 * page. Bits 0 and 1 of defaults mark model and key as omitted.
 */
fun devScreen(model: DevScreenViewModel?, key: Long, composerRef: ComposeContext, changed: Int, defaults: Int) {
    // The cast throws ClassCastException if composerRef is not a ComposeContextImpl. All group and
    // node calls below go through composer.
    val composer = composerRef as ComposeContextImpl
    composer.startRestartGroup(-403781656)
    // i3 is 1 when model was omitted, and i5 is 2 when key was omitted. i4 collects the caller's
    // changed bits plus the bits set for those defaults.
    val i3 = defaults and 1
    var i4: Int
    if (i3 != 0) {
        // Setting bit 1 makes the skip check treat model as unchanged whenever its default is
        // used.
        i4 = changed or 2
    } else {
        i4 = changed
    }
    val i5 = defaults and 2
    if (i5 != 0) {
        // A defaulted key sets bits 4 and 5. Otherwise the key is probed only when the caller left
        // bits 4-6 empty, which gives 32 if it changed and 16 if not. Only 16 and 0x30 set bit 4,
        // so only those allow skipping.
        i4 = i4 or 0x30
    } else if ((changed and 0x70) == 0) {
        i4 = i4 or (if (composer.changedLong(key)) 32 else 16)
    }
    var refreshKey = key
    val model1: DevScreenViewModel?
    if (i3 == 1 && (i4 and 0x5b) == 18 && composer.skipping()) {
        // On a skip nothing below is recomposed. model1 keeps the passed model and refreshKey
        // keeps key, but only for the restart lambda.
        composer.skipToGroupEnd()
        model1 = model
    } else {
        // Default resolution sits between startDefaults and endDefaults. Both run on every path
        // that does not skip, because endDefaults follows the inner if and else.
        composer.startDefaults()
        // With bit 0 of changed set and the defaults still valid, the default expressions are
        // skipped and the passed model is used as it is.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            model1 = model
        } else {
            if (i3 != 0) {
                composer.startReplaceGroup(1890788296)
                val owner = OwnerLocals.current(composer)
                if (owner == null) {
                    // This fails fast when no owner is in scope, because the view model cannot be
                    // obtained without one.
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // The factory is created from the owner found above, and that owner is also passed
                // to obtainViewModel.
                val factory = FactoryHelpers.createFactory(owner, composer)
                composer.startReplaceGroup(1729797275)
                // Owners that supply default extras pass them to the factory; all others get the
                // empty set.
                val extras = if (owner is DefaultFactoryOwner) owner.defaultExtras() else EmptyExtras.instance
                val viewModel = ScreenHelpers.obtainViewModel(DevScreenViewModel::class.java, owner, factory, extras, composer)
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // The result of obtainViewModel is cast to DevScreenViewModel, which throws if
                // another type comes back.
                model1 = viewModel as DevScreenViewModel
            } else {
                model1 = model
            }
            // A defaulted key becomes 0, so the effect below is never restarted by the key.
            refreshKey = if (i5 != 0) 0L else refreshKey
        }
        // After endDefaults, model1 and refreshKey hold their final values for this pass, and
        // every use below reads them.
        composer.endDefaults()
        // Keyed by refreshKey: a new value cancels the running effect and starts it again.
        EffectHelpers.launchedEffect(refreshKey, DevStartLambda(model1, null), composer)
        // model1!! throws NullPointerException when model1 is null. A caller that clears bit 0 of
        // defaults must therefore pass a non-null model, since only the default path resolves one.
        val pageState = RuntimeHelpers.collectState(model1!!.pageFlow(), composer)
        // Back is intercepted only while the current page is not MAIN.
        ScreenHelpers.backHandler(pageState.getValue() as DevPage != DevPage.MAIN, DevActionLambda(model1, 0), composer, 0, 0)
        // modifier is the empty base of every modifier chain below. Each chain starts from it
        // rather than from boxModifier, so the background colour is applied only to the outer box.
        val modifier = EmptyModifier.instance
        val boxModifier = androidx.compose.foundation.a.f(modifier, ThemeAccess.colors(composer).background())
        composer.startReplaceGroup(733328855)
        // The box policy uses the top-start alignment and false. It is built before the group that
        // reads the hash and locals.
        val boxPolicy = BoxHelpers.rememberBoxPolicy(Alignments.topStart, false, composer)
        composer.startReplaceGroup(-1323940314)
        // boxHash is read before the node starts. After the policy and locals are set it is
        // compared with rememberedValue, and updateKeyHash runs only for a new node or when the
        // two differ.
        val boxHash = RuntimeHelpers.currentHash(composer)
        val boxLocals = composer.currentCompositionLocals()
        val boxFactory = NodeSetters.currentNodeFactory()
        val boxContent = androidx.compose.ui.layout.a.n(boxModifier)
        // When the applier is not a LayoutApplier, invalidApplier is called and the throw then
        // ends the function, so no node is created under another applier. Every node in this
        // function repeats this check.
        if (composer.currentApplier() !is LayoutApplier) {
            RuntimeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // isInserting chooses between creating a fresh node from the factory captured above and
        // reusing the node already there. Both paths continue into the same setter call.
        if (composer.isInserting()) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        // setPolicyAndLocals receives the measure policy and the composition locals captured
        // earlier. Its result is the setter that the hash update uses.
        val boxSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, boxPolicy, composer, boxLocals)
        // As above, the hash is written only on insert or when it differs from the remembered
        // value.
        if (composer.isInserting() || composer.rememberedValue() != boxHash) {
            LayoutHelpers.updateKeyHash(boxHash, composer, boxHash, boxSetter)
        }
        UpdaterScope.prepare(composer)
        // The box content runs after prepare, with the wrapped composer and 0. The page content
        // below is placed inside the box node opened above.
        boxContent.invoke(UpdaterScope.wrap(composer), composer, 0)
        composer.startReplaceGroup(2058660585)
        // displayMetrics is read again on every recomposition through the Context from the
        // composition locals. Only branch 0 uses it.
        val displayMetrics: DisplayMetrics =
            (composer.consume(AndroidLocals.localContext()) as Context).resources.displayMetrics
        // This dispatches on the enum ordinal, so reordering DevPage entries changes which branch
        // each page shows.
        when ((pageState.getValue() as DevPage).ordinal) {
            0 -> {
                // Each branch opens a group under its own key, so switching pages replaces the
                // content instead of reusing another page's slots. The group stays open until the
                // first endReplaceGroup after the when.
                composer.startReplaceGroup(-1520011116)
                val columnModifier = androidx.compose.foundation.a.s(
                    androidx.compose.foundation.layout.a.l(modifier, 32f),
                    androidx.compose.foundation.a.q(composer)
                )
                composer.startReplaceGroup(-483455358)
                // The column policy takes the top arrangement and the start alignment. Every row
                // and heading of the picker page is placed inside this column.
                val columnPolicy = ColumnHelpers.columnPolicy(Arrangements.top, Alignments.start, composer)
                composer.startReplaceGroup(-1323940314)
                val columnHash = RuntimeHelpers.currentHash(composer)
                val columnLocals = composer.currentCompositionLocals()
                val columnFactory = NodeSetters.currentNodeFactory()
                val columnContent = androidx.compose.ui.layout.a.n(columnModifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                val columnSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, columnPolicy, composer, columnLocals)
                if (composer.isInserting() || composer.rememberedValue() != columnHash) {
                    LayoutHelpers.updateKeyHash(columnHash, composer, columnHash, columnSetter)
                }
                UpdaterScope.prepare(composer)
                columnContent.invoke(UpdaterScope.wrap(composer), composer, 0)
                composer.startReplaceGroup(2058660585)
                // Each section heading reads heading() from the theme typography and
                // contentColor() from the theme colours at the moment it is drawn.
                val infoStyle = ThemeAccess.typography(composer).heading()
                val infoColor = ThemeAccess.colors(composer).contentColor()
                // gap is 8f and sectionGap, further down, is 16f. Both are plain Float values
                // passed to the modifier helpers and to the spacer.
                val gap = 8f
                TextHelpers.text(
                    "Info", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, 0.0f, gap, 7), infoColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 54, 0, 65528
                )
                // availableMemory() and totalMemory() are called on every recomposition of this
                // branch. concat3 places each result between its label and " Mb".
                TextHelpers.text(
                    StringHelpers.concat3("Available: ", model1.availableMemory(), " Mb"), null,
                    ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
                TextHelpers.text(
                    StringHelpers.concat3("Total: ", model1.totalMemory(), " Mb"), null,
                    ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
                // DisplayMetrics gives width and height in raw pixels; density is the scale
                // factor.
                val widthPixels = displayMetrics.widthPixels
                val heightPixels = displayMetrics.heightPixels
                val density = displayMetrics.density
                TextHelpers.text(
                    InlineHelpers.builderOf("Screen: ", widthPixels, "x", heightPixels, " density=").append(density)
                        .toString(), null, ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                )
                val sectionGap = 16f
                // The spacer gets a modifier built from sectionGap. This separates the info lines
                // from the Log heading.
                BoxHelpers.spacer(androidx.compose.foundation.layout.d.o(modifier, sectionGap), composer, 6)
                val logStyle = ThemeAccess.typography(composer).heading()
                TextHelpers.text(
                    "Log", null, ThemeAccess.colors(composer).contentColor(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, logStyle, composer, 6, 0, 65530
                )
                // rowArrangement and rowAlignment are shared by every row below, so all rows use
                // the start arrangement and the top alignment.
                composer.startReplaceGroup(693286680)
                val rowArrangement = Arrangements.start
                val rowAlignment = Alignments.top
                val showRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val showRowHash = RuntimeHelpers.currentHash(composer)
                val showRowLocals = composer.currentCompositionLocals()
                val showRowFactory = NodeSetters.currentNodeFactory()
                val showRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(showRowFactory)
                } else {
                    composer.useNode()
                }
                val showRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, showRowPolicy, composer, showRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != showRowHash) {
                    LayoutHelpers.updateKeyHash(showRowHash, composer, showRowHash, showRowSetter)
                }
                UpdaterScope.prepare(composer)
                // Rows hand their content lambda to invokeSkippableContent, with 0 and 2058660585,
                // instead of invoking it directly as the box and the column do.
                InlineHelpers.invokeSkippableContent(0, showRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                // Each button passes model1 and a fixed number to DevActionLambda. The numbers do
                // not follow the order on screen: Show, Api and Errors use 1 to 3, while Media
                // further down uses 4.
                ButtonHelpers.smallButton(
                    "Show", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 1), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Api", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 2), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Errors", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 3), composer, 54, 12
                )
                // Every row closes in this order: content group, node, then the two groups opened
                // before the row policy. The rows below repeat the same pattern.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // The events row opens the same pair of groups as the row above. That row must be
                // fully closed first, or the keys would nest inside it.
                composer.startReplaceGroup(693286680)
                val eventsRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val eventsRowHash = RuntimeHelpers.currentHash(composer)
                val eventsRowLocals = composer.currentCompositionLocals()
                val eventsRowFactory = NodeSetters.currentNodeFactory()
                val eventsRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(eventsRowFactory)
                } else {
                    composer.useNode()
                }
                val eventsRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, eventsRowPolicy, composer, eventsRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != eventsRowHash) {
                    LayoutHelpers.updateKeyHash(eventsRowHash, composer, eventsRowHash, eventsRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, eventsRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                // Events and Worker send 9 and 10. The numbers used between these and the first
                // row's 3 belong to buttons further down the page.
                ButtonHelpers.smallButton(
                    "Events", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 9), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Worker", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 10), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val stylesStyle = ThemeAccess.typography(composer).heading()
                val stylesColor = ThemeAccess.colors(composer).contentColor()
                // The Styles heading gets a modifier from sectionGap and gap with 5, unlike the
                // Info heading, which used only gap with 7.
                TextHelpers.text(
                    "Styles", androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5),
                    stylesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stylesStyle,
                    composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val coloursRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val coloursRowHash = RuntimeHelpers.currentHash(composer)
                val coloursRowLocals = composer.currentCompositionLocals()
                val coloursRowFactory = NodeSetters.currentNodeFactory()
                val coloursRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(coloursRowFactory)
                } else {
                    composer.useNode()
                }
                val coloursRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, coloursRowPolicy, composer, coloursRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != coloursRowHash) {
                    LayoutHelpers.updateKeyHash(coloursRowHash, composer, coloursRowHash, coloursRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, coloursRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                // Colours, Typography and Progress send 11, 12 and 13.
                ButtonHelpers.smallButton(
                    "Colours", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 11), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Typography", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 12), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Progress", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 13), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val imagesStyle = ThemeAccess.typography(composer).heading()
                val imagesColor = ThemeAccess.colors(composer).contentColor()
                val imagesModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Images", imagesModifier, imagesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, imagesStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val avatarRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val avatarRowHash = RuntimeHelpers.currentHash(composer)
                val avatarRowLocals = composer.currentCompositionLocals()
                val avatarRowFactory = NodeSetters.currentNodeFactory()
                val avatarRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(avatarRowFactory)
                } else {
                    composer.useNode()
                }
                val avatarRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, avatarRowPolicy, composer, avatarRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != avatarRowHash) {
                    LayoutHelpers.updateKeyHash(avatarRowHash, composer, avatarRowHash, avatarRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, avatarRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Avatar", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 14), composer, 54, 12
                )
                // The last button of this row passes a null modifier with 6 and 14, instead of a
                // modifier built from gap with 54 and 12.
                ButtonHelpers.smallButton("Icon", null, false, false, DevActionLambda(model1, 15), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val elementsStyle = ThemeAccess.typography(composer).heading()
                val elementsColor = ThemeAccess.colors(composer).contentColor()
                val elementsModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Elements", elementsModifier, elementsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, elementsStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val headerRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val headerRowHash = RuntimeHelpers.currentHash(composer)
                val headerRowLocals = composer.currentCompositionLocals()
                val headerRowFactory = NodeSetters.currentNodeFactory()
                val headerRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(headerRowFactory)
                } else {
                    composer.useNode()
                }
                val headerRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, headerRowPolicy, composer, headerRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != headerRowHash) {
                    LayoutHelpers.updateKeyHash(headerRowHash, composer, headerRowHash, headerRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, headerRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Header", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 16), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Button", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 17), composer, 54, 12
                )
                // Card closes its row the same way as Icon, with a null modifier and 6 and 14.
                ButtonHelpers.smallButton("Card", null, false, false, DevActionLambda(model1, 18), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val menuStyle = ThemeAccess.typography(composer).heading()
                val menuColor = ThemeAccess.colors(composer).contentColor()
                val menuModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Menu", menuModifier, menuColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    menuStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val mainRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val mainRowHash = RuntimeHelpers.currentHash(composer)
                val mainRowLocals = composer.currentCompositionLocals()
                val mainRowFactory = NodeSetters.currentNodeFactory()
                val mainRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(mainRowFactory)
                } else {
                    composer.useNode()
                }
                val mainRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, mainRowPolicy, composer, mainRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != mainRowHash) {
                    LayoutHelpers.updateKeyHash(mainRowHash, composer, mainRowHash, mainRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, mainRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Main", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 19), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Side", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 20), composer, 54, 12
                )
                // Bottom ends the menu row. Main, Side and Bottom send 19, 20 and 21.
                ButtonHelpers.smallButton("Bottom", null, false, false, DevActionLambda(model1, 21), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val databaseStyle = ThemeAccess.typography(composer).heading()
                val databaseColor = ThemeAccess.colors(composer).contentColor()
                val databaseModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Database", databaseModifier, databaseColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, databaseStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val userRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val userRowHash = RuntimeHelpers.currentHash(composer)
                val userRowLocals = composer.currentCompositionLocals()
                val userRowFactory = NodeSetters.currentNodeFactory()
                val userRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(userRowFactory)
                } else {
                    composer.useNode()
                }
                val userRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, userRowPolicy, composer, userRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != userRowHash) {
                    LayoutHelpers.updateKeyHash(userRowHash, composer, userRowHash, userRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, userRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                // The database rows send 22 to 29 in screen order: User, Profile, Spaces,
                // Assignment, Counts, Members, Prefs and Collection.
                ButtonHelpers.smallButton(
                    "User", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 22), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Profile", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 23), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Spaces", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 24), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val assignmentRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val assignmentRowHash = RuntimeHelpers.currentHash(composer)
                val assignmentRowLocals = composer.currentCompositionLocals()
                val assignmentRowFactory = NodeSetters.currentNodeFactory()
                val assignmentRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(assignmentRowFactory)
                } else {
                    composer.useNode()
                }
                val assignmentRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, assignmentRowPolicy, composer, assignmentRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != assignmentRowHash) {
                    LayoutHelpers.updateKeyHash(assignmentRowHash, composer, assignmentRowHash, assignmentRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, assignmentRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Assignment", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 25), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Counts", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 26), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Members", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 27), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val prefsRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val prefsRowHash = RuntimeHelpers.currentHash(composer)
                val prefsRowLocals = composer.currentCompositionLocals()
                val prefsRowFactory = NodeSetters.currentNodeFactory()
                val prefsRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(prefsRowFactory)
                } else {
                    composer.useNode()
                }
                val prefsRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, prefsRowPolicy, composer, prefsRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != prefsRowHash) {
                    LayoutHelpers.updateKeyHash(prefsRowHash, composer, prefsRowHash, prefsRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, prefsRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Prefs", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 28), composer, 54, 12
                )
                ButtonHelpers.smallButton(
                    "Collection", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 29), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val mediaRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val mediaRowHash = RuntimeHelpers.currentHash(composer)
                val mediaRowLocals = composer.currentCompositionLocals()
                val mediaRowFactory = NodeSetters.currentNodeFactory()
                val mediaRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(mediaRowFactory)
                } else {
                    composer.useNode()
                }
                val mediaRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, mediaRowPolicy, composer, mediaRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != mediaRowHash) {
                    LayoutHelpers.updateKeyHash(mediaRowHash, composer, mediaRowHash, mediaRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, mediaRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                // The media row holds a single button, yet it still opens and closes the full set
                // of row groups.
                ButtonHelpers.smallButton(
                    "Media", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 4), composer, 54, 12
                )
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val examplesStyle = ThemeAccess.typography(composer).heading()
                val examplesColor = ThemeAccess.colors(composer).contentColor()
                val examplesModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, sectionGap, 0.0f, gap, 5)
                TextHelpers.text(
                    "Examples", examplesModifier, examplesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, examplesStyle, composer, 54, 0, 65528
                )
                composer.startReplaceGroup(693286680)
                val nestedRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val nestedRowHash = RuntimeHelpers.currentHash(composer)
                val nestedRowLocals = composer.currentCompositionLocals()
                val nestedRowFactory = NodeSetters.currentNodeFactory()
                val nestedRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(nestedRowFactory)
                } else {
                    composer.useNode()
                }
                val nestedRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, nestedRowPolicy, composer, nestedRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != nestedRowHash) {
                    LayoutHelpers.updateKeyHash(nestedRowHash, composer, nestedRowHash, nestedRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, nestedRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                val nestedModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11)
                // nestedAction is the same DevActionLambda shape as the others, with 5.
                val nestedAction = DevActionLambda(model1, 5)
                ButtonHelpers.smallButton("Nested Scroll", nestedModifier, false, false, nestedAction, composer, 54, 12)
                // Drag Scroll sends 6, and the Reorder row below sends 7 and 8. Together with
                // Media's 4, these fill the numbers between Errors and Events.
                ButtonHelpers.smallButton("Drag Scroll", null, false, false, DevActionLambda(model1, 6), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.startReplaceGroup(693286680)
                val reorderRowPolicy = RowHelpers.rowPolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val reorderRowHash = RuntimeHelpers.currentHash(composer)
                val reorderRowLocals = composer.currentCompositionLocals()
                val reorderRowFactory = NodeSetters.currentNodeFactory()
                val reorderRowContent = androidx.compose.ui.layout.a.n(modifier)
                if (composer.currentApplier() !is LayoutApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(reorderRowFactory)
                } else {
                    composer.useNode()
                }
                val reorderRowSetter = LayoutHelpers.setPolicyAndLocals(composer, composer, reorderRowPolicy, composer, reorderRowLocals)
                if (composer.isInserting() || composer.rememberedValue() != reorderRowHash) {
                    LayoutHelpers.updateKeyHash(reorderRowHash, composer, reorderRowHash, reorderRowSetter)
                }
                UpdaterScope.prepare(composer)
                InlineHelpers.invokeSkippableContent(0, reorderRowContent, UpdaterScope.wrap(composer), composer, 2058660585)
                ButtonHelpers.smallButton(
                    "Reorder", androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, gap, 0.0f, 11), false,
                    false, DevActionLambda(model1, 7), composer, 54, 12
                )
                ButtonHelpers.smallButton("Flow Reorder", null, false, false, DevActionLambda(model1, 8), composer, 6, 14)
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // This closes the main page column: its content group, its node, then the two
                // groups opened before its policy.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            // Branches 1 to 29 each open one group under their own key and call a single preview.
            // None of them passes model1.
            1 -> {
                composer.startReplaceGroup(-1519999938)
                // TypeScalePreview receives the theme typography read at this point.
                // PalettePreview in branch 3 receives the theme colours in the same way.
                TypeScalePreview.render(ThemeAccess.typography(composer), composer, 0)
            }
            2 -> {
                composer.startReplaceGroup(-1519999839)
                // RecordPreview.render is called with null and then 0 and 1. Several later
                // branches pass null first in the same way.
                RecordPreview.render(null, composer, 0, 1)
            }
            3 -> {
                composer.startReplaceGroup(-1519999766)
                PalettePreview.render(ThemeAccess.colors(composer), composer, 0)
            }
            4 -> {
                composer.startReplaceGroup(-1519999674)
                ProgressPreview.render(composer, 0)
            }
            5 -> {
                composer.startReplaceGroup(-1519999611)
                AvatarPreview.render(composer, 0)
            }
            6 -> {
                composer.startReplaceGroup(-1519999548)
                IconPreview.render(composer, 0)
            }
            7 -> {
                composer.startReplaceGroup(-1519999484)
                HeaderPreview.render(composer, 0)
            }
            8 -> {
                composer.startReplaceGroup(-1519999420)
                ButtonPreview.render(composer, 0)
            }
            9 -> {
                composer.startReplaceGroup(-1519999350)
                CardPreview.render(null, composer, 0, 1)
            }
            10 -> {
                composer.startReplaceGroup(-1519999284)
                MainMenuPreview.render(composer, 0)
            }
            11 -> {
                composer.startReplaceGroup(-1519999221)
                SideMenuPreview.render(composer, 0)
            }
            12 -> {
                composer.startReplaceGroup(-1519999151)
                BottomMenuPreview.render(composer, 0)
            }
            13 -> {
                composer.startReplaceGroup(-1519999075)
                UserPreview.render(composer, 0)
            }
            14 -> {
                composer.startReplaceGroup(-1519999005)
                ScrollPreview.renderNested(composer, 0)
            }
            15 -> {
                composer.startReplaceGroup(-1519998923)
                ScrollPreview.renderDrag(composer, 0)
            }
            16 -> {
                composer.startReplaceGroup(-1519998846)
                // The time is read on every recomposition of this branch, so the preview shows the
                // current moment each pass.
                TimelinePreview.renderAt(System.currentTimeMillis(), null, composer, 0, 2)
            }
            17 -> {
                composer.startReplaceGroup(-1519998761)
                // EventPreview also receives a time read at this point, so each recomposition
                // passes a new value.
                EventPreview.renderAt(System.currentTimeMillis(), null, composer, 0, 2)
            }
            18 -> {
                composer.startReplaceGroup(-1519998670)
                // ProfilePreview and SpacePreview receive null first and the current time second,
                // the reverse of the TimelinePreview.renderAt order.
                ProfilePreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            19 -> {
                composer.startReplaceGroup(-1519998580)
                SpacePreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            20 -> {
                composer.startReplaceGroup(-1519998483)
                // renderSince receives 0L rather than the current time, so its input stays the
                // same from one pass to the next.
                TimelinePreview.renderSince(null, 0L, composer, 0, 3)
            }
            21 -> {
                composer.startReplaceGroup(-1519998405)
                BottomMenuPreview.renderList(null, composer, 0, 1)
            }
            22 -> {
                composer.startReplaceGroup(-1519998318)
                AssignmentPreview.render(null, composer, 0, 1)
            }
            23 -> {
                composer.startReplaceGroup(-1519998229)
                CountsPreview.render(null, composer, 0, 1)
            }
            24 -> {
                composer.startReplaceGroup(-1519998140)
                // MembersPreview also receives 0L, with 0 and 3 after the composer.
                MembersPreview.render(null, 0L, composer, 0, 3)
            }
            25 -> {
                composer.startReplaceGroup(-1519998044)
                PrefsPreview.render(null, composer, 0, 1)
            }
            26 -> {
                composer.startReplaceGroup(-1519997959)
                TimelinePreview.renderCounts(null, composer, 0, 1)
            }
            27 -> {
                composer.startReplaceGroup(-1519997871)
                // PalettePreview.renderSince receives 0L, the same as TimelinePreview.renderSince
                // in branch 20.
                PalettePreview.renderSince(null, 0L, composer, 0, 3)
            }
            28 -> {
                composer.startReplaceGroup(-1519997789)
                // RecordPreview.renderAt and CollectionPreview in the next branch read the current
                // time on each pass.
                RecordPreview.renderAt(null, System.currentTimeMillis(), composer, 0, 1)
            }
            29 -> {
                composer.startReplaceGroup(-1519997680)
                CollectionPreview.render(null, System.currentTimeMillis(), composer, 0, 1)
            }
            else -> {
                // An empty group keeps the start and end calls balanced for ordinals with no
                // branch.
                composer.startReplaceGroup(-1519997624)
            }
        }
        // This closes the group opened by whichever branch ran.
        composer.endReplaceGroup()
        // This closes the group started before the page switch. The next three lines close the box
        // node and its two outer groups.
        composer.endReplaceGroup()
        composer.endNode()
        composer.endReplaceGroup()
        composer.endReplaceGroup()
    }
    // endRestartGroup closes the group opened by startRestartGroup at the top. It runs on both the
    // skip path and the full path.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart passes the model and key resolved above, together with the original changed
        // and defaults bits.
        scope.updateScope(DevRestartLambda(model1, refreshKey, changed, defaults, 3))
    }
}

