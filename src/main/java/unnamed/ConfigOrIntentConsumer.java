/*
 * Casts the item to a Configuration when kind is 0 and to an Intent otherwise, then calls the host
 * listener's apply; a ClassCastException follows if the item has the other type.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigOrIntentConsumer implements ResultConsumer {
    public final int kind;
    public final ScreenHost host;

    public ConfigOrIntentConsumer(androidx.appcompat.app.a host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                Configuration config = (Configuration) item;
                this.host.listener.apply();
                break;
            default:
                Intent intent = (Intent) item;
                this.host.listener.apply();
                break;
        }
    }
}
