package unnamed;

import com.telsavia.commons.data.AppReactionCount;
import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.Profile;
import com.telsavia.commons.data.TelsaviaCollection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns GraphQL collection data into TelsaviaCollection. A collection with no owner profile, or
 * without either image, maps to null rather than a partial object.
 */
public final class CollectionMapper {

   public final Lazy2 reactionCountLazy;

   public final Lazy2 profileStoreLazy;

   public CollectionMapper(AccountUserType accountUserType) {
      Checks.requireNonNullParam("accountUserType", accountUserType);
      // Both stores are built lazily, on first use through the getters below.
      this.reactionCountLazy = new Lazy2(new ReactionStoreProvider(accountUserType, 5));
      this.profileStoreLazy = new Lazy2(new MultiActionLambda(this, 18));
   }

   public final TelsaviaCollection toTelsaviaCollection(CollectionData data) {
      // A new SimpleDateFormat is made on each call because the class is not thread-safe. Sharing
      // one instance would mix up concurrent parses.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'");
      if (data != null) {
         Iterable reactionEdges = data.reactionEdges;
         List reactions;
         if (reactionEdges != null) {
            ArrayList counts = new ArrayList<>();
            // A null edge, or a count that maps to null, is skipped rather than dropping the whole
            // collection.
            for (ReactionEdge edge : (Iterable<ReactionEdge>) reactionEdges) {
               ReactionCountData countData;
               if (edge != null) {
                  countData = edge.reactionCount;
               } else {
                  countData = null;
               }
               AppReactionCount count = ReactionMapper.toReactionCount(countData);
               if (count != null) {
                  counts.add(count);
               }
            }
            reactions = ListUtils.sortedWith(counts, new SwitchingComparator(8));
         } else {
            // When there are no reaction edges, the reaction list is empty, never null.
            reactions = EmptyListSingleton.INSTANCE;
         }

         ReactionSummary reactionSummary = data.reactionSummary;
         ReactionTypeData reactionType;
         String reactionTypeName;
         if (reactionSummary != null && (reactionType = reactionSummary.reactionType) != null) {
            reactionTypeName = reactionType.typeName;
         } else {
            reactionTypeName = null;
         }

         // A missing summary or reaction type passes null here.
         ItemFilter filter = ReactionMapper.fromString(reactionTypeName);
         // Owner and host are both resolved with the profile mapper of the reaction store.
         ProfileMapper ownerMapper = this.getReactionStore().getProfileMapper();
         ProfileRef ownerRef = data.ownerProfile;
         Profile owner = ownerMapper.fromBasic(ownerRef != null ? ownerRef.id : null);
         ProfileMapper hostMapper = this.getReactionStore().getProfileMapper();
         BasicProfileRef hostRef = data.hostProfile;
         Profile host = hostMapper.fromBasic(hostRef != null ? hostRef.id : null);
         // The owner is required. The host may be null and is passed on as null.
         if (owner != null) {
            ImageRef imageRef = data.imageRef;
            ImageSet imageSet;
            ServerImageEntry serverImage;
            String imageUri;
            if (imageRef != null && (imageSet = imageRef.imageSet) != null && (serverImage = imageSet.serverImage) != null) {
               imageUri = serverImage.uri;
            } else {
               imageUri = null;
            }

            ImageInfo2 image = ModelFactory.buildSessionEntry(imageUri, imageRef != null ? imageRef.imageId : null,
                  imageRef != null ? imageRef.crop : null, imageRef != null ? imageRef.imageType : null);
            ImageRef2 imageRef2 = data.imageRef2;
            ImageSet2 imageSet2;
            ServerImageEntry serverImage2;
            String imageUri2;
            if (imageRef2 != null && (imageSet2 = imageRef2.imageSet) != null && (serverImage2 = imageSet2.serverImage) != null) {
               imageUri2 = serverImage2.uri;
            } else {
               imageUri2 = null;
            }

            ImageInfo2 image2 = ModelFactory.buildAuthEntry(imageUri2, imageRef2 != null ? imageRef2.imageId : null,
                  imageRef2 != null ? imageRef2.crop : null, imageRef2 != null ? imageRef2.imageType : null);
            // Both image entries must build, or the whole collection maps to null.
            if (image != null && image2 != null) {
               PermissionsData permissionsData = data.permissionsData;
               Permissions permissions = ModelFactory.toPermissions(permissionsData != null ? permissionsData.permissions : null);
               CollectionVisibility visibility = AccountScopeTypes.toVisibility(data.visibility);
               CollectionLayout layout = AccountScopeTypes.toLayout(data.layout);
               CollectionImageSize size = AccountScopeTypes.toImageSize(data.size);
               long createdTime = ModelFactory.parseTimestamp(data.createdTime, format);
               long updatedTime = ModelFactory.parseTimestamp(data.updatedTime, format);
               // A missing description becomes an empty string, never null.
               String description = "";
               CopiedFromData copiedFromData = data.copiedFrom;
               CopiedFrom copiedFrom;
               if (copiedFromData != null) {
                  String name = copiedFromData.name;
                  // A missing copied-from name becomes an empty string. The id is passed through
                  // as it is.
                  String copiedName = name == null ? "" : name;
                  copiedFrom = new CopiedFrom(copiedFromData.id, copiedName);
               } else {
                  copiedFrom = null;
               }

               String collectionId = data.collectionId;
               String title = data.title;
               String rawDescription = data.description;
               if (rawDescription != null) {
                  description = rawDescription;
               }

               ColumnSpec columnsSpec = data.columnsSpec;
               ColumnSpecValue columnsValue;
               Integer columnCount;
               int columns;
               // The column count falls back to 0 when any link in the chain is missing.
               if (columnsSpec != null && (columnsValue = columnsSpec.value) != null && (columnCount = columnsValue.count) != null) {
                  columns = columnCount;
               } else {
                  columns = 0;
               }

               ItemCountSpec itemCountSpec = data.itemCountSpec;
               ItemCountValue itemCountValue;
               Integer itemCount;
               // Unlike columns, the item count stays null when absent, so "unknown" differs from
               // zero.
               if (itemCountSpec != null && (itemCountValue = itemCountSpec.value) != null) {
                  itemCount = itemCountValue.count;
               } else {
                  itemCount = null;
               }

               String ownerId = owner.id;
               String hostId = host != null ? host.id : null;
               Integer sectionId = data.sectionId;
               // Comparing with TRUE makes a null flag count as false.
               boolean contributorsCanEdit = Checks.areEqual(data.contributorsCanEditAllCards, Boolean.TRUE);
               return new TelsaviaCollection(collectionId, image, size, image2, title, visibility, layout, description, columns, itemCount, ownerId, permissions, owner, hostId, host, createdTime, updatedTime, sectionId, reactions, filter, contributorsCanEdit, copiedFrom, 84115456);
            }
         }
      }

      return null;
   }

