/*
 * Declares the playback lifecycle calls: prepare, start, pause, stop, reset, refresh, release and
 * clear. It also declares two state queries, plus setters for a listener, a renderer and a set of
 * tags.
 */
package unnamed;

import java.util.Set;

public interface PlaybackController {

    public void clear();

    public void pause();

    public void setTags(Set set);

    public void reset();

    public void refresh();

    public boolean isReady();

    public boolean isActive();

    public void start();

    public void prepare();

    public void setListener(PlaybackListener listener);

    void setRenderer(PlaybackRenderer renderer);

    public void stop();

    public void release();
}
