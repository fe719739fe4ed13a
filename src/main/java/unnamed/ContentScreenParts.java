/*
 * Supplies the function objects the content screens hand to Compose: coroutine blocks for
 * LaunchedEffect or launch, callbacks that write into Compose state, a GridCells wrapper, and
 * factories that build WebViews. Most effects make one view-model call and return Unit without
 * suspending. Only the follow loaders pass their continuation on. The WebView factories and
 * WebLoadHandler store their view in a shared MutableState, which ReaderEventEffect later reads to
 * run script in the page.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.Density;

import com.telsavia.commons.data.ImmersiveReaderChunk;
import com.telsavia.commons.data.ImmersiveReaderContent;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/*
 * The effects, handlers and view factories of ContentScreens' screens (missing in the first commit, named at
 * their call sites). An effect is the block a LaunchedEffect or launch runs: invoke(scope, continuation), which may
 * hand the continuation on to a suspending call of the view model.
 */

/** Asks for the focus of a text field once it is composed. */
final class FocusRequestEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Must already be attached to a focusRequester modifier when invoke runs, which is why the
     * request is made from an effect after composition rather than during it.
     */
    private final FocusRequester focus;

    FocusRequestEffect(FocusRequester focus) {
        this.focus = focus;
    }

    /**
     * Ignores the continuation and builds an effect with the same requester, so a fresh copy
     * behaves exactly like the original.
     */
    FocusRequestEffect(FocusRequester focus, Continuation<?> unused) {
        this(focus);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Completes at once without suspending, so the continuation is never used.
        focus.requestFocus();
        return Unit.INSTANCE;
    }
}

/** Loads the section being renamed (EditProfileSection). */
final class LoadSectionEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EditProfileSectionViewModel viewModel;
    private final String sectionId;
    private final String title;

    /**
     * Both values are captured at creation, so renaming a different section needs a new effect
     * built with that section's values.
     */
    LoadSectionEffect(EditProfileSectionViewModel viewModel, String sectionId, String title) {
        this.viewModel = viewModel;
        this.sectionId = sectionId;
        this.title = title;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.setSection(sectionId, title);
        return Unit.INSTANCE;
    }
}

/** Loads the shown image item's state (its likes) into the image model. */
final class ImageLoadEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ImageViewModel viewModel;
    /**
     * Keys the pending state in the image model, so the loaded state is tied to this request.
     */
    private final long requestId;
    private final TelsaviaItem item;

    ImageLoadEffect(ImageViewModel viewModel, long requestId, TelsaviaItem item) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.item = item;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The item's id, type and title are read when the effect runs, not when it is built, and
        // the item itself rides along in the ItemData.
        viewModel.getImageModel().setPendingState(requestId, new ItemData(item.getId(), item.getType(), item.getTitle(), item));
        return Unit.INSTANCE;
    }
}

/** Loads the destinations a collection can move to. */
final class MoveLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MoveCollectionViewModel viewModel;
    private final String id;
    private final String ownerId;

    MoveLoader(MoveCollectionViewModel viewModel, String id, String ownerId) {
        this.viewModel = viewModel;
        this.id = id;
        this.ownerId = ownerId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Called without a continuation and its result is not used, so the effect returns at once
        // while the load goes on in the view model.
        viewModel.load(id, ownerId);
        return Unit.INSTANCE;
    }
}

/** The follow screen's list loaders: the view model loads FOLLOWERS or FOLLOWING (a suspending call). */
final class LoadFollowersTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FollowViewModel viewModel;

    LoadFollowersTask(FollowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns load's own result, either its value or the coroutine suspension marker.
        // Returning Unit instead would end the effect before a suspended load finished.
        return viewModel.load(FollowDataType.FOLLOWERS, continuation);
    }
}

final class LoadFollowingTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FollowViewModel viewModel;

    LoadFollowingTask(FollowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Same as LoadFollowersTask, but asks for FOLLOWING.
        return viewModel.load(FollowDataType.FOLLOWING, continuation);
    }
}

/** Keeps the AndroidView's WebView in the screen's state, so the screen can ask the page to save. */
final class WebLoadHandler implements Function1<View, Unit> {
    private final MutableState<Object> webView;

    WebLoadHandler(MutableState<Object> webView, int kind) {
        this.webView = webView;
    }

    @Override
    public Unit invoke(View view) {
        // Stores whatever View it receives; readers of this state check for a WebView before using
        // it, as ReaderEventEffect does.
        webView.setValue(view);
        return Unit.INSTANCE;
    }
}

/** Takes the column count a grid reports. */
final class ColumnCountUpdater implements Function1<Integer, Unit> {
    private final MutableIntState columns;

    ColumnCountUpdater(MutableIntState columns, int kind) {
        this.columns = columns;
    }

    @Override
    public Unit invoke(Integer count) {
        // The count is unboxed here, so it must not be null; GridLayout always passes a list size.
        columns.setIntValue(count);
        return Unit.INSTANCE;
    }
}

/** The grid's cells, reporting how many columns fit to [onColumns]. */
final class GridLayout implements GridCells {
    private final GridCells cells;
    private final Function1<Integer, Unit> onColumns;

    GridLayout(GridCells cells, Function1<Integer, Unit> onColumns) {
        this.cells = cells;
        this.onColumns = onColumns;
    }

