package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

public final class AssetUriLoader implements DataLoader {

   public final AssetManager assetManager;

   public final AssetFetcherFactory fetcherFactory;

   public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory fetcherFactory) {
      this.assetManager = assetManager;
      this.fetcherFactory = fetcherFactory;
   }

   @Override
   public final LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
      Uri uri = (Uri) model;
      // drops the 22-character "file:///android_asset/" prefix
      String assetPath = uri.toString().substring(22);
      SourceKey key = new SourceKey(uri);
      // Requires the factory to be an AssetFetcherFactoryImpl. Kind 0 selects fetcher mode 0, and
      // every other kind selects mode 1.
      int kind = ((AssetFetcherFactoryImpl) this.fetcherFactory).kind;
      AssetManager manager = this.assetManager;
      AssetFetcher fetcher;
      switch (kind) {
         case 0:
            fetcher = new AssetFetcher(manager, assetPath, 0);
            break;
         default:
            fetcher = new AssetFetcher(manager, assetPath, 1);
            break;
      }
      return new LoadResult(key, fetcher);
   }

   @Override
   public final boolean handles(Object model) {
      Uri uri = (Uri) model;
      boolean handled;
      // isEmpty is checked before get(0), so a file Uri with no path segments is rejected instead
      // of indexed.
      if ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0))) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
