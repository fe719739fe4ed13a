/*
 * Loads one classroom's collections for the viewing user. Only a STUDENT membership reaches the
 * service. Successful items can be filtered by title and are then mapped to listed collections
 * with their positions. Errors are reported to the logger and returned as a fresh ErrorResponse2.
 */
package unnamed

import com.telsavia.commons.data.classroom.Content
import com.telsavia.network.rest.api.ClassroomService

/**
 * Collections loader for classroom content. Loads the collections of a class for the
 * viewing user, optionally filtered by a title query.
 */
class ClassroomCollectionsLoader(
  private val service: ClassroomService,
  private val viewingUser: Marker2,
  logger: ErrorReporter,
  val classroomId: String,
  val query: String,
  private val resultMapper: PermissionsConverter
) : ListingScope {
  private val logger: ErrorLog = logger
  /**
   * A blank query adds an empty suffix, so the key is the classroom key alone. A query "math"
   * joins the classroom key with "-query-math".
   */
  private val cacheKey: String = HashUtils.join(
    AccountScopeTypes.keyOf(classroomId),
    if (StringUtils.isBlank(query)) "" else "-query-$query"
  )
  
  override fun key(): String = cacheKey
  override fun isCacheable() = false
  override fun scopeId(): String = classroomId

  override suspend fun fetchCollections(
    scope: CollectionScope,
    position: Int,
    cursor: IndexedCursor,
    fallback: IndexedCursor
  ): ServiceResult {
    val membership = (viewingUser as ScopeStateHolder).memberships.resolve(classroomId)
    // Any role other than STUDENT returns a success built from CollectionUtils.ID_ARG(-10) without
    // calling the service.
    if (membership.role != RefreshStatus.STUDENT) return ServiceSuccess(CollectionUtils.ID_ARG(-10))
    val result = service.getClassroomByCode(membership)
    return when (result) {
      is ServiceSuccess -> { 
        val items: List<Content> = result.data.items
        // Filtering runs for any non-empty query, including whitespace-only ones. Items with no
        // metadata or no title are dropped.
        val filtered = if (query.length > 0) {
          items.filter {
            val metadata = it.collectionMetadata
            val text = metadata?.title
            text != null && StringUtils.contains(text, query, false)
          } 
        } else { items }
        // The index passed to PageKey and the mapper is the position in the filtered list, not in
        // the original one.
        ModelMapper.toSource(result.data.cursor, filtered.mapIndexed { index, content ->
          VersionedListedCollectionMapper.fromContent(
            content, scope, (viewingUser as ScopeStateHolder).viewer(),
            PageKey.derive(PageKey.BASE, index, false, 126),
            index, resultMapper)
        })
      }
      is ErrorResponse2 -> { 
        (logger as ErrorReporter).handleResult(result, "reading collections of $classroomId query=$query")
        // Prefers mappedStatus and falls back to the raw status when it is null.
        ErrorResponse2(result.mappedStatus ?: result.status, null, null, null, null, 254)
      }
    }
  }
}
