/*
 * Stores the arguments of one of several composable calls so the call can be replayed later. Each
 * constructor records a kind tag, up to six arguments in generic slots, and two int values. invoke
 * unpacks a Composer and an int, and renderContent then switches on the tag. A constructor and its
 * switch case must agree on which slot holds which argument, because slots are filled out of
 * parameter order and read back by cast.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.screen.menu.AddImageViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ComposeDispatchLambda extends LambdaBase implements Function2 {

    /**
     * Selects the branch in renderContent. The typed constructors fix it at 0, 1, 2, 4 or 5, and
     * only the tag-taking constructor can yield 3 or another value, which falls to the default
     * branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * For kinds other than 2, this is passed on with its lowest bit set; kind 2 instead reads it
     * as a dp amount for the start padding.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * The loader goes into fifthArg and the second function into fourthArg, matching the slot
     * reads in case 0.
     */
    public ComposeDispatchLambda(ListHost listHost, Modifier2 modifier, Function1 function1, ItemLoader loader, Function1 function2, BodyTransformer transformer, int i, int i2) {
        super(2);
        this.kind = 0;
        this.firstArg = listHost;
        this.secondArg = modifier;
        this.thirdArg = function1;
        this.fifthArg = loader;
        this.fourthArg = function2;
        this.sixthArg = transformer;
        this.changed = i;
        this.changedDefault = i2;
    }

    public ComposeDispatchLambda(ListHost li, Function1 function1, Modifier2 modifier, ItemStyle style, ItemSpec spec, ModifierFactory factory, int ch, int chd) {
        super(2);
        this.kind = 1;
        this.firstArg = li;
        this.thirdArg = function1;
        this.secondArg = modifier;
        this.fourthArg = style;
        this.fifthArg = spec;
        this.sixthArg = factory;
        this.changed = ch;
        this.changedDefault = chd;
    }

    /**
     * Here i is kept in changed and used as a padding amount, and i2 is kept in changedDefault and
     * shifted into the factory's flag argument.
     */
    public ComposeDispatchLambda(PaddingMeasurePolicy paddingMeasurePolicy, DensityScope density, ArrayList list, int i, ArrayList list2, Integer num, ModifierFactory factory, int i2) {
        super(2);
        this.kind = 2;
        this.firstArg = paddingMeasurePolicy;
        this.secondArg = density;
        this.thirdArg = list;
        this.changed = i;
        this.fourthArg = list2;
        this.fifthArg = num;
        this.sixthArg = factory;
        this.changedDefault = i2;
    }

    /**
     * Kind is taken as given, so callers must pass slot values whose types match the casts in the
     * chosen case.
     */
    public ComposeDispatchLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int ch, int chd, int tag) {
        super(2);
        this.kind = tag;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.sixthArg = sixth;
        this.changed = ch;
        this.changedDefault = chd;
    }

    /**
     * The modifier is stored in secondArg although it is the sixth parameter; case 5 passes it
     * last again.
     */
    public ComposeDispatchLambda(ItemData data, ContributorsState contributorsState, CollectionSort sort, String str, ListState state, Modifier2 modifier, int ch, int chd) {
        super(2);
        this.kind = 5;
        this.firstArg = data;
        this.thirdArg = contributorsState;
        this.fourthArg = sort;
        this.fifthArg = str;
        this.sixthArg = state;
        this.secondArg = modifier;
        this.changed = ch;
        this.changedDefault = chd;
    }

    /**
     * The list goes into fourthArg and the first function into thirdArg, and case 4 swaps them
     * back into parameter order.
     */
    public ComposeDispatchLambda(Flow flow, Modifier2 modifier, List list, Function1 function1, Function2 function2, ListState state, int ch, int chd) {
        super(2);
        this.kind = 4;
        this.firstArg = flow;
        this.secondArg = modifier;
        this.fourthArg = list;
        this.thirdArg = function1;
        this.fifthArg = function2;
        this.sixthArg = state;
        this.changed = ch;
        this.changedDefault = chd;
    }

    // Re-invokes the composable selected by kind with the captured arguments.
    public final void renderContent(Composer composer, int i2) {
        int ch = this.changed;
        int chd = this.changedDefault;

        switch (this.kind) {
            case 0:
                ItemDisplayScreenKt.WrapFetchedContent((ListHost) this.firstArg, (Modifier2) this.secondArg, (Function1) this.thirdArg, (ItemLoader) this.fifthArg, (Function1) this.fourthArg, (BodyTransformer) this.sixthArg, composer, AppUtils.spreadBits(ch | 1), chd);
                return;
            case 1:
                ComposeHelper.showItems((ListHost) this.firstArg, (Function1) this.thirdArg, (Modifier2) this.secondArg, (ItemStyle) this.fourthArg, (ItemSpec) this.fifthArg, (ModifierFactory) this.sixthArg, composer, AppUtils.spreadBits(ch | 1), chd);
                return;
            case 2:
                // When (i2 & 11) equals 2 and the composer reports it is skipping, the group is
                // skipped without recomputing any padding.
                if ((i2 & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                PaddingMeasurePolicy paddingMeasurePolicy = (PaddingMeasurePolicy) this.firstArg;
                DensityScope density = (DensityScope) this.secondArg;
                Preconditions.checkNotNullParameter("<this>", paddingMeasurePolicy);
                Preconditions.checkNotNullParameter("density", density);
                InsetsCalculator insetsCalculator = new InsetsCalculator(paddingMeasurePolicy, density);

                // For example, with a non-empty thirdArg list and changed of 8, start padding is 8
                // converted by dpToPx; with an empty list, the calculator's top padding is used
                // instead.
                float startPadding = ((List) this.thirdArg).isEmpty() ? insetsCalculator.calculateTopPadding() : density.dpToPx(ch);
                Integer bottomInset;
                float endPadding;
                // Bottom padding comes from fifthArg only if the fourthArg list is non-empty and
                // the Integer is non-null; otherwise the calculator's bottom padding applies.
                if (!((List) this.fourthArg).isEmpty() && (bottomInset = (Integer) this.fifthArg) != null) {
                    endPadding = density.dpToPx(bottomInset);
                } else {
                    endPadding = insetsCalculator.calculateBottomPadding();
                }
                float leftPadding = androidx.compose.foundation.layout.a.g(insetsCalculator, density.getLayoutDirection());
                float rightPadding = androidx.compose.foundation.layout.a.f(insetsCalculator, density.getLayoutDirection());

                // The four values go to RoundedCorners in left, start, right, end order, and the
                // factory in sixthArg then receives the result.
                RoundedCorners roundedCorners = new RoundedCorners(leftPadding, startPadding, rightPadding, endPadding);
                ((ModifierFactory) this.sixthArg).invoke(roundedCorners, composer, (chd >> 3) & 112);
                return;
            case 3:
                ButtonComponentsKt.MediaCardButton((MediaCardData) this.firstArg, (Modifier2) this.secondArg, (Boolean) this.thirdArg, (CollectionSort) this.fourthArg, (ListState) this.fifthArg, (CardStyle) this.sixthArg, composer, AppUtils.spreadBits(ch | 1), chd);
                return;
            case 4:
                ItemDisplayUtils.showItemFlow((Flow) this.firstArg, (Modifier2) this.secondArg, (List) this.fourthArg, (Function1) this.thirdArg, (Function2) this.fifthArg, (ListState) this.sixthArg, composer, AppUtils.spreadBits(ch | 1), chd);
                return;
            case 5:
                BookmarksScreenKt.ItemContributorsContent((ItemData) this.firstArg, (ContributorsState) this.thirdArg, (CollectionSort) this.fourthArg, (String) this.fifthArg, (ListState) this.sixthArg, (Modifier2) this.secondArg, composer, AppUtils.spreadBits(ch | 1), chd);
                return;
            default:
                CollectionUtils2.addImageMenu((NavigationCallback) this.firstArg, (Function0) this.secondArg, (NavigationRoute) this.thirdArg, (MenuFlagSelector) this.fourthArg, (ErrorHandler) this.fifthArg, (AddImageViewModel) this.sixthArg, composer, AppUtils.spreadBits(ch | 1), chd);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both arguments are cast without checks, so arg1 must be a Composer and arg2 a Number.
        renderContent((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }
}
