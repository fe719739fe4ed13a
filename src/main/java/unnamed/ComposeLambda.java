/*
 * Serves two composable bodies from one class, chosen by variant: variant 0 renders a collection
 * section for tag with the target state and the holder callback, and any other variant shows a
 * like-count row when the held state's id matches tag. invoke takes the composer and change flags
 * and returns Unit.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.PdfViewModel;

public final class ComposeLambda extends LambdaBase implements SuspendFunction2 {
    public final int variant;
    public final Object holder;
    public final long tag;
    public final Object target;

    public ComposeLambda(int i, long j, Object obj, Object obj2) {
        super(2);
        this.variant = i;
        this.tag = j;
        this.target = obj;
        this.holder = obj2;
    }

    public final void render(Composer2 composer2, int i) {
        switch (this.variant) {
            case 0:
                // When the flags masked with 11 equal 2 and the composer is skipping, the body is
                // skipped; for example i = 2 skips, while i = 3 renders.
                if ((i & 11) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                } else {
                    CollectionSection.content(this.tag, (SectionState) this.target, (SuspendFunction2) this.holder, composer2, 0, 0);
                    return;
                }
            default:
                if ((i & 11) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return;
                }
                ValueHolder state = (ValueHolder) this.holder;
                // The row renders only when the current state's id equals tag, so state for
                // another item leaves this group empty.
                if (((LikeCountState) state.getValue()).id == this.tag) {
                    LikeComposables.LikeCountRow(((LikeCountState) state.getValue()).data, null, ((PdfViewModel) this.target).model, composer2, 512, 2);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Both branches call render, which does its own switch on variant.
            case 0:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
