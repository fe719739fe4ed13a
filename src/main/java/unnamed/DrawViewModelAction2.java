/*
 * An Action that saves the captured text as a draft through the captured DrawViewModel; nothing is
 * saved until perform is called.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

public final class DrawViewModelAction2 implements Action {
    public final DrawViewModel model;

    public final String text;

    public DrawViewModelAction2(DrawViewModel model, String text) {
        this.model = model;
        this.text = text;
    }

    @Override
    public final void perform() {
        model.saveDraft(text);
    }
}
