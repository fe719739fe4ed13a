/*
 * Renders one row of a lazy list for one of three log sources, chosen by kind. Kind 1 shows
 * ErrorEvent items, kind 2 shows EventLogEntry items, and every other kind shows LoggedEvent items
 * read from the end of the list backwards. invoke takes the four boxed arguments, unboxes index
 * and changed, and passes them to renderItem. renderItem reads the current List from items, picks
 * a background by row parity (and, for LoggedEvent, by a non-null error code), and emits a column
 * of text lines that starts with a dateFormat timestamp. Kind 0 and the default branch differ only
 * in the constants they pass to m0.
 */
package unnamed;

import com.telsavia.commons.utilities.ErrorEvent;
import com.telsavia.commons.utilities.EventLogEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class LogItemRenderer extends ar6 implements iv4 {
    /**
     * Selects the layout in both switches: 1 for ErrorEvent, 2 for EventLogEntry, and 0 or any
     * other value for LoggedEvent. It is fixed at construction, so one instance renders one kind
     * of item.
     */
    public final int kind;
    /**
     * Read through getValue() on each render and cast to List. The elements must be of the type
     * the kind expects, or the cast in renderItem throws ClassCastException. LoggedEvent rows call
     * getValue() twice, once for size and once for get, so both reads must see the same list.
     */
    public final lub items;
    /**
     * Every row of this renderer shares this one instance to format the item timestamp, wrapped in
     * a Date, as the first text on the row.
     */
    public final SimpleDateFormat dateFormat;

    public LogItemRenderer(lub items, SimpleDateFormat dateFormat, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.dateFormat = dateFormat;
    }

    /**
     * Draws the row at position index. After the skip check it fetches the item, builds the padded
     * and coloured modifier, and sets up a column through the composer calls. It then emits the
     * header text and any optional detail lines. Each case ends in its own return, so no case
     * falls through into the next.
     */
    public final void renderItem(androidx.compose.foundation.lazy.a scope, int index, i32 composer, int changed) {
        switch (this.kind) {
            case 0:
                {
                    jw.r("$this$items", scope);
                    // Skip the row when nothing relevant changed and the composer allows skipping
                    if ((((changed & 0x70) == 0 ? changed | (!((b42) composer).e(index) ? 16 : 32) : changed) & 0x2d1) == 144) {
                        b42 skipping = (b42) composer;
                        if (skipping.I()) {
                            skipping.f0();
                            return;
                        }
                    }
                    // Newest entries are shown first
                    LoggedEvent entry = (LoggedEvent) ((List) this.items.getValue()).get(((List) this.items.getValue()).size() - index - 1);
                    float spacing = 8;
                    y28 padded = androidx.compose.foundation.layout.a.p(v28.c, spacing, 0.0F, spacing, spacing, 2);
                    b42 composerImpl = (b42) composer;
                    long background;
                    // An entry with a non-null errorCode takes the colour from c() whatever its
                    // position. Other rows alternate: an even index uses age.j of g(), an odd
                    // index uses b(). Parity uses the on-screen index, not the list position; for
                    // example, size 5 and index 1 reads element 3 but is striped as an odd row.
                    if (entry.errorCode != null) {
                        composerImpl.m0(-1101400037);
                        background = ((nt1) composerImpl.m(ot1.a_2)).c();
                    } else if (index % 2 == 0) {
                        composerImpl.m0(-1101399924);
                        background = age.j(((nt1) composerImpl.m(ot1.a_2)).g());
                    } else {
                        composerImpl.m0(-1101399812);
                        background = ((nt1) composerImpl.m(ot1.a_2)).b();
                    }
                    // Runs after whichever of the three branches was taken, so each branch's m0
                    // call is followed by exactly one v(false).
                    composerImpl.v(false);
                    y28 rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.a.f(padded, background));
                    composerImpl.m0(-483455358);
                    as7 measurePolicy = mu1.a(y20.c, kh8.z0, composerImpl);
                    composerImpl.m0(-1323940314);
                    int keyHash = composerImpl.N;
                    v29 localMap = composerImpl.p();
                    f32.i.getClass();
                    kdc nodeFactory = e32.b;
                    fz1 content = androidx.compose.ui.layout.a.n(rowModifier);
                    // This block cannot fall through: if f75.A() returns, throw null raises a
                    // NullPointerException.
                    if (!(composerImpl.a instanceof w10)) {
                        f75.A();
                        throw null;
                    }
                    composerImpl.p0();
                    // M picks between handing nodeFactory to o and calling C0. The same flag also
                    // forces the q01.v call below.
                    if (composerImpl.M) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.C0();
                    }
                    pvb.C(composerImpl, measurePolicy, e32.f);
                    pvb.C(composerImpl, localMap, e32.e);
                    a5d setKeyHash = e32.i;
                    // q01.v is skipped only when M is false and jw.i(L(), keyHash) is true.
                    // keyHash is the N value read before p() and the node setup.
                    if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                        q01.v(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    content.invoke(new ajb(composerImpl), composerImpl, 0);
                    composerImpl.m0(2058660585);
                    // Header line: the formatted timestamp, the category label and the name,
                    // separated by single spaces. A null category makes reading label throw
                    // NullPointerException.
                    ydc.b(this.dateFormat.format(new Date(entry.timestamp)) + " " + entry.category.label + " " + entry.name, null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    // The summary starts from the details text passed through txb.w0. It gains up
                    // to three suffixes, each only when its field is non-null: screen=, error= and
                    // refresh= with id=. A null field contributes an empty string instead.
                    String details = txb.w0(entry.details).toString();
                    AppScreen screen = entry.screen;
                    String withScreen = z0a.l(details, screen != null ? " screen=" + screen : "");
                    Integer errorCode = entry.errorCode;
                    String withError = z0a.l(withScreen, errorCode != null ? " error=" + errorCode : "");
                    RefreshEvent refreshEvent = entry.refresh;
                    // The refresh part is joined with plain concatenation; for example, itemId 7
                    // gives a suffix ending in id=7.
                    String summary = withError + (refreshEvent != null ? " refresh=" + refreshEvent.type + " id=" + refreshEvent.itemId : "");
                    composerImpl.m0(-1101399110);
                    // The second line is emitted only when txb.W(summary) is false; otherwise the
                    // column holds only the header.
                    if (!txb.W(summary)) {
                        ydc.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                                0, 131070);
                    }
                    // Runs whether or not the summary line was drawn.
                    q01.x(composerImpl, false, false, true, false);
                    composerImpl.v(false);
                    return;
                }
            case 1:
                {
                    jw.r("$this$items", scope);
                    if ((((changed & 0x70) == 0 ? changed | (!((b42) composer).e(index) ? 16 : 32) : changed) & 0x2d1) == 144) {
                        b42 skipping = (b42) composer;
                        if (skipping.I()) {
                            skipping.f0();
                            return;
                        }
                    }
                    // ErrorEvent items are read in list order, index 0 first, unlike the reversed
                    // LoggedEvent branches.
                    ErrorEvent errorEvent = (ErrorEvent) ((List) this.items.getValue()).get(index);
                    float spacing = 8;
                    y28 padded = androidx.compose.foundation.layout.a.p(v28.c, spacing, 0.0F, spacing, spacing, 2);
                    b42 composerImpl = (b42) composer;
                    long background;
                    // There is no error colour here. The background depends only on parity: age.j
                    // of g() for even rows and b() for odd rows.
                    if (index % 2 == 0) {
                        composerImpl.m0(-375306471);
                        background = age.j(((nt1) composerImpl.m(ot1.a_2)).g());
                    } else {
                        composerImpl.m0(-375306359);
                        background = ((nt1) composerImpl.m(ot1.a_2)).b();
                    }
                    composerImpl.v(false);
                    y28 rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.a.f(padded, background));
                    composerImpl.m0(-483455358);
                    as7 measurePolicy = mu1.a(y20.c, kh8.z0, composerImpl);
                    composerImpl.m0(-1323940314);
                    int keyHash = composerImpl.N;
                    v29 localMap = composerImpl.p();
                    f32.i.getClass();
                    kdc nodeFactory = e32.b;
                    fz1 content = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!(composerImpl.a instanceof w10)) {
                        f75.A();
                        throw null;
                    }
                    composerImpl.p0();
                    if (composerImpl.M) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.C0();
                    }
                    pvb.C(composerImpl, measurePolicy, e32.f);
                    pvb.C(composerImpl, localMap, e32.e);
                    a5d setKeyHash = e32.i;
                    if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                        q01.v(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    content.invoke(new ajb(composerImpl), composerImpl, 0);
                    composerImpl.m0(2058660585);
                    String formattedTime = this.dateFormat.format(new Date(errorEvent.timestamp));
                    Object cause = errorEvent.causeOf;
                    // The header reads time, eventIndex, then cause. A null causeOf becomes an
                    // empty string, which leaves a trailing space after eventIndex.
                    Object causeText = cause == null ? "" : cause;
                    ydc.b(sg6.l(formattedTime, " ").append(errorEvent.eventIndex).append(" ").append(causeText).toString(), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    composerImpl.m0(676596341);
                    String message = errorEvent.message;
                    // The message line appears only for a non-null message for which txb.W is
                    // false. The m0 call before it and the v(false) after it run whether or not
                    // the line is drawn.
                    if (message != null && !txb.W(message)) {
                        ydc.b(message == null ? "" : message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composerImpl, 0, 0, 131070);
                    }
                    composerImpl.v(false);
                    String trace = errorEvent.trace;
                    composerImpl.m0(-375305842);
                    // The trace gets its own line under the same non-null and txb.W conditions as
                    // the message.
                    if (trace != null && !txb.W(trace)) {
                        ydc.b(String.valueOf(trace), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composerImpl, 0, 0, 131070);
                    }
                    q01.x(composerImpl, false, false, true, false);
                    composerImpl.v(false);
                    return;
                }
            case 2:
                {
                    jw.r("$this$items", scope);
                    if ((((changed & 0x70) == 0 ? changed | (!((b42) composer).e(index) ? 16 : 32) : changed) & 0x2d1) == 144) {
                        b42 skipping = (b42) composer;
                        if (skipping.I()) {
                            skipping.f0();
                            return;
                        }
                    }
                    // Like ErrorEvent items, EventLogEntry items are read in list order and
                    // striped only by parity.
                    EventLogEntry eventLogEntry = (EventLogEntry) ((List) this.items.getValue()).get(index);
                    float spacing = 8;
                    y28 padded = androidx.compose.foundation.layout.a.p(v28.c, spacing, 0.0F, spacing, spacing, 2);
                    b42 composerImpl = (b42) composer;
                    long background;
                    if (index % 2 == 0) {
                        composerImpl.m0(-1584518331);
                        background = age.j(((nt1) composerImpl.m(ot1.a_2)).g());
                    } else {
                        composerImpl.m0(-1584518219);
                        background = ((nt1) composerImpl.m(ot1.a_2)).b();
                    }
                    composerImpl.v(false);
                    y28 rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.a.f(padded, background));
                    composerImpl.m0(-483455358);
                    as7 measurePolicy = mu1.a(y20.c, kh8.z0, composerImpl);
                    composerImpl.m0(-1323940314);
                    int keyHash = composerImpl.N;
                    v29 localMap = composerImpl.p();
                    f32.i.getClass();
                    kdc nodeFactory = e32.b;
                    fz1 content = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!(composerImpl.a instanceof w10)) {
                        f75.A();
                        throw null;
                    }
                    composerImpl.p0();
                    if (composerImpl.M) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.C0();
                    }
                    pvb.C(composerImpl, measurePolicy, e32.f);
                    pvb.C(composerImpl, localMap, e32.e);
                    a5d setKeyHash = e32.i;
                    if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                        q01.v(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    content.invoke(new ajb(composerImpl), composerImpl, 0);
                    composerImpl.m0(2058660585);
                    String formattedTime = this.dateFormat.format(new Date(eventLogEntry.timestamp));
                    String subKey = eventLogEntry.subKey;
                    // fullKey is key alone when txb.W(subKey) is true. Otherwise it is kf3.o of
                    // key, "-" and subKey.
                    boolean hasSubKey = !txb.W(subKey);
                    String key = eventLogEntry.key;
                    String fullKey = hasSubKey ? kf3.o(key, "-", subKey) : key;
                    // At most three lines: time and thread, then label and fullKey, then message
                    // when txb.W(message) is false.
                    ydc.b(sg6.l(formattedTime, " ").append(eventLogEntry.thread).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    ydc.b(eventLogEntry.label + " " + fullKey, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 0, 0, 131070);
                    composerImpl.m0(-1584517685);
                    if (!txb.W(eventLogEntry.message)) {
                        ydc.b(eventLogEntry.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 0, 0, 131070);
                    }
                    q01.x(composerImpl, false, false, true, false);
                    composerImpl.v(false);
                    return;
                }
            default:
                {
                    jw.r("$this$items", scope);
                    if ((((changed & 0x70) == 0 ? changed | (!((b42) composer).e(index) ? 16 : 32) : changed) & 0x2d1) == 144) {
                        b42 skipping = (b42) composer;
                        if (skipping.I()) {
                            skipping.f0();
                            return;
                        }
                    }
                    // Newest entries are shown first
                    LoggedEvent entry = (LoggedEvent) ((List) this.items.getValue()).get(((List) this.items.getValue()).size() - index - 1);
                    float spacing = 8;
                    y28 padded = androidx.compose.foundation.layout.a.p(v28.c, spacing, 0.0F, spacing, spacing, 2);
                    b42 composerImpl = (b42) composer;
                    long background;
                    // Same priority as kind 0: the error colour first, then the parity stripes.
                    if (entry.errorCode != null) {
                        composerImpl.m0(-1879559060);
                        background = ((nt1) composerImpl.m(ot1.a_2)).c();
                    } else if (index % 2 == 0) {
                        composerImpl.m0(-1879558947);
                        background = age.j(((nt1) composerImpl.m(ot1.a_2)).g());
                    } else {
                        composerImpl.m0(-1879558835);
                        background = ((nt1) composerImpl.m(ot1.a_2)).b();
                    }
                    composerImpl.v(false);
                    y28 rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.a.f(padded, background));
                    composerImpl.m0(-483455358);
                    as7 measurePolicy = mu1.a(y20.c, kh8.z0, composerImpl);
                    composerImpl.m0(-1323940314);
                    int keyHash = composerImpl.N;
                    v29 localMap = composerImpl.p();
                    f32.i.getClass();
                    kdc nodeFactory = e32.b;
                    fz1 content = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!(composerImpl.a instanceof w10)) {
                        f75.A();
                        throw null;
                    }
                    composerImpl.p0();
                    if (composerImpl.M) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.C0();
                    }
                    pvb.C(composerImpl, measurePolicy, e32.f);
                    pvb.C(composerImpl, localMap, e32.e);
                    a5d setKeyHash = e32.i;
                    if (composerImpl.M || !jw.i(composerImpl.L(), keyHash)) {
                        q01.v(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    content.invoke(new ajb(composerImpl), composerImpl, 0);
                    composerImpl.m0(2058660585);
                    ydc.b(this.dateFormat.format(new Date(entry.timestamp)) + " " + entry.category.label + " " + entry.name, null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    String details = txb.w0(entry.details).toString();
                    AppScreen screen = entry.screen;
                    String withScreen = z0a.l(details, screen != null ? " screen=" + screen : "");
                    Integer errorCode = entry.errorCode;
                    String withError = z0a.l(withScreen, errorCode != null ? " error=" + errorCode : "");
                    RefreshEvent refreshEvent = entry.refresh;
                    String summary = withError + (refreshEvent != null ? " refresh=" + refreshEvent.type + " id=" + refreshEvent.itemId : "");
                    composerImpl.m0(-1879558133);
                    if (!txb.W(summary)) {
                        ydc.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                                0, 131070);
                    }
                    q01.x(composerImpl, false, false, true, false);
                    composerImpl.v(false);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        ruc unit = ruc.a;
        switch (this.kind) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.a) scope, ((Number) index).intValue(), (i32) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderItem((androidx.compose.foundation.lazy.a) scope, ((Number) index).intValue(), (i32) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderItem((androidx.compose.foundation.lazy.a) scope, ((Number) index).intValue(), (i32) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderItem((androidx.compose.foundation.lazy.a) scope, ((Number) index).intValue(), (i32) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
