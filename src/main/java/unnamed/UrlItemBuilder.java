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

public final class UrlItemBuilder {
  public final Lazy2 lazyState;
  public final UrlManager urlManager;

  /**
   * Returns epoch milliseconds. Null or empty input yields the current time, and text that does
   * not match the pattern yields -1. For example, "2021-03-04T05:06:07Z" has no fraction, so it
   * fails and gives -1.
   */
  public static long parseTimestamp(String str) {
    long parsedAt = System.currentTimeMillis();

    if (str == null || str.length() == 0) {
      return parsedAt;
    }

    // A new formatter is built on every call because SimpleDateFormat instances must not be shared
    // between threads. The trailing Z is a literal, so the time is read in the default time zone.
    SimpleDateFormat SIMPLE_ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'");
    try {
      Date date = SIMPLE_ISO_FORMAT.parse(str);
      if (date != null) {
        return date.getTime();
      }
    } catch (ParseException e) {
    }
    return -1L;
  }

  /**
   * Turns a raw item into an app item, or null when the raw item is null, its type is not one of
   * the five handled here, or its fragment is missing. A null type throws, since a string switch
   * needs a value. The sub-object for the matching type must be non-null.
   */
  public static TelsaviaItem buildItem(
      final UrlItemBuilder urlItemBuilder,
      final String collectionId,
      RawItem rawItem
  ) {
    if (rawItem == null) {
      return null;
    }

    String itemId = rawItem.id;
    RawCreator rawCreator = rawItem.creator;
    ProfileMapper rawRelation = ((ReactionMapper) urlItemBuilder.lazyState.getValue()).getStore();
    // A missing creator id is still passed on, so the profile lookup decides what null yields.
    // Creator id and name stay null when no profile comes back.
    final Profile profile = rawRelation.fromRelation(rawCreator != null ? rawCreator.id : null);
    String itemCreatorId = (profile != null) ? profile.id : null;
    String itemCreatorName = (profile != null) ? profile.name : null;
    TelsaviaItem telsaviaItem = null;
    long time = parseTimestamp(rawItem.timestamp);

    String itemType = rawItem.type;
    switch (itemType) {
      case "Link": {
        LinkItem urlItem = rawItem.link.fragment;
        if (urlItem == null) {
          break;
        }
        LinkSource urlSource = urlItem.source;
        LinkType type = urlSource != null ? urlSource.type : null;
        int typeIndex = type == null ? -1 : SwitchMaps.$SwitchMap$unnamed$LinkType[type.ordinal()];
        // A missing source or type, or any index other than 1 to 4, falls back to a plain link.
        ItemType type2 = typeIndex == 1 ? ItemType.TWITTER :
                typeIndex == 2 ? ItemType.COLLECTION :
                typeIndex == 3 ? ItemType.YOUTUBE :
                typeIndex == 4 ? ItemType.VIMEO :
                ItemType.LINK;

        String urlstatusId = null;

        if (urlSource != null) {
          urlstatusId = urlSource.statusId;
        }

        // A tweet needs a numeric status id
        if (type2 == ItemType.TWITTER) {
          if (urlstatusId != null) {
            Long aux = StringNumbers.toLongOrNull(urlstatusId);
            if (aux == null) {
              type2 = ItemType.ERROR;
            }
          } else {
            type2 = ItemType.ERROR;
          }
        }

        // Title, description, host, author and URL are copied unchanged. The status id is stored
        // for every link type, not just tweets.
        String itemTitle = urlItem.title;
        String itemDescription = urlItem.description;
        LinkImage linkImage = urlItem.image;
        ImageInfo2 imageUrl = ImageInfoMapper.fromUrl((linkImage != null) ? linkImage.url : null);
        String host = urlItem.host;
        String author = urlItem.author;
        String url = urlItem.url;

        if (type2 == ItemType.COLLECTION) {
          // Short collection links carry the collection id as their last path segment
          if (url != null && StringUtils.startsWith(url, "https://links.example/", false)) {
            Uri parse = Uri.parse(url);
            if (parse.isHierarchical()) {
              String lastPathSegment = parse.getLastPathSegment();
              if (lastPathSegment != null) {
                // Only the id replaces the URL. For example, a short link ending in /abc123 keeps
                // just abc123. Other URLs, or ones without a last segment, stay as they are.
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
            urlstatusId,
            itemTitle,
            itemDescription,
            null,
            imageUrl,
            null,
            host,
            author,
            url,
            null, 3954816);
        break;
      }

      case "Text": {
        RawTextItem telsaviaTextItem = rawItem.text.fragment;
        if (telsaviaTextItem == null) {
          break;
        }

        List list = JsonParser.parse(telsaviaTextItem.deltas);
        // When there are no deltas and the text is null or blank, the list stays empty.
        if (list.isEmpty()) {
          String itemDescription = telsaviaTextItem.text;
          boolean booleanValue = itemDescription == null || StringUtils.isBlank(itemDescription);
          if (!booleanValue) {
            // Without deltas, each line of the plain text becomes one unformatted delta
            Iterable lines = StringUtils.split(StringUtils.replace(StringUtils.trim(itemDescription).toString(), "<br>", "\n"),
                    new String[]{"\n"});
            ArrayList deltas = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(lines, 10));
            for (String item : (Iterable<String>) lines) {
              deltas.add(new TextDelta(item, EmptyMap.INSTANCE));
            }
            list = deltas;
          }
        }

        // The raw, untrimmed text is still kept as the description.
        String id3 = telsaviaTextItem.text;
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
            id3,
            list,
            null,
            null,
            null,
            null,
            null,
            null,
            4191104);
        break;
      }

      case "Image": {
        OnImage telsaviaImageItem = rawItem.image.fragment;
        if (telsaviaImageItem == null) {
          break;
        }
        ImageSource imageSource = telsaviaImageItem.source;
        ImageInfo2 imageUrl2 = ImageInfoMapper.fromUrl(imageSource != null ? imageSource.url : null);

        ItemType imageType = ItemType.IMAGE;

        telsaviaItem = new TelsaviaItem(
            imageType,
            itemId,
            itemCreatorId,
            itemCreatorName,
            profile,
            time,
            collectionId,
            null,
            telsaviaImageItem.title,
            telsaviaImageItem.description,
            null,
            imageUrl2,
            null,
            null,
            null,
            null,
            null,
            4184448);
        break;
      }

      case "File": {
        OnFileItem fileItem = rawItem.file.fragment;
        if (fileItem == null) {
          break;
        }

        // A file is shown as a link with host "PDF" and the file URL as its address.
        telsaviaItem = new TelsaviaItem(
            ItemType.LINK,
            itemId,
            itemCreatorId,
            itemCreatorName,
            profile,
            time,
            collectionId,
            null,
            fileItem.title,
            fileItem.description,
            null,
            ImageInfoMapper.fromUrl(((fileItem.thumbnail != null) ? fileItem.thumbnail.url : null)),
            null,
            "PDF",
            null, fileItem.url, null, 4020608);
        break;
      }

      case "Video": {
        OnVideo videoItem = rawItem.video.fragment;

        if (videoItem == null) {
          break;
        }

        VideoThumbnail thumbnail = videoItem.thumbnail;
        VideoThumbnailData videoData = thumbnail != null ? thumbnail.data : null;

        telsaviaItem = new TelsaviaItem(
            ItemType.VIDEO,
            itemId,
            itemCreatorId,
            itemCreatorName,
            profile,
            time,
            collectionId,
            videoItem.sourceId,
            videoItem.title,
            videoItem.description,
            null,
            ((videoData != null && videoData.imageUrl != null) ? new ImageInfo2(videoData.imageUrl, false, null, null, null, null, 126) : null),
            null,
            "Brightpage",
            null,
            (videoData == null ? null : videoData.url), null, 4020352);
        break;
      }

      default:
        break;
    }

    // Reactions are attached only after an item was built, so every content type gets them the
    // same way.
    if (telsaviaItem != null) {
      List reactionCounts;
      Iterable reactions = rawItem.reactions;
      if (reactions != null) {
        ArrayList counts = new ArrayList();
        // Null entries and reactions that do not map to a count are left out. The survivors are
        // then sorted.
        for (RawReaction itemReaction : (Iterable<RawReaction>) reactions) {
          ReactionData reactionData = null;
          if (itemReaction != null) {
            reactionData = itemReaction.data;
          }

          AppReactionCount count = ReactionMapper.toAppReactionCount(reactionData);
          if (count != null) {
            counts.add(count);
          }
        }
        reactionCounts = ListUtils.sortedWith(counts, new ReactionComparator(9));
      } else {
        // A missing reaction list gives an empty list, never null.
        reactionCounts = EmptyList.INSTANCE;
      }

      RawUserReaction rawUserReaction = rawItem.userReaction;
      String userReactionType = null;
      if (rawUserReaction != null) {
        UserReactionData userReactionData = rawUserReaction.data;
        if (userReactionData != null) {
          userReactionType = userReactionData.type;
        }
      }
      // The copy takes the item built above and carries the reaction counts and the user's own
      // reaction into it.
      telsaviaItem = TelsaviaItem.copy$default(telsaviaItem, null, null, null, null, null, null, null, null,
              reactionCounts,
              ReactionMapper.fromString(userReactionType),
              null,
              2621439);
    }

    return telsaviaItem;
  }

  public UrlItemBuilder(AccountUserType accountUserType, UrlManager urlManager){
    // The reaction mapper is reached through lazyState, and both methods get the profile store
    // from it.
    lazyState = new Lazy2(new ReactionMapperFactory(accountUserType, 6));
    this.urlManager = urlManager;
  }


  /**
   * Builds an item from input. It returns null for null input or for a kind outside 0 to 2. A null
   * kind throws. When isColapsed2 is true, the collection id is left out of the item.
   */
  public final TelsaviaItem createItem(
    final String collectionId,
    final ItemInput itemInput2,
    boolean isColapsed2,
    TelsaviaCollection someCollection){

    Preconditions.checkNotNullParameter("collectionId", collectionId);

    if (itemInput2 == null){
      return null;
    }

    String itemId = itemInput2.id;
    ItemCreator itemCreator = itemInput2.creator;
    ProfileMapper profileRelation = ((ReactionMapper)lazyState.getValue()).getStore();
    Profile creator = profileRelation.fromRelation(itemCreator != null ? itemCreator.id : null);

    List tags = itemInput2.tags;
    Tag tag_;

    if(tags != null){
      // Only the first tag is used. Its type picks the item type and its value fills the status id
      // slot.
      tag_ = (Tag)ListUtils.firstOrNull(tags);
    }else{
      tag_ = null;
    }

    long time = parseTimestamp(itemInput2.timestamp);
    CoverSource coverSource = itemInput2.cover;
    ImageInfo2 imageUrl2 = ImageInfoMapper.fromUrl((coverSource != null) ? coverSource.url : null);
    TelsaviaItem itemGetSet = null;

    String itemCreatorId = (creator != null) ? creator.id : null;
    String itemCreatorName = (creator != null) ? creator.name : null;
    String itemId2 = isColapsed2 ? null : collectionId;
    String itemTitle = itemInput2.title;
    String itemDescription = itemInput2.description;
    ItemType itemType2;

    // Kind ordinals: 0 link, 1 image, 2 PDF file
    switch(itemInput2.kind.ordinal()) {
      case 0: {
        TagType type = (tag_ != null) ? tag_.type : null;
        int tagIndex = type == null ? -1 : SwitchMaps.$SwitchMap$unnamed$TagType[type.ordinal()];
        // Tag index 1 is a tweet and 2 is a collection. Anything else, including no tag, is a
        // plain link.
        itemType2 = tagIndex == 1
                ? ItemType.TWITTER
                : tagIndex == 2 ? ItemType.COLLECTION : ItemType.LINK;

        String tagValue = (tag_ != null) ? tag_.value : null;

        FileInfo file = itemInput2.file;
        String host = (file != null) ? file.host : null;
        String app = (file != null) ? file.author : null;

        itemGetSet = new
          TelsaviaItem(itemType2,
          itemId,
          itemCreatorId,
          itemCreatorName,
          creator,
          time,
          itemId2,
          tagValue,
          itemTitle,
          itemDescription,
          null,
          imageUrl2,
          null,
          host,
          app,
          itemInput2.content, null,
          3954816);
        break;
      }

      case 1: {
        String layoutName;
        CollectionSort layout;
        if(someCollection != null && (layout = someCollection.layout) != null){
          layoutName = layout.name();
        }else{
          layoutName = null;
        }

        // List and column layouts show the item content as its image
        if (Preconditions.areEqual(layoutName, "LIST") || Preconditions.areEqual(layoutName, "COLUMN")) {
          String content = itemInput2.content;
          if (content != null) {
            imageUrl2 = new ImageInfo2(content, false, null, null, null, null, 126);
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
            itemTitle,
            itemDescription,
            null,
            imageUrl2,
            null,
            null,
            null,
            null,
            null,
            4184448);
        break;
      }

      case 2: {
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
            itemTitle,
            itemDescription,
            null,
            imageUrl2,
            null,
            "PDF",
            null,
            itemInput2.content,
            null,
            4020608);
        break;
      }

      default:
        break;
    }

    return itemGetSet;
  }
}
