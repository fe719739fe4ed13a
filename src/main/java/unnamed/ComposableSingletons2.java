/*
 * Thirty shared instances, one for each index from 0 to 29, each stand for one fixed piece of
 * Compose UI that can be passed wherever a two-argument composable lambda is expected. Compose
 * calls invoke with a Composer and a changed-flags int. invoke unboxes the int and hands both to
 * render, which switches on the instance's index. Every branch first checks whether the call may
 * be skipped, and otherwise emits one component with constant arguments. The only state is the
 * final index, so one instance can be reused across any number of compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda so that each instance is a Function2 with a declared arity of two, while
 * all the behaviour lives in render.
 */
public final class ComposableSingletons2 extends Lambda implements Function2 {
    /**
     * Each LambdaN is built with index N. The fields appear in text order (0, 1, 10, 11 … 2, 20
     * …), but construction only stores the index, so that order has no effect.
     */
    public static final ComposableSingletons2 Lambda0 = new ComposableSingletons2(0);
    public static final ComposableSingletons2 Lambda1 = new ComposableSingletons2(1);
    public static final ComposableSingletons2 Lambda10 = new ComposableSingletons2(10);
    public static final ComposableSingletons2 Lambda11 = new ComposableSingletons2(11);
    public static final ComposableSingletons2 Lambda12 = new ComposableSingletons2(12);
    public static final ComposableSingletons2 Lambda13 = new ComposableSingletons2(13);
    public static final ComposableSingletons2 Lambda14 = new ComposableSingletons2(14);
    public static final ComposableSingletons2 Lambda15 = new ComposableSingletons2(15);
    public static final ComposableSingletons2 Lambda16 = new ComposableSingletons2(16);
    public static final ComposableSingletons2 Lambda17 = new ComposableSingletons2(17);
    public static final ComposableSingletons2 Lambda18 = new ComposableSingletons2(18);
    public static final ComposableSingletons2 Lambda19 = new ComposableSingletons2(19);
    public static final ComposableSingletons2 Lambda2 = new ComposableSingletons2(2);
    public static final ComposableSingletons2 Lambda20 = new ComposableSingletons2(20);
    public static final ComposableSingletons2 Lambda21 = new ComposableSingletons2(21);
    public static final ComposableSingletons2 Lambda22 = new ComposableSingletons2(22);
    public static final ComposableSingletons2 Lambda23 = new ComposableSingletons2(23);
    public static final ComposableSingletons2 Lambda24 = new ComposableSingletons2(24);
    public static final ComposableSingletons2 Lambda25 = new ComposableSingletons2(25);
    public static final ComposableSingletons2 Lambda26 = new ComposableSingletons2(26);
    public static final ComposableSingletons2 Lambda27 = new ComposableSingletons2(27);
    public static final ComposableSingletons2 Lambda28 = new ComposableSingletons2(28);
    public static final ComposableSingletons2 Lambda29 = new ComposableSingletons2(29);
    public static final ComposableSingletons2 Lambda3 = new ComposableSingletons2(3);
    public static final ComposableSingletons2 Lambda4 = new ComposableSingletons2(4);
    public static final ComposableSingletons2 Lambda5 = new ComposableSingletons2(5);
    public static final ComposableSingletons2 Lambda6 = new ComposableSingletons2(6);
    public static final ComposableSingletons2 Lambda7 = new ComposableSingletons2(7);
    public static final ComposableSingletons2 Lambda8 = new ComposableSingletons2(8);
    public static final ComposableSingletons2 Lambda9 = new ComposableSingletons2(9);
    /**
     * Picks the branch in render: 0 to 28 each have their own case, and every other value, 29
     * included, falls to the default SUBMITTED badge.
     */
    public final int index;

    public ComposableSingletons2(int i) {
        // 2 is the arity reported to Lambda, matching the Composer and changed-flags parameters of
        // invoke.
        super(2);
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed, and casting through Number and calling intValue
        // unboxes it, so a null or non-numeric argument throws before anything is drawn.
        render((Composer) obj, ((Number) obj2).intValue());
        // Function2 must return an object, so the Unit singleton is returned even though rendering
        // produces no value.
        return Unit.INSTANCE;
    }

