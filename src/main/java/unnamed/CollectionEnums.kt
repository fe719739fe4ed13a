package unnamed

/*
 * The GraphQL enums the collections service sends (as their schema names them), and the
 * conversions between the server's enum names and the app's enums.
 */

enum class LayoutType { LIST, GRID, COMPACT, MASONRY, COLUMN, UNKNOWN__ }

enum class CoverSize { FULL, HALF, NONE, UNKNOWN__ }

enum class VisibilityInput { PUBLIC, PRIVATE, UNLISTED }

/** The server's sort orders. */
enum class SortOrderInput { CREATED, UPDATED, TITLE, POSITION }

/** A contributor's role in a collection; a pending invite has none yet. */
enum class ContributorRole { PENDING_INVITE, OWNER, ADMIN, CONTRIBUTOR, PARTICIPANT }

fun SortOrder.toSortOrder(): SortOrderInput = SortOrderInput.valueOf(value.uppercase())

/** A collection's visibility by its server name; an unknown or missing one is private. */
fun String?.toVisibility(): CollectionVisibility = CollectionVisibility.entries.find { it.name == this } ?: CollectionVisibility.PRIVATE

/** A collection's layout by its server name; an unknown or missing one is a list. */
fun String?.toLayout(): CollectionSort = CollectionSort.entries.find { it.name == this } ?: CollectionSort.LIST

/** A cover's size by its server name; an unknown or missing one is full. */
fun String?.toImageSize(): CoverImageSize = CoverImageSize.entries.find { it.name == this } ?: CoverImageSize.FULL

/** An image to show behind a collection: an uploaded one by its id, else by its address. */
class BackgroundInput(val url: String?, val id: String?)

fun ImageRef.toInput(): BackgroundInput = BackgroundInput(url, imageId)

/** Which of a listing's collections show: the user's own, the others', or all. */
enum class FilterState { DEFAULT, OWNED_BY_ME, NOT_OWNED_BY_ME }
