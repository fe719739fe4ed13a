/*
 * Turns GraphQL collection payloads into TelsaviaCollection objects. toTelsaviaCollection maps one
 * collection: it sorts its reaction counts, resolves owner and host profiles, builds both images
 * and then copies the scalar fields. The two page parsers walk a page's edges, map each node with
 * that method and keep only the results that are not null. The reaction and profile mappers are
 * created lazily from the viewing user passed to the constructor.
 */
package unnamed;

import com.telsavia.commons.data.AppReactionCount;
import com.telsavia.commons.data.Permissions;
import com.telsavia.commons.data.Profile;
import com.telsavia.commons.data.TelsaviaCollection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns GraphQL collection data into TelsaviaCollection. A collection with no owner profile, or
 * without either image, maps to null rather than a partial object.
 */
public final class CollectionMapper {

   /**
    * Holds the ReactionMapper for the viewing user, created on the first getReactionStore call.
    */
   public final Lazy reactionCountLazy;

   /**
    * Holds the ProfileMapper for the same viewing user, created on the first getProfileStore call.
    */
   public final Lazy profileStoreLazy;

   public CollectionMapper(ScopeStateHolder viewingUser) {
      Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
      // Both lambdas capture viewingUser, so each mapper works for the user passed in here and
      // neither is built before it is first needed.
      this.reactionCountLazy = LazyKt.lazy(() -> new ReactionMapper(viewingUser));
      this.profileStoreLazy = LazyKt.lazy(() -> new ProfileMapper(viewingUser));
   }

   /**
    * Returns null when data is null, when the creator does not resolve to a Profile, or when
    * either image builder returns null.
    */
   public final TelsaviaCollection toTelsaviaCollection(CollectionData data) {
      // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
      // not thread-safe. The pattern expects a literal T, a literal Z and one fraction-of-second
      // field.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'");
      // The quoted 'Z' is only a literal, so without this line the timestamps would be read in the
      // device's zone and come out shifted.
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      if (data != null) {
         Iterable reactionEdges = data.getReactionCount();
         List reactions;
         if (reactionEdges != null) {
            ArrayList counts = new ArrayList<>();
            // Null edges are passed on as null, and any count that toAppReactionCount returns as
            // null is dropped.
            for (ReactionCount edge : (Iterable<ReactionCount>) reactionEdges) {
               ReactionCount countData;
               if (edge != null) {
                  countData = edge;
               } else {
                  countData = null;
               }
               AppReactionCount count = ReactionMapper.toAppReactionCount(countData);
               if (count != null) {
                  counts.add(count);
               }
            }
            // Sorted ascending by type, so the order does not depend on the order the server
            // sends.
            reactions = kotlin.collections.CollectionsKt.sortedWith(counts, (a, b) -> ((AppReactionCount) a).getType().compareTo(((AppReactionCount) b).getType()));
         } else {
            // An absent reaction list becomes an empty list, never null.
            reactions = kotlin.collections.CollectionsKt.emptyList();
         }

         Reaction reactionSummary = data.getUserReactionForNode();
         String reactionType;
         String reactionTypeName;
         // A missing summary and a missing reactionType both pass null to fromString.
         if (reactionSummary != null && (reactionType = reactionSummary.reactionType) != null) {
            reactionTypeName = reactionType;
         } else {
            reactionTypeName = null;
         }

         ItemFilter filter = ReactionMapper.fromString(reactionTypeName);
         // The owner and host profiles are both resolved through the ProfileMapper that the
         // reaction mapper's getStore returns.
         ProfileMapper ownerMapper = this.getReactionStore().getStore();
         BasicUserDto ownerRef = data.getCreator();
         Profile owner = ownerMapper.fromBasic(ownerRef);
         ProfileMapper hostMapper = this.getReactionStore().getStore();
         BasicUserDto hostRef = data.getHostProfile();
         Profile host = hostMapper.fromBasic(hostRef);
         // Only the owner is required; a null host still produces a collection, with hostId set to
         // null.
         if (owner != null) {
            ImageAsset imageRef = data.getCoverImage();
            ImageAsset imageSet;
            ImageAsset.Entry serverImage;
            String imageUri;
            // A missing width entry leaves the URI null, but the image's id, isDefault and
            // blurHash are still passed to the builder.
            if (imageRef != null && (imageSet = imageRef) != null && (serverImage = imageSet.getImageByWidth) != null) {
               imageUri = serverImage.uri;
            } else {
               imageUri = null;
            }

            // The cover image is built with buildSessionEntry and the background image with
            // buildAuthEntry.
            ImageRef image = ModelFactory.buildSessionEntry(imageUri, imageRef != null ? imageRef.id : null,
                  imageRef != null ? imageRef.isDefault : null, imageRef != null ? imageRef.blurHash : null);
            ImageAsset imageRef2 = data.getBackgroundImage();
            ImageAsset imageSet2;
            ImageAsset.Entry serverImage2;
            String imageUri2;
            if (imageRef2 != null && (imageSet2 = imageRef2) != null && (serverImage2 = imageSet2.getImageByWidth) != null) {
               imageUri2 = serverImage2.uri;
            } else {
               imageUri2 = null;
            }

            ImageRef image2 = ModelFactory.buildAuthEntry(imageUri2, imageRef2 != null ? imageRef2.id : null,
                  imageRef2 != null ? imageRef2.isDefault : null, imageRef2 != null ? imageRef2.blurHash : null);
            // Both images must be built; if either is null, control falls through to return null.
            if (image != null && image2 != null) {
               CollectionData.Permissions permissionsData = data.getPermissions();
               Permissions permissions = ModelFactory.toPermissions(permissionsData != null ? permissionsData : null);
               CollectionVisibility visibility = CollectionEnumsKt.toVisibility(data.getVisibilityEnum());
               CollectionSort layout = CollectionEnumsKt.toLayout(data.getLayoutEnum());
               CoverImageSize size = CollectionEnumsKt.toImageSize(data.getCoverImageModeEnum());
               // Both timestamps are parsed with the UTC formatter made at the top of the method.
               long createdTime = ModelFactory.parseTimestamp(data.getCreatedTime(), format);
               long updatedTime = ModelFactory.parseTimestamp(data.getUpdatedTime(), format);
               String description = "";
               CollectionData.CopiedFrom copiedFromData = data.getCopiedFrom();
               CopiedFrom copiedFrom;
               if (copiedFromData != null) {
                  String name = copiedFromData.getTitle();
                  // A missing source title becomes an empty string, and the source id is kept.
                  String copiedName = name == null ? "" : name;
                  copiedFrom = new CopiedFrom(copiedFromData.getId(), copiedName);
               } else {
                  copiedFrom = null;
               }

               String collectionId = data.getId();
               String title = data.getTitle();
               String rawDescription = data.getDescription();
               // A null description is replaced by the empty string set above.
               if (rawDescription != null) {
                  description = rawDescription;
               }

               CollectionData.Count columnsSpec = data.getChildren();
               CollectionData.PageInfo columnsValue;
               Integer columnCount;
               int columns;
               // The column count comes from the children connection's totalCount. It falls back
               // to 0 if any link in the chain is null, so a totalCount of 5 gives 5 and a missing
               // pageInfo gives 0.
               if (columnsSpec != null && (columnsValue = columnsSpec.getPageInfo()) != null && (columnCount = columnsValue.getTotalCount()) != null) {
                  columns = columnCount;
               } else {
                  columns = 0;
               }

               CollectionData.Count itemCountSpec = data.getColumns();
               CollectionData.PageInfo itemCountValue;
               Integer itemCount;
               // Unlike the column count, itemCount has no default and stays null when the columns
               // connection, its pageInfo or its totalCount is missing.
               if (itemCountSpec != null && (itemCountValue = itemCountSpec.getPageInfo()) != null) {
                  itemCount = itemCountValue.getTotalCount();
               } else {
                  itemCount = null;
               }

               String ownerId = owner.getId();
               String hostId = host != null ? host.getId() : null;
               // The view count is passed in the constructor slot named sectionId.
               Integer sectionId = data.getViewCount();
               // Comparing with TRUE turns a null copyAllowed into false.
               boolean contributorsCanEdit = Intrinsics.areEqual(data.getCopyAllowed(), Boolean.TRUE);
               // The arguments are positional, so their order must follow TelsaviaCollection's
               // constructor exactly.
               return new TelsaviaCollection(collectionId, image, size, image2, title, visibility, layout, description, columns, itemCount, ownerId, permissions, owner, hostId, host, null, null, null, createdTime, updatedTime, sectionId, reactions, filter, contributorsCanEdit, false, copiedFrom, null);
            }
         }
      }

      return null;
   }

