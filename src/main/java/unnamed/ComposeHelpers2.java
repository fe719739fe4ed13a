/*
 * Jetpack Compose functions for sheet headers, action rows, icon buttons, an item-count label and
 * an event log list, plus plain helpers for array bounds, themed resource lookup, font scale,
 * Firebase Messaging analytics and lenient Gson parsing. Each composable folds its parameters into
 * a dirty bitmask, skips its body when every slot reads as unchanged or defaulted, and otherwise
 * swaps defaulted arguments for fixed values before building layout nodes through the composer.
 * The sheet variants do no layout of their own: they pick default icons and actions and hand off
 * to SheetLayout or ActionSheetLayout, remapping their mask bits to match. Each composable ends by
 * giving its restart scope an object holding the raw arguments, changed and defaults, so the call
 * can be re-run by itself later.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.TintTypedArray;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;


import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.EventLogViewModel;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only static members, so the abstract class works as a holder and is never instantiated on its
 * own.
 */
public abstract class ComposeHelpers2 {

  /**
   * Returns normally for any non-null loader. For null it throws MissingReferenceException, whose
   * message is the 29-character text appended whole (range 0 to 29).
   */
  public static void checkNotNull(ClassLoader loader) {
    if (loader == null) {
      throw new MissingReferenceException(
          new StringBuilder(29).append("expected a non-null reference", 0, 29).toString());
    }
  }

