package com.telsavia.network.rest.deserialisers

import com.google.gson.JsonObject

/** The string value of a property, or "" when it is missing, null or not a string. */
fun JsonObject.getStringProperty(name: String): String =
    get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString ?: ""

/** The profile id that follows "/profiles/" in a profile URL, or "" when there is none. */
fun atompub_getProfileId(profileUrl: String?): String =
    if (profileUrl == null || profileUrl.length <= 10) "" else profileUrl.substring(profileUrl.indexOf("/profiles/") + 10).trim()
