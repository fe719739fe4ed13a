package unnamed

/**
 * The DI's upload mediator (binding 122): the collection screen and the upload updater hold the
 * one instance; nothing in the tree calls a member of it.
 */
class UploadMediator
