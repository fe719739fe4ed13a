/*
 * Makes database open helpers that keep their files in the no-backup directory. create checks the
 * callback and requires a non-empty name. It then builds a FrameworkOpenHelper from the factory's
 * context, the configuration's name and callback, and two boolean flags set to true.
 */
package unnamed;

import android.content.Context;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {

    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(OpenHelperConfiguration configuration) {
        // The factory's own context is used; the incoming configuration's context is not read.
        Context context = this.context;
        Preconditions.checkParameterNotNull("$context", context);
        String str = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        Preconditions.checkParameterNotNull("callback", callback);
        // A null or zero-length name throws IllegalArgumentException before any helper is built.
        if (!(!(str == null || str.length() == 0))) {
            throw new IllegalArgumentException(("Must set a non-null database name to a configuration that uses the no backup directory.").toString());
        }
        // same configuration, but stored in the no backup directory
        OpenHelperConfiguration noBackupConfiguration = new OpenHelperConfiguration(context, str, callback, true, true);
        return new FrameworkOpenHelper(noBackupConfiguration.context, noBackupConfiguration.name, noBackupConfiguration.callback, noBackupConfiguration.useNoBackupDirectory, noBackupConfiguration.allowDataLossOnRecovery);
    }
}
