package unnamed;

import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/*
 * What ComposeUtils2's composables call under the decompiler's names and no file holds: the pieces of its inlined
 * Box/Row/Column emission (over ComposeHelpers2Layouts' holders), its resources, colours and shapes, the restarts,
 * and the two readers its EXIF orientation parser uses.
 */

/** A measure policy as ComposeUtils2's inlined layouts hold it: ComposeHelpers2's LayoutPolicy under another name. */
final class ComposeStateHolder extends LayoutPolicy {
    ComposeStateHolder(MeasurePolicy policy) {
        super(policy);
    }
}

/** The horizontal arrangement a row starts its children at: a HorizontalArrangement under another name. */
final class StartAlignment extends HorizontalArrangement {
    StartAlignment(Arrangement.Horizontal arrangement) {
        super(arrangement);
    }
}

/** The space between a list's rows (Arrangement.spacedBy). */
final class ElevationHolder {
    final float spacing;

    ElevationHolder(float spacing) {
        this.spacing = spacing;
    }
}

final class ComposeNodeCompanion {
    static final NodeFactory Constructor = UiNodes.CONSTRUCTOR;
    static final NodeSetter SetMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
    static final NodeSetter SetResolvedCompositionLocals = UiNodes.SET_LOCAL_MAP;
    static final NodeSetter SetCompositeKeyHash = UiNodes.SET_KEY_HASH;
    // The same setters under the names UiUtils reads them by.
    static final NodeSetter measurePolicySetter = UiNodes.SET_MEASURE_POLICY;
    static final NodeSetter localsSetter = UiNodes.SET_LOCAL_MAP;
    static final NodeSetter keyHashSetter = UiNodes.SET_KEY_HASH;
    // The same update blocks as Function2s (DrawScreens).
    static final UpdateBlock SET_MEASURE_POLICY = block(ComposeUiNode.Companion.getSetMeasurePolicy());
    static final UpdateBlock SET_LOCALS = block(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    // The names ChatUiUtils' icons and CollectionMenu read them by.
    static final KeyHashSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    static final UpdateBlock SET_LOCAL_VALUES = SET_LOCALS;
    // The constructor and update blocks under the names CollectionMenu reads.
    static final NodeFactory CONSTRUCTOR = UiNodes.CONSTRUCTOR;
    static final UpdateBlock SET_LOCAL_MAP = SET_LOCALS;

    private static UpdateBlock block(Function2 setter) {
        return (node, value) -> (Unit) setter.invoke(node, value);
    }
}

final class Checks {
    /** Updater.set of the node's policy (a ComposeStateHolder's or a LayoutPolicy's) or locals. */
    static void set(Composer composer, Object value, NodeSetter setter) {
        NodeUpdater.set(composer, value instanceof ComposeStateHolder ? ((ComposeStateHolder) value).policy : value, setter);
    }

    /** Updater.set through a Function2 update block (DrawScreens). */
    static void update(Composer composer, Object value, Function2 block) {
        ComposeInterop.set(composer, value, block);
    }

    /** A width and height packed into a Size's long. */
    static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}

final class SpanUtils {
    /** LazyColumn with its rows [arrangement]'s spacing apart. */
    static void lazyColumn(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues padding, boolean reverse, ElevationHolder arrangement,
            Alignment.Horizontal alignment, androidx.compose.foundation.gestures.FlingBehavior fling, boolean scrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, padding, reverse, ComposeBridges.spacedBy(arrangement.spacing), alignment, fling,
                scrollEnabled, content, composer, changed, defaults & ~16);
    }
}

final class HashUtils {
    static void layoutContent(int changed, ModifierMaterializer materializer, Object updater, Composer composer, int key, int contentKey) {
        LayoutGroups.materializeGroup(changed, materializer, updater, composer, key, contentKey);
    }
}

final class RowLayout {
    /** The row's policy: its children by [arrangement], each placed by [alignment] (UiUtils2's labels). */
    static ComposeStateHolder rememberMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer);
    }

    /** The column's policy: its children arranged by [arrangement], each placed by [alignment]. */
    static ComposeStateHolder rowMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return new ComposeStateHolder(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0));
    }
}

