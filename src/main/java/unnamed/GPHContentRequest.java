package unnamed;

import com.giphy.sdk.analytics.models.enums.EventType;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.pagination.GPHContent$Companion;

/**
 * Describes a content request as a media type, a content source, a rating, a search query, an
 * enabled flag and a settings object. Every new instance starts as an enabled trending gif search
 * rated pg13 with an empty query. The static block builds six shared presets that differ only in
 * those fields. Because the fields are public and mutable, changing a field on a preset changes it
 * for every user of that preset.
 */
public final class GPHContentRequest {
    public static final GPHContent$Companion Companion = new GPHContent$Companion(null);
    public static final GPHContentRequest EMOJI;
    public static final GPHContentRequest GIF;
    public static final GPHContentRequest RECENTS;
    public static final GPHContentRequest STICKER;
    public static final GPHContentRequest TEXT;
    public static final GPHContentRequest VIDEO;
    public ContentSource contentSource = ContentSource.trending;
    public boolean enabled = true;
    public MediaType mediaType = MediaType.gif;
    public RatingType ratingType = RatingType.pg13;
    public String searchQuery = "";
    /**
     * create() is called once for each new instance.
     */
    public MetadataHolder settings = SettingsDefaults.create();

    static {
        GPHContentRequest videoRequest = new GPHContentRequest();
        videoRequest.mediaType = MediaType.video;
        videoRequest.contentSource = ContentSource.trending;
        VIDEO = videoRequest;
        GPHContentRequest gifRequest = new GPHContentRequest();
        MediaType gifType = MediaType.gif;
        gifRequest.mediaType = gifType;
        gifRequest.contentSource = ContentSource.trending;
        GIF = gifRequest;
        GPHContentRequest stickerRequest = new GPHContentRequest();
        stickerRequest.mediaType = MediaType.sticker;
        stickerRequest.contentSource = ContentSource.trending;
        STICKER = stickerRequest;
        GPHContentRequest textRequest = new GPHContentRequest();
        textRequest.mediaType = MediaType.text;
        textRequest.contentSource = ContentSource.trending;
        TEXT = textRequest;
        GPHContentRequest emojiRequest = new GPHContentRequest();
        emojiRequest.mediaType = MediaType.emoji;
        // EMOJI is the only preset with a non-trending source besides RECENTS.
        emojiRequest.contentSource = ContentSource.emoji;
        EMOJI = emojiRequest;
        GPHContentRequest recentsRequest = new GPHContentRequest();
        // RECENTS reuses the gif media type, takes the recents source and is the only preset built
        // disabled.
        recentsRequest.mediaType = gifType;
        recentsRequest.contentSource = ContentSource.recents;
        recentsRequest.enabled = false;
        RECENTS = recentsRequest;
    }

    /**
     * Wraps the target and the event type in an EventCallback, passing a fixed 1 between them.
     */
    public static EventCallback createEventCallback(EventTarget target, EventType type) {
        return new EventCallback(target, 1, type);
    }
}
