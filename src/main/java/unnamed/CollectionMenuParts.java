package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * What CollectionMenu's inlined rows, boxes and column call under the decompiler's names and no file holds: the node
 * updates, the measure policies, the alignments its layouts take, its clicks and its restarts.
 */

/** A layout's node update under the name the decompiled layouts call it. */
final class Assertions {
    static void updateNode(Composer composer, Object value, Function2 block) {
        ComposeInterop.set(composer, value instanceof ComposeStateHolder ? ((ComposeStateHolder) value).policy : value, block);
    }

    static void set(Composer composer, Object value, Function2 block) {
        updateNode(composer, value, block);
    }

    /** Updater.set through one of ComposeUiNode's setters (UiUtils). */
    static void update(Composer composer, Object value, NodeSetter setter) {
        Checks.set(composer, value, setter);
    }
}

/** The node's key-hash update block, under the name CollectionMenu holds it by. */
interface ProviderKey extends UpdateBlock {
}

/** Text under the name CollectionActionContent's labels call it by. */
final class Texts {
    static void Text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextComponents.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}

/** The alignments the menu's layouts take. */
final class CompositionDefaults {
    static final BoxAlignment CENTER = Alignments.CENTER;
    static final BoxAlignment TOP_LEFT = Alignments.TOP_START;
    static final VerticalAlignment DIMENSION_ZERO = new VerticalAlignment(Alignment.Companion.getTop());
    // The alignments UiUtils' rows and boxes read.
    static final BoxAlignment center = Alignments.CENTER;
    static final BoxAlignment topStart = Alignments.TOP_START;
    static final VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
}

final class RowMeasures {
    static ComposeStateHolder rowMeasurePolicy(StartAlignment arrangement, VerticalAlignment alignment, Composer composer) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer);
    }
}

final class ColumnMeasures {
    static ComposeStateHolder columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer);
    }
}

final class BoxMeasures {
    static ComposeStateHolder boxMeasurePolicy(BoxAlignment alignment, boolean propagate, Composer composer) {
        return BoxLayouts.boxMeasurePolicy(alignment, propagate, composer);
    }
}

final class ConcatUtils {
    /** The box's background in the theme's background colour; opens the box's outer group. */
    static Modifier backgroundInGroup(ThemeColors colors, Modifier modifier, Composer composer, int key) {
        Modifier background = FoundationModifiers.background(modifier, colors.background());
        composer.startReplaceableGroup(key);
        return background;
    }

    /** Materializes the node's modifier, then opens the content's group and the one inside it. */
    static void materializeContentInGroup(int changed, Function3 content, Object updater, Composer composer, int key, int contentKey) {
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(contentKey);
    }

    /** Draws the icon, then closes the box's groups: true ends the node, false a group. */
    static void invokeIcon(int changed, Function2 icon, Composer composer, boolean... nodes) {
        LayoutGroups.boxContent(changed, icon, composer, nodes);
    }
}

/** A menu button's tap: the caller's click. */
final class MenuButtonClick implements Function0<Unit> {
    private final Function0 onClick;

    MenuButtonClick(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Unit invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}

/** A menu entry's tap: the menu's click with the entry's action. */
final class MenuItemClick implements Function0<Unit> {
    private final Function1 onClick;
    private final LabelMenuButtonGroupItem item;

    MenuItemClick(Function1 onClick, LabelMenuButtonGroupItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        onClick.invoke(item.flag);
        return Unit.INSTANCE;
    }
}

/** MenuButton's restart: draws the button again with the arguments it held, its change flags forced. */
final class MenuButtonUpdater implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 onClick;
    private final Function2 icon;
    private final int changed;

    MenuButtonUpdater(String title, Function0 onClick, Function2 icon, int changed, int unused) {
        this.title = title;
        this.onClick = onClick;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CollectionMenu.MenuButton(title, onClick, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** CollectionMenu's restart. */
final class CollectionMenuUpdater implements Function2<Composer, Integer, Unit> {
    private final Set flags;
    private final Function1 onClick;
    private final int changed;

    CollectionMenuUpdater(Set flags, Function1 onClick, int changed) {
        this.flags = flags;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CollectionMenu.CollectionMenu(flags, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
