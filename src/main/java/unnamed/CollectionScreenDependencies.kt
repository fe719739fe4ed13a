package unnamed

import androidx.media3.exoplayer.ExoPlayer

/** Everything the collection screen's state holders are built from; ProviderFactory 116 assembles a new set per view model. */
class CollectionScreenDependencies(
    val collectionRepository: CollectionRepository,
    val collectionRepo: CollectionService,
    val mediaRepo: RemoteApi,
    val inviteRepo: DeletedContentRepository,
    val addImageRepo: CollectionImageSaver,
    val columnRepo: PagedFlowFactory,
    val itemsMediator: ItemsMediator,
    val viewingUser: ScopeStateHolder,
    val accountManager: AccountManager,
    val navigator: Navigator,
    val giphyNavigator: GiphyHelper,
    val sharer: ItemSharer,
    val clipboardSaver: ServiceBundle,
    val viewer: AppPreferences,
    val idFinder: CollectionResolver,
    val refresher: EventSink,
    val modelFactory: DotMenuModelFactory,
    val eventLog: EventLogStore,
    val quota: QuotaManager,
    val player: ExoPlayer,
    val playbackHelper: PlaybackHelper,
    val uploadMediator: UploadMediator,
    val error: ErrorReporter,
    val barcodeScanner: ModuleHost,
    val scraper: LocationSearcher,
    val saveRunner: SaveRunner,
)