   /**
    * Returns null when the response, its collections result, the page or the edges list is null.
    * Otherwise it returns a list, which may be empty, that skips null edges, edges without a node
    * and nodes that do not map.
    */
   public final ArrayList<TelsaviaCollection> parseCollectionList(SearchSpaceCollectionsData response) {
      ArrayList<TelsaviaCollection> list = null;
      SearchSpaceCollectionsData.Result responseData;
      CollectionPage allCollections;
      List edges;
      if (response != null && (responseData = response.getCollections()) != null && (allCollections = responseData.getPage()) != null) {
         edges = allCollections.getEdges();
      } else {
         edges = null;
      }

      if (edges != null) {
         list = new ArrayList<>();
         for (CollectionPage.Edge edge : (List<CollectionPage.Edge>) edges) {
            if (edge != null) {
               CollectionPage.Node node = edge.getNode();
               TelsaviaCollection collection = this.toTelsaviaCollection(node != null ? node.getCollection() : null);
               if (collection != null) {
                  list.add(collection);
               }
            }
         }
      }

      return list;
   }

   /**
    * Follows the same rules as parseCollectionList, but reads the page from the searchCollections
    * result.
    */
   public final ArrayList<TelsaviaCollection> parseCollectionPage(SearchCollectionsData response) {
      ArrayList<TelsaviaCollection> list = null;
      SearchCollectionsData.Result spaceById;
      CollectionPage collectionPage;
      List edges;
      if (response != null && (spaceById = response.getSearchCollections()) != null && (collectionPage = spaceById.getPage()) != null) {
         edges = collectionPage.getEdges();
      } else {
         edges = null;
      }

      if (edges != null) {
         list = new ArrayList<>();
         for (CollectionPage.Edge edge : (List<CollectionPage.Edge>) edges) {
            if (edge != null) {
               CollectionPage.Node node = edge.getNode();
               TelsaviaCollection collection = this.toTelsaviaCollection(node != null ? node.getCollection() : null);
               if (collection != null) {
                  list.add(collection);
               }
            }
         }
      }

      return list;
   }

   public final ProfileMapper getProfileStore() {
      // The first call here creates the ProfileMapper.
      return (ProfileMapper) this.profileStoreLazy.getValue();
   }

   public final ReactionMapper getReactionStore() {
      return (ReactionMapper) this.reactionCountLazy.getValue();
   }
}
