package unnamed

/**
 * The collection screen's video playback helper (ServiceProvider.createPlaybackHelper); the
 * screen's player itself is the ExoPlayer that ProviderFactory 116 builds beside it.
 */
class PlaybackHelper
