package com.telsavia.network.rest.responses.classroom

import com.google.gson.Gson
import com.telsavia.commons.data.classroom.Classroom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionVisibility

/** A tRPC content response, read by Gson as the REST client reads it, mapped to the app's Content and description. */
@RunWith(RobolectricTestRunner::class)
class ContentTrpcResponseTest {

    private fun response(description: String?, visibility: String = "unlisted") = Gson().fromJson(
        """{"result":{"data":{"id":"c1","originalId":"o1","contentType":"classroom","childCount":2,
        "metadata":{"name":"Class 4B","bio":"b","coverImage":"img-1","description":${Gson().toJson(description)}},
        "visibility":"$visibility","moderated":false,"copyable":true,"owner":"u1",
        "created":"2024-05-01T10:00:00.000Z","updated":"bad date","root":"r","archived":false,
        "images":{"coverImage":"https://img.example/1.jpg"},
        "permissions":{"EDIT":true,"DELETE":false,"SOMETHING_NEW":true},"role":"Owner"}}}""",
        ContentTrpcResponse::class.java
    )

    @Test
    fun contentIsMappedFromTheResponse() {
        val content = response(null).toContent().value!!
        assertEquals(Classroom.ContentType.CLASSROOM, content.contentType)
        assertEquals(CollectionVisibility.UNLISTED, content.visibility)
        // created parses as ISO-8601 UTC; an unparseable updated falls back to created
        assertEquals(1714557600000L, content.created)
        assertEquals(content.created, content.updated)
        assertEquals(setOf(Classroom.Privilege.EDIT, Classroom.Privilege.UNKNOWN), content.privileges)
        assertEquals(Classroom.Role.OWNER, content.role)
        assertEquals("img-1", content.images.coverImage!!.id)
        assertEquals("Class 4B", content.toSpace()!!.name)
        assertEquals(CollectionVisibility.PRIVATE, response(null, "secret").toContent().value!!.visibility)
        // the description's deltas are read by TextDeltaParser (NotesTest); a missing one gives none and no error
        assertEquals(listOf("Read this"), response("""[{"insert":"Read this"}]""").toDescription().value!!.map { it.insert })
        assertEquals(emptyList<Any>(), response(null).toDescription().value)
        assertNull(response(null).toDescription().error)
    }
}
