package unnamed

/**
 * What each collection's contributors model is built from (the DI's 131, InviteContributorViewModel's model
 * factory): the collection and sharing repositories, the role-change model factory, navigation, sharing, errors.
 */
class ContributorsViewModel(
    @JvmField val collectionRepository: CollectionRepository,
    @JvmField val inviteRepository: InviteRepository,
    @JvmField val modelFactory: NewContributorsModelFactory,
    @JvmField val navigator: Navigator,
    @JvmField val sharer: Sharer,
    @JvmField val errorReporter: ErrorReporter,
)

/** What a collection's contributor list changes roles through (the DI's 132; ContributorsModel's four dependencies). */
class NewContributorsModelFactory(
    @JvmField val collectionRepository: CollectionRepository,
    @JvmField val inviteRepository: InviteRepository,
    @JvmField val navigator: Navigator,
    @JvmField val errorReporter: ErrorReporter,
)
