/*
 * Pipeline interceptor body whose kind picks one of three steps. Kind 0 wraps the outgoing body in
 * an ObservableBody with the listener stored under ProgressAttributes.upload. Kind 1 sets default
 * headers and turns a String, ByteArray or ByteReadChannel payload into an OutgoingBody. Other
 * kinds give a ByteReadChannel response body out as an InputStream. invoke builds a fresh instance
 * holding the pipeline and payload and runs it; each step then either calls pipeline.proceedWith
 * with its replacement, suspending with label 1, or returns Unit and leaves the payload as it was.
 */
package unnamed

import java.io.InputStream

// ktlint-disable
class RequestBodyTransform(@JvmField val kind: Int, completion: CoroutineContinuation?) : CoroutineLambda(3, completion), ThreeArgFunction {
    @JvmField
    var payload: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var pipeline: PipelineContext? = null

    /**
     * Used for kinds 0 and 1 only; any kind other than 0 here builds a kind-1 instance.
     */
    fun start(pipeline: PipelineContext, payload: Any?, completion: CoroutineContinuation): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                val transform = RequestBodyTransform(0, completion)
                transform.pipeline = pipeline
                transform.payload = payload
                transform.invokeSuspend(unit)
            }
            else -> {
                val transform = RequestBodyTransform(1, completion)
                transform.pipeline = pipeline
                transform.payload = payload
                transform.invokeSuspend(unit)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> start(p1 as PipelineContext, p2, p3 as CoroutineContinuation)
            1 -> start(p1 as PipelineContext, p2, p3 as CoroutineContinuation)
            else -> {
                // Other kinds expect a ResponseContainer as payload, so the cast throws for any
                // other payload type.
                val pipeline = p1 as PipelineContext
                val container = p2 as ResponseContainer
                val completion = p3 as CoroutineContinuation
                val transform = RequestBodyTransform(2, completion)
                transform.pipeline = pipeline
                transform.payload = container
                transform.invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    /**
     * All three kinds share one state shape: label 0 runs the step, label 1 is the resume after
     * proceedWith and only rethrows a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val suspended = CoroutineIntrinsics.getCoroutineSuspended()
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val pipeline = this.pipeline!!
                    val body = payload
                    // With no listener in the call's attributes, the body passes on unchanged and
                    // the step returns Unit.
                    val listener = (pipeline.context as CallContext).attributes.getOrNull(ProgressAttributes.upload) as ThreeArgFunction?
                    if (listener != null) {
                        val observed = ObservableBody(body as OutgoingBody, (pipeline.context as CallContext).executionContext, listener)
                        // The pipeline reference is cleared before proceeding, so this instance
                        // holds no pipeline while suspended.
                        this.pipeline = null
                        this.label = 1
                        if (pipeline.proceedWith(observed, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            1 -> {
                val suspended = CoroutineIntrinsics.getCoroutineSuspended()
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val pipeline = this.pipeline!!
                    val body = payload
                    val headers = (pipeline.context as CallContext).headers
                    if (headers.get("Accept") == null) {
                        (pipeline.context as CallContext).headers.append("Accept", "*/*")
                    }
                    val contentTypeHeader = (pipeline.context as CallContext).headers.get("Content-Type")
                    // A Content-Type header becomes the body's content type. A String with none
                    // falls back to plain text, while byte arrays and channels keep null.
                    val contentType = if (contentTypeHeader == null) null else MediaTypeParser.parse(contentTypeHeader)
                    val request: OutgoingBody? =
                        when (body) {
                            is String -> TextBody(body, contentType ?: MediaTypes.TEXT_PLAIN)
                            is ByteArray -> ByteArrayBody(body, contentType)
                            is ByteReadChannel -> ChannelBody(body, contentType)
                            else -> null
                        }
                    // Once the body carries the content type, the header is removed; any other
                    // payload type leaves headers and body untouched.
                    if (request != null) {
                        (pipeline.context as CallContext).headers.values.remove("Content-Type")
                        this.pipeline = null
                        this.label = 1
                        if (pipeline.proceedWith(request, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            else -> {
                val suspended = CoroutineIntrinsics.getCoroutineSuspended()
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val pipeline = this.pipeline!!
                    val container = payload as ResponseContainer
                    val typeInfo = container.typeInfo
                    val body = container.body
                    // Hand a channel body out as an InputStream when one is expected
                    if (body is ByteReadChannel && typeInfo.type == InputStream::class) {
                        // The call's Job, if present, goes to the ChannelInputStream, and
                        // CallBoundInputStream ties the stream to this pipeline.
                        val job = (pipeline.context as ClientCall).coroutineContext.get(JobKey.KEY) as ParentJob?
                        val stream = ChannelInputStream(body, job)
                        val boundStream = CallBoundInputStream(stream, pipeline)
                        val wrapped = ResponseContainer(typeInfo, boundStream)
                        this.pipeline = null
                        this.label = 1
                        if (pipeline.proceedWith(wrapped, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
        }
    }
}
