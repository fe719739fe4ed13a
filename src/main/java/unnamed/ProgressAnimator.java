/*
 * Computes an alpha value for a given time from the fade-in and fade-out settings held in its
 * fields.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class ProgressAnimator {
    public long startTime;
        public long endTime;
            public long lastTime;
                public float startAlpha;
                    public float endAlpha;
    public float mix;
        public int phase;
            public int fadeInDuration, fadeOutDuration;
                public ProgressAnimator(){
                    startTime = Long.MIN_VALUE;
                    endTime = -1L;
                    lastTime = 0L;
                }

    public final float getAlpha(long l) {
        long   l1 = startTime;

        if(l < l1) {
            return 0.0F;
        }

        l1 = endTime;
        // A negative endTime, such as the default -1, disables the fade-out branch.
        if(l1 >= 0L && l >= l1) {
            // Fade-out example: with endTime 1000, fadeOutDuration 100 and mix 0.4, time 1050
            // gives 0.5 * 0.4 + 0.6 = 0.8.
            return MathUtils.clamp((float)(l - l1) / (float)fadeOutDuration, 0.0F, 1.0F) * mix + (1.0F - mix);
        } else {
            // Fade-in tops out at 0.5. With startTime 0 and fadeInDuration 200, time 100 gives 0.5
            // * 0.5 = 0.25.
            return MathUtils.clamp((float)(l - startTime) / (float)fadeInDuration, 0.0F, 1.0F) * 0.5F;
        }
    }


}
