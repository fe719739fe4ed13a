/*
 * Builds a ContributorList from the "pending-invites" object by merging its "given" and "accepted"
 * arrays into one list. Each element goes through ContributorDeserialiser.parseContributor, with
 * the pending flag chosen by the array it came from. Entries that parse to null are skipped. A
 * ContributorList is returned even for non-object input, and it is empty in that case.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telsavia.telsavia.data.Contributor
import java.lang.reflect.Type
import unnamed.ContributorList

class ContributorListDeserialiser : JsonDeserializer<Any> {

    private val contributorDeserialiser = ContributorDeserialiser()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any {
        val items = mutableListOf<Contributor>()

        if (json is JsonObject) {
            val pending = json.getAsJsonObject("pending-invites")

            // given and accepted pending invites
            val given = pending.getAsJsonArray("given")
            val accepted = pending.getAsJsonArray("accepted")

            // Given entries are added first with isPendingInvite true, then accepted entries with
            // false. For example, given [a, b] and accepted [c] produce [a, b, c] with flags true,
            // true, false.
            for (element in given) {
                contributorDeserialiser.parseContributor(element, typeOfT, context, true)?.let {
                    items.add(it)
                }
            }
            for (element in accepted) {
                contributorDeserialiser.parseContributor(element, typeOfT, context, false)?.let {
                    items.add(it)
                }
            }
        }

        return ContributorList(items)
    }
}
