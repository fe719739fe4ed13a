/*
 * Builds a TextDelta from one JSON object. It reads the required "insert" string, then copies each
 * leaf value under "attributes" into a map keyed by attribute name. A null json, or one with no
 * insert string, throws WrappedException.
 */
package com.telsavia.commons.helpers.textdelta

import com.telsavia.commons.data.TextDelta
import unnamed.JsonElement2
import unnamed.ValueNode
import unnamed.WrappedException
import unnamed.bf6
import unnamed.cf6
import java.lang.reflect.Type

class TextDeltaListDeserializer : cf6<TextDelta> {

    override fun deserialize(json: JsonElement2?, typeOfT: Type?, context: bf6?): TextDelta {

        val obj = json?.asConfigNode()

        val insert = obj?.findLeaf("insert")?.asString() ?: throw WrappedException("missing insert key")

        // obj is known to be non-null here, because the insert line would have thrown otherwise. A
        // missing attributes node leaves the map empty.
        val attributeObject = obj.findNode("attributes")
        val keys = mutableMapOf<String, ValueNode>()
        // An attribute whose value is not a leaf (a JSON null, a nested object) is skipped.
        attributeObject?.members?.keys?.forEachIndexed { _, key -> keys[key!!] = attributeObject.findValue(key) as? ValueNode ?: return@forEachIndexed }

        return TextDelta(insert, keys)
    }
}
