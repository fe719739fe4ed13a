/*
 * Coroutine body that crops and resizes the image described by its BitmapCropJob and hands the
 * outcome back. create stores the launching scope and invoke runs the body at once. invokeSuspend
 * reads the owner's uri or bitmap, crop settings and requested size. It then either launches a
 * CropResultPoster on the main dispatcher with the resized bitmap, or calls
 * BitmapCropJob.postResult with a CropResult. The label records which postResult a resume belongs
 * to: 1 for the empty result, 2 for the error result.
 */
package unnamed

import android.graphics.Bitmap

class BitmapLoadContinuation2(@JvmField val owner: BitmapCropJob, completion: CoroutineContinuation?) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val continuation = BitmapLoadContinuation2(owner, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as CoroutineContinuation) as BitmapLoadContinuation2).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.getCoroutineSuspended()
        val unit = UnitValue.INSTANCE
        val owner = this.owner
        val error: Exception
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val scope = this.scope as CoroutineScope
                try {
                    // A cancelled scope ends the job with Unit before any cropping or posting, so
                    // no result is reported at all.
                    if (!CoroutineScopes.isActive(scope)) return unit
                    val uri = owner.uri
                    // A non-null uri takes precedence and is decoded through cropFromUri with the
                    // original dimensions and requested size; the in-memory bitmap is cropped only
                    // when uri is null.
                    val cropped =
                        if (uri != null) {
                            CropBitmapUtils.cropFromUri(
                                owner.context,
                                uri,
                                owner.cropPoints,
                                owner.degreesRotated,
                                owner.originalWidth,
                                owner.originalHeight,
                                owner.fixAspectRatio,
                                owner.aspectRatioX,
                                owner.aspectRatioY,
                                owner.requestedWidth,
                                owner.requestedHeight,
                                owner.flipHorizontally,
                                owner.flipVertically,
                            )
                        } else {
                            val bitmap = owner.bitmap
                            if (bitmap == null) {
                                // Neither a uri nor a bitmap: report an empty result
                                label = 1
                                if (BitmapCropJob.postResult(owner, CropResult(null, null, null, 1), this) === suspended) {
                                    return suspended
                                }
                                return unit
                            }
                            CropBitmapUtils.cropBitmap(
                                bitmap,
                                owner.cropPoints,
                                owner.degreesRotated,
                                owner.fixAspectRatio,
                                owner.aspectRatioX,
                                owner.aspectRatioY,
                                owner.flipHorizontally,
                                owner.flipVertically,
                            )
                        }
                    // Resizing applies to both paths; if the crop produced no bitmap the cast
                    // throws, and that exception is caught below and posted as an error result.
                    val resized = CropBitmapUtils.resizeBitmap(cropped.bitmap as Bitmap, owner.requestedWidth, owner.requestedHeight, owner.resizeOptions)
                    // The finished result is posted from a separate job on the main dispatcher, so
                    // this body returns Unit without waiting for it.
                    CoroutineUtils.launch(scope, CoroutineDispatchers.main, 0, CropResultPoster(owner, resized, cropped, null), 2)
                    return unit
                } catch (e: Exception) {
                    error = e
                }
            }
            // Resume after the empty-result post; a failure carried in result falls through to the
            // error post below.
            1 -> {
                try {
                    Results.throwOnFailure(result)
                    return unit
                } catch (e: Exception) {
                    error = e
                }
            }
            2 -> {
                Results.throwOnFailure(result)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Any exception from cropping, resizing, launching or the empty-result post ends up here
        // as a CropResult carrying it; label 2 makes this post's resume simply end the job.
        label = 2
        if (BitmapCropJob.postResult(owner, CropResult(null, null, error, 1), this) === suspended) {
            return suspended
        }
        return unit
    }
}
