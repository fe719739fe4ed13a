package unnamed

/**
 * Converts a [ByteReadChannel] body whose response content type is accepted by
 * [accessAuthenticate] with the filter's converter and proceeds with the
 * converted value.
 *
 * @param accessAuthenticate Content-type filter holding the converter.
 * @param entry Pipeline entry with the expected type and the response body.
 */
suspend fun PipelineContext<Path, ClientCall>.emitResult(
    accessAuthenticate: JsonContentFilter,
    entry: Path,
) {
    val typeInfo = entry.typeInfo
    // A non-channel body, a missing content type or a type the filter rejects returns without
    // proceeding, leaving the subject unchanged.
    val bodyChannel = entry.body as? ByteReadChannel ?: return
    val contentType = ParsedSpec.contentType(
        context.response(),
    ) ?: return
    if (!accessAuthenticate.matches(contentType)) {
        return
    }

    val converter = accessAuthenticate.converter
    // The whole body is read into memory before conversion.
    val body = CollectionUtils2.readRemaining(bodyChannel)
    val result = converter.deserialize(typeInfo, body)
    proceedWith(Path(typeInfo, result))
}