  /**
   * Draws the sort-order arrow image with its accessibility description. modifier is the only
   * parameter and uses the three-bit slot at mask 14: 6 means defaulted, 4 changed, 2 unchanged.
   */
  public static final void SortOrderButton(Modifier modifier, Composer composer, int changed, int defaults) {
    int dirty;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1485465910);
    int modifierDefault = defaults & 1;
    if (modifierDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Mask 11 keeps the force bit (1) and two bits of the modifier slot. An unchanged slot (2)
    // gives 2 and a defaulted one (6 & 11) gives 2, so both allow skipping. A changed slot (4)
    // gives 0, and any force bit breaks the match, so the body runs.
    if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      if (modifierDefault != 0) {
        modifier = Modifier.Companion;
      }
      // (dirty << 6) & 896 moves the modifier slot from bits 1 to 3 up to bits 7 to 9, the
      // third-argument slot where image receives modifier. The trailing 120 sets default bits 8,
      // 16, 32 and 64, meaning the fourth to seventh arguments.
      FoundationModifiers.image(
          PainterResources_androidKt.painterResource(R.drawable.ic_arrow_order, composerImpl, 0),
          StringResources_androidKt.stringResource(R.string.accessibility_sort_order, composerImpl, 0),
          modifier,
          null,
          null,
          0.0f,
          null,
          composerImpl,
          ((dirty << 6) & 896) | 8,
          120);
    }
    // A null scope means nothing has to re-run this call. Otherwise the helper records modifier,
    // changed and defaults so a rerun resolves its defaults the same way.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      ComposeScopes.updateModifierScope(modifier, changed, defaults, 2, scope);
    }
  }

  /**
   * A sheet header with a title, a close action, an optional modifier and trailing actions. It
   * supplies the fixed close icon and, when defaults bit 8 is set, the default actions, then
   * delegates all layout to SheetLayout.
   */
  public static final void TitledSheet(
      String title,
      Function0 close,
      Modifier modifier,
      Function2 actions,
      Composer composer,
      int changed,
      int defaults) {
    int dirty;
    // title and close have no default and are checked for null before any group opens, so a
    // missing argument fails outside composition bookkeeping.
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(close, "close");
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(2013649240);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changedInstance(close) ? 32 : 16;
    }
    int modifierDefault = defaults & 4;
    if (modifierDefault != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composerImpl.changed(modifier) ? 256 : 128;
    }
    int actionsDefault = defaults & 8;
    if (actionsDefault != 0) {
      dirty |= 3072;
    } else if ((changed & 7168) == 0) {
      dirty |= composerImpl.changedInstance(actions) ? 2048 : 1024;
    }
    // 5851 keeps the force bit plus the two test bits of each of the four slots. 1170 (2 + 16 +
    // 128 + 1024) is the value when all four read as unchanged or defaulted, so one changed
    // argument blocks the skip.
    if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      if (modifierDefault != 0) {
        modifier = Modifier.Companion;
      }
      if (actionsDefault != 0) {
        // Swapped here and not in the parameter list, so the defaults bit stays in the restart
        // object and a rerun chooses the same fallback.
        actions = SheetDefaults.TITLED_SHEET_ACTIONS;
      }
      // Slots are remapped to SheetLayout's order: title (14), close (112) and actions (7168) keep
      // their places, 384 marks the fixed close icon as static, and modifier moves from slot 3 to
      // slot 5 by dirty << 6 & 57344. Defaults 32 makes SheetLayout replace the false passed for
      // showClose with true, so the close icon is shown.
      SheetLayout(
          title,
          close,
          SheetDefaults.TITLED_SHEET_CLOSE_ICON,
          actions,
          modifier,
          false,
          composerImpl,
          (dirty & 14) | 384 | (dirty & 112) | (dirty & 7168) | (57344 & (dirty << 6)),
          32);
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // Captures the arguments as received, with modifier already swapped if it was defaulted,
      // together with the original changed and defaults.
      scope.updateScope(new TitledSheetRestart(title, close, modifier, actions, changed, defaults));
    }
  }

  /**
   * Header sheet with a text button. The four checked parameters must be non-null, and when
   * defaults bit 32 is set actions falls back to the sheet's default actions. The fixed close icon
   * is supplied here and the work goes to ActionSheetLayout.
   */
  public static final void ButtonSheet(
      String title,
      Function0 close,
      String buttonText,
      boolean enabled,
      Function0 onButtonClick,
      Function2 actions,
      Composer composer,
      int changed,
      int defaults) {
    int dirty;
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(close, "close");
    Intrinsics.checkNotNullParameter(buttonText, "buttonText");
    Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(505991176);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changedInstance(close) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composerImpl.changed(buttonText) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      dirty |= 3072;
    } else if ((changed & 7168) == 0) {
      dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
    }
    if ((defaults & 16) != 0) {
      dirty |= 24576;
    } else if ((changed & 57344) == 0) {
      dirty |= composerImpl.changedInstance(onButtonClick) ? 16384 : 8192;
    }
    int actionsDefault = defaults & 32;
    if (actionsDefault != 0) {
      dirty |= 196608;
    } else if ((458752 & changed) == 0) {
      dirty |= composerImpl.changedInstance(actions) ? 131072 : 65536;
    }
    // 374491 and 74898 are the six-slot versions of the skip masks. Each slot must read 2
    // (unchanged) or 6 (defaulted) with no force bit, or the body runs.
    if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      // Only actions has a fallback here. The other defaults bits only affect the dirty mask, so a
      // caller setting them still has its own passed values used.
      actions = actionsDefault != 0 ? SheetDefaults.BUTTON_SHEET_ACTIONS : actions;
      // 196608 marks closeIcon, slot 6, as static. actions moves from slot 6 to
      // ActionSheetLayout's slot 7 (trailingContent) by dirty << 3 & 3670016. The first five slots
      // pass through in the same positions.
      ActionSheetLayout(
          title,
          close,
          buttonText,
          enabled,
          onButtonClick,
          SheetDefaults.BUTTON_SHEET_CLOSE_ICON,
          actions,
          composerImpl,
          (dirty & 14)
              | 196608
              | (dirty & 112)
              | (dirty & 896)
              | (dirty & 7168)
              | (57344 & dirty)
              | (3670016 & (dirty << 3)));
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
          new ButtonSheetRestart(
              title, close, buttonText, enabled, onButtonClick, actions, changed, defaults, 0));
    }
  }

  /**
   * A list of logged events, fed by an EventLogViewModel. The model is resolved from the
   * composition when defaulted, and a refresh effect re-runs whenever updateCollector changes.
   */
  public static final void EventLogScreen(
      EventLogViewModel viewModel, long updateCollector, Composer composer, int changed, int defaults) {
    int dirty;
    EventLogViewModel resolvedModel;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1650432154);
    int viewModelDefault = defaults & 1;
    // The defaulted view model slot is marked 2, not 6, unlike other slots in this file.
    if (viewModelDefault != 0) {
      dirty = changed | 2;
    } else {
      dirty = changed;
    }
    int updateDefault = defaults & 2;
    if (updateDefault != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changed(updateCollector) ? 32 : 16;
    }
    // Skipping is allowed only when the view model was defaulted and mask 91 gives 18, meaning
    // both slots unchanged and no force bit. A caller-supplied model therefore always runs the
    // body.
    if (viewModelDefault == 1 && (dirty & 91) == 18 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
      resolvedModel = viewModel;
    } else {
      composerImpl.startDefaults();
      // Bit 1 of changed with still-valid defaults means the defaults from the last pass still
      // hold. The defaults block is skipped and the passed viewModel is used as is.
      if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
        resolvedModel = viewModel;
      } else {
        if (viewModelDefault != 0) {
          composerImpl.startReplaceableGroup(1890788296);
          // The model is scoped to the nearest ViewModelStoreOwner in the composition. With no
          // owner the screen throws IllegalStateException and cannot fall back.
          ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
          if (owner == null) {
            throw new IllegalStateException(
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
          }
          // An owner with its own default factory also supplies creation extras. Any other owner
          // gets the empty extras, so the factory sees no saved state or arguments from it.
          ViewModelProvider.Factory factory = ViewModelFactories.createDefault(owner, composerImpl);
          composerImpl.startReplaceableGroup(1729797275);
          // Extras and factory are passed to ViewModelKt.viewModel together, which returns the
          // same instance from the owner's store on later passes.
          CreationExtras extras =
              owner instanceof HasDefaultViewModelProviderFactory
                  ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                  : CreationExtras.Empty.INSTANCE;
          resolvedModel =
              (EventLogViewModel)
                  ViewModelKt.viewModel(
                      EventLogViewModel.class, owner, null, factory, extras, composerImpl, 4168, 0);
        } else {
          resolvedModel = viewModel;
        }
        // A defaulted updateCollector becomes 0, so the effect below is keyed on 0 until a caller
        // passes another value.
        if (updateDefault != 0) {
          updateCollector = 0L;
        }
      }
      composerImpl.endDefaults();
      // Observing the live events as state makes any new event list recompose this function, which
      // then rebuilds the list content below.
      ObservedState events = ComposeRuntimeSupport.observeAsState(resolvedModel.getEventsLive(), composerImpl);
      // LaunchedEffect cancels and relaunches its coroutine when its key changes. A different
      // updateCollector, for example 0 then 1, starts a new EventLogRefresh against the same
      // model.
      EffectsKt.LaunchedEffect(updateCollector, new EventLogRefresh(resolvedModel, null), composerImpl, 0);
      // Standard remember: the content lambda is rebuilt only when the observed state object
      // differs or the slot is still empty, and is reused otherwise.
      composerImpl.startReplaceableGroup(1157296644);
      boolean eventsChanged = composerImpl.changed(events);
      Object content = composerImpl.rememberedValue();
      if (eventsChanged || content == Composer.Companion.getEmpty()) {
        content = new StateLambda(events, 7);
        composerImpl.updateRememberedValue(content);
      }
      composerImpl.endReplaceableGroup();
      // All LazyColumn arguments except the content are left to defaults, as shown by the 255 mask
      // over the first eight.
      LazyDslKt.LazyColumn(
          null, null, null, false, null, null, null, false, (Function1) content, composerImpl, 0, 255);
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // The restart keeps resolvedModel, so a rerun that skips default resolution still has the
      // model it used.
      scope.updateScope(new ViewModelRestart(resolvedModel, updateCollector, changed, defaults, 5));
    }
  }

  /**
   * A thin separator: the modifier gets padding of 1 on every side, and the same padded modifier
   * feeds both a surface and a line drawn over it.
   */
  public static final void Divider(Modifier modifier, Composer composer, int changed, int defaults) {
    int dirty;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1932951637);
    int modifierDefault = defaults & 1;
    if (modifierDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      if (modifierDefault != 0) {
        modifier = Modifier.Companion;
      }
      // One value is reused for the padding and as the line's first argument, so changing it
      // changes both.
      float f = 1;
      Modifier padded = PaddingModifiers.paddingAll(modifier, f);
      // 14 marks the second to fourth arguments as defaulted, so the false, 0.0f and null given
      // there are placeholders.
      DividerParts.surface(padded, false, 0.0f, null, composerImpl, 0, 14);
      DividerParts.line(f, padded, 0.2f, composerImpl, 390, 0);
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      ComposeScopes.updateModifierScope(modifier, changed, defaults, 10, scope);
    }
  }

  /**
   * The shared header row for the titled and toggle sheets. It is a full-width, themed,
   * click-absorbing row that holds a weighted inner row (optional close box, then title) and a
   * trailing box aligned to the center end for trailingContent. Every node follows the same steps:
   * measure policy, local map, key hash, then materialized modifier.
   */
  public static final void SheetLayout(
      String title,
      Function0 close,
      Function2 closeIcon,
      Function2 trailingContent,
      Modifier modifier,
      boolean showClose,
      Composer composer,
      int changed,
      int defaults) {
    int dirty;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(711119814);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changedInstance(close) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composerImpl.changedInstance(closeIcon) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      dirty |= 3072;
    } else if ((changed & 7168) == 0) {
      dirty |= composerImpl.changedInstance(trailingContent) ? 2048 : 1024;
    }
    int modifierDefault = defaults & 16;
    if (modifierDefault != 0) {
      dirty |= 24576;
    } else if ((57344 & changed) == 0) {
      dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
    }
    int showCloseDefault = defaults & 32;
    if (showCloseDefault != 0) {
      dirty |= 196608;
    } else if ((458752 & changed) == 0) {
      dirty |= composerImpl.changed(showClose) ? 131072 : 65536;
    }
    // Same six-slot skip test as the callers. A change to any of title, close, closeIcon,
    // trailingContent, modifier or showClose redraws the whole header.
    if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      Modifier empty = Modifier.Companion;
      if (modifierDefault != 0) {
        modifier = empty;
      }
      // A defaulted showClose becomes true, so callers that set defaults bit 32 always get a close
      // icon whatever boolean they pass.
      if (showCloseDefault != 0) {
        showClose = true;
      }
      // One dimension resource sets the icon padding, the title's start padding and the trailing
      // box's start and end padding (end is half of it). For example 16 gives 16 start and 8 end
      // for the trailing box.
      float headerPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.header_padding, composerImpl, 0);
      // The header row swallows clicks so they do not reach the content behind it.
      Modifier rowModifier =
          FoundationModifiers.clickable(
              FoundationModifiers.background(
                  SizeModifiers.fillMaxWidth(modifier),
                  composerImpl.consume(ThemeLocal.LOCAL_COLORS).headerBackground()),
              false,
              EmptyCallbacks.NO_OP,
              6);
      VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
      composerImpl.startReplaceableGroup(693286680);
      HorizontalArrangement start = Arrangements.START;
      LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int rowKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
      NodeFactory constructor = UiNodes.CONSTRUCTOR;
      ModifierMaterializer rowMaterializer = LayoutMaterializers.materializerOf(rowModifier);
      // The applier check is done once and its result reused for every node below. A composer
      // whose applier is not an Applier fails before any node is created.
      boolean hasNodeApplier = composerImpl.getApplier() instanceof Applier;
      if (!hasNodeApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      // While inserting, a new layout node is created from the shared constructor. On
      // recomposition the existing node at this position is reused and only its setters run again.
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
      NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
      NodeSetter setLocalMap = UiNodes.SET_LOCAL_MAP;
      NodeUpdater.set(composerImpl, rowLocals, setLocalMap);
      NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
      // The key hash is written only when the node is new or the stored hash differs, so an
      // unchanged position does not rewrite the node.
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
        LayoutHelpers.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
      }
      LayoutHelpers.materialize(0, rowMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
      // The inner row takes weight in the outer row, pushing the trailing box to the end while the
      // title side fills the remaining width.
      Modifier titleRowModifier = RowWeights.weight(RowScopeInstance.INSTANCE, empty);
      composerImpl.startReplaceableGroup(693286680);
      LayoutPolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int titleRowKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
      ModifierMaterializer titleRowMaterializer = LayoutMaterializers.materializerOf(titleRowModifier);
      if (!hasNodeApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, titleRowPolicy, setMeasurePolicy);
      NodeUpdater.set(composerImpl, titleRowLocals, setLocalMap);
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), titleRowKeyHash)) {
        LayoutHelpers.setKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash);
      }
      LayoutGroups.materializeGroup(
          0, titleRowMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585, 1492647747);
      BoxAlignment topStart = Alignments.TOP_START;
      // The close box and its nodes exist only while showClose is true. They sit in their own
      // replaceable group so toggling the flag removes or adds them without disturbing the title
      // that follows.
      if (showClose) {
        composerImpl.startReplaceableGroup(1157296644);
        boolean closeChanged = composerImpl.changed(close);
        Object onClose = composerImpl.rememberedValue();
        // The close callback is stored in the slot table and replaced only when a different close
        // instance arrives, so the clickable modifier keeps the same callback between passes.
        if (closeChanged || onClose == Composer.Companion.getEmpty()) {
          onClose = close;
          composerImpl.updateRememberedValue(onClose);
        }
        composerImpl.endReplaceableGroup();
        // The whole close box is clickable, including the padded icon box inside it, so the touch
        // area is larger than the icon.
        Modifier closeModifier = FoundationModifiers.clickable(empty, false, (Function0) onClose, 7);
        LayoutPolicy closePolicy =
            LayoutHelpers.boxPolicy(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
        int closeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap closeLocals = composerImpl.getCurrentCompositionLocalMap();
        ModifierMaterializer closeMaterializer = LayoutMaterializers.materializerOf(closeModifier);
        if (!hasNodeApplier) {
          ComposablesKt.invalidApplier();
          throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
          composerImpl.createNode(constructor);
        } else {
          composerImpl.useNode();
        }
        NodeUpdater.set(composerImpl, closePolicy, setMeasurePolicy);
        NodeUpdater.set(composerImpl, closeLocals, setLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), closeKeyHash)) {
          LayoutHelpers.setKeyHash(closeKeyHash, composerImpl, closeKeyHash, setKeyHash);
        }
        LayoutHelpers.materialize(0, closeMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
        Modifier iconModifier = PaddingModifiers.paddingAll(empty, headerPadding);
        LayoutPolicy iconPolicy =
            LayoutHelpers.boxPolicy(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
        int iconKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
        ModifierMaterializer iconMaterializer = LayoutMaterializers.materializerOf(iconModifier);
        if (!hasNodeApplier) {
          ComposablesKt.invalidApplier();
          throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
          composerImpl.createNode(constructor);
        } else {
          composerImpl.useNode();
        }
        NodeUpdater.set(composerImpl, iconPolicy, setMeasurePolicy);
        NodeUpdater.set(composerImpl, iconLocals, setLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iconKeyHash)) {
          LayoutHelpers.setKeyHash(iconKeyHash, composerImpl, iconKeyHash, setKeyHash);
        }
        LayoutHelpers.materialize(0, iconMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
        // (dirty >> 6) & 14 takes the closeIcon slot from bits 7 to 9 down to bits 1 to 3, the
        // form the icon lambda expects for its own changed value.
        LayoutGroups.boxContent((dirty >> 6) & 14, closeIcon, composerImpl, false, true, false);
        LayoutHelpers.endLayouts(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
      }
      composerImpl.endReplaceableGroup();
      // Closes the optional close group. The title box that follows is built in both cases.
      LayoutPolicy titlePolicy =
          LayoutHelpers.boxPolicy(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
      int titleKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
      ModifierMaterializer titleMaterializer = LayoutMaterializers.materializerOf(empty);
      if (!hasNodeApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, titlePolicy, setMeasurePolicy);
      NodeUpdater.set(composerImpl, titleLocals, setLocalMap);
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), titleKeyHash)) {
        LayoutHelpers.setKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash);
      }
      LayoutHelpers.materialize(0, titleMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
      TextComposables.text(title, PaddingModifiers.paddingDefaults(empty, headerPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium(), composerImpl, dirty & 14, 3120, 55292);
      LayoutHelpers.endLayouts(composerImpl, false, true, false, false);
      LayoutHelpers.endLayouts(composerImpl, false, true, false, false);
      // Mask 10 leaves the first and third padding values explicit, meaning start padding of
      // headerPadding and end padding of half of it.
      Modifier trailingModifier = PaddingModifiers.paddingDefaults(empty, headerPadding, 0.0f, headerPadding / 2, 0.0f, 10);
      LayoutPolicy trailingPolicy =
          LayoutHelpers.boxPolicy(composerImpl, 733328855, Alignments.CENTER_END, false, composerImpl, -1323940314);
      int trailingKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap trailingLocals = composerImpl.getCurrentCompositionLocalMap();
      ModifierMaterializer trailingMaterializer = LayoutMaterializers.materializerOf(trailingModifier);
      if (!hasNodeApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, trailingPolicy, setMeasurePolicy);
      NodeUpdater.set(composerImpl, trailingLocals, setLocalMap);
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), trailingKeyHash)) {
        LayoutHelpers.setKeyHash(trailingKeyHash, composerImpl, trailingKeyHash, setKeyHash);
      }
      LayoutHelpers.materialize(0, trailingMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
      // trailingContent's slot sits in bits 10 to 12; shifting by 9 and masking 14 gives its own
      // changed value.
      LayoutGroups.boxContent((dirty >> 9) & 14, trailingContent, composerImpl, false, true, false);
      LayoutHelpers.endLayouts(composerImpl, false, false, true, false);
      composerImpl.endReplaceableGroup();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
          new SheetLayoutRestart(title, close, closeIcon, trailingContent, modifier, showClose, changed, defaults));
    }
  }

  /**
   * A header with the close box and title on one line and a full-width, end-aligned row below that
   * holds trailingContent followed by a text button. All seven parameters are required: there is
   * no defaults mask, so each dirty slot comes only from changed or from the composer's
   * comparisons.
   */
  public static final void ActionSheetLayout(
      String title,
      Function0 close,
      String buttonText,
      boolean enabled,
      Function0 onButtonClick,
      Function2 closeIcon,
      Function2 trailingContent,
      Composer composer,
      int changed) {
    int dirty;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1154375646);
    if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= composerImpl.changedInstance(close) ? 32 : 16;
    }
    if ((changed & 896) == 0) {
      dirty |= composerImpl.changed(buttonText) ? 256 : 128;
    }
    if ((changed & 7168) == 0) {
      dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
    }
    if ((57344 & changed) == 0) {
      dirty |= composerImpl.changedInstance(onButtonClick) ? 16384 : 8192;
    }
    if ((458752 & changed) == 0) {
      dirty |= composerImpl.changedInstance(closeIcon) ? 131072 : 65536;
    }
    if ((3670016 & changed) == 0) {
      dirty |= composerImpl.changedInstance(trailingContent) ? 1048576 : 524288;
    }
    // 2995931 and 599186 extend the skip test to seven slots. Any one changed argument, including
    // a new lambda instance, stops the skip.
    if ((2995931 & dirty) == 599186 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      float headerPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.header_padding, composerImpl, 0);
      Modifier empty = Modifier.Companion;
      // Mask 7 leaves only the fourth padding value explicit.
      Modifier rowModifier =
          PaddingModifiers.paddingDefaults(SizeModifiers.fillMaxWidth(empty), 0.0f, 0.0f, 0.0f, headerPadding, 7);
      VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
      composerImpl.startReplaceableGroup(693286680);
      LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int rowKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
      NodeFactory constructor = UiNodes.CONSTRUCTOR;
      ModifierMaterializer rowMaterializer = LayoutMaterializers.materializerOf(rowModifier);
      // As in SheetLayout, one applier check guards all later node creations.
      boolean hasNodeApplier = composerImpl.getApplier() instanceof Applier;
      if (!hasNodeApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
      NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
      NodeSetter setLocalMap = UiNodes.SET_LOCAL_MAP;
      NodeUpdater.set(composerImpl, rowLocals, setLocalMap);
      NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
        LayoutHelpers.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
      }
      LayoutHelpers.materialize(0, rowMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
      Modifier closeModifier = PaddingModifiers.paddingAll(empty, headerPadding);
      // Shifting by 3 lines up the enabled slot (bits 10 to 12) with bits 7 to 9, the third
      // argument slot of the text button below.
      int shifted = dirty >> 3;
      composerImpl.startReplaceableGroup(1157296644);
      boolean closeChanged = composerImpl.changed(close);
      Object onClose = composerImpl.rememberedValue();
      // The empty marker is read once and shared by both remembered callbacks below.
      Object emptyMarker = Composer.Companion.getEmpty();
      if (closeChanged || onClose == emptyMarker) {
        onClose = close;
        composerImpl.updateRememberedValue(onClose);
      }
      composerImpl.endReplaceableGroup();
      Modifier clickableClose = FoundationModifiers.clickable(closeModifier, false, (Function0) onClose, 7);
      composerImpl.startReplaceableGroup(733328855);
      BoxAlignment topStart = Alignments.TOP_START;
      LayoutPolicy closePolicy = BoxLayouts.boxMeasurePolicy(topStart, false, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int closeKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap closeLocals = composerImpl.getCurrentCompositionLocalMap();
      ModifierMaterializer closeMaterializer = LayoutMaterializers.materializerOf(clickableClose);
      if (!hasNodeApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, closePolicy, setMeasurePolicy);
      NodeUpdater.set(composerImpl, closeLocals, setLocalMap);
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), closeKeyHash)) {
        LayoutHelpers.setKeyHash(closeKeyHash, composerImpl, closeKeyHash, setKeyHash);
      }
      LayoutHelpers.materialize(0, closeMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
      // closeIcon is slot 6 at bits 16 to 18. Shifting by 15 and masking 14 yields its changed
      // value.
      LayoutGroups.boxContent((dirty >> 15) & 14, closeIcon, composerImpl, false, true, false);
      composerImpl.endReplaceableGroup();
      LayoutPolicy titlePolicy =
          LayoutHelpers.boxPolicy(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
      int titleKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
      ModifierMaterializer titleMaterializer = LayoutMaterializers.materializerOf(empty);
      if (!hasNodeApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, titlePolicy, setMeasurePolicy);
      NodeUpdater.set(composerImpl, titleLocals, setLocalMap);
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), titleKeyHash)) {
        LayoutHelpers.setKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash);
      }
      LayoutHelpers.materialize(0, titleMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
      TextComposables.text(title, PaddingModifiers.paddingDefaults(empty, headerPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodyMedium(), composerImpl, dirty & 14, 3120, 55292);
      LayoutHelpers.endLayouts(composerImpl, false, true, false, false);
      // This row has end arrangement, so trailingContent and the button line up on the right, with
      // content first and button last.
      Modifier actionsModifier = SizeModifiers.fillMaxWidth(empty);
      HorizontalArrangement end = Arrangements.END;
      composerImpl.startReplaceableGroup(693286680);
      LayoutPolicy actionsPolicy = RowPolicies.rowMeasurePolicy(end, centerVertically, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int actionsKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
      ModifierMaterializer actionsMaterializer = LayoutMaterializers.materializerOf(actionsModifier);
      if (!hasNodeApplier) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, actionsPolicy, setMeasurePolicy);
      NodeUpdater.set(composerImpl, actionsLocals, setLocalMap);
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), actionsKeyHash)) {
        LayoutHelpers.setKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
      }
      LayoutHelpers.materialize(0, actionsMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585);
      // trailingContent is called inline with its slot 7 bits (19 to 21) shifted down by 18, so it
      // shares this row's scope.
      trailingContent.invoke(composerImpl, (dirty >> 18) & 14);
      // Mask 14 keeps only the first padding value explicit: start padding of padding_8 that
      // separates the button from trailingContent.
      Modifier buttonModifier = PaddingModifiers.paddingDefaults(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0f, 0.0f, 0.0f, 14);
      composerImpl.startReplaceableGroup(1157296644);
      boolean clickChanged = composerImpl.changed(onButtonClick);
      Object onClick = composerImpl.rememberedValue();
      if (clickChanged || onClick == emptyMarker) {
        onClick = onButtonClick;
        composerImpl.updateRememberedValue(onClick);
      }
      composerImpl.endReplaceableGroup();
      // buttonText's slot moves from bits 7 to 9 to bits 1 to 3, and enabled comes through shifted
      // & 896. The button reads enabled as passed, so disabling it greys out only the button while
      // close stays active.
      Buttons.textButton(buttonText, buttonModifier, enabled, false, (Function0) onClick, composerImpl, ((dirty >> 6) & 14) | (shifted & 896), 8);
      LayoutHelpers.endLayouts(composerImpl, false, true, false, false);
      LayoutHelpers.endLayouts(composerImpl, false, true, false, false);
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
          new ActionSheetRestart(title, close, buttonText, enabled, onButtonClick, closeIcon, trailingContent, changed));
    }
  }

  /**
   * A row with an optional visibility icon and a spacer, then a pluralised count of itemCount
   * items in the small caption style and secondary text colour.
   */
  public static final void ItemCountLabel(
      int itemCount, CollectionVisibility visibility, Modifier modifier, Composer composer, int changed, int defaults) {
    int dirty;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1903862922);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(itemCount) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changed(visibility) ? 32 : 16;
    }
    int modifierDefault = defaults & 4;
    if (modifierDefault != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composerImpl.changed(modifier) ? 256 : 128;
    }
    // Three-slot skip test: 731 keeps the force bit plus each slot's two test bits, and 146 (2 +
    // 16 + 128) means all three unchanged or defaulted.
    if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      Modifier empty = Modifier.Companion;
      if (modifierDefault != 0) {
        modifier = empty;
      }
      VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
      composerImpl.startReplaceableGroup(693286680);
      LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int rowKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
      NodeFactory constructor = UiNodes.CONSTRUCTOR;
      ModifierMaterializer rowMaterializer = LayoutMaterializers.materializerOf(modifier);
      // Whatever dirty holds, the shifts and masks cancel everything but the constant 6. The value
      // passed to materializeGroup below, (6 >> 3) & 112, is 0.
      int materializeChanged = ((((dirty >> 6) & 14) | 384) << 3 & 112) << 9 & 7168 | 6;
      if (!(composerImpl.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, rowPolicy, UiNodes.SET_MEASURE_POLICY);
      NodeUpdater.set(composerImpl, rowLocals, UiNodes.SET_LOCAL_MAP);
      NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
        LayoutHelpers.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
      }
      LayoutGroups.materializeGroup((materializeChanged >> 3) & 112, rowMaterializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585, -1817455266);
      // A null visibility and one with iconVisible false behave alike: no icon and no spacer, so
      // the text starts at the row's edge.
      if (visibility != null && visibility.iconVisible) {
        VisibilityIcons.visibilityIcon(visibility, SizeModifiers.size(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_12, composerImpl, 0)), composerImpl, (dirty >> 3) & 14, 0);
        SpacerKt.Spacer(SizeModifiers.width(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0)), composerImpl, 0);
      }
      composerImpl.endReplaceableGroup();
      // The plural resource picks the form from itemCount and also uses it in the text. Zero is
      // passed to the resource lookup unchanged.
      String countText = AddedTimeTexts.getPluralString(R.plurals.plural_item_count, itemCount, composerImpl);
      TextStyle caption = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall();
      TextComposables.text(countText, null, composerImpl.consume(ThemeLocal.LOCAL_COLORS).secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, caption, composerImpl, 0, 3120, 55290);
      LayoutHelpers.endLayouts(composerImpl, false, true, false, false);
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ItemCountRestart(itemCount, changed, defaults, 1, visibility, modifier));
    }
  }
  /**
   * A centered box holding the draw-line icon. When selected is true, a full-size Divider is drawn
   * behind it and the icon shrinks to 60 percent of the box. A defaulted selected becomes false.
   */
  public static final void DrawLineButton(int changed, int defaults, Composer composer, Modifier modifier, boolean selected) {
    int dirty;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1985934888);
    int modifierDefault = defaults & 1;
    if (modifierDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int selectedDefault = defaults & 2;
    if (selectedDefault != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changed(selected) ? 32 : 16;
    }
    if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      Modifier empty = Modifier.Companion;
      if (modifierDefault != 0) {
        modifier = empty;
      }
      if (selectedDefault != 0) {
        selected = false;
      }
      BoxAlignment center = Alignments.CENTER;
      composerImpl.startReplaceableGroup(733328855);
      LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int keyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      NodeFactory constructor = UiNodes.CONSTRUCTOR;
      ModifierMaterializer materializer = LayoutMaterializers.materializerOf(modifier);
      // As in ItemCountLabel, the masks reduce this to 6 for every dirty value, so
      // materializeGroup gets 0.
      int materializeChanged = (((dirty & 14) | 48) << 3 & 112) << 9 & 7168 | 6;
      if (!(composerImpl.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, boxPolicy, UiNodes.SET_MEASURE_POLICY);
      NodeUpdater.set(composerImpl, locals, UiNodes.SET_LOCAL_MAP);
      NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
        LayoutHelpers.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
      }
      LayoutGroups.materializeGroup((materializeChanged >> 3) & 112, materializer, ComposeInterop.skippableUpdater(composerImpl), composerImpl, 2058660585, 1291805977);
      // The Divider is drawn first, in its own group, so it sits under the icon that follows.
      if (selected) {
        Divider(SizeModifiers.fillMaxSize(empty), composerImpl, 6, 0);
      }
      composerImpl.endReplaceableGroup();
      // Only the selected case constrains the icon: fillMaxSizeFraction 0.6 makes it fill 60
      // percent of the box, while the unselected icon keeps its intrinsic size.
      Modifier iconModifier = selected ? SizeModifiers.fillMaxSizeFraction(empty, 0.6f) : empty;
      FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_draw_line, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_draw_line, composerImpl, 0), iconModifier, null, null, 0.0f, null, composerImpl, 8, 120);
      LayoutHelpers.endLayouts(composerImpl, false, true, false, false);
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ModifierFlagRestart(modifier, selected, changed, defaults, 4));
    }
  }

  /**
   * A titled header whose close icon reflects an enabled flag. A defaulted enabled becomes false,
   * showClose true and actions the toggle sheet's default. The icon is built as a composable
   * lambda capturing enabled, and the rest goes to SheetLayout.
   */
  public static final void ToggleSheet(
      String title,
      Function0 close,
      Modifier modifier,
      boolean enabled,
      boolean showClose,
      Function2 actions,
      Composer composer,
      int changed,
      int defaults) {
    int dirty;
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(close, "close");
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-2052915092);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changedInstance(close) ? 32 : 16;
    }
    int modifierDefault = defaults & 4;
    if (modifierDefault != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composerImpl.changed(modifier) ? 256 : 128;
    }
    int enabledDefault = defaults & 8;
    if (enabledDefault != 0) {
      dirty |= 3072;
    } else if ((changed & 7168) == 0) {
      dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
    }
    int showCloseDefault = defaults & 16;
    if (showCloseDefault != 0) {
      dirty |= 24576;
    } else if ((changed & 57344) == 0) {
      dirty |= composerImpl.changed(showClose) ? 16384 : 8192;
    }
    int actionsDefault = defaults & 32;
    if (actionsDefault != 0) {
      dirty |= 196608;
    } else if ((changed & 458752) == 0) {
      dirty |= composerImpl.changedInstance(actions) ? 131072 : 65536;
    }
    if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      if (modifierDefault != 0) {
        modifier = Modifier.Companion;
      }
      // enabled reaches SheetLayout only through the captured icon lambda, not through any mask
      // slot.
      if (enabledDefault != 0) {
        enabled = false;
      }
      showClose = showCloseDefault != 0 ? true : showClose;
      if (actionsDefault != 0) {
        actions = SheetDefaults.TOGGLE_SHEET_ACTIONS;
      }
      // actions moves from slot 6 to SheetLayout's slot 4 by dirty >> 6 & 7168, modifier from slot
      // 3 to 5 by << 6, and showClose from slot 5 to 6 by << 3. Defaults 0 means SheetLayout uses
      // the showClose resolved here.
      SheetLayout(title, close, ComposableLambdaKt.composableLambda(composerImpl, -1585721332, true, new ToggleSheetLambda(1, enabled)), actions, modifier, showClose, composerImpl, (dirty & 14) | 384 | (dirty & 112) | ((dirty >> 6) & 7168) | ((dirty << 6) & 57344) | ((dirty << 3) & 458752), 0);
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ToggleSheetRestart(title, close, modifier, enabled, showClose, actions, changed, defaults));
    }
  }

  /**
   * Same parameters and flow as ButtonSheet. The only differences are the dialog's default actions
   * and close icon, and the last restart argument, 1 instead of 0, so the shared restart class can
   * tell which function to call.
   */
  public static final void ButtonDialog(
      String title,
      Function0 close,
      String buttonText,
      boolean enabled,
      Function0 onButtonClick,
      Function2 actions,
      Composer composer,
      int changed,
      int defaults) {
    int dirty;
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(close, "close");
    Intrinsics.checkNotNullParameter(buttonText, "buttonText");
    Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1268464596);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changedInstance(close) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    } else if ((changed & 896) == 0) {
      dirty |= composerImpl.changed(buttonText) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      dirty |= 3072;
    } else if ((changed & 7168) == 0) {
      dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
    }
    if ((defaults & 16) != 0) {
      dirty |= 24576;
    } else if ((changed & 57344) == 0) {
      dirty |= composerImpl.changedInstance(onButtonClick) ? 16384 : 8192;
    }
    int actionsDefault = defaults & 32;
    if (actionsDefault != 0) {
      dirty |= 196608;
    } else if ((458752 & changed) == 0) {
      dirty |= composerImpl.changedInstance(actions) ? 131072 : 65536;
    }
    if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      // Only actions falls back when defaulted. The dialog close icon is always the fixed one,
      // passed as static with 196608.
      actions = actionsDefault != 0 ? SheetDefaults.BUTTON_DIALOG_ACTIONS : actions;
      ActionSheetLayout(
          title,
          close,
          buttonText,
          enabled,
          onButtonClick,
          SheetDefaults.BUTTON_DIALOG_CLOSE_ICON,
          actions,
          composerImpl,
          (dirty & 14)
              | 196608
              | (dirty & 112)
              | (dirty & 896)
              | (dirty & 7168)
              | (57344 & dirty)
              | (3670016 & (dirty << 3)));
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
          new ButtonSheetRestart(
              title, close, buttonText, enabled, onButtonClick, actions, changed, defaults, 1));
    }
  }

  /**
   * Shows the selected icon when selected is true and the unselected radio icon otherwise. Each
   * branch is under its own group key, so switching selection replaces the icon and does not
   * update it in place.
   */
  public static final void StateContent(
      int changed, int defaults, Composer composer, Modifier modifier, boolean selected) {
    int dirty;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1375683174);
    if ((defaults & 1) != 0) {
      dirty = changed | 6;
    } else if ((changed & 14) == 0) {
      dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int modifierDefault = defaults & 2;
    if (modifierDefault != 0) {
      dirty |= 48;
    } else if ((changed & 112) == 0) {
      dirty |= composerImpl.changed(modifier) ? 32 : 16;
    }
    if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      if (modifierDefault != 0) {
        modifier = Modifier.Companion;
      }
      // selected holds slot 1 and modifier slot 2 here. The modifier's bits, shifted down by 3, go
      // to SelectedIcon as its first slot.
      if (selected) {
        composerImpl.startReplaceableGroup(-367329488);
        SelectionLabels.SelectedIcon(modifier, composerImpl, (dirty >> 3) & 14, 0);
      } else {
        composerImpl.startReplaceableGroup(-367329452);
        // The unselected icon gets a null modifier with defaults bit 1 set, so it uses its own
        // default and the caller's modifier has no effect in this branch.
        RadioIcons.unselectedIcon((Modifier) null, composerImpl, 0, 1);
      }
      composerImpl.endReplaceableGroup();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new StateContentUpdate(selected, modifier, changed, defaults, 21));
    }
  }

  /**
   * The room left between index and sizeLimit, floored at 0 and capped at length. For example
   * index 8, sizeLimit 10, length 5 gives min(2, 5) = 2, and index 12 gives max(0, -2) = 0.
   */
  public static int clampOffset(int index, int length, int sizeLimit) {
    return Math.min(Math.max(0, sizeLimit - index), length);
  }

  /**
   * Passes five conditions to BoundsCheck: count, offset and start are non-negative, the range
   * offset to offset + count fits in length, and start to start + count fits in arrayLength. For
   * example offset 2, count 3 and length 5 passes, while length 4 fails the fourth check.
   */
  public static void checkBounds(int offset, int arrayLength, int start, int count, int length) {
    BoundsCheck.check(count >= 0);
    BoundsCheck.check(offset >= 0);
    BoundsCheck.check(start >= 0);
    BoundsCheck.check(offset + count <= length);
    BoundsCheck.check(start + count <= arrayLength);
  }

  /**
   * A non-zero resource id means the attribute refers to a resource, which is loaded through the
   * shared loader first. A raw colour value, a zero id or a failed load (null) falls back to the
   * array's own getColorStateList.
   */
  public static ColorStateList resolveColorStateList(Context context, TintTypedArray attributeArray, int resId) {
    int resourceId;
    if (attributeArray.hasValue(resId) && (resourceId = attributeArray.getResourceId(resId, 0)) != 0) {
      ColorStateList colorStateList = ExecutorUtils.loadColorStateList(context, resourceId);
      if (colorStateList != null) {
        return colorStateList;
      }
    }
    return attributeArray.getColorStateList(resId);
  }

  /**
   * Same resolution as resolveColorStateList, but for a plain TypedArray: the referenced resource
   * comes first, then the array's own colour value.
   */
  public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
    int resourceId;
    if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
      ColorStateList colorStateList = ExecutorUtils.loadColorStateList(context, resourceId);
      if (colorStateList != null) {
        return colorStateList;
      }
    }
    return typedArray.getColorStateList(i);
  }

  /**
   * The drawable is loaded by resource id when the attribute refers to one, with the array's own
   * getDrawable as fallback when the id is 0 or loading gives null.
   */
  public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
    int resourceId;
    if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
      Drawable drawable = DrawableUtils.loadDrawable(context, resourceId);
      if (drawable != null) {
        return drawable;
      }
    }
    return typedArray.getDrawable(i);
  }
  /**
   * Compares the configured font scale with 1.3 inclusive. A scale of exactly 1.3 counts as large,
   * 1.15 does not.
   */
  public static boolean isLargeFont(Context context) {
    return context.getResources().getConfiguration().fontScale >= 1.3f;
  }

  /**
   * Builds a Firebase Analytics parameter bundle from a Firebase Messaging payload and logs it
   * under origin "fcm" with the given event name. Each source key is copied to its short name only
   * when present and valid, so a missing or bad field drops just that parameter.
   */
  public static void logEvent(Bundle bundle, String event) {
    try {
      FirebaseApp.getInstance();
    } catch (IllegalStateException unused) {
      Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
      return;
    }
    // A null payload is read as an empty bundle. The event is still logged, carrying only the
    // message type parameter if the event name qualifies.
    Bundle source = bundle == null ? new Bundle() : bundle;
    Bundle params = new Bundle();
    String messageId = source.getString("google.c.a.c_id");
    if (messageId != null) {
      params.putString("_nmid", messageId);
    }
    String composerLabel = source.getString("google.c.a.c_l");
    if (composerLabel != null) {
      params.putString("_nmn", composerLabel);
    }
    String messageLabel = source.getString("google.c.a.m_l");
    if (!TextUtils.isEmpty(messageLabel)) {
      params.putString("label", messageLabel);
    }
    String messageChannel = source.getString("google.c.a.m_c");
    if (!TextUtils.isEmpty(messageChannel)) {
      params.putString("message_channel", messageChannel);
    }
    String topic = source.getString("from");
    // Only senders starting with "/topics/" are logged as topics. A direct sender id or a missing
    // from field leaves the topic out.
    if (topic == null || !topic.startsWith("/topics/")) {
      topic = null;
    }
    if (topic != null) {
      params.putString("_nt", topic);
    }
    String timestamp = source.getString("google.c.a.ts");
    if (timestamp != null) {
      try {
        params.putInt("_nmt", Integer.parseInt(timestamp));
      } catch (NumberFormatException e) {
        Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
      }
    }
    // Both time fields must parse as int. A non-numeric or out-of-range value logs a warning and
    // drops only that parameter, and logging continues.
    String deviceTime = source.containsKey("google.c.a.udt") ? source.getString("google.c.a.udt") : null;
    if (deviceTime != null) {
      try {
        params.putInt("_ndt", Integer.parseInt(deviceTime));
      } catch (NumberFormatException e) {
        Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
      }
    }
    // The message type parameter is added only for the "_nr" and "_nf" event names. Other event
    // names carry no "display" or "data" value.
    String messageType = FormatUtils.isNotification(source) ? "display" : "data";
    if ("_nr".equals(event) || "_nf".equals(event)) {
      params.putString("_nmc", messageType);
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
      Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + params);
    }
    // The connector is looked up on the default app, already checked above. A null result means no
    // analytics library is present: the event is dropped with a warning, and no exception is
    // thrown.
    AnalyticsConnector analyticsConnector = FirebaseApp.getInstance().get(AnalyticsConnector.class);
    if (analyticsConnector != null) {
      ((AnalyticsConnectorImpl) analyticsConnector).logEvent("fcm", event, params);
    } else {
      Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
    }
  }

  /**
   * Forces lenient mode for one element read and restores the caller's setting in finally, so a
   * reader that starts strict stays strict after both success and failure. Stack overflow and
   * out-of-memory errors from deep or huge input come back as WrappedException naming the reader.
   */
  public static JsonElement parseLenient(JsonReader jsonReader) {
    boolean wasLenient = jsonReader.isLenient();
    jsonReader.setLenient(true);
    try {
      try {
        return Utils.parseJsonElement(jsonReader);
      } catch (StackOverflowError e) {
        throw new WrappedException("Failed parsing JSON source: " + jsonReader + " to Json", e);
      } catch (OutOfMemoryError e) {
        throw new WrappedException("Failed parsing JSON source: " + jsonReader + " to Json", e);
      }
    } finally {
      // This restore also runs when parsing throws.
      jsonReader.setLenient(wasLenient);
    }
  }

  /**
   * Parses a whole string into one JSON element. Reading, I/O and number format failures all come
   * out as JsonParseException.
   */
  public static JsonElement parseString(String json) {
    StringReader stringReader = new StringReader(json);
    try {
      JsonReader jsonReader = new JsonReader(stringReader);
      // After the first element, anything but the end of the document is an error. For example "1
      // 2" reads 1, then sees another number and throws. A JsonNull result skips this check, so
      // trailing input after null is not rejected.
      JsonElement element = parseLenient(jsonReader);
      // 10 is the reader's end-of-document token.
      if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonParseException("Did not consume the entire document.");
      }
      return element;
    } catch (NetworkIoException e) {
      throw new JsonParseException(e);
    } catch (IOException e) {
      throw new JsonParseException(e);
    } catch (NumberFormatException e) {
      throw new JsonParseException(e);
    }
  }
  /**
   * The analytics flag is set only when the extras string for this key is exactly "1". A null
   * intent, missing extras, "true" or the direct-boot receive action all give false, and the
   * direct-boot action is rejected before the extras are read.
   */
  public static boolean hasAnalyticsFlag(Intent intent) {
    boolean enabled = false;
    if (intent != null) {
      if ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
        return false;
      }
      Bundle extras = intent.getExtras();
      if (extras != null) {
        enabled = "1".equals(extras.getString("google.c.a.e"));
      }
    }
    return enabled;
  }
}
