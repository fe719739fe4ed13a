package com.telsavia.network.rest.deserialisers

import com.google.gson.JsonObject

/** The string value of a property, or "" when it is missing, null or not a string. */
fun JsonObject?.getStringProperty(name: String): String =
    this?.get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString ?: ""

/** The profile id that follows "/profiles/" in a profile URL, or "" when there is none. */
fun atompub_getProfileId(profileUrl: String?): String =
    if (profileUrl == null || profileUrl.length <= 10) "" else profileUrl.indexOf("/profiles/").let { if (it < 0) "" else profileUrl.substring(it + 10).trim() }

/** The HAL links object (_links) of a resource, or null when it has none. */
fun links(json: JsonObject?): JsonObject? = json?.get("_links")?.takeIf { it.isJsonObject }?.asJsonObject

/** The href of the named link in a links object, or "" when there is none. */
fun JsonObject?.getLinkHref(name: String): String =
    this?.get(name)?.takeIf { it.isJsonObject }?.asJsonObject?.getStringProperty("href") ?: ""

/** The int value of a property, or 0 when it is missing or not a number. */
fun JsonObject.getIntProperty(name: String): Int =
    get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt ?: 0

/** The boolean value of a property, or false when it is missing or not a boolean. */
fun JsonObject?.getBooleanProperty(name: String): Boolean =
    this?.get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean ?: false

/** A date property read with the given format (fraction digits beyond milliseconds dropped), as epoch milliseconds; null when missing or unreadable. */
fun JsonObject.getDateProperty(name: String, format: java.text.SimpleDateFormat): Long? =
    getStringProperty(name).takeIf { it.isNotEmpty() }?.let { runCatching { format.parse(it.replaceFirst(Regex("(\\.\\d{3})\\d+Z$"), "$1Z"))?.time }.getOrNull() }

/** An embedded image resource: its url (and id, when it has one); null when it has no url. */
fun parseImage(json: JsonObject?): unnamed.ImageRef? =
    json.getStringProperty("url").takeIf { it.isNotEmpty() }?.let { unnamed.ImageRef(url = it, imageId = json.getStringProperty("id").ifEmpty { null }) }