    /**
     * i is the changed bitmask from the caller and composer is the active composition; every
     * instance routes through this one method.
     */
    public final void render(Composer composer, int i) {
        // Every case repeats the same skip test before its component call, so changing the test
        // means changing all thirty branches.
        switch (this.index) {
            case 0:
                // Only bits 0, 1 and 3 of the mask (11 = 0b1011) are examined, and the test passes
                // when just bit 1 is set. For example, i = 2 or i = 6 gives 2 and may skip, while
                // i = 3 gives 3 and i = 10 gives 10, so those always render.
                if ((i & 11) == 2) {
                    // The cast needs the Composer to be a ComposerImpl, but it is reached only
                    // when the mask test passes.
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        // skipToGroupEnd moves past the group's previously recorded content, so
                        // the earlier output stays in place and no component is called.
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 0 and 1 both show JoinCollectionButton: case 0 passes (0, 3) with false
                // and case 1 passes (48, 1) with true. The same two pairings recur for
                // LeaveButton, StateButton and SelectionButton.
                ComposeHelpers.JoinCollectionButton(0, 3, composer, null, false);
                return;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl impl2 = (ComposerImpl) composer;
                    if (impl2.getSkipping()) {
                        impl2.skipToGroupEnd();
                        return;
                    }
                }
                // Second half of the JoinCollectionButton pair, with the (48, 1, true) set.
                ComposeHelpers.JoinCollectionButton(48, 1, composer, null, true);
                return;
            case 2:
                if ((i & 11) == 2) {
                    ComposerImpl impl3 = (ComposerImpl) composer;
                    if (impl3.getSkipping()) {
                        impl3.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 2, 4, 5, 6 and 7 call LayoutIconButton with identical trailing arguments
                // and differ only in the CollectionLayout value: COLUMN, COMPACT, GRID, LIST and
                // MASONRY, in that order.
                ItemDisplayUtils.LayoutIconButton(CollectionLayout.COLUMN, null, false, composer, 6, 6);
                return;
            case 3:
                if ((i & 11) == 2) {
                    ComposerImpl impl4 = (ComposerImpl) composer;
                    if (impl4.getSkipping()) {
                        impl4.skipToGroupEnd();
                        return;
                    }
                }
                // Case 3 is the only use of plusToggle and takes the same (48, 1, null, true) set
                // that case 1 passes to JoinCollectionButton.
                AppUtils3.plusToggle(48, 1, composer, null, true);
                return;
            case 4:
                if ((i & 11) == 2) {
                    ComposerImpl impl5 = (ComposerImpl) composer;
                    if (impl5.getSkipping()) {
                        impl5.skipToGroupEnd();
                        return;
                    }
                }
                // COMPACT layout, with the same trailing arguments as case 2.
                ItemDisplayUtils.LayoutIconButton(CollectionLayout.COMPACT, null, false, composer, 6, 6);
                return;
            case 5:
                if ((i & 11) == 2) {
                    ComposerImpl impl6 = (ComposerImpl) composer;
                    if (impl6.getSkipping()) {
                        impl6.skipToGroupEnd();
                        return;
                    }
                }
                // GRID layout, with the same trailing arguments as case 2.
                ItemDisplayUtils.LayoutIconButton(CollectionLayout.GRID, null, false, composer, 6, 6);
                return;
            case 6:
                if ((i & 11) == 2) {
                    ComposerImpl impl7 = (ComposerImpl) composer;
                    if (impl7.getSkipping()) {
                        impl7.skipToGroupEnd();
                        return;
                    }
                }
                // LIST layout, with the same trailing arguments as case 2.
                ItemDisplayUtils.LayoutIconButton(CollectionLayout.LIST, null, false, composer, 6, 6);
                return;
            case 7:
                if ((i & 11) == 2) {
                    ComposerImpl impl8 = (ComposerImpl) composer;
                    if (impl8.getSkipping()) {
                        impl8.skipToGroupEnd();
                        return;
                    }
                }
                // MASONRY layout, with the same trailing arguments as case 2.
                ItemDisplayUtils.LayoutIconButton(CollectionLayout.MASONRY, null, false, composer, 6, 6);
                return;
            case 8:
                if ((i & 11) == 2) {
                    ComposerImpl impl9 = (ComposerImpl) composer;
                    if (impl9.getSkipping()) {
                        impl9.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 8 and 9 pair up for LeaveButton the way cases 0 and 1 do for
                // JoinCollectionButton.
                Utils.LeaveButton(0, 3, composer, null, false);
                return;
            case 9:
                if ((i & 11) == 2) {
                    ComposerImpl impl10 = (ComposerImpl) composer;
                    if (impl10.getSkipping()) {
                        impl10.skipToGroupEnd();
                        return;
                    }
                }
                // The true variant of the LeaveButton pair.
                Utils.LeaveButton(48, 1, composer, null, true);
                return;
            case 10:
                if ((i & 11) == 2) {
                    ComposerImpl impl11 = (ComposerImpl) composer;
                    if (impl11.getSkipping()) {
                        impl11.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 10 and 11 both call SwitchContent with null and false first. Case 11 sets
                // the third boolean to true and passes 384 and 3 instead of 0 and 7.
                SwitchComposables.SwitchContent(null, false, false, composer, 0, 7);
                return;
            case 11:
                if ((i & 11) == 2) {
                    ComposerImpl impl12 = (ComposerImpl) composer;
                    if (impl12.getSkipping()) {
                        impl12.skipToGroupEnd();
                        return;
                    }
                }
                // The only SwitchContent call with its third boolean set.
                SwitchComposables.SwitchContent(null, false, true, composer, 384, 3);
                return;
            case 12:
                if ((i & 11) == 2) {
                    ComposerImpl impl13 = (ComposerImpl) composer;
                    if (impl13.getSkipping()) {
                        impl13.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 12 and 13 form the StateButton pair, with (0, 3, false) and (48, 1, true).
                ButtonComposables.StateButton(0, 3, composer, null, false);
                return;
            case 13:
                if ((i & 11) == 2) {
                    ComposerImpl impl14 = (ComposerImpl) composer;
                    if (impl14.getSkipping()) {
                        impl14.skipToGroupEnd();
                        return;
                    }
                }
                // The true variant of the StateButton pair.
                ButtonComposables.StateButton(48, 1, composer, null, true);
                return;
            case 14:
                if ((i & 11) == 2) {
                    ComposerImpl impl15 = (ComposerImpl) composer;
                    if (impl15.getSkipping()) {
                        impl15.skipToGroupEnd();
                        return;
                    }
                }
                // Case 14 pairs with case 25: both call CheckButton with false, case 14 with (0,
                // 3) and case 25 with (48, 1). Unlike the other button pairs, the boolean does not
                // change.
                Debug.CheckButton(0, 3, composer, null, false);
                return;
            case 15:
                if ((i & 11) == 2) {
                    ComposerImpl impl16 = (ComposerImpl) composer;
                    if (impl16.getSkipping()) {
                        impl16.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 15, 16, 20, 21, 22 and 26 each call a different component with the same
                // (null, composer, 0, 1) arguments.
                SectionComposables.TopSection(null, composer, 0, 1);
                return;
            case 16:
                if ((i & 11) == 2) {
                    ComposerImpl impl17 = (ComposerImpl) composer;
                    if (impl17.getSkipping()) {
                        impl17.skipToGroupEnd();
                        return;
                    }
                }
                // Same argument set as the TopSection call in case 15.
                SectionComposables.BottomSection(null, composer, 0, 1);
                return;
            case 17:
                if ((i & 11) == 2) {
                    ComposerImpl impl18 = (ComposerImpl) composer;
                    if (impl18.getSkipping()) {
                        impl18.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 17, 18 and 19 all call ToggleContent. Cases 17 and 18 pass false for both
                // booleans and differ only in (0, 7) versus (384, 3).
                ComposeHelpers.ToggleContent(null, false, false, composer, 0, 7);
                return;
            case 18:
                if ((i & 11) == 2) {
                    ComposerImpl impl19 = (ComposerImpl) composer;
                    if (impl19.getSkipping()) {
                        impl19.skipToGroupEnd();
                        return;
                    }
                }
                // Same booleans as case 17; only the two trailing ints differ.
                ComposeHelpers.ToggleContent(null, false, false, composer, 384, 3);
                return;
            case 19:
                if ((i & 11) == 2) {
                    ComposerImpl impl20 = (ComposerImpl) composer;
                    if (impl20.getSkipping()) {
                        impl20.skipToGroupEnd();
                        return;
                    }
                }
                // The only ToggleContent call with the second boolean true, paired with (48, 5).
                ComposeHelpers.ToggleContent(null, true, false, composer, 48, 5);
                return;
            case 20:
                if ((i & 11) == 2) {
                    ComposerImpl impl21 = (ComposerImpl) composer;
                    if (impl21.getSkipping()) {
                        impl21.skipToGroupEnd();
                        return;
                    }
                }
                // Same argument set as case 15.
                IndicatorComposables.Indicator(null, composer, 0, 1);
                return;
            case 21:
                if ((i & 11) == 2) {
                    ComposerImpl impl22 = (ComposerImpl) composer;
                    if (impl22.getSkipping()) {
                        impl22.skipToGroupEnd();
                        return;
                    }
                }
                // Same argument set as case 15.
                DividerComposables.DividerContent(null, composer, 0, 1);
                return;
            case 22:
                if ((i & 11) == 2) {
                    ComposerImpl impl23 = (ComposerImpl) composer;
                    if (impl23.getSkipping()) {
                        impl23.skipToGroupEnd();
                        return;
                    }
                }
                // Same argument set as case 15.
                HeaderComposables.HeaderContent(null, composer, 0, 1);
                return;
            case 23:
                if ((i & 11) == 2) {
                    ComposerImpl impl24 = (ComposerImpl) composer;
                    if (impl24.getSkipping()) {
                        impl24.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 23 and 24 form the SelectionButton pair, with (0, 3, false) and (48, 1,
                // true).
                SelectionComposables.SelectionButton(0, 3, composer, null, false);
                return;
            case 24:
                if ((i & 11) == 2) {
                    ComposerImpl impl25 = (ComposerImpl) composer;
                    if (impl25.getSkipping()) {
                        impl25.skipToGroupEnd();
                        return;
                    }
                }
                // The true variant of the SelectionButton pair.
                SelectionComposables.SelectionButton(48, 1, composer, null, true);
                return;
            case 25:
                if ((i & 11) == 2) {
                    ComposerImpl impl26 = (ComposerImpl) composer;
                    if (impl26.getSkipping()) {
                        impl26.skipToGroupEnd();
                        return;
                    }
                }
                // Keeps false like case 14 but uses the (48, 1) ints.
                Debug.CheckButton(48, 1, composer, null, false);
                return;
            case 26:
                if ((i & 11) == 2) {
                    ComposerImpl impl27 = (ComposerImpl) composer;
                    if (impl27.getSkipping()) {
                        impl27.skipToGroupEnd();
                        return;
                    }
                }
                // Last of the components called with (null, composer, 0, 1).
                FooterComposables.FooterContent(null, composer, 0, 1);
                return;
            case 27:
                if ((i & 11) == 2) {
                    ComposerImpl impl28 = (ComposerImpl) composer;
                    if (impl28.getSkipping()) {
                        impl28.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 27, 28 and the default show badgeIcon for NOT_STARTED, STARTED and
                // SUBMITTED, all with (null, composer, 6, 2).
                Debug.badgeIcon(SubmissionStatus.NOT_STARTED, null, composer, 6, 2);
                return;
            case 28:
                if ((i & 11) == 2) {
                    ComposerImpl impl29 = (ComposerImpl) composer;
                    if (impl29.getSkipping()) {
                        impl29.skipToGroupEnd();
                        return;
                    }
                }
                // STARTED badge, with the same arguments as the NOT_STARTED one.
                Debug.badgeIcon(SubmissionStatus.STARTED, null, composer, 6, 2);
                return;
            // Catches index 29 and any index not listed, so an instance built with an unexpected
            // number renders the SUBMITTED badge instead of failing.
            default:
                if ((i & 11) == 2) {
                    ComposerImpl impl30 = (ComposerImpl) composer;
                    if (impl30.getSkipping()) {
                        impl30.skipToGroupEnd();
                        return;
                    }
                }
                Debug.badgeIcon(SubmissionStatus.SUBMITTED, null, composer, 6, 2);
                return;
        }
    }
}
