/*
 * Follows or unfollows a profile. Each call runs through the safe request executor with a fallback
 * FollowingResponse and an action holding this fetcher and the profile id.
 */
package unnamed;

import com.telsavia.network.rest.responses.FollowingResponse;
import kotlin.coroutines.Continuation;

public final class FollowingFetcher implements SessionHolder {
    public final SessionHolder delegate;
    public final SafeRequestExecutor networkCaller;

    public FollowingFetcher(SafeRequestExecutor networkCaller, NetworkRepository delegate) {
        this.networkCaller = networkCaller;
        this.delegate = delegate;
    }

    @Override
    public final Object unfollow(String profileId, Continuation continuation) {
        // The fallback responses differ only in their second flag, which is false here and true
        // for follow.
        return this.networkCaller.runSafely(new FollowingResponse(false, false), new KeyedLoadAction(this, profileId), continuation);
    }

    @Override
    public final Object follow(String profileId, Continuation continuation) {
        return this.networkCaller.runSafely(new FollowingResponse(false, true), new ListFetchCall(this, profileId), continuation);
    }
}
