/*
 * Holds thirty prebuilt two-argument composable lambdas, each fixed to one index, and each renders
 * a single icon or button with constant arguments. Compose calls invoke with a Composer and a
 * boxed changed value, and invoke forwards both to Content. Content switches on the same index to
 * pick the composable and its constant flags. The instances are static and their only field is
 * final, so the same lambda object can be handed out on every composition.
 */
package unnamed;

import com.telsavia.telsavia.R;

public final class ComposableSingletons extends LambdaBase implements Function2 {
  /**
   * Selects the branch Content renders. Values 0 to 28 have their own case, and any other value,
   * including 29, takes the default branch.
   */
  public final int index;

  /**
   * Each of lambda0 to lambda29 is built once at class load, and its index picks one Content case;
   * lambda29 reaches its case through the default branch.
   */
  public static final ComposableSingletons lambda0 = new ComposableSingletons(0);
  public static final ComposableSingletons lambda1 = new ComposableSingletons(1);
  public static final ComposableSingletons lambda2 = new ComposableSingletons(2);
  public static final ComposableSingletons lambda3 = new ComposableSingletons(3);
  public static final ComposableSingletons lambda4 = new ComposableSingletons(4);
  public static final ComposableSingletons lambda5 = new ComposableSingletons(5);
  public static final ComposableSingletons lambda6 = new ComposableSingletons(6);
  public static final ComposableSingletons lambda7 = new ComposableSingletons(7);
  public static final ComposableSingletons lambda8 = new ComposableSingletons(8);
  public static final ComposableSingletons lambda9 = new ComposableSingletons(9);
  public static final ComposableSingletons lambda10 = new ComposableSingletons(10);
  public static final ComposableSingletons lambda11 = new ComposableSingletons(11);
  public static final ComposableSingletons lambda12 = new ComposableSingletons(12);
  public static final ComposableSingletons lambda13 = new ComposableSingletons(13);
  public static final ComposableSingletons lambda14 = new ComposableSingletons(14);
  public static final ComposableSingletons lambda15 = new ComposableSingletons(15);
  public static final ComposableSingletons lambda16 = new ComposableSingletons(16);
  public static final ComposableSingletons lambda17 = new ComposableSingletons(17);
  public static final ComposableSingletons lambda18 = new ComposableSingletons(18);
  public static final ComposableSingletons lambda19 = new ComposableSingletons(19);
  public static final ComposableSingletons lambda20 = new ComposableSingletons(20);
  public static final ComposableSingletons lambda21 = new ComposableSingletons(21);
  public static final ComposableSingletons lambda22 = new ComposableSingletons(22);
  public static final ComposableSingletons lambda23 = new ComposableSingletons(23);
  public static final ComposableSingletons lambda24 = new ComposableSingletons(24);
  public static final ComposableSingletons lambda25 = new ComposableSingletons(25);
  public static final ComposableSingletons lambda26 = new ComposableSingletons(26);
  public static final ComposableSingletons lambda27 = new ComposableSingletons(27);
  public static final ComposableSingletons lambda28 = new ComposableSingletons(28);
  public static final ComposableSingletons lambda29 = new ComposableSingletons(29);

  /**
   * Passes arity 2 to the base class, matching the Composer and changed arguments that invoke
   * receives.
   */
  public ComposableSingletons(int index) {
    super(2);
    this.index = index;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // The changed value arrives boxed, so it is unboxed through Number before Content tests its
    // bits.
    int changed = ((Number) p2).intValue();
    Unit unit = Unit.INSTANCE;
    // Every branch makes the same call, so the output depends only on Content's own switch on
    // index. The return value is always Unit.
    switch (index) {
      case 0:
        Content(composer, changed);
        break;
      case 1:
        Content(composer, changed);
        break;
      case 2:
        Content(composer, changed);
        break;
      case 3:
        Content(composer, changed);
        break;
      case 4:
        Content(composer, changed);
        break;
      case 5:
        Content(composer, changed);
        break;
      case 6:
        Content(composer, changed);
        break;
      case 7:
        Content(composer, changed);
        break;
      case 8:
        Content(composer, changed);
        break;
      case 9:
        Content(composer, changed);
        break;
      case 10:
        Content(composer, changed);
        break;
      case 11:
        Content(composer, changed);
        break;
      case 12:
        Content(composer, changed);
        break;
      case 13:
        Content(composer, changed);
        break;
      case 14:
        Content(composer, changed);
        break;
      case 15:
        Content(composer, changed);
        break;
      case 16:
        Content(composer, changed);
        break;
      case 17:
        Content(composer, changed);
        break;
      case 18:
        Content(composer, changed);
        break;
      case 19:
        Content(composer, changed);
        break;
      case 20:
        Content(composer, changed);
        break;
      case 21:
        Content(composer, changed);
        break;
      case 22:
        Content(composer, changed);
        break;
      case 23:
        Content(composer, changed);
        break;
      case 24:
        Content(composer, changed);
        break;
      case 25:
        Content(composer, changed);
        break;
      case 26:
        Content(composer, changed);
        break;
      case 27:
        Content(composer, changed);
        break;
      case 28:
        Content(composer, changed);
        break;
      default:
        Content(composer, changed);
        break;
    }
    return unit;
  }

