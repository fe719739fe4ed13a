/*
 * Represents an edit that removes items by key from an EditorState. Reducing keeps every item
 * whose key differs and returns a copy with the filtered list, while equality and hashCode depend
 * on the key alone. The action reports an all-zero bounds rectangle, is returned unchanged by
 * withCallback, and serializes to a small JSON object that names the key.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAction implements EditAction {
    public final CropRect bounds;
    public final String key;

    public DeleteAction(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        // Both packed points and both floats are zero, and the same rectangle object is returned
        // on every getBounds call.
        this.bounds = new CropRect(InlineClassHelperKt.packFloats(0.0f, 0.0f), InlineClassHelperKt.packFloats(0.0f, 0.0f), 0.0f, 0.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAction)) {
            return false;
        }
        DeleteAction deleteAction = (DeleteAction) obj;
        return Intrinsics.areEqual(this.key, deleteAction.key);
    }

    @Override
    public final CropRect getBounds() {
        return this.bounds;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final EditorState reduce(EditorState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ArrayList remaining = new ArrayList();
        // Items are cast to StyleBuilder to read their keys, so every item sharing the key is
        // removed; a key with no match still yields a new list with the same contents.
        for (Object item : state.items) {
            if (!Intrinsics.areEqual(((StyleBuilder) item).getKey(), this.key)) {
                remaining.add(item);
            }
        }
        return EditorState.copy(state, null, remaining, 3);
    }

    @Override
    public final EditAction reverse() {
        return null;
    }

    @Override
    public final String toString() {
        return "DeleteAction(key=" + this.key + ")";
    }

    @Override
    public final String toJson() {
        return "{\"action\":\"delete\",\"key\":\"" + this.key + "\"}";
    }

    @Override
    public final EditAction withCallback(ViewTransform viewTransform) {
        return this;
    }

    @Override
    public final EditAction scale(float x, float y) {
        return null;
    }
}
