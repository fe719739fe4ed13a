package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

/**
 * Displays a horizontally scrolling list of selectable views
 */
public abstract class HorizontalSelectorView extends HorizontalScrollView
        implements AdapterView.OnItemSelectedListener {

    /**
     * Passes a null Context to HorizontalScrollView; this is the only constructor.
     */
    protected HorizontalSelectorView() {
        super(null);
    }
}
