/*
 * Narrows a load-options builder so that each fluent option call, delegated to the superclass, is
 * cast back to this subclass. Most overrides add nothing beyond the cast; lock and clone are the
 * exceptions.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class LoadOptionsBuilder extends LoadOptions {
    @Override
    public final BaseLoadOptions centerCrop() {
        // The cast is checked at run time, so if the superclass returns another subtype, the call
        // throws ClassCastException instead of returning it.
        return (LoadOptionsBuilder) super.centerCrop();
    }

    @Override
    public final BaseLoadOptions cloneOptions() {
        return (LoadOptionsBuilder) super.cloneOptions();
    }

    @Override
    public final Object clone() {
        // clone goes through cloneOptions rather than Object.clone, so both methods return the
        // same kind of copy.
        return (LoadOptionsBuilder) super.cloneOptions();
    }

    @Override
    public final BaseLoadOptions decode(Class cls) {
        return (LoadOptionsBuilder) super.decode(cls);
    }

    @Override
    public final BaseLoadOptions cacheStrategy(CacheStrategy cacheStrategy) {
        return (LoadOptionsBuilder) super.cacheStrategy(cacheStrategy);
    }

    @Override
    public final BaseLoadOptions scaleStrategy(ScaleStrategy scaleStrategy) {
        return (LoadOptionsBuilder) super.scaleStrategy(scaleStrategy);
    }

    @Override
    public final BaseLoadOptions error(int i) {
        return (LoadOptionsBuilder) super.error(i);
    }

    @Override
    public final BaseLoadOptions error(Drawable drawable) {
        return (LoadOptionsBuilder) super.error(drawable);
    }

    @Override
    public final BaseLoadOptions lock() {
        // Sets the inherited locked flag directly and returns this without calling super.lock.
        this.locked = true;
        return this;
    }

    @Override
    public final BaseLoadOptions overrideSize(int i, int i2) {
        return (LoadOptionsBuilder) super.overrideSize(i, i2);
    }

    @Override
    public final BaseLoadOptions placeholder(int i) {
        return (LoadOptionsBuilder) super.placeholder(i);
    }

    @Override
    public final BaseLoadOptions placeholder(Drawable drawable) {
        return (LoadOptionsBuilder) super.placeholder(drawable);
    }

    @Override
    public final BaseLoadOptions circleCrop() {
        return (LoadOptionsBuilder) super.circleCrop();
    }

    @Override
    public final BaseLoadOptions transform(ImageTransform imageTransform, ScaleStrategy scaleStrategy) {
        return (LoadOptionsBuilder) super.transform(imageTransform, scaleStrategy);
    }

    @Override
    public final BaseLoadOptions signature(CacheKey cacheKey) {
        return (LoadOptionsBuilder) super.signature(cacheKey);
    }

    @Override
    public final BaseLoadOptions skipMemoryCache(boolean z) {
        return (LoadOptionsBuilder) super.skipMemoryCache(z);
    }

    @Override
    public final BaseLoadOptions dontTransform() {
        return (LoadOptionsBuilder) super.dontTransform();
    }

    /**
     * Unlike the other overrides, apply declares LoadOptionsBuilder as its return type, so callers
     * get the subclass without a cast.
     */
    @Override
    public final LoadOptionsBuilder apply(BaseLoadOptions baseLoadOptions) {
        return (LoadOptionsBuilder) super.apply(baseLoadOptions);
    }
}
