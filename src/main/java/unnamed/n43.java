/*
 * Builds a fixed settings bundle from the device's country. The country code comes from the
 * network when available, otherwise from the default locale. It is turned into six group indexes,
 * and each index picks one entry from its own o43 table. Those entries are stored in a map under
 * fixed integer keys, alongside the application context and three constant values.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public final class n43 {
    public final Context a;
    public final HashMap b;
    public final int c;
    public final b6c d;
    public final boolean e;

    public n43(Context context) {
        TelephonyManager telephonyManager;
        // A null context leaves the stored application context null and skips the network lookup
        // below.
        Context applicationContext = context == null ? null : context.getApplicationContext();
        int i = c3d.a;
        Locale locale = Locale.getDefault();
        String countryCode = null;
        // The network country is read only when a context exists and the telephony service is
        // returned for it.
        if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null) {
            countryCode = telephonyManager.getNetworkCountryIso();
        }
        // Fall back to the locale's country when the network gives none
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = locale.getCountry();
        }
        // groupIndexes must have at least six entries, one for each table read below.
        int[] groupIndexes = o43.a(she.q(countryCode));
        l6a firstTable = o43.n;
        HashMap map = new HashMap(8);
        // Key 0 holds the fixed value 1000000L, with no table lookup.
        map.put(0, 1000000L);
        map.put(2, firstTable.get(groupIndexes[0]));
        map.put(3, o43.o.get(groupIndexes[1]));
        map.put(4, o43.p.get(groupIndexes[2]));
        map.put(5, o43.q.get(groupIndexes[3]));
        map.put(10, o43.r.get(groupIndexes[4]));
        map.put(9, o43.s.get(groupIndexes[5]));
        // Key 7 repeats the lookup stored under key 2, with the same table and the same first
        // index.
        map.put(7, firstTable.get(groupIndexes[0]));
        this.a = applicationContext;
        this.b = map;
        this.c = 2000;
        this.d = ag1.a;
        this.e = true;
    }
}
