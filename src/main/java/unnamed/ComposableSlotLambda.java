/*
 * One class stands in for thirty small render callbacks that each take three arguments. Each
 * shared instance carries a slot number, and invoke unpacks its arguments and passes them to
 * renderSlot, which picks one icon or button composable by that number. Every branch uses the same
 * check on the changed flags and the composer: either the composable is drawn or f0() is called on
 * the composer instead. Apart from the function called, branches differ only in the fixed
 * arguments they pass.
 */
package unnamed;

public final class ComposableSlotLambda extends ar6 implements hv4 {
    /**
     * There is one shared instance for each slot value from 0 to 29. SLOT_29 is the only one that
     * falls to the default branch, as does any slot outside 0 to 29 built through the public
     * constructor.
     */
    public static final ComposableSlotLambda SLOT_0 = new ComposableSlotLambda(0);
    public static final ComposableSlotLambda SLOT_1 = new ComposableSlotLambda(1);
    public static final ComposableSlotLambda SLOT_2 = new ComposableSlotLambda(2);
    public static final ComposableSlotLambda SLOT_3 = new ComposableSlotLambda(3);
    public static final ComposableSlotLambda SLOT_4 = new ComposableSlotLambda(4);
    public static final ComposableSlotLambda SLOT_5 = new ComposableSlotLambda(5);
    public static final ComposableSlotLambda SLOT_6 = new ComposableSlotLambda(6);
    public static final ComposableSlotLambda SLOT_7 = new ComposableSlotLambda(7);
    public static final ComposableSlotLambda SLOT_8 = new ComposableSlotLambda(8);
    public static final ComposableSlotLambda SLOT_9 = new ComposableSlotLambda(9);
    public static final ComposableSlotLambda SLOT_10 = new ComposableSlotLambda(10);
    public static final ComposableSlotLambda SLOT_11 = new ComposableSlotLambda(11);
    public static final ComposableSlotLambda SLOT_12 = new ComposableSlotLambda(12);
    public static final ComposableSlotLambda SLOT_13 = new ComposableSlotLambda(13);
    public static final ComposableSlotLambda SLOT_14 = new ComposableSlotLambda(14);
    public static final ComposableSlotLambda SLOT_15 = new ComposableSlotLambda(15);
    public static final ComposableSlotLambda SLOT_16 = new ComposableSlotLambda(16);
    public static final ComposableSlotLambda SLOT_17 = new ComposableSlotLambda(17);
    public static final ComposableSlotLambda SLOT_18 = new ComposableSlotLambda(18);
    public static final ComposableSlotLambda SLOT_19 = new ComposableSlotLambda(19);
    public static final ComposableSlotLambda SLOT_20 = new ComposableSlotLambda(20);
    public static final ComposableSlotLambda SLOT_21 = new ComposableSlotLambda(21);
    public static final ComposableSlotLambda SLOT_22 = new ComposableSlotLambda(22);
    public static final ComposableSlotLambda SLOT_23 = new ComposableSlotLambda(23);
    public static final ComposableSlotLambda SLOT_24 = new ComposableSlotLambda(24);
    public static final ComposableSlotLambda SLOT_25 = new ComposableSlotLambda(25);
    public static final ComposableSlotLambda SLOT_26 = new ComposableSlotLambda(26);
    public static final ComposableSlotLambda SLOT_27 = new ComposableSlotLambda(27);
    public static final ComposableSlotLambda SLOT_28 = new ComposableSlotLambda(28);
    public static final ComposableSlotLambda SLOT_29 = new ComposableSlotLambda(29);
    /**
     * Selects the branch in renderSlot and is final, so a given instance always renders the same
     * composable.
     */
    public final int slot;

    public ComposableSlotLambda(int slot) {
        super(3);
        this.slot = slot;
    }

