/*
 * Asserts which locale RegionalSettings keeps for several device locales: some map to another
 * locale, while es-ES maps to itself.
 */
package app.locale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The number-format locale RegionalSettings keeps for a device locale. */
@RunWith(RobolectricTestRunner::class)
class RegionalSettingsTest {
    @Test
    fun regionsThatWriteNumbersAsAnotherLocaleKeepThatLocale() {
        // java.util.Locale uppercases the country, so Locale("en", "us") equals en_US.
        assertEquals(Locale("en", "us"), RegionalSettings(Locale("es", "MX")).locale)
        assertEquals(Locale("pt", "pt"), RegionalSettings(Locale("pt", "AO")).locale)
        assertEquals(Locale("ar", "ma"), RegionalSettings(Locale("fa", "IR")).locale)
        assertEquals(Locale("es", "ES"), RegionalSettings(Locale("es", "ES")).locale)
    }
}