    @Override
    public List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
        // Leaves the sizing entirely to the wrapped cells. For example, three cells of 120 px each
        // come back unchanged, and 3 is reported.
        List<Integer> sizes = cells.calculateCrossAxisCellSizes(density, availableSize, spacing);
        // Runs on every call to calculateCrossAxisCellSizes, so the reported count follows changes
        // in the available width.
        onColumns.invoke(sizes.size());
        return sizes;
    }
}

/**
 * The note editor's page in a WebView: a text area holding the note, whose saveNote() hands the text to the view
 * model as deltas (through the notes bridge, NotesWebBridge); typing hands the edit on as it goes.
 */
final class NoteWebViewFactory implements Function1<Context, View> {
    private final NotesEditorViewModel viewModel;
    private final boolean darkTheme;
    private final MutableState<Object> webView;

    NoteWebViewFactory(NotesEditorViewModel viewModel, boolean darkTheme, MutableState<Object> webView) {
        this.viewModel = viewModel;
        this.darkTheme = darkTheme;
        this.webView = webView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View invoke(Context context) {
        WebView view = new WebView(context);
        // JavaScript must be on for the page's update() and saveNote() functions and their calls
        // into the bridge.
        view.getSettings().setJavaScriptEnabled(true);
        // Registered under "Android", the name the page's script calls. The first callback hands
        // its DeltaBatch to deltaSubmitted, the second to submitDeltas.
        view.addJavascriptInterface(new NotesWebBridge(context, deltas -> {
            viewModel.deltaSubmitted((DeltaBatch) deltas);
            return Unit.INSTANCE;
        }, deltas -> {
            viewModel.submitDeltas((DeltaBatch) deltas);
            return Unit.INSTANCE;
        }), "Android");
        // Joins each delta's insert in order into plain text; for example, inserts "Hello " and
        // "world" give "Hello world".
        StringBuilder text = new StringBuilder();
        // Reads the flow's current value once, when the view is built, so later changes to the
        // flow do not reach the page.
        for (com.telsavia.commons.data.TextDelta delta : viewModel.getDeltasFlow().getValue().getDeltas()) {
            text.append(delta.getInsert());
        }
        // The same colours go on both the body and the text area, so the whole page follows the
        // theme.
        String colors = darkTheme ? "background:#000;color:#fff" : "background:#fff;color:#000";
        // The text is HTML-encoded, so a note holding < or & shows literally inside the text area.
        // ops() sends the whole text area as a single insert, so each batch from the page is a
        // one-element list.
        view.loadDataWithBaseURL(null, "<html><body style='margin:0;" + colors + "'>"
                + "<textarea id='note' style='width:100%;height:100%;border:0;" + colors + "' oninput='update()'>"
                + android.text.TextUtils.htmlEncode(text.toString()) + "</textarea><script>"
                + "function ops(){return JSON.stringify([{insert:document.getElementById('note').value}]);}"
                + "function update(){Android.updateDeltas(ops());}"
                + "function saveNote(){Android.saveDeltas(ops());}</script></body></html>", "text/html", "UTF-8", null);
        // Stored after the page is loaded, so the screen can later call saveNote() on this view.
        webView.setValue(view);
        return view;
    }
}

/** The immersive reader's page in a WebView: the content's title and chunks, and the reader's exit through WebBridge. */
final class ReaderViewFactory implements Function1<Context, View> {
    private final ImmersiveReaderContent content;
    private final ImmersiveReaderViewModel viewModel;
    private final MutableState<Object> webView;

    ReaderViewFactory(ImmersiveReaderContent content, ImmersiveReaderViewModel viewModel, MutableState<Object> webView) {
        this.content = content;
        this.viewModel = viewModel;
        this.webView = webView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View invoke(Context context) {
        WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        // The bridge's callback navigates back one step through the view model's navigator.
        view.addJavascriptInterface(new WebBridge(context, view, () -> {
            viewModel.getNavigator().navigateBack(1, true, null, false);
            return Unit.INSTANCE;
        }), "Android");
        // Each chunk goes into its own div. A null chunk list leaves an empty body.
        StringBuilder html = new StringBuilder("<html><body>");
        List<ImmersiveReaderChunk> chunks = content.getChunks();
        if (chunks != null) {
            for (ImmersiveReaderChunk chunk : chunks) {
                // Chunk content is appended without encoding, so any markup in it renders as HTML.
                html.append("<div>").append(chunk.getContent()).append("</div>");
            }
        }
        view.loadDataWithBaseURL(null, html.append("</body></html>").toString(), "text/html", "UTF-8", null);
        // Shares the view through the same state that ReaderEventEffect reads.
        webView.setValue(view);
        return view;
    }
}

/** Hands a new reader token to the reader's page. */
final class ReaderEventEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableState<Object> webView;
    private final State<ReaderPreferences> events;

    ReaderEventEffect(MutableState<Object> webView, State<ReaderPreferences> events) {
        this.webView = webView;
        this.events = events;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The view and the preferences are both read fresh each time the effect runs.
        Object view = webView.getValue();
        ReaderPreferences preferences = events.getValue();
        // Does nothing until the factory has stored a WebView and a token exists, so an effect
        // that runs before the page is built is harmless.
        if (view instanceof WebView && preferences != null && preferences.getToken() != null) {
            ((WebView) view).evaluateJavascript("window.readerToken = '" + preferences.getToken() + "';", null);
        }
        // Returns without suspending, since evaluateJavascript takes no callback here.
        return Unit.INSTANCE;
    }
}
