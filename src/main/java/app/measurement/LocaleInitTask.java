/*
 * Records the device's UTC offset and a language-country key when its host initializes it. Because
 * doInitialize always returns false, InitializableTask.initialize marks it initialized and
 * increments the host's counter on the first call.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask extends InitializableTask {

    public long utcOffsetMinutes;

    public String localeKey;

    public AccountManager accountManager;

    public Boolean optedOut;

    public long timestampMs;

    public LocaleInitTask(MeasurementHost measurementHost) {
        super(measurementHost);
    }

    @Override
    public final  boolean doInitialize() {
        Calendar calendar = Calendar.getInstance();
        // Zone and daylight offsets are added in milliseconds and then converted to whole minutes;
        // for example, UTC+5:30 without daylight time gives 19,800,000 ms, which becomes 330.
        this.utcOffsetMinutes =
                 TimeUnit.MINUTES.convert(
                        (long)(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)),
                        TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language1 = locale.getLanguage();
        String lowerCase = language1.toLowerCase(Locale.ENGLISH);
        Locale locale1 = Locale.ENGLISH;
        // Language and country are lower-cased with English rules and joined by a hyphen, so "EN"
        // and "US" become "en-us".
        this.localeKey =lowerCase + "-" +locale.getCountry().toLowerCase(locale1);

        return false;
    }

}
