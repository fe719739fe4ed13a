/*
 * Draws two random buckets, checks that both lie in [0.0, 1.0), and then builds trace and network
 * Samplers. The two samplers share one SamplerContext and the ConfigProvider returned by
 * getInstance. After both exist, ContextInitializer is run with the context. isValidSession is a
 * separate static check on the first entry of a session list.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

/**
 * Holds the random sampling buckets and the trace and network samplers.
 */
public final class PerformanceSampler {

  public final ConfigProvider configProvider;
  public final double sampleBucket;
  public final double fragmentSampleBucket;
  public Sampler traceSampler = null;
  public Sampler networkSampler = null;

  public PerformanceSampler(Context context, SamplerConfig samplerConfig) {
    SamplerContext samplerContext = new SamplerContext(null);
    double sampleBucket = new Random().nextDouble();
    double fragmentSampleBucket = new Random().nextDouble();
    ConfigProvider configProvider = ConfigProvider.getInstance();
    traceSampler = null;
    networkSampler = null;
    // Random.nextDouble returns values in [0.0, 1.0), so both checks pass for these draws. Each
    // exception names the bucket that failed.
    if (0.0 <= sampleBucket && sampleBucket < 1.0) {
      if (0.0 <= fragmentSampleBucket && fragmentSampleBucket < 1.0) {
        this.sampleBucket = sampleBucket;
        this.fragmentSampleBucket = fragmentSampleBucket;
        this.configProvider = configProvider;
        // Both samplers get the same config, context and provider and differ only by their label.
        traceSampler = new Sampler(samplerConfig, samplerContext, this.configProvider, "Trace");
        networkSampler = new Sampler(samplerConfig, samplerContext, this.configProvider, "Network");
        ContextInitializer.initialize(context);
        return;
      } else {
        throw new IllegalArgumentException(
            "Fragment sampling bucket ID should be in range [0.0, 1.0).");
      }
    } else {
      throw new IllegalArgumentException("Sampling bucket ID should be in range [0.0, 1.0).");
    }
  }

  /** Returns whether the first session has a positive duration and type 2. */
  public static boolean isValidSession(SessionList perfSessions) {
    // An empty list returns false before get(0) is reached.
    return perfSessions.size() > 0
        && ((PerfSession) perfSessions.get(0)).getDuration() > 0
        && ((PerfSession) perfSessions.get(0)).getType() == 2;
  }
}
