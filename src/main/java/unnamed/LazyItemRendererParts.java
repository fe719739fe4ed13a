package unnamed;

import androidx.compose.runtime.Composer;

import com.telsavia.commons.data.Column;
import com.telsavia.telsavia.ui.component.screen.MoveToColumnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * What LazyItemRenderer's rows call and no file holds: the text under the name the rows call it by, and the
 * move-to-column row's tap.
 */

final class TextComposer {
    static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextComponents.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}

/** A tap on a column's title: the item moves into that column. */
final class ColumnPick implements Function0<Unit> {
    private final MoveToColumnViewModel viewModel;
    private final Column column;

    ColumnPick(MoveToColumnViewModel viewModel, Column column) {
        this.viewModel = viewModel;
        this.column = column;
    }

    @Override
    public Unit invoke() {
        viewModel.moveTo(column);
        return Unit.INSTANCE;
    }
}