   /**
    * Returns null when the response has no edges list at all. Returns an empty list when edges
    * exist but none map. Null edges and unmappable collections are dropped.
    */
   public final ArrayList parseCollectionList(CollectionsResponse response) {
      ArrayList list = null;
      CollectionsData responseData;
      AllCollections allCollections;
      List edges;
      if (response != null && (responseData = response.data) != null && (allCollections = responseData.allCollections) != null) {
         edges = allCollections.edges;
      } else {
         edges = null;
      }

      if (edges != null) {
         list = new ArrayList<>();
         for (CollectionEdge edge : (List<CollectionEdge>) edges) {
            if (edge != null) {
               CollectionEdgeNode node = edge.node;
               TelsaviaCollection collection = this.toTelsaviaCollection(node != null ? node.collection : null);
               if (collection != null) {
                  list.add(collection);
               }
            }
         }
      }

      return list;
   }

   /**
    * Same rules as parseCollectionList, reading the collection page of a space instead.
    */
   public final ArrayList parseCollectionPage(CollectionPageResponse response) {
      ArrayList list = null;
      GetSpaceById spaceById;
      CollectionPage collectionPage;
      List edges;
      if (response != null && (spaceById = response.spaceById) != null && (collectionPage = spaceById.collectionPage) != null) {
         edges = collectionPage.edges;
      } else {
         edges = null;
      }

      if (edges != null) {
         list = new ArrayList<>();
         for (CollectionPageEdge edge : (List<CollectionPageEdge>) edges) {
            if (edge != null) {
               CollectionPageNode node = edge.node;
               TelsaviaCollection collection = this.toTelsaviaCollection(node != null ? node.collection : null);
               if (collection != null) {
                  list.add(collection);
               }
            }
         }
      }

      return list;
   }

   public final ProfileMapper getProfileStore() {
      return (ProfileMapper) this.profileStoreLazy.getValue();
   }

   public final ReactionMapper getReactionStore() {
      return (ReactionMapper) this.reactionCountLazy.getValue();
   }
}
