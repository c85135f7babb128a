package app.prefs;

import java.util.Locale;

/**
 * Gives the device's current language for the SDK's strings.
 */
public final class DeviceLocale
{
    private static final DeviceLocale instance = new DeviceLocale();

    public static DeviceLocale getInstance()
    {
        return instance;
    }

    /**
     * The ISO 639 code of the default locale, such as "en".
     */
    public final String getLanguage()
    {
        // The locale is read on every call, so a locale change shows up without a restart.
        return Locale.getDefault().getLanguage();
    }
}