    /**
     * Draws the composable for this.slot. The mask 81 keeps bits 1, 16 and 64. With changed = 18,
     * 18 & 81 = 16, so the composer's I() decides whether to draw. With changed = 17, 17 & 81 =
     * 17, so the composable is drawn without asking I().
     */
    public final void renderSlot(y28 it, i32 composer, int changed) {
        jw.r("it", it);
        switch (this.slot) {
            // Slots 0, 3, 4, 5, 6, 7, 8, 9, 11, 13, 14, 16, 17, 18, 19, 26 and 28 all pass (48, 1,
            // composer, null, true); only the function called differs.
            case 0:
                // When this check fails, nothing is drawn and f0() is called on the composer
                // instead; every case repeats this same pair of outcomes.
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    UiUtils2.AddNoteIcon(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            // Slot 1 passes (null, true, false, composer, 48, 5), the same shape that slot 10 and
            // the default branch use.
            case 1:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    WireFormatHelpers.BookmarkToggle(null, true, false, composer, 48, 5);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            // Slots 2, 12, 21 and 25 make the identical EditIconButton call, so editing only one
            // of these branches makes those slots diverge.
            case 2:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    // This longer shape, (null, true, false, false, composer, 48, 13), is also
                    // used by addButton in slots 15, 20 and 27.
                    ButtonComponentsKt.EditIconButton(null, true, false, false, composer, 48, 13);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 3:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    UiHelpers.UnsplashButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 4:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    UiUtils2.GiphyIcon(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 5:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    AppUtils3.qrCodeButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 6:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ComposeHelpers.CreateCollectionButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 7:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ComposeHelpers.JoinCollectionButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            // Slots 8 and 9 call the primary and secondary IconButtons variants with the same
            // arguments.
            case 8:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    IconButtons.PrimaryIconButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 9:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    IconButtons.SecondaryIconButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 10:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ButtonComponentsKt.VideoIcon(null, true, false, composer, 48, 5);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 11:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    LikeComposables.UploadIcon(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 12:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ButtonComponentsKt.EditIconButton(null, true, false, false, composer, 48, 13);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 13:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    Utils.LeaveButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 14:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    LikeComposables.ReorderHandle(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            // Slots 15, 20 and 27 are identical addButton calls.
            case 15:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    AppUtils3.addButton(null, true, false, false, composer, 48, 13);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            // Slot 16 repeats slot 28, and slot 19 repeats slot 26.
            case 16:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    AppUtils.ShareButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 17:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ComposeUtils2.inviteIcon(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 18:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    WireFormatHelpers.ResendInviteIcon(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 19:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    UiHelpers.DeleteButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 20:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    AppUtils3.addButton(null, true, false, false, composer, 48, 13);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 21:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ButtonComponentsKt.EditIconButton(null, true, false, false, composer, 48, 13);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            // Slots 22, 23 and 24 differ only in the CollectionType2 value (FULL, HALF and NONE in
            // that order). They pass 390 and 2 where the other shapes pass 48 with 1, 5 or 13.
            case 22:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ComposeUtils.CoverSizeIcon(CollectionType2.FULL, null, true, composer, 390, 2);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 23:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ComposeUtils.CoverSizeIcon(CollectionType2.HALF, null, true, composer, 390, 2);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 24:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ComposeUtils.CoverSizeIcon(CollectionType2.NONE, null, true, composer, 390, 2);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 25:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    ButtonComponentsKt.EditIconButton(null, true, false, false, composer, 48, 13);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 26:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    UiHelpers.DeleteButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 27:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    AppUtils3.addButton(null, true, false, false, composer, 48, 13);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            case 28:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    AppUtils.ShareButton(48, 1, composer, null, true);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
            // This branch is reached by slot 29 and by any other int outside 0 to 28, negatives
            // included, so such a slot renders a LikeButton instead of throwing.
            default:
                if ((changed & 81) != 16 || !((b42) composer).I()) {
                    LikeButtonKt.LikeButton(null, true, false, composer, 48, 5);
                    return;
                } else {
                    ((b42) composer).f0();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the three untyped arguments in order. A first argument that is not a y28, a second
        // that is not an i32, or a third that is not a Number throws ClassCastException, and a
        // null third argument throws NullPointerException on intValue().
        renderSlot((y28) obj, (i32) obj2, ((Number) obj3).intValue());
        // renderSlot is void, so the shared ruc.a value is returned whatever was drawn.
        return ruc.a;
    }
}
