/*
 * Fills a lazy vertical grid with one tile for each media source enabled in the selector. Tiles
 * are added in a fixed order: gallery, photo, video, note, my items, draw, Unsplash, Giphy and QR
 * scan. Each tile is a GalleryItemContent that shares the cell size and the onSelect callback.
 * Each also carries its own kind number from 0 to 8 and its own fixed composable key.
 */
package unnamed;

import java.util.Set;

public final class GalleryGridContent extends LambdaBase implements UnaryFunction {
    public final MenuFlagSelector selector;
    /**
     * Video appears only when this flag is true and the selector also lists VIDEO.
     */
    public final boolean videoEnabled;
    public final UnaryFunction onSelect;
    public final int cellSize;

    public GalleryGridContent(MenuFlagSelector selector, boolean videoEnabled, UnaryFunction onSelect, int cellSize) {
        super(1);
        this.selector = selector;
        this.videoEnabled = videoEnabled;
        this.onSelect = onSelect;
        this.cellSize = cellSize;
    }

    @Override
    public final Object invoke(Object value) {
        GridScope scope = (GridScope) value;
        Checks.checkParameter("$this$LazyVerticalGrid", scope);
        MenuFlagSelector menuFlagSelector = this.selector;
        // The kind number names the source, not the position: with types {PHOTO, NOTE} and video
        // enabled, the grid gets two tiles, kinds 1 and 3, in that order.
        boolean containsGallery = menuFlagSelector.types.contains(MediaType.GALLERY);
        int cellSize = this.cellSize;
        UnaryFunction onSelect = this.onSelect;
        if (containsGallery) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 0, onSelect), 509977902, true), 7);
        }
        MediaType mediaType = MediaType.PHOTO;
        Set set = menuFlagSelector.types;
        if (set.contains(mediaType)) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 1, onSelect), 720630117, true), 7);
        }
        // With videoEnabled false, VIDEO in the set adds nothing, and the later tiles each move up
        // one place.
        if (this.videoEnabled && set.contains(MediaType.VIDEO)) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 2, onSelect), 581844710, true), 7);
        }
        if (set.contains(MediaType.NOTE)) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 3, onSelect), 443059303, true), 7);
        }
        if (set.contains(MediaType.MY_ITEMS)) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 4, onSelect), 304273896, true), 7);
        }
        if (set.contains(MediaType.DRAW)) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 5, onSelect), 165488489, true), 7);
        }
        if (set.contains(MediaType.UNSPLASH)) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 6, onSelect), 26703082, true), 7);
        }
        if (set.contains(MediaType.GIPHY)) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 7, onSelect), -112082325, true), 7);
        }
        if (set.contains(MediaType.SCAN_QR_URL)) {
            GridScope.addItem(scope, null, ComposableLambdaFactory.create(new GalleryItemContent(cellSize, 8, onSelect), -250867732, true), 7);
        }
        // An empty type set leaves the grid without tiles.
        return UnitValue.INSTANCE;
    }
}