final class ColumnLayout {
    /** The row's policy: its children from the start, each placed by [alignment]. */
    static ComposeStateHolder columnMeasurePolicy(StartAlignment arrangement, Alignment.Vertical alignment, Composer composer) {
        return new ComposeStateHolder(RowKt.rowMeasurePolicy(arrangement.arrangement, alignment, composer, 0));
    }
}

final class TextComponents {
    /** The same text under the lower-case name HomeScreenContent's pieces call. */
    static void text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    static void Text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeInterop.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}

final class ZeroCornerShape {
    static androidx.compose.ui.graphics.Shape ofRadius(float radius) {
        return ComposeInterop.roundedCorners(radius);
    }
}

final class PressHandlers {
    /** A tap that does nothing (the card takes the tap, so it does not reach the backdrop). */
    static final Function0 NoOpAction = () -> Unit.INSTANCE;
}

final class ColorUtils2 {
    /** The dimmed backdrop behind a dialog: black at 40%. */
    static final long backgroundColor = ComposeInterop.withAlpha(0xFF000000L << 32, 0.4f);
}

final class Colors {
    static long toIntHelper(long color) {
        return color;
    }
}

final class PermissionStatuses {
    static final PermissionStatus granted = PermissionStatus.Granted.INSTANCE;
}

/** A tap that runs the closing action it holds (kind 23: the permission dialog's backdrop). */
final class OnCloseLambda implements Function0<Unit> {
    private final Function0 onClose;

    OnCloseLambda(int kind, Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public Unit invoke() {
        onClose.invoke();
        return Unit.INSTANCE;
    }
}

/** The permission dialog's request button: asks for the permission (kind 0). */
final class PermissionRequest implements Function0<Unit> {
    private final PermissionState permission;

    PermissionRequest(PermissionState permission, int kind) {
        this.permission = permission;
    }

    @Override
    public Unit invoke() {
        permission.launchPermissionRequest();
        return Unit.INSTANCE;
    }
}

final class StreamReader {
    /** The next [count] bytes of the stream as an unsigned number, little- or big-endian. */
    static int readInteger(InputStream stream, int count, boolean littleEndian) throws IOException {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int b = stream.read();
            if (b < 0) {
                throw new java.io.EOFException();
            }
            value = littleEndian ? value | (b << (8 * i)) : (value << 8) | b;
        }
        return value;
    }
}

final class ExifLog {
    static void warn(Class source, String message) {
        Log.w(source.getSimpleName(), message);
    }
}

/** Restart of the icons with a modifier and one flag: 7 cameraIcon and 16 inviteIcon (loading), 23 checkboxIcon (selected). */
final class IconUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean flag;
    private final int changed;
    private final int defaults;
    private final int kind;

    IconUpdate(Modifier modifier, boolean flag, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    IconUpdate(boolean flag, Modifier modifier, int changed, int defaults, int kind) {
        this(modifier, flag, changed, defaults, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 7) {
            ComposeUtils2.cameraIcon(forced, defaults, composer, modifier, flag);
        } else if (kind == 16) {
            ComposeUtils2.inviteIcon(forced, defaults, composer, modifier, flag);
        } else {
            ComposeUtils2.checkboxIcon(forced, defaults, composer, modifier, flag);
        }
        return Unit.INSTANCE;
    }
}

final class UndoIconUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean loading;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    UndoIconUpdate(Modifier modifier, boolean loading, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.loading = loading;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils2.undoIcon(modifier, loading, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class PermissionDialogUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 onClose;
    private final Function2 content;
    private final int changed;
    private final int defaults;

    PermissionDialogUpdate(Modifier modifier, Function0 onClose, Function2 content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.onClose = onClose;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils2.permissionDialog(modifier, onClose, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class ProfilesListUpdate implements Function2<Composer, Integer, Unit> {
    private final Flow profiles;
    private final String message;
    private final Function1 onClick;
    private final int changed;
    private final int defaults;

    ProfilesListUpdate(Flow profiles, String message, Function1 onClick, int changed, int defaults, int kind) {
        this.profiles = profiles;
        this.message = message;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils2.profilesList(profiles, message, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class ProfileItemUpdate implements Function2<Composer, Integer, Unit> {
    private final ProfileDetails profile;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    ProfileItemUpdate(ProfileDetails profile, Modifier modifier, int changed, int defaults, int kind) {
        this.profile = profile;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils2.profileItem(profile, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
