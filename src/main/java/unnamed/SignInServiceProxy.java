package unnamed;

import android.os.IBinder;

public final class SignInServiceProxy extends BaseBinderProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService", 1);
    }
}
