/*
 * Turns server item records into TelsaviaItem objects. The static buildItem handles the Link,
 * Text, Image, File and Video kinds and then attaches sorted reaction counts and the viewer's own
 * reaction; createItem handles only Link, Image and File, can drop the collection id for collapsed
 * items and lets the collection layout choose the image. Both resolve the creator through the
 * store of a lazily built ReactionMapper and convert createdTime with parseTimestamp. Any other
 * kind yields null.
 */
package unnamed;

import android.net.Uri;

import com.telsavia.commons.data.AppReactionCount;
import com.telsavia.commons.data.Profile;
import com.telsavia.commons.data.TextDelta;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.data.TelsaviaItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlItemBuilder {
  /**
   * Created on the first getValue call in buildItem or createItem; the default Kotlin lazy is
   * synchronized, so later calls all share one ReactionMapper.
   */
  public final kotlin.Lazy lazyState;
  public final UrlManager urlManager;

  /**
   * Returns epoch milliseconds; a null or empty string gives the current time, while text that
   * fails to parse gives -1, so a missing timestamp and a malformed one lead to different results.
   */
  public static long parseTimestamp(String str) {
    long parsedAt = System.currentTimeMillis();

    if (str == null || str.length() == 0) {
      return parsedAt;
    }

    // A new formatter is built on every call because SimpleDateFormat instances must not be shared
    // between threads. The trailing Z is a literal, so the format's time zone is set to UTC.
    SimpleDateFormat SIMPLE_ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'");
    SIMPLE_ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      // Fraction digits beyond milliseconds are dropped before parsing.
      Date date = SIMPLE_ISO_FORMAT.parse(str.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));
      if (date != null) {
        return date.getTime();
      }
    } catch (ParseException e) {
    }
    return -1L;
  }

  /**
   * Builds one item from rawItem for the given collection; null input gives null, as does a
   * __typename outside the five handled kinds.
   */
  public static TelsaviaItem buildItem(
      final UrlItemBuilder urlItemBuilder,
      final String collectionId,
      ServerItemData rawItem
  ) {
    if (rawItem == null) {
      return null;
    }

    String itemId = rawItem.id;
    RelationDto rawCreator = rawItem.creator;
    ProfileMapper rawRelation = ((ReactionMapper) urlItemBuilder.lazyState.getValue()).getStore();
    // When fromRelation gives null, the creator id and name stay null but the item is still built.
    final Profile profile = rawRelation.fromRelation(rawCreator);
    String itemCreatorId = (profile != null) ? profile.getId() : null;
    String itemCreatorName = (profile != null) ? profile.getName() : null;
    TelsaviaItem telsaviaItem = null;
    long time = parseTimestamp(rawItem.createdTime);

    String itemType = rawItem.__typename;
    // A string switch on a null __typename throws NullPointerException, unlike createItem, whose
    // indexOf lookup sends null to its default branch.
    switch (itemType) {
      case "Link": {
        ServerItemData urlItem = rawItem;
        if (urlItem == null) {
          break;
        }
        ServerItemData.Entity urlSource = urlItem.entity;
        String type = urlSource != null ? urlSource.type : null;
        // indexOf plus one gives 1 to 4 for the listed entity types, 0 for an unlisted type and -1
        // when there is no type, and both 0 and -1 fall back to LINK; for example VIMEO gives 4,
        // an unlisted PODCAST gives 0.
        int typeIndex = type == null ? -1 : java.util.Arrays.asList("TWEET", "COLLECTION", "YOUTUBE", "VIMEO").indexOf(type) + 1;
        ItemType type2 = typeIndex == 1 ? ItemType.TWITTER :
                typeIndex == 2 ? ItemType.COLLECTION :
                typeIndex == 3 ? ItemType.YOUTUBE :
                typeIndex == 4 ? ItemType.VIMEO :
                ItemType.LINK;

        String urlstatusId = null;

        if (urlSource != null) {
          urlstatusId = urlSource.id;
        }

        // A tweet needs a numeric status id
        if (type2 == ItemType.TWITTER) {
          // For example a status id of 12345 keeps TWITTER, while abc or a missing id turns the
          // item into ERROR.
          if (urlstatusId != null) {
            Long aux = StringsKt.toLongOrNull(urlstatusId);
            if (aux == null) {
              type2 = ItemType.ERROR;
            }
          } else {
            type2 = ItemType.ERROR;
          }
        }

        String itemTitle = urlItem.title;
        String itemDescription = urlItem.description;
        ImageRef imageUrl = ImageMapper.toImageInfo(urlItem.image);
        String host = urlItem.domain;
        String author = urlItem.favicon;
        String url = urlItem.url;

        if (type2 == ItemType.COLLECTION) {
          // Short collection links carry the collection id as their last path segment
          if (url != null && StringsKt.startsWith(url, "https://links.example/", false)) {
            Uri parse = Uri.parse(url);
            if (parse.isHierarchical()) {
              String lastPathSegment = parse.getLastPathSegment();
              if (lastPathSegment != null) {
                url = lastPathSegment;
              }
            }
          }
        }

        telsaviaItem = new TelsaviaItem(
            type2,
            itemId,
            itemCreatorId,
            itemCreatorName,
            profile,
            time,
            collectionId,
            null,
            urlstatusId,
            itemTitle,
            itemDescription,
            null,
            null,
            imageUrl,
            CollectionsKt.emptyList(),
            host,
            author,
            url,
            -1,
            null,
            null,
            null);
        break;
      }

      case "Text": {
        ServerItemData telsaviaTextItem = rawItem;
        if (telsaviaTextItem == null) {
          break;
        }

        // Parsed deltas take priority; the plain text is used only when this list comes back
        // empty.
        List list = TextDeltaParser.INSTANCE.parseDelta(telsaviaTextItem.deltas);
        if (list.isEmpty()) {
          String itemDescription = telsaviaTextItem.textOnly;
          boolean booleanValue = itemDescription == null || StringsKt.isBlank(itemDescription);
          // For example " a<br>b " is trimmed to "a<br>b", turned into "a\nb" and split into two
          // deltas, a and b, each with an empty attribute map; blank or missing text leaves the
          // list empty.
          if (!booleanValue) {
            // Without deltas, each line of the plain text becomes one unformatted delta
            Iterable lines = StringsKt.split(StringsKt.replace(StringsKt.trim(itemDescription).toString(), "<br>", "\n", false),
                    new String[]{"\n"}, false, 0);
            ArrayList deltas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (String item : (Iterable<String>) lines) {
              deltas.add(new TextDelta(item, kotlin.collections.MapsKt.emptyMap()));
            }
            list = deltas;
          }
        }

        // The plain text fills both the position Link items use for the description and the
        // position right after the delta list.
        String id3 = telsaviaTextItem.textOnly;
        ItemType itemType2 = ItemType.NOTE;

        telsaviaItem = new TelsaviaItem(
            itemType2,
            itemId,
            itemCreatorId,
            itemCreatorName,
            profile,
            time,
            collectionId,
            null,
            null,
            null,
            id3,
            list,
            id3,
            null,
            CollectionsKt.emptyList(),
            null,
            null,
            null,
            -1,
            null,
            null,
            null);
        break;
      }

      case "Image": {
        ServerItemData telsaviaImageItem = rawItem;
        if (telsaviaImageItem == null) {
          break;
        }
        ImageRef imageUrl2 = ImageMapper.toImageInfo(telsaviaImageItem.image);

        ItemType imageType = ItemType.IMAGE;

        // Caption and description take the positions Link items use for title and description.
        telsaviaItem = new TelsaviaItem(
            imageType,
            itemId,
            itemCreatorId,
            itemCreatorName,
            profile,
            time,
            collectionId,
            null,
            null,
            telsaviaImageItem.caption,
            telsaviaImageItem.description,
            null,
            null,
            imageUrl2,
            CollectionsKt.emptyList(),
            null,
            null,
            null,
            -1,
            null,
            null,
            null);
        break;
      }

      case "File": {
        ServerItemData fileItem = rawItem;
        if (fileItem == null) {
          break;
        }

        // Files are typed as LINK and marked by the fixed PDF text in the position where Link
        // items carry the domain.
        telsaviaItem = new TelsaviaItem(
            ItemType.LINK,
            itemId,
            itemCreatorId,
            itemCreatorName,
            profile,
            time,
            collectionId,
            null,
            null,
            fileItem.title,
            fileItem.description,
            null,
            null,
            ImageMapper.toImageInfo(fileItem.image),
            CollectionsKt.emptyList(),
            "PDF",
            null,
            fileItem.url,
            -1,
            null,
            null,
            null);
        break;
      }

      case "Video": {
        ServerItemData videoItem = rawItem;

        if (videoItem == null) {
          break;
        }

        ServerItemData.VideoDetails videoData = videoItem.details;

        // Without details both the thumbnail image and the URL are null, and without a thumbnail
        // only the image is; the media id takes the status-id position and a fixed text the domain
        // position.
        telsaviaItem = new TelsaviaItem(
            ItemType.VIDEO,
            itemId,
            itemCreatorId,
            itemCreatorName,
            profile,
            time,
            collectionId,
            null,
            videoItem.mediaId,
            videoItem.title,
            videoItem.description,
            null,
            null,
            ((videoData != null && videoData.thumbnail != null) ? new ImageRef(videoData.thumbnail, false, null, null, null, null, null) : null),
            CollectionsKt.emptyList(),
            "Brightpage",
            null,
            (videoData == null ? null : videoData.url),
            -1,
            null,
            null,
            null);
        break;
      }

      default:
        break;
    }

    // Reactions are attached only to an item that was built, through its setters after
    // construction.
    if (telsaviaItem != null) {
      List reactionCounts;
      Iterable reactions = rawItem.reactionCount;
      if (reactions != null) {
        ArrayList counts = new ArrayList();
        // Counts that ReactionMapper maps to null are dropped, the rest are sorted ascending by
        // their type's compareTo, and a null reaction list gives an empty list.
        for (ReactionCount reactionData : (Iterable<ReactionCount>) reactions) {

          AppReactionCount count = ReactionMapper.toAppReactionCount(reactionData);
          if (count != null) {
            counts.add(count);
          }
        }
        reactionCounts = CollectionsKt.sortedWith(counts, (a, b) -> ((AppReactionCount) a).getType().compareTo(((AppReactionCount) b).getType()));
      } else {
        reactionCounts = CollectionsKt.emptyList();
      }

      Reaction rawUserReaction = rawItem.userReactionForNode;
      String userReactionType = null;
      // With no user reaction, fromString receives null.
      if (rawUserReaction != null) {
          userReactionType = rawUserReaction.reactionType;
      }
      telsaviaItem.setReactions(reactionCounts);
      telsaviaItem.setUserReaction(ReactionMapper.fromString(userReactionType));
    }

    return telsaviaItem;
  }

  /**
   * Only the ReactionMapper factory is captured here; the mapper itself is built later on demand.
   */
  public UrlItemBuilder(ScopeStateHolder viewingUser, UrlManager urlManager){
    lazyState = kotlin.LazyKt.lazy(() -> new ReactionMapper(viewingUser));
    this.urlManager = urlManager;
  }


  /**
   * Null input gives null, as does any __typename other than Link, Image or File, such as Text or
   * Video; unlike buildItem, no reactions or user reaction are set on the result.
   */
  public final TelsaviaItem createItem(
    final String collectionId,
    final ServerItemData itemInput2,
    boolean isColapsed2,
    TelsaviaCollection someCollection){

    // A null collectionId is rejected with an exception before anything else runs.
    Intrinsics.checkNotNullParameter(collectionId, "collectionId");

    if (itemInput2 == null){
      return null;
    }

    String itemId = itemInput2.id;
    RelationDto itemCreator = itemInput2.creator;
    ProfileMapper profileRelation = ((ReactionMapper)lazyState.getValue()).getStore();
    Profile creator = profileRelation.fromRelation(itemCreator);

    ServerItemData.Entity tags = itemInput2.entity;
    ServerItemData.Entity tag_;

    if(tags != null){
      tag_ = tags;
    }else{
      tag_ = null;
    }

    long time = parseTimestamp(itemInput2.createdTime);
    ImageRef imageUrl2 = ImageMapper.toImageInfo(itemInput2.image);
    TelsaviaItem itemGetSet = null;

    String itemCreatorId = (creator != null) ? creator.getId() : null;
    String itemCreatorName = (creator != null) ? creator.getName() : null;
    // Collapsed items get a null collection id; the others keep collectionId.
    String itemId2 = isColapsed2 ? null : collectionId;
    String itemTitle = itemInput2.title;
    String itemDescription = itemInput2.description;
    ItemType itemType2;

    // Kind ordinals: 0 link, 1 image, 2 PDF file
    switch(java.util.Arrays.asList("Link", "Image", "File").indexOf(itemInput2.__typename)) {
      case 0: {
        String type = (tag_ != null) ? tag_.type : null;
        // Only TWEET and COLLECTION are recognised here, so YOUTUBE and VIMEO entities become
        // plain LINK items, and the status id is used as is, without the numeric check or
        // short-link rewriting done in buildItem.
        int tagIndex = type == null ? -1 : java.util.Arrays.asList("TWEET", "COLLECTION").indexOf(type) + 1;
        itemType2 = tagIndex == 1
                ? ItemType.TWITTER
                : tagIndex == 2 ? ItemType.COLLECTION : ItemType.LINK;

        String tagValue = (tag_ != null) ? tag_.id : null;

        String host = itemInput2.domain;
        String app = itemInput2.favicon;

        itemGetSet = new
          TelsaviaItem(itemType2,
          itemId,
          itemCreatorId,
          itemCreatorName,
          creator,
          time,
          itemId2,
          null,
          tagValue,
          itemTitle,
          itemDescription,
          null,
          null,
          imageUrl2,
          CollectionsKt.emptyList(),
          host,
          app,
          itemInput2.url, -1, null, null, null);
        break;
      }

      case 1: {
        String layoutName;
        CollectionSort layout;
        // The layout name is null when there is no collection or it has no layout, which keeps the
        // mapped image.
        if(someCollection != null && (layout = someCollection.getLayout()) != null){
          layoutName = layout.name();
        }else{
          layoutName = null;
        }

        // List and column layouts show the item content as its image
        if (Intrinsics.areEqual(layoutName, "LIST") || Intrinsics.areEqual(layoutName, "COLUMN")) {
          // For example under a LIST layout an item whose url is set shows that url wrapped in a
          // new ImageRef; with a null url the mapped image stays.
          String content = itemInput2.url;
          if (content != null) {
            imageUrl2 = new ImageRef(content, false, null, null, null, null, null);
          }
        }

        itemType2 = ItemType.IMAGE;

        itemGetSet =
        new TelsaviaItem(itemType2,
            itemId,
            itemCreatorId,
            itemCreatorName,
            creator,
            time,
            itemId2,
            null,
            null,
            itemTitle,
            itemDescription,
            null,
            null,
            imageUrl2,
            CollectionsKt.emptyList(),
            null,
            null,
            null,
            -1, null, null, null);
        break;
      }

      case 2: {
        // As in buildItem, files become LINK items carrying the fixed PDF text in the domain
        // position.
        itemType2 = ItemType.LINK;

        itemGetSet =
          new
            TelsaviaItem(itemType2,
            itemId,
            itemCreatorId,
            itemCreatorName,
            creator,
            time,
            itemId2,
            null,
            null,
            itemTitle,
            itemDescription,
            null,
            null,
            imageUrl2,
            CollectionsKt.emptyList(),
            "PDF",
            null,
            itemInput2.url,
            -1, null, null, null);
        break;
      }

      default:
        break;
    }

    return itemGetSet;
  }
}
