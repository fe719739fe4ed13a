/*
 * Maps thirty integer ids to composable preview bodies, each drawing one widget or screen with
 * fixed sample arguments. Each shared constant carries an id, and both invoke methods switch on
 * it. The two-argument invoke is the generic entry point: for ids 0 to 28 it casts its arguments
 * to a Composer and an int flag word and forwards them to the typed invoke, while any other id
 * treats both arguments as strings and only checks the first. Every branch of the typed invoke
 * runs the same skip test before drawing.
 */
package unnamed;

import com.canhub.cropper.CropImageOptions;

public final class ScreenRoute extends LambdaBase implements SuspendFunction2 {
    /**
     * Constants 0 to 29 cover every explicit case plus the one default case, and no id is
     * range-checked. A ScreenRoute built with any other id falls into the default branch of each
     * switch.
     */
    public static final ScreenRoute Screen0 = new ScreenRoute(0);
    public static final ScreenRoute Screen1 = new ScreenRoute(1);
    public static final ScreenRoute Screen2 = new ScreenRoute(2);
    public static final ScreenRoute Screen3 = new ScreenRoute(3);
    public static final ScreenRoute Screen4 = new ScreenRoute(4);
    public static final ScreenRoute Screen5 = new ScreenRoute(5);
    public static final ScreenRoute Screen6 = new ScreenRoute(6);
    public static final ScreenRoute Screen7 = new ScreenRoute(7);
    public static final ScreenRoute Screen8 = new ScreenRoute(8);
    public static final ScreenRoute Screen9 = new ScreenRoute(9);
    public static final ScreenRoute Screen10 = new ScreenRoute(10);
    public static final ScreenRoute Screen11 = new ScreenRoute(11);
    public static final ScreenRoute Screen12 = new ScreenRoute(12);
    public static final ScreenRoute Screen13 = new ScreenRoute(13);
    public static final ScreenRoute Screen14 = new ScreenRoute(14);
    public static final ScreenRoute Screen15 = new ScreenRoute(15);
    public static final ScreenRoute Screen16 = new ScreenRoute(16);
    public static final ScreenRoute Screen17 = new ScreenRoute(17);
    public static final ScreenRoute Screen18 = new ScreenRoute(18);
    public static final ScreenRoute Screen19 = new ScreenRoute(19);
    public static final ScreenRoute Screen20 = new ScreenRoute(20);
    public static final ScreenRoute Screen21 = new ScreenRoute(21);
    public static final ScreenRoute Screen22 = new ScreenRoute(22);
    public static final ScreenRoute Screen23 = new ScreenRoute(23);
    public static final ScreenRoute Screen24 = new ScreenRoute(24);
    public static final ScreenRoute Screen25 = new ScreenRoute(25);
    public static final ScreenRoute Screen26 = new ScreenRoute(26);
    public static final ScreenRoute Screen27 = new ScreenRoute(27);
    public static final ScreenRoute Screen28 = new ScreenRoute(28);
    public static final ScreenRoute Screen29 = new ScreenRoute(29);
    /**
     * Set once at construction and read on every call, so a given instance always renders the same
     * content.
     */
    public final int id;

