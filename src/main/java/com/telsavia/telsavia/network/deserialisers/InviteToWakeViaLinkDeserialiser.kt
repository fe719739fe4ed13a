/*
 * Reads the "code" string member into an InviteCode, returning null when it is missing, empty or
 * not a JSON string.
 */
package com.telsavia.telsavia.network.deserialisers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import unnamed.InviteCode

class InviteToWakeViaLinkDeserialiser: JsonDeserializer<InviteCode?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): InviteCode? {
        val jsonObject = json?.asJsonObject
        // A numeric code such as 1234 fails the isString check and gives null.
        val string = (jsonObject?.get("code") as? JsonPrimitive)?.takeIf { it.isString }?.asString ?: ""
        return if (string.isNotEmpty()) InviteCode(string) else null
    }
}
