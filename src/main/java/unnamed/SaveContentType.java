package unnamed;

/**
 * What a save brings in: a link to scrape, images or videos.
 */
public enum SaveContentType {
    SCRAPE, IMAGES, VIDEOS
}
