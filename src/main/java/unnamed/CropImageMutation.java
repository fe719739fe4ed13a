/*
 * Describes one GraphQL crop request for an Apollo client. The constructor captures an image id
 * and four edge coordinates. serializeVariables writes them as the $id, $left, $top, $right and
 * $bottom variables of DOCUMENT, and the response is read through a GraphqlDataAdapter into
 * CropImageData. name, id and document identify the operation, and rootFieldOf("Mutation")
 * supplies its root field. equals, hashCode and toString cover all five inputs, so two requests
 * with the same id and box are equal.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CropImageMutation implements Mutation<CropImageData> {
    public final String mutationId;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /**
     * The text selects the cropped image through the ServerImage fragment, which in turn pulls in
     * ServerImageEntry and CropImageParameters. id() returns a fixed value for this exact text, so
     * the two have to change together.
     */
    public static final String DOCUMENT = "mutation CropImage($id: ID!, $left: Int!, $top: Int!, $right: Int!, $bottom: Int!) { cropImage(input: { id: $id left: $left top: $top right: $right bottom: $bottom } ) { __typename ...ServerImage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }";

    public CropImageMutation(String mutationId, int left, int top, int right, int bottom) {
        // A null id fails here, before any field is set, and the exception names the parameter
        // "id".
        Intrinsics.checkNotNullParameter(mutationId, "id");
        this.mutationId = mutationId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Adapter<CropImageData> adapter() {
        // Each call builds a new adapter bound to CropImageData.
        return new GraphqlDataAdapter<>(CropImageData.class);
    }

    @Override
    public final String id() {
        // Fixed document id for the CropImage operation: the SHA-256 of its text, as the server knows it.
        return "ba9921d3d3d4d2f8fd95536f26739d9007d89e34806015c37dac58a40a240514";
    }

    @Override
    public final String name() {
        return "CropImage";
    }

    @Override
    public final String document() {
        return DOCUMENT;
    }

    @Override
    public final CompiledField rootField() {
        return GraphqlOperationsKt.rootFieldOf("Mutation");
    }


    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The variable names here must match the $-names declared in DOCUMENT.
        // customScalarAdapters is null-checked but not otherwise used.
        GraphqlOperationsKt.writeVariable(writer, "id", this.mutationId);
        GraphqlOperationsKt.writeVariable(writer, "left", this.left);
        GraphqlOperationsKt.writeVariable(writer, "top", this.top);
        GraphqlOperationsKt.writeVariable(writer, "right", this.right);
        GraphqlOperationsKt.writeVariable(writer, "bottom", this.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CropImageMutation ? Intrinsics.areEqual(this.mutationId, ((CropImageMutation) other).mutationId) && this.left == ((CropImageMutation) other).left && this.top == ((CropImageMutation) other).top && this.right == ((CropImageMutation) other).right && this.bottom == ((CropImageMutation) other).bottom : false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over mutationId, left, top, right and bottom, in
        // that order. For example, an id hash h with all four edges 0 gives h*31^4.
        return Integer.hashCode(this.bottom) + (Integer.hashCode(this.right) + (Integer.hashCode(this.top) + (Integer.hashCode(this.left) + this.mutationId.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CropImageMutation(id=");
        builder.append(this.mutationId);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return builder.append(this.bottom).append(")").toString();
    }
}
