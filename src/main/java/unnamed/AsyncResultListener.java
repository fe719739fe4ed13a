/*
 * Callback contract that receives either a result Bundle or an integer state.
 */
package unnamed;

import android.os.Bundle;

public interface AsyncResultListener {
    void onResult(Bundle resultData);
    void onState(int state);
}
