package unnamed

import android.graphics.Rect
import com.apollographql.apollo3.ApolloClient
import com.google.gson.annotations.SerializedName

/**
 * The GraphQL calls that save images on the server: an image at an address, a crop of a saved
 * image, and a GIF picked in the Giphy picker (its Media as JSON), as a replacement image or as
 * media to put in a collection. Each gives the saved image, or null when the server refused it.
 */
interface RemoteDataSource {
    suspend fun saveImageUrl(url: String): ImageRef?

    suspend fun cropImage(image: ImageRef, rect: Rect): ImageRef?

    suspend fun uploadGif(media: String): ImageRef?

    suspend fun submitMedia(media: String): ImageRef?
}

/** [RemoteDataSource] over the app's GraphQL client. */
class RemoteDataSourceImpl(private val client: ApolloClient) : RemoteDataSource {
    override suspend fun saveImageUrl(url: String) =
        ImageMapper.toImageInfo(client.mutation(UploadImageByUrlMutation(url)).execute().data?.image)

    override suspend fun cropImage(image: ImageRef, rect: Rect): ImageRef? {
        val id = image.imageId ?: return null
        return ImageMapper.toImageInfo(client.mutation(CropImageMutation(id, rect.left, rect.top, rect.right, rect.bottom)).execute().data?.image?.dto)
    }

    override suspend fun uploadGif(media: String) =
        ImageMapper.toImageInfo(client.mutation(UploadGifMutation(media)).execute().data?.image)

    override suspend fun submitMedia(media: String) =
        ImageMapper.toImageInfo(client.mutation(SubmitMediaMutation(media)).execute().data?.image)
}

/** The image a mutation saved, under the mutation's root field. */
class SavedImageData(@SerializedName(value = "uploadImage", alternate = ["uploadGif", "submitMedia"]) val image: ImageAsset?) : com.apollographql.apollo3.api.Mutation.Data

/** GraphQL mutation "UploadImageByURL" (the document ModelMapper keeps): the server fetches the image at [url] and saves it. */
data class UploadImageByUrlMutation(val url: String) : GraphqlMutation<SavedImageData>("UploadImageByURL", SavedImageData::class.java, DOCUMENT, "1a103eec29cb86395c7125d60d58fddf166a1385423d6f45194346ef7daf72ad") {
    override fun variables() = listOf<Pair<String, Any?>>("url" to url)

    companion object {
        const val DOCUMENT = "mutation UploadImageByURL(\$url: String!) { uploadImage(input: { url: \$url } ) { __typename ...ServerImage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }"
    }
}

/** GraphQL mutation "UploadGif", written from GiphyUploader: the picked GIF's Media as JSON, saved as an image. */
data class UploadGifMutation(val media: String) : GraphqlMutation<SavedImageData>("UploadGif", SavedImageData::class.java, DOCUMENT, "cca4f9af765476ca41b827d7993dd124fb7c77f10684dfebd5cb01e87a464ae7") {
    override fun variables() = listOf<Pair<String, Any?>>("media" to media)

    companion object {
        const val DOCUMENT = "mutation UploadGif(\$media: String!) { uploadGif(media: \$media) { __typename ...ServerImage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }"
    }
}

/** GraphQL mutation "SubmitMedia", written from MediaItemResolver: the picked GIF's Media as JSON, saved as media for an item. */
data class SubmitMediaMutation(val media: String) : GraphqlMutation<SavedImageData>("SubmitMedia", SavedImageData::class.java, DOCUMENT, "57030fdb29d5e769b4b9599008b30f0b34be12c086c744000213d0d54e6c12b7") {
    override fun variables() = listOf<Pair<String, Any?>>("media" to media)

    companion object {
        const val DOCUMENT = "mutation SubmitMedia(\$media: String!) { submitMedia(media: \$media) { __typename ...ServerImage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }"
    }
}
