/*
 * Recognises a multi-pointer pan, zoom and rotate gesture and reports each event's centroid, pan,
 * zoom factor and rotation to onTransform. Until touch slop is passed, zoom, rotation and pan
 * build up without being reported. After that, every event with any change is reported, and
 * pointers that moved are consumed. The loop returns when an event arrives already consumed or no
 * pointer is still pressed.
 */
package unnamed

import kotlin.math.abs

suspend fun DensityScope2.collectTransforms(lockToPanZoom:Boolean, onTransform:(PackedOffset, PackedOffset, Float, Float) -> Unit) {
    val touchSlop=this.getSize().touchSlop()
    var centroid=PackedOffset.Zero
    var scale=1F
    var rotation=0f
    var started=false
    var rotationSans=false
    awaitFirstDown(requireUnconsumed=true)
    while (true) {
        val event=awaitPointerEvent()
        val changes=event.changes
        if ((changes.any{(it.consumed)})) return
        val scaleChange=event.zoom()
        val angleChange=event.rotation()
        val offset=event.pan()
        if (!started) {
            scale*=scaleChange
            rotation+=angleChange
            centroid+=offset
            val anyPointerSize=event.centroidSize(useCurrent=false)
            val zoomMotion=abs(1-scale)*anyPointerSize
            // Turns degrees into arc length at the pointer spread, so 10 degrees at size 100 gives
            // about 17.5 px.
            val rotationMotion=abs(rotation*Math.PI.toFloat()*anyPointerSize/180F)
            val pannedDistance=centroid.getDistance()
            if (zoomMotion>touchSlop||rotationMotion>touchSlop||pannedDistance>touchSlop) {
                // With lockToPanZoom, a gesture that starts without enough rotation reports
                // rotation as zero until it ends.
                rotationSans=(lockToPanZoom&&rotationMotion<touchSlop)
                started=true
            }
        }
        if (started) {
            val centroidTx=event.centroid(useCurrent=false)
            val effectiveRotation=if (rotationSans) 0f else angleChange
            if (effectiveRotation!=0f||scaleChange!=1f||offset!=PackedOffset.Zero) {
                onTransform(centroidTx, offset, scaleChange, effectiveRotation)
            }
            for (change in changes) {
                if (change.positionChangeInternal(false)!=PackedOffset.Zero) {
                    change.consume()
                }
            }
        }
        if (!(changes.any{(it.pressed)})) return
    }
}
