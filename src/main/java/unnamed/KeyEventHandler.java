/*
 * Listener that receives key-down and key-up events, each answering with a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends Listener {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
