/*
 * A static initializer fills a 101-entry table that maps evenly spaced x values to y on a cubic
 * curve, and easingAt reads values and slopes from it. For each of the first 100 x steps, the
 * curve parameter is searched until x matches within 1e-5. The y at that parameter is stored, and
 * the last entry is pinned to 1.
 */
package unnamed;

abstract public class CubicBezierEasing {
    public static final float[] samples;

    static {
        float CubicCoeff1 = 0.175F;
        float CubicCoeff2 = 0.35000002F;

        samples = new float[101];
        float[] smallSamples = new float[101];
        float previousLow = 0.0F;
        float previousLow2 = 0.0F;

        // Each sample is found by bisecting the curve parameter until the curve's x matches.
        for (int i = 0; i < 100; ++i) {
            // Target x for this entry: i=25 gives 0.25.
            float v = (float) i / (float) 100;

            // Only the upper bound restarts at 1 for each entry. The lower bound carries over from
            // the previous entry's search.
            float high = 1.0F;
            float v2;
            float denom;
            float term1;
            float term2;
            while (true) {
                // Evaluates x(t)=3t(1-t)(0.175(1-t)+0.35t)+t³ at the midpoint. The half where x
                // overshoots v is dropped.
                v2 = (high - previousLow) / 2.0F + previousLow;
                denom = 1.0F - v2;
                term1 = v2 * 3.0F * denom;
                term2 = v2 * v2 * v2;
                float result0 = (v2 * CubicCoeff2 + denom * CubicCoeff1) * term1 + term2;

                if (Math.abs(result0 - v) < 1e-05) {
                    break;
                }

                if (result0 > v) {
                    high = v2;
                } else {
                    previousLow = v2;
                }
            }
            // The same t is put into y(t)=3t(1-t)(0.5(1-t)+t)+t³ to give the table value. For i=0
            // the target is 0, so t and the sample are close to 0.
            samples[i] = (denom * 0.5F + v2) * term1 + term2;

            float high2 = 1.0F;
            float v3;
            float denom2;
            float term3;
            float term4;
            while (true) {
                v3 = (high2 - previousLow2) / 2.0F + previousLow2;
                denom2 = 1.0F - v3;
                term3 = v3 * 3.0F * denom2;
                term4 = v3 * v3 * v3;
                float result1 = (denom2 * 0.5F + v3) * term3 + term4;

                if (Math.abs(result1 - v) < 1e-05) {
                    break;
                }

                if (result1 > v) {
                    high2 = v3;
                } else {
                    previousLow2 = v3;
                }
            }
            smallSamples[i] = (v3 * CubicCoeff2 + denom2 * CubicCoeff1) * term3 + term4;
        }

        // The loop stops at index 99, so the endpoint is set here directly.
        smallSamples[100] = 1.0F;
        samples[100] = 1.0F;
    }

    public static EasingSample easingAt(float v) {
        float epsilon = 0.0F;
        float velocity = 0.0F;
        // Truncates 100·v to a segment index. For example, v=0.255 gives 25, the segment from 0.25
        // to 0.26 between samples[25] and samples[26]. Its slope, the difference over 0.01, is
        // returned as velocity.
        int idx = (int) (100 * v);

        if (idx < 100) {
            float px = (float) idx / (float) 100;
            float nx = (float) (idx + 1) / (float) 100;
            float py = samples[idx];
            float ny = samples[idx + 1];
            velocity = (ny - py) / (nx - px);
            // The value comes from CancellationHelper.interpolate, given v, the segment start px,
            // the slope and the start value py. At v≥1 the result is 1 with velocity 0.
            epsilon = CancellationHelper.interpolate(v, px, velocity, py);
        } else {
            epsilon = 1.0F;
        }

        return new EasingSample(epsilon, velocity);
    }
}
