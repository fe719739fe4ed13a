/*
 * Maps a classroom Content to a collection display model: it builds a listed collection with scope
 * id -1 and an empty name, then converts it using the two flags.
 */
package unnamed;

import com.telsavia.commons.data.classroom.Content;
import com.telsavia.commons.data.classroom.ContentMapper;

public final class ContentCollectionMapper implements ContentMapper {
    @Override // com.telsavia.commons.data.classroom.ContentMapper
    public final CollectionDisplayModel toCollectionData(Content content, boolean z, boolean z2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        // Content without collection metadata gives null rather than a display model.
        if (content.getCollectionMetadata() == null) {
            return null;
        }
        return VersionedListedCollectionMapper.fromContent(content, new CollectionScope(-1L, ""), null, PageKey.DEFAULT, 0, new PermissionsConverter(null))
                .toListedCollection().toDisplayModel(z, z2);
    }
}
