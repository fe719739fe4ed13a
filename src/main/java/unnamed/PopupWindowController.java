/*
 * Abstraction over a popup list window through which the caller reads and sets its content,
 * prompt, background, size and offsets, checks whether it is showing, and dismisses it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupWindowController {
    void dismiss();

    Drawable getBackground();

    CharSequence getPrompt();

    int getVerticalOffset();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackground(Drawable drawable);

    void setHeight(int i);

    void setHorizontalOffset(int i);

    void setPrompt(CharSequence charSequence);

    void setSize(int i, int i2);

    void setVerticalOffset(int i);
}
