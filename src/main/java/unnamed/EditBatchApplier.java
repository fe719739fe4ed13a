package unnamed;

import java.util.List;

/** Applies batched {@link EditCommand} instances to an edit buffer and keeps the resulting {@link EditState}. */
public final class EditBatchApplier {
    /**
     * The last state returned by applyCommands; it is replaced only when a whole batch succeeds.
     */
    public EditState state;

    /** The buffer the batched {@link EditCommand} instances are applied to. */
    public RealEditBuffer buffer;

    public EditBatchApplier() {
        EditState initial = new EditState(TextBuffers.EMPTY, Selection.UNIT, null);
        state = initial;
        // The buffer starts from the same empty text and selection as the initial state.
        buffer = new RealEditBuffer(initial.text, initial.selection);
    }

    /**
     * Applies {@code editCommands} to the buffer and returns the new {@link EditState}.
     */
    public final EditState applyCommands(List editCommands) {
        Preconditions.have("editCommands", editCommands);
        // When the catch block runs, this holds the command that failed.
        EditCommand currentEditCommand = null; // for attributing errors in aggregateAsmExecutionException

        try {
            int size = editCommands.size();
            for (int i = 0; i < size; i++) {
                currentEditCommand = (EditCommand) editCommands.get(i);
                // Apply each edit command to the buffer.
                currentEditCommand.onEvent(buffer);
            }
        } catch (Exception firstCommandException) {
            // Commands before the failing one have already changed the buffer, so the length,
            // composition and selection reported describe that partial result while state keeps
            // its old value.
            StringBuilder builder = new StringBuilder();
            int length = buffer.getLength();
            String composition = String.valueOf(buffer.getCompositionOrNull());
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length
                        + ", composition=" + composition
                        + ", selection=" + Selection.describe(SelectionSpan.pack(buffer.selectionStart, buffer.selectionEnd))
                        + "):"
            );
            builder.append('\n');

            // Add each command that was part of this batch to the debug output:
            CollectionUtils.joinTo(editCommands, builder, "\n", null, null,
                    new CapturedLambda(currentEditCommand, 21, this), 60);
            String aggregateAsmExecutionException = builder.toString();
            throw new RuntimeException(aggregateAsmExecutionException, firstCommandException);
        }

        // Create the new state from the updated buffer.
        TextBuffer newText = new TextBuffer(buffer.toString(), null, 6);
        long newSelection = SelectionSpan.pack(buffer.selectionStart, buffer.selectionEnd);
        Selection newComposition = buffer.getCompositionOrNull();
        // The state is stored only after every command in the batch has been applied.
        return state = new EditState(newText, newSelection, newComposition);
    }
}
