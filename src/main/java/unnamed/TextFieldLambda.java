/*
 * One class backs two unrelated lambdas. The chosen constructor fixes variant and gives the three
 * shared Object fields their meaning, and invoke switches on variant and casts the fields back.
 * The text variant returns a Boolean that tells whether the input was taken, while the drawing
 * variant returns Unit.
 */
package unnamed;

import java.util.List;

/**
 * Variant 0 inserts text into an editable field; variant 1 draws an icon after the content,
 * mirrored horizontally depending on the flags and the layout direction.
 */
public final class TextFieldLambda extends LambdaBase implements UnaryFunction {
    /**
     * 0 from the editing constructor and 1 from the drawing one; invoke treats every value other
     * than 0 as drawing.
     */
    public final int variant;
    public final boolean readOnly;
    /**
     * Holds a ValueState for variant 0 and a LayoutDir for variant 1.
     */
    public final Object stateOrDirection;
    public final boolean enabled;
    /**
     * Holds the InputAdapter for variant 0 and the icon for variant 1.
     */
    public final Object adapterOrIcon;
    /**
     * Holds the EditState captured at construction for variant 0 and the ColorTint for variant 1.
     */
    public final Object valueOrTint;

    public TextFieldLambda(boolean readOnly, LayoutDir direction, boolean enabled, IconSource icon, ColorTint tint) {
        super(1);
        this.variant = 1;
        this.readOnly = readOnly;
        this.stateOrDirection = direction;
        this.enabled = enabled;
        this.adapterOrIcon = icon;
        this.valueOrTint = tint;
    }

    public TextFieldLambda(boolean readOnly, boolean enabled, ValueState valueState, InputAdapter inputAdapter, EditState editState) {
        super(1);
        this.variant = 0;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.stateOrDirection = valueState;
        this.adapterOrIcon = inputAdapter;
        this.valueOrTint = editState;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue result = UnitValue.INSTANCE;
        boolean mirror = false;
        int variant = this.variant;
        Object valueOrTint = this.valueOrTint;
        Object stateOrDirection = this.stateOrDirection;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        switch (variant) {
            case 0:
                {
                    TextBuffer text = (TextBuffer) value;
                    Checks.checkParameter("text", text);
                    Boolean handled;
                    // A read-only or disabled field takes nothing and returns FALSE without
                    // touching any state.
                    if (!readOnly && enabled) {
                        ValueState valueState = (ValueState) stateOrDirection;
                        InputSession inputSession = valueState.inputSession;
                        OnValueChange onValueChange = valueState.onValueChange;
                        if (inputSession != null) {
                            // The ImeFilter runs before InsertTextCommand, and the new state goes
                            // to the session before onValueChange sees it.
                            List commands = CollectionUtils2.listOfElements(new TextEditCommand[]{new ImeFilter(), new InsertTextCommand(text, 1)});
                            EditBatchApplier editProcessor = valueState.editProcessor;
                            Checks.checkParameter("editProcessor", editProcessor);
                            Checks.checkParameter("onValueChange", onValueChange);
                            EditState newState = editProcessor.applyCommands(commands);
                            inputSession.update(null, newState);
                            onValueChange.invoke(newState);
                        } else {
                            // null here only marks the missing session and selects the fallback
                            // below; on the session path result stays Unit.
                            result = null;
                        }
                        if (result == null) {
                            // No active input session: splice the text into the current value directly
                            EditState current = (EditState) valueOrTint;
                            String currentText = current.content.text;
                            long selection = current.selection;
                            // The selection packs its start in the upper 32 bits; end comes from
                            // TextRangeUtil.end.
                            int start = (int) (selection >> 32);
                            int end = TextRangeUtil.end(selection);
                            Checks.checkParameter("<this>", currentText);
                            if (end < start) {
                                throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                            }
                            // The text replaces the selected range and the cursor collapses just
                            // after it: "hello" with start 1, end 3 and text "XY" gives "hXYlo"
                            // with the cursor at 3.
                            String newText = new StringBuilder().append(currentText, 0, start).append(text).append(currentText, end, currentText.length())
                                    .toString();
                            int cursor = text.length() + start;
                            long newSelection = TextRangeFactory.range(cursor, cursor);
                            onValueChange.invoke(new EditState(newText, newSelection, 4));
                        }
                        handled = Boolean.TRUE;
                    } else {
                        handled = Boolean.FALSE;
                    }
                    return handled;
                }
            default:
                {
                    DrawContentScope scope = (DrawContentScope) value;
                    Checks.checkParameter("$this$onDrawWithContent", scope);
                    DrawScopeImpl drawScope = (DrawScopeImpl) scope;
                    // The content is drawn first, so the icon lands on top of it.
                    drawScope.drawContent();
                    LayoutDir direction = (LayoutDir) stateOrDirection;
                    LayoutDir rtl = LayoutDir.Rtl;
                    LayoutDir ltr = LayoutDir.Ltr;
                    // readOnly flips the rule. With readOnly set, the icon mirrors for Ltr and
                    // disabled, or for Rtl and enabled. Without it, the icon mirrors in every
                    // other case, so readOnly false, Ltr and enabled mirrors.
                    if (readOnly) {
                        Checks.checkParameter("direction", direction);
                        if (direction == ltr && !enabled || direction == rtl && enabled) {
                            mirror = true;
                        }
                    } else {
                        Checks.checkParameter("direction", direction);
                        if (!(direction == ltr && !enabled || direction == rtl && enabled)) {
                            mirror = true;
                        }
                    }
                    IconPainter icon = (IconPainter) this.adapterOrIcon;
                    ColorTint tint = (ColorTint) valueOrTint;
                    if (mirror) {
                        // Scales x by -1 around the center between save and restore, so only this
                        // icon is flipped; the size read beforehand is written back afterwards.
                        long center = drawScope.getCenter();
                        DrawContextHolder drawContext = drawScope.drawState.drawContext;
                        long size = drawContext.getSize();
                        drawContext.canvas().save();
                        drawContext.transform.scale(-1.0F, 1.0F, center);
                        DrawUtils.drawPainter(scope, icon, tint);
                        drawContext.canvas().restore();
                        drawContext.setSize(size);
                    } else {
                        DrawUtils.drawPainter(scope, icon, tint);
                    }
                    // result is still Unit here, since only the text branch changes it.
                    return result;
                }
        }
    }
}
