/*
 * Lazily built singleton that picks a locale for number formatting from the default locale,
 * folding some language and region pairs into another locale, and records the UI locale
 * separately.
 */
package app.locale;

import android.content.Context;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.util.Locale;

public final class RegionalSettings {
    public static final NumberSymbols defaultSymbols = new NumberSymbols('.', ',', '\u2212');
    public static RegionalSettings instance;
    public final Locale displayLocale;
    public final Locale locale;

    public RegionalSettings(Locale locale2) {
        Locale adjusted = locale2;
        String language = locale2.getLanguage();
        String country = locale2.getCountry();
        // Regions that write numbers as another locale does are kept as that locale.
        if (language.equalsIgnoreCase("es")) {
            // matches needs the whole string to fit one alternative, so es-MX becomes en-US while
            // es-ES is kept; a missing or empty country also maps to en-US.
            if (country == null || country.length() == 0 || country.toLowerCase().matches("cu|do|gt|hn|mx|ni|pa|pe|pr|sv|us")) {
                adjusted = new Locale("en", "us");
            }
        } else if (language.equalsIgnoreCase("pt")) {
            if (country.toLowerCase().matches("ao|cv|gw|mo|mz|st|tl")) {
                adjusted = new Locale("pt", "pt");
            }
        } else if ((defaultSymbols.isRightToLeft && language.equalsIgnoreCase("ar")) || language.equalsIgnoreCase("fa")) {
            adjusted = new Locale("ar", "ma");
        }
        this.locale = adjusted;
        Context context = ApplicationDelegateBase.getInstance();
        // Uses the first locale of the application's resource configuration, and falls back to the
        // JVM default when ApplicationDelegateBase has no instance.
        this.displayLocale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
    }

    /**
     * Built from Locale.getDefault() on the first call only, so later changes to the default
     * locale do not reach the cached instance.
     */
    public static RegionalSettings getInstance() {
        if (instance == null) {
            instance = new RegionalSettings(Locale.getDefault());
        }
        return instance;
    }
}
