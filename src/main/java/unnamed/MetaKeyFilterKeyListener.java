/*
 * Forwards every key callback to the wrapped listener except delete key-downs, which it first
 * offers to a meta-key handler. Only onKeyDown adds behaviour; clearMetaKeyState, getInputType,
 * onKeyOther and onKeyUp return the delegate's answers unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Wraps a key listener and lets delete and forward-delete presses be handled by
 * {@link ComposeHelper#handleMetaKey} before the wrapped listener sees them.
 */
public final class MetaKeyFilterKeyListener implements KeyListener {
    public final LayoutHelper metaHelper;
    public final KeyListener delegate;

    /**
     * The delegate receives every call that this listener does not consume itself.
     */
    public MetaKeyFilterKeyListener(KeyListener delegate) {
        LayoutHelper helper = new LayoutHelper(null);
        this.delegate = delegate;
        this.metaHelper = helper;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        Object defaultFlags = KeyFlags.DEFAULT;
        boolean meta = false;
        boolean metaHandled;
        // Only KEYCODE_DEL and KEYCODE_FORWARD_DEL reach the handler, with the boolean giving the
        // direction: false for backspace, true for forward delete. Every other key leaves meta
        // false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                meta = ComposeHelper.handleMetaKey(text, event, false);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                meta = ComposeHelper.handleMetaKey(text, event, true);
                break;
        }
        // When the handler consumes the key, adjustMetaAfterKeypress resets one-shot meta states
        // held in the text, such as a pressed shift, and the delegate is not called.
        if (meta) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            metaHandled = true;
        } else {
            metaHandled = false;
        }
        // Short-circuit: the delegate sees the key-down only if the handler did not consume it.
        return metaHandled || this.delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, text, keyCode, event);
    }
}
