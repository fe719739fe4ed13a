/*
 * Turns one search response into a paginated result. It extracts each hit's objectID and starts
 * one HitTransformCoroutine per id with db8.k in the scope given to create. It then passes that
 * list to sud.g, flattens what comes back through ir1.U, and wraps it with a next-page token.
 * label 0 does all of this up to sud.g, and label 1 resumes with sud.g's result.
 */
package unnamed

import com.algolia.search.model.response.ResponseSearch
import java.util.ArrayList

class SearchResultsLoader(
  val response: ResponseSearch,
  val mapper: SearchRepository,
  val page: Int?,
  val transform: fv4<*, *, *>,
  completion: vb2<Any?>?
) : t3c(2, completion), fv4<Any?, Any?, Any?> {

  var label: Int = 0
  /**
   * create fills scope from its value argument, and case 0 casts it to se2, so the coroutine must
   * be started through create or invoke.
   */
  var scope: Any? = null

  @Suppress("UNCHECKED_CAST")
  final override fun create(value: Any?, completion: vb2<*>): vb2<ruc> {
    val loader = SearchResultsLoader(response, mapper, page, transform, completion as vb2<Any?>)
    loader.scope = value
    return loader
  }

  final override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as vb2<*>) as SearchResultsLoader).invokeSuspend(ruc.a)
  }

  public final override fun invokeSuspend(result: Any?): Any? {
    val coroutineSuspended = s46.e()
    var outcome = result
    when (label) {
      0 -> {
        da.L0(result)
        val coroutineScope = scope as se2
        // A missing hit list throws IllegalStateException rather than giving an empty page.
        val hits = response.a ?: throw IllegalStateException("Required value was null.")
        val ids = ArrayList<String>(fr1.D(hits, 10))
        val iterator = hits.iterator()
        while (iterator.hasNext()) {
          val hit = iterator.next()
          val objectId = hit.get("objectID")
          // the object id is serialized as a quoted JSON string
          val quoted = objectId.toString()
          // Drops the first and last character, so the text "123" with its surrounding quotes
          // becomes 123.
          val id = quoted.substring(1, quoted.length - 1)
          ids.add(id)
        }
        val deferreds = ArrayList<Any?>(fr1.D(ids, 10))
        val idIterator = ids.iterator()
        while (idIterator.hasNext()) {
          val collectionId = idIterator.next()
          // Every task shares the same transform and differs only by the collection id it is
          // given.
          deferreds.add(
            db8.k(
                coroutineScope,
                null,
                HitTransformCoroutine(transform, collectionId, null),
                3
            )
          )
        }
        // Set before the call so that a resume skips rebuilding the tasks and goes straight to
        // assembling the page.
        label = 1
        outcome = sud.g(deferreds, this)
        if (outcome == coroutineSuspended) {
          return coroutineSuspended
        }
      }
      1 -> {
        da.L0(result)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val list = ir1.U(outcome as Iterable<*>)
    val totalPages = response.h ?: throw IllegalStateException("Required value was null.")
    val pageCount = totalPages.toInt()
    val currentPage = page ?: 0
    // A null page counts as 0. With page 2 and 5 pages the token is "3"; with page 4 and 5 pages
    // it is null, since 5 is not below 5.
    val nextPage: String? = if (currentPage + 1 < pageCount) (currentPage + 1).toString() else null
    return Paginated(list, nextPage, 4)
  }
}
