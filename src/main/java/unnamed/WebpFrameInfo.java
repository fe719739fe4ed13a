/*
 * Copies one animated WebP frame's position, size, duration and blend and dispose flags from a
 * Glide WebpFrame into final fields, and prints them all in toString.
 */
package unnamed;

import com.bumptech.glide.integration.webp.WebpFrame;

public final class WebpFrameInfo {
    public final int duration;
    public final int frameNumber;
    public final boolean shouldBlendWithPreviousFrame;
    public final boolean shouldDisposeToBackgroundColor;

    public final int width;
    public final int height;
    public final int xOffset;
    public final int yOffset;

    public WebpFrameInfo(int frameNumber, WebpFrame frameInfo) {
        // frameNumber comes from the caller rather than from the frame object, so it is whatever
        // index the caller assigned.
        this.frameNumber = frameNumber;
        this.xOffset = frameInfo.getXOffest();
        this.yOffset = frameInfo.getYOffest();
        this.width = frameInfo.getWidth();
        this.height = frameInfo.getHeight();
        // The duration is in milliseconds, as read from getDurationMs.
        this.duration = frameInfo.getDurationMs();
        this.shouldBlendWithPreviousFrame = frameInfo.isBlendWithPreviousFrame();
        this.shouldDisposeToBackgroundColor = frameInfo.shouldDisposeToBackgroundColor();
    }

    @Override
    public final String toString() {
        return "frameNumber=" + frameNumber + ", xOffset=" + xOffset + ", yOffset=" + yOffset + ", width=" + width
                + ", height=" + height + ", duration=" + duration + ", blendPreviousFrame="
                + shouldBlendWithPreviousFrame + ", disposeBackgroundColor=" + shouldDisposeToBackgroundColor;
    }
}
