/*
 * A one-argument function object whose behaviour is chosen by kind, using payload and flag
 * differently in each case. Kind 1 sets a semantics description when flag is true. The default
 * case appends one byte to a StringBuilder payload. Kind 3 maps a listed collection to a display
 * model, and kind 4 routes a URL through a navigation view model. Every case that returns gives
 * back ruc.a, except kind 3, which returns the parsed display model.
 */
package unnamed;

import android.net.Uri;

import com.telsavia.database.listing.ListedCollection;
import com.telsavia.telsavia.data.ContentToSaveArguments;
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public final class Transform extends ar6 implements uu4 {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    /**
     * Both constructors store the same three fields and pass 1 to ar6; they differ only in
     * parameter order.
     */
    public Transform(Object payload, boolean flag, int kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    public Transform(boolean flag, Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object e) {
        ruc a = ruc.a;
        int kind = this.kind;
        Object payload = this.payload;
        boolean flag = this.flag;
        ruc collectionDetails = null;
        // Java matches case labels by value, so the default branch serves every kind except 0, 1,
        // 3 and 4, even though it is written before case 3.
        switch (kind) {
            case 0:
                Checks2.verify(e);
                switch (kind) {
                    case 0:
                        jw.r("$this$inspectable", null);
                        throw null;
                    default:
                        jw.r("$this$null", null);
                        throw null;
                }
            case 1:
                j4b $this$semantics = (j4b) e;
                jw.r("$this$semantics", $this$semantics);
                // When flag is false, the semantics receiver is checked but left unchanged.
                if (flag) {
                    String description = (String) payload;
                    zl6[] properties = h4b.a;
                    jw.r("description", description);
                    i4b propertyKey = f4b.B;
                    ((w3b) $this$semantics).j(propertyKey, description);
                }
                return a;
            default:
                byte it = ((Number) e).byteValue();
                // A byte in ch1.a or ch1.f is appended as its own character before the space
                // check. So with flag true, '+' replaces byte 32 only when it is in neither set;
                // any other byte goes through ch1.a.
                if (!ch1.a.contains(it) && !ch1.f.contains(it)) {
                    if (!flag || it != 32) {
                        ((StringBuilder) payload).append(ch1.a(it));
                        return a;
                    }
                    StringBuilder sb = (StringBuilder) payload;
                    sb.append('+');
                    return a;
                }
                StringBuilder sb2 = (StringBuilder) payload;
                sb2.append((char) it);
                return a;
            case 3:
                ListedCollection it2 = (ListedCollection) e;
                jw.r("it", it2);
                CollectionDetails details = CollectionDetails.EMPTY;
                // The payload function is invoked for a Boolean, which is passed to toDisplayModel
                // together with flag.
                return VisibilityParser.parse(it2.toDisplayModel((Boolean) ((ru4) payload).invoke(), flag));
            case 4:
                String url = (String) e;
                jw.r("url", url);
                Uri uriParse = Uri.parse(url);
                boolean isSpace = jw.i(uriParse.getQueryParameter("isSpace"), "true");
                // An invite code is read only when the URI is not opaque and txb.m0 accepts the
                // invite prefix. The isSpace query flag is passed along with the code.
                boolean isInvite = !uriParse.isOpaque() && txb.m0(url, "https://collections.example/i/invite?", false);
                String queryParameter = isInvite ? uriParse.getQueryParameter("code") : null;
                if (queryParameter != null) {
                    NavigationViewModel navigationViewModel = (NavigationViewModel) payload;
                    // Hands a JoinSpaceFromQrCoroutine for the code to db8.V, together with pvb.A
                    // of the view model.
                    db8.V(pvb.A(navigationViewModel), sl3.a, 0, new JoinSpaceFromQrCoroutine(queryParameter, isSpace, navigationViewModel, null), 2);
                } else if (flag) {
                    AtomicInteger idCounter = SyncJob.idCounter;
                    NavigationViewModel navigationViewModel2 = (NavigationViewModel) payload;
                    SyncJob syncJob = SyncJobLookup.find(((ProfileSource) navigationViewModel2.viewingUser).getCurrentSpace());
                    if (syncJob != null) {
                        Navigator navigator = navigationViewModel2.navigator;
                        navigator.getClass();
                        ContentToSaveArguments arguments = new ContentToSaveArguments(null, url, null, null, false, 61);
                        navigator.contentToSaveFactory.getClass();
                        SaveRequirement requirement = ContentToSaveFactory.newRequirement(syncJob, arguments);
                        Route route = new Route(CollectionType.CONTENT_TO_SAVE, null, null, null, null, null, null, null, null, null, null, null, null, null, requirement, null, null, EntrySource.SHORTCUT, null, null, 7307262);
                        navigator.navigate(route);
                    }
                } else {
                    NavigationViewModel navigationViewModel3 = (NavigationViewModel) payload;
                    navigationViewModel3.getClass();
                    String string = uriParse.toString();
                    jw.q("toString(...)", string);
                    String wakeId;
                    // The wake id is produced by txb.g0 from the URI path with "/wake/" and ""; a
                    // null path is treated as "".
                    if (txb.m0(string, "https://collections.example/wake/", false)) {
                        String path = uriParse.getPath();
                        wakeId = txb.g0(path == null ? "" : path, "/wake/", "");
                    } else {
                        wakeId = null;
                    }
                    Navigator navigator2 = navigationViewModel3.navigator;
                    if (wakeId != null) {
                        Navigator.openWake(navigator2, wakeId, false, 6);
                        collectionDetails = a;
                    }
                    // collectionDetails acts as a found marker here: it stays null unless openWake
                    // ran, and in that case the URL is opened directly instead.
                    if (collectionDetails == null) {
                        navigator2.getClass();
                        navigator2.openUrl(url);
                    }
                }
                return a;
        }
    }
}