  // Each case skips the group when nothing changed and the composer allows skipping.
  public final void Content(Composer composer, int changed) {
    // Holds the composer cast to ComposerImpl. It is assigned only when the bit test passes, so
    // the isSkipping check runs only for a changed value whose masked bits equal 2.
    ComposerImpl impl;
    switch (index) {
      case 0:
        // Worked example: a changed value of 2 gives 2 & 0xb = 2, so the group is skipped only if
        // the composer reports skipping. A value of 3 gives 3 and a value of 10 gives 10, so both
        // of those render.
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders AddButton with its second flag true. Case 11 calls the same function with
          // different trailing numbers.
          AppUtils3.AddButton(null, true, false, false, composer, 48, 13);
        }
        return;
      case 1:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the QR code entry icon with its boolean set to true.
          AppUtils2.EnterQrCodeIcon(48, 1, composer, null, true);
        }
        return;
      case 2:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders CreateCollectionButton with false; case 3 renders the same button with true.
          ComposeHelpers.CreateCollectionButton(0, 3, composer, null, false);
        }
        return;
      case 3:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // This is the true variant of the case 2 button, with the 48 and 1 numbers instead of 0
          // and 3.
          ComposeHelpers.CreateCollectionButton(48, 1, composer, null, true);
        }
        return;
      case 4:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the collections icon with a null first argument and the numbers 0 and 1.
          ComposeMediaUtils.collectionsIcon(null, composer, 0, 1);
        }
        return;
      case 5:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the copy-link button with a null first argument.
          ChatUiUtils.CopyLinkButton(null, composer, 0, 1);
        }
        return;
      case 6:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders DeleteButton with false; case 7 renders it with true.
          UiHelpers.DeleteButton(0, 3, composer, null, false);
        }
        return;
      case 7:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // This is the true variant of the case 6 delete button.
          UiHelpers.DeleteButton(48, 1, composer, null, true);
        }
        return;
      case 8:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders DragHandle with false; case 9 renders it with true.
          LikeComposables.DragHandle(0, 3, composer, null, false);
        }
        return;
      case 9:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // This is the true variant of the case 8 drag handle.
          LikeComposables.DragHandle(48, 1, composer, null, true);
        }
        return;
      case 10:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the more-menu button with a null first argument.
          ChatUiUtils.MoreMenuButton(null, composer, 0, 1);
        }
        return;
      case 11:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Same AddButton as case 0, with the same flags, but it passes 432 and 9 as its trailing
          // numbers.
          AppUtils3.AddButton(null, true, false, false, composer, 432, 9);
        }
        return;
      case 12:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Cases 12 to 15 cover all four combinations of EditIconButton's second and third
          // booleans; this case passes both as false.
          ButtonComponentsKt.EditIconButton(null, false, false, false, composer, 0, 15);
        }
        return;
      case 13:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // EditIconButton with the second boolean true and the third false.
          ButtonComponentsKt.EditIconButton(null, true, false, false, composer, 48, 13);
        }
        return;
      case 14:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // EditIconButton with the second boolean false and the third true.
          ButtonComponentsKt.EditIconButton(null, false, true, false, composer, 384, 11);
        }
        return;
      case 15:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // EditIconButton with both the second and third booleans true.
          ButtonComponentsKt.EditIconButton(null, true, true, false, composer, 432, 9);
        }
        return;
      case 16:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the avatar image with null image and second arguments and false.
          Debug.avatarImage(null, null, false, composer, 6, 6);
        }
        return;
      case 17:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders an icon image from a drawable resource id, with the same trailing arguments as
          // the avatar case.
          Debug.iconImage(R.drawable.ic_social_telsavia, null, false, composer, 6, 6);
        }
        return;
      case 18:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the filter button with a null first argument.
          AppUtils3.FilterButton(null, composer, 0, 1);
        }
        return;
      case 19:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the FormatUtils icon with false; case 20 renders it with true.
          FormatUtils.GiphyIcon(0, 3, composer, null, false);
        }
        return;
      case 20:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // This is the true variant of the case 19 icon.
          FormatUtils.GiphyIcon(48, 1, composer, null, true);
        }
        return;
      case 21:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders AddImageButton with false; case 23 renders it with true.
          UiUtils.AddImageButton(0, 3, composer, null, false);
        }
        return;
      case 22:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders PlusToggle with false, although it passes the 48 and 1 numbers.
          AppUtils3.PlusToggle(48, 1, composer, null, false);
        }
        return;
      case 23:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // This is the true variant of the case 21 image button.
          UiUtils.AddImageButton(48, 1, composer, null, true);
        }
        return;
      case 24:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Cases 24 to 26 render the cover-size icon once for each ImageSize2 value: FULL here,
          // then HALF and NONE.
          ComposeUtils.CoverSizeIcon(ImageSize2.FULL, null, false, composer, 6, 6);
        }
        return;
      case 25:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Cover-size icon for HALF.
          ComposeUtils.CoverSizeIcon(ImageSize2.HALF, null, false, composer, 6, 6);
        }
        return;
      case 26:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Cover-size icon for NONE.
          ComposeUtils.CoverSizeIcon(ImageSize2.NONE, null, false, composer, 6, 6);
        }
        return;
      case 27:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the immersive-reader icon with a null first argument.
          WireFormatHelpers.ImmersiveReaderIcon(null, composer, 0, 1);
        }
        return;
      case 28:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Renders the invite icon with false; the default branch renders it with true.
          ComposeUtils2.inviteIcon(0, 3, composer, null, false);
        }
        return;
      default:
        if ((changed & 0xb) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
          impl.skipToGroupEnd();
        } else {
          // Reached for index 29 and any index not listed above, and renders the true variant of
          // the invite icon.
          ComposeUtils2.inviteIcon(48, 1, composer, null, true);
        }
        return;
    }
  }
}
