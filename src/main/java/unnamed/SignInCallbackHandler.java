/*
 * Bridges sign-in connection callbacks. Once connected, it asks client to sign in with itself as
 * the callback; a suspended connection disconnects the client, and a failed one goes to
 * failureHandler. A sign-in response is posted as a PostedTask to the Handler given at
 * construction, so it runs on that handler's thread. The constructor never sets client or
 * failureHandler, and the callbacks dereference them, so both must be assigned before those
 * callbacks fire.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class SignInCallbackHandler extends SignInCallbacksBase implements ConnectedCallbacks, ConnectionFailedCallbacks {
    public SignInResultHandler failureHandler;
    public SignInClient client;
    public final AccountAuthRequest clientSettings;
    public final Handler requestPermissionsSuccess;
    public final Context context;
    public final Set scopes;
    public final SignInClientFactory factory;
    public static final SignInClientFactory DEFAULT_FACTORY = SignInDefaults.FACTORY;


    public SignInCallbackHandler(Context context, LooperHandler looperHandler, AccountAuthRequest clientSettings) {
        this.context = context;
        this.requestPermissionsSuccess = looperHandler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        // factory is always DEFAULT_FACTORY, since the constructor takes no factory argument.
        this.factory = DEFAULT_FACTORY;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.client.signIn(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.client.disconnect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.failureHandler.onFailure(result);
    }

    @Override
    public final void onSignInResponse(zak response) {
        this.requestPermissionsSuccess.post(new PostedTask(this, 24, response));

    }
}