    public ScreenRoute(int i) {
        // The 2 passed to LambdaBase matches the two parameters that the generic invoke accepts.
        super(2);
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit.INSTANCE is returned on every path; callers get no value back, and all the work is
        // done as a side effect of drawing into the composer.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // For ids 0 to 28 the first argument must be a Composer and the second a Number, or
            // the casts throw ClassCastException. The Number is narrowed with intValue, so a
            // fractional value is truncated before it is forwarded.
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 19:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 20:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 21:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 22:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 23:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 24:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 25:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 26:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 27:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 28:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            // Reached for id 29 and for any id above 28. Both arguments are cast to String, so
            // non-string values throw here, although null passes the cast. Only the first argument
            // is null-checked; the second is never read.
            default: {
                String str = (String) obj;
                String str2 = (String) obj2;
                Preconditions.checkParameterNotNull("<anonymous parameter 0>", str);
                return unit;
            }
        }
    }

    /**
     * Draws the content for this id into the composer. Each branch draws unless two things hold at
     * once: the flag word masked with 11 (bits 0, 1 and 3) equals exactly 2, and the composer
     * reports that it is skipping. When both hold, the branch calls skipToGroupEnd instead of
     * drawing.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.id) {
            case 0:
                // Worked check: i = 6 gives 6 & 11 = 2, so the composer's skipping state decides.
                // With i = 3 the mask gives 3, and with i = 8 it gives 8, so the badge is drawn
                // without consulting the composer. Because || short-circuits, the cast to
                // SkippingComposer happens only when the masked value is 2, and it throws in that
                // case if the composer is some other type.
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Cases 0 to 2 differ only in the Badge value they pass.
                    UiComposables.StatusBadge(Badge.ACTIVE, null, composer, 6, 2);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 1:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    UiComposables.StatusBadge(Badge.IN_REVIEW, null, composer, 6, 2);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 2:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    UiComposables.StatusBadge(Badge.COMPLETE, null, composer, 6, 2);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 3:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Cases 3 and 4 call the same button with two argument sets: 0, 3 with a final
                    // false, and 48, 1 with a final true. Cases 9/10, 13/14 and 15/16 follow the
                    // same pairing, and case 6 uses only the 0, 3 / false form.
                    AppUtils3.qrCodeButton(0, 3, composer, null, false);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 4:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    AppUtils3.qrCodeButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 5:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Cases 5, 7 and 8 pass null, the composer and the ints 0, 1, with no other
                    // data.
                    UiUtils2.UnselectedRadioIcon(null, composer, 0, 1);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 6:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    UiUtils2.AddNoteIcon(0, 3, composer, null, false);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 7:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    UiUtils.ReactButton(null, composer, 0, 1);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 8:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    ComposeUtils.RefreshButton(null, composer, 0, 1);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 9:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    WireFormatHelpers.ResendInviteIcon(0, 3, composer, null, false);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 10:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    WireFormatHelpers.ResendInviteIcon(48, 1, composer, null, true);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 11:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Cases 11 and 12 keep the same 6, 2 ints and differ only in the final
                    // boolean.
                    ComposeUtils2.checkboxIcon(6, 2, composer, null, false);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 12:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    ComposeUtils2.checkboxIcon(6, 2, composer, null, true);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 13:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    AppUtils.ShareButton(0, 3, composer, null, false);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 14:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    AppUtils.ShareButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 15:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    ItemDisplayUtils.SharedIndicator(0, 3, composer, null, false);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 16:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    ItemDisplayUtils.SharedIndicator(48, 1, composer, null, true);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 17:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Wraps a two-flag set, create and join, together with a callback in a
                    // selector. That selector is passed with the main route and two further
                    // callbacks to the collection menu content.
                    MenuComposables.CollectionMenuContent(3638, composer, new MenuFlagSelector(TypeUtils.setOfOrEmpty(new MenuFlag[]{MenuFlag.CREATE_COLLECTION, MenuFlag.JOIN_COLLECTION}), LambdaTable.CALLBACK_18), NavigationRoute.ROUTE_MAIN, UnitFunction.ARITY_10, LambdaTable.CALLBACK_19);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 18:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Cases 18 and 28 make the same launchCoroutine call. Case 18 passes an empty
                    // string and false, while the default branch passes "exampleCode" and true.
                    // The remaining arguments are each branch's own callbacks, 0L, and the same
                    // trailing ints.
                    CoroutineUtils.launchCoroutine("", false, UnitFunction.ARITY_11, LambdaTable.CALLBACK_20, UnitFunction.ARITY_12, 0L, composer, 28086, 32);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 19:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // The section content starts at FilterState.DEFAULT and offers the array from
                    // FilterState.values(), which follows the enum's declaration order.
                    AppUtils2.SectionList(UnitFunction.ARITY_13, NavigationRoute.ROUTE_SETTINGS, new SectionContent(FilterState.DEFAULT, ArrayHasher.asList(FilterState.values()), LambdaTable.CALLBACK_21), composer, 566);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 20:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    ItemUtils.ItemRow(UnitFunction.ARITY_14, UnitFunction.ARITY_15, composer, 54);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 21:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Cases 21 and 22 render the same add-item content, with a selector over all
                    // menu flags and the home route. Case 21 passes null in the fifth position.
                    // Case 22 passes clipboard state holding one sample item entry, and it uses
                    // its own callbacks and a different trailing int.
                    TypeUtils.AddItemContent(new MenuFlagSelector(MenuFlag.ALL_FLAGS, LambdaTable.CALLBACK_22), UnitFunction.ARITY_16, NavigationRoute.ROUTE_HOME, Marker.INSTANCE, null, true, LambdaTable.CALLBACK_23, composer, 1797560);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 22:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    TypeUtils.AddItemContent(new MenuFlagSelector(MenuFlag.ALL_FLAGS, LambdaTable.CALLBACK_24), UnitFunction.ARITY_17, NavigationRoute.ROUTE_HOME, Marker.INSTANCE, new ClipboardState(CollectionUtils2.singletonListOf(new ItemEntry("https://bbc.co.uk/news", null, 2))), true, LambdaTable.CALLBACK_25, composer, 1805752);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 23:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Image-menu preview. A camera callback is built from a fixed result key, crop
                    // options given explicit zero, false and null values except the last two,
                    // which are -1, and a set of allowed source flags. A second selector lists the
                    // image-related menu flags.
                    CollectionUtils2.addImageMenu(new CameraCallback("result-id", new CropImageOptions(null, null, 0.0f, 0.0f, 0.0f, null, null, false, false, false, false, false, false, 0, 0.0f, false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0.0f, 0, null, -1, -1), TypeUtils.setOfOrEmpty(new MenuFlag[]{MenuFlag.PHOTO, MenuFlag.UNSPLASH, MenuFlag.GIPHY, MenuFlag.REMOVE})), UnitFunction.ARITY_18, NavigationRoute.ROUTE_ADD, new MenuFlagSelector(TypeUtils.setOfOrEmpty(new MenuFlag[]{MenuFlag.IMAGE, MenuFlag.UNSPLASH, MenuFlag.GIPHY, MenuFlag.REMOVE_IMAGE}), LambdaTable.CALLBACK_26), ErrorHandler.instance, null, composer, 37304, 32);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 24:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Each run of this branch creates a new CollectionSheetState, so the sheet is
                    // built from whatever that state's constructor sets.
                    UiUtils.CreateCollectionSheet(UnitFunction.ARITY_19, null, new CollectionSheetState(), null, 0L, composer, 54, 24);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 25:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // Cases 25 and 26 draw the same profile header from a sample name and an image
                    // definition with nine null fields and 511 as its last argument. They differ
                    // in the third argument, true versus false, and in the callbacks they pass.
                    Preconditions.ProfileHeader("Bob", new ImageDefinition(null, null, null, null, null, null, null, null, null, 511), true, 0L, UnitFunction.ARITY_20, LambdaTable.CALLBACK_27, UnitFunction.ARITY_21, UnitFunction.ARITY_22, null, composer, 14380422, 256);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 26:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    Preconditions.ProfileHeader("Bob", new ImageDefinition(null, null, null, null, null, null, null, null, null, 511), false, 0L, UnitFunction.ARITY_23, LambdaTable.CALLBACK_28, UnitFunction.ARITY_24, UnitFunction.ARITY_25, null, composer, 14380422, 256);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            case 27:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    // The selector offers the scan and enter-code flags, and
                    // ScreenCallbacks.ON_SCAN is passed as the final callback.
                    TypeUtils.AddItemOptions(3638, composer, new MenuFlagSelector(TypeUtils.setOfOrEmpty(new MenuFlag[]{MenuFlag.SCAN_QR, MenuFlag.ENTER_CODE}), LambdaTable.CALLBACK_29), NavigationRoute.ROUTE_ITEMS, UnitFunction.ARITY_26, ScreenCallbacks.ON_SCAN);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
            // Covers id 29 and any id outside 0 to 28. The generic invoke never forwards id 29
            // here, so this branch runs only when this method is called directly.
            default:
                if ((i & 11) != 2 || !((SkippingComposer) composer).getSkipping()) {
                    CoroutineUtils.launchCoroutine("exampleCode", true, UnitFunction.ARITY_27, ScreenCallbacks.ON_EXAMPLE, UnitFunction.ARITY_28, 0L, composer, 28086, 32);
                    return;
                } else {
                    ((SkippingComposer) composer).skipToGroupEnd();
                    return;
                }
        }
    }
}
