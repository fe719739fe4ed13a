/*
 * A CardActions implementation that takes no action on any callback. Each callback passes its
 * arguments, with their names, to jw.r and does nothing more, and onInput does nothing at all.
 * getState hands back the one f0a built from pde.a(null) when the object is created.
 */
package unnamed;

import android.content.Context;

public final class CardActionHandler implements CardActions {
    /**
     * Built once in the constructor and returned unchanged by every getState call, so all callers
     * share the same object.
     */
    public final f0a scope;

    public CardActionHandler() {
        oub flow = pde.a(null);
        this.scope = new f0a(flow);
    }

    @Override
    public final void onInput(final String s) {
    }

    @Override
    public final void onError(final Exception ex) {
        jw.r("e", ex);
    }

    @Override
    public final void onCardToggled(final String s, final boolean b) {
        jw.r("cardId", s);
    }

    @Override
    public final f0a getState() {
        return this.scope;
    }

    @Override
    public final void openCard(final Context context, final Card card, final boolean b) {
        jw.r("context", context);
        jw.r("card", card);
    }

    @Override
    public final void onCardUpdated(final String s, final boolean b) {
        jw.r("cardId", s);
    }
}
