package com.telsavia.telsavia.media

import com.giphy.sdk.core.models.Media
import com.sun.net.httpserver.HttpServer
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.network.rest.api.SaveImageService
import com.telsavia.telsavia.items.ItemsTestApp
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CollectionImageSaver
import unnamed.CreateCollectionMutation
import unnamed.ErrorResponse2
import unnamed.GiphyHelper
import unnamed.ImageBytesReader
import unnamed.ItemType
import unnamed.MediaItemResolver
import unnamed.RemoteDataSourceImpl
import unnamed.RemoteItemDataSource
import unnamed.ServiceSuccess
import unnamed.SessionStub

/** CollectionImageSaver as ServiceProvider.createSaveContentRepository builds it. */
fun imageSaver(app: ItemsTestApp) = CollectionImageSaver(
    RemoteDataSourceImpl(app.apollo), app.retrofit.builder().build().create(SaveImageService::class.java),
    RemoteItemDataSource(app.apollo, app.viewingUser, app.urlManager), app.database.getItemsDao(), app.database.getCollectionsDao(),
    app.collections, app.urlManager, ImageBytesReader(app.context), SessionStub(), Dispatchers.IO, app.log, app.errors, app.safeCaller)

/** D5's Giphy step: a GIF picked in the picker becomes an image item of the collection. */
@RunWith(RobolectricTestRunner::class)
class GiphyTest {
    private val app = ItemsTestApp()

    @After
    fun close() = app.close()

    private val giphy = GiphyHelper(MediaItemResolver(RemoteDataSourceImpl(app.apollo), imageSaver(app)), app.navigator)

    // A 1x1 GIF, as a GIF site serves it.
    private val gif = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)

    @Test
    fun aPickedGifBecomesAnImageItem() {
        val site = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        site.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, gif.size.toLong())
            exchange.responseBody.use { it.write(gif) }
        }
        site.start()
        try {
            val collection = runBlocking { app.apollo.mutation(CreateCollectionMutation(app.person, "Cats")).execute().data!!.createCollection.collection.id }
            val media = Media("cat42", "http://127.0.0.1:${site.address.port}/cat42.gif")
            val item = (runBlocking { giphy.resolver.resolveMedia(collection, media) } as ServiceSuccess).data as TelsaviaItem
            assertEquals(ItemType.IMAGE, item.type)
            assertEquals(collection, item.collectionId)
            assertTrue(item.image!!.url.isNotEmpty())
            assertEquals(item.image, runBlocking { app.database.getItemsDao().getItem(item.id) }!!.image)
        } finally {
            site.stop(0)
        }
    }

    @Test
    fun aGifWithoutATargetOrAnAddressIsRefused() {
        val media = Media("cat42", "")
        assertEquals(700, (runBlocking { giphy.resolver.resolveMedia(null, media) } as ErrorResponse2).code)
        assertEquals(700, (runBlocking { giphy.resolver.resolveMedia("c1", media) } as ErrorResponse2).code)
    }
}
