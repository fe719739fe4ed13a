package unnamed

import com.apollographql.apollo3.api.Mutation

/**
 * GraphQL mutation "CopyCollection", written from its caller (CollectionRepository.copyCollection): a copy of the
 * collection, titled [title], in the space [parent]; its data is the copy's id.
 */
data class CopyCollectionMutation(
    val id: String,
    val parent: String?,
    val title: String?
) : GraphqlMutation<CopyCollectionData>("CopyCollection", CopyCollectionData::class.java, DOCUMENT, "14b82475e07f0e3558d605651dd2d0e12241e1fe782b0d9a2cb4c8a886eea133") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "parent" to parent, "title" to title)

    companion object {
        const val DOCUMENT = "mutation CopyCollection(\$id: ID!, \$parent: ID, \$title: String) { copyCollection(input: { id: \$id parent: \$parent title: \$title } ) { collection { id } } }"
    }
}

class CopyCollectionData(val copyCollection: Payload?) : Mutation.Data {
    class Payload(val collection: Collection?)
    class Collection(val id: String?)
}

/**
 * GraphQL mutation "LeaveCollection", written from its caller (CollectionRepository.leaveCollection): the viewer
 * stops being a member of a collection someone else shares.
 */
data class LeaveCollectionMutation(
    val id: String
) : GraphqlMutation<LeaveCollectionData>("LeaveCollection", LeaveCollectionData::class.java, DOCUMENT, "33ddff4e980fe2cacb7293b39b656bc4c19c1f569c2cede9df610b116c5e6556") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        const val DOCUMENT = "mutation LeaveCollection(\$id: ID!) { leaveCollection(input: { id: \$id } ) { id } }"
    }
}

class LeaveCollectionData(val leaveCollection: Payload?) : Mutation.Data {
    class Payload(val id: String?)
}
