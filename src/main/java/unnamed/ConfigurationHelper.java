/*
 * Static bridge for Configuration locales: setLocales unwraps the platform LocaleList held by the
 * wrapper's impl, and getLocales reads it back.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationHelper {

    public static void setLocales(Configuration configuration, LocaleListWrapper locales) {
        configuration.setLocales((LocaleList) locales.impl.getLocaleList());
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
