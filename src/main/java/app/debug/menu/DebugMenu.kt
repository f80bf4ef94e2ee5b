/*
 * Holds the debug menu's state in one object: categories sorted by title, each mapped to the items
 * added through addSwitch and addText, plus a set of flags, each delegated to a DebugSetting
 * seeded from SettingProperty.settings. Unlock state is computed once, while the object
 * initialises. It compares the SHA-1 of the first signing certificate with a stored hash and
 * otherwise checks the saved password. Declaration order matters, because signatureDigest and pwd
 * must be initialised before isUnlocked reads them. The password setting carries
 * DebugSettingHandler.passwordHandler, which calls checkPassword and may set isEnabled.
 */
package app.debug.menu

import android.content.pm.PackageManager
import com.zenrolio.foundation.android.ApplicationDelegateBase
import drawer.DebugItemHolder
import settings.SettingProperty
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.TreeMap

internal object DebugMenu {

    val noCategory = MenuCategory("_no_category_")

    val adsCategory = MenuCategory("Ads", collapsed = true)
    val loggingCategory = MenuCategory("Logging")
    val localizationCategory = MenuCategory("Localization")
    val performanceCategory = MenuCategory("Performance")
    @JvmField
    val remoteConfigCategory = MenuCategory("Remote config")
    val copyTokensCategory = MenuCategory("Copy different tokens", collapsed = true)

    /**
     * DebugSettingHandler.visibilityHandler walks this list and sets each holder's view
     * visibility, so only holders already added here are affected.
     */
    val menuItems = ArrayList<DebugItemHolder>()

    /**
     * TreeMap keys compare by title only, so two categories with equal titles but different
     * summary or collapsed share one list, and the first instance inserted stays the key.
     */
    @JvmField
    val categories = TreeMap<MenuCategory, ArrayList<MenuItem>>()

    // SHA-1 of the signing certificate; also the XOR key for the password check
    private val signatureHash = byteArrayOf(
        0x00, 0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00, 0x00
    )

    /**
     * Its length fixes the required password length, and each byte must equal the matching input
     * character XORed with the signatureHash byte at the same index.
     */
    private val passwordBytes = byteArrayOf(
        0x00, 0x00, 0x00, 0x00
    )

    /**
     * Persisted text setting that is handed passwordHandler, so a value reaching that handler is
     * run through checkPassword.
     */
    private val privateText = DebugSetting<String>(
        "DEBUG_MENU_PRIVATE_TEXT",
        DebugSettingHandler.passwordHandler,
        SettingProperty.settings.getStringWithDefault("DEBUG_MENU_PRIVATE_TEXT", "")
    )

    /**
     * Reads and writes go through privateText.
     */
    var pwd: String by privateText

    /**
     * Resolved at object initialisation; the package lookup below depends on it.
     */
    private val context = ApplicationDelegateBase.getInstance()

    /**
     * Null when the lookup, certificate parsing or SHA1 lookup throws, or no signature is
     * reported; null never content-equals signatureHash, so unlocking then rests on the password
     * alone.
     */
    private val signatureDigest = try {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        )
        // Only the first signature is hashed; a host that reports no signature gives null.
        packageInfo.signatures?.firstOrNull()?.let { signature ->
            val stream = ByteArrayInputStream(signature.toByteArray())
            // Decodes the raw signature bytes as an X.509 certificate.
            val cert = CertificateFactory.getInstance("X509").generateCertificate(stream) as X509Certificate
            // Hashes the certificate's encoded form, giving 20 bytes, the same length as
            // signatureHash.
            MessageDigest.getInstance("SHA1").digest(cert.encoded)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } catch (e: CertificateException) {
        null
    } catch (e: NoSuchAlgorithmException) {
        null
    }

    // Unlocked for builds signed with the expected certificate or after the stored password matches
    @JvmField
    val isUnlocked = signatureHash.contentEquals(signatureDigest) || checkPassword(pwd)

    /**
     * Carries visibilityHandler, which treats a new Boolean value as show or hide for every holder
     * in menuItems.
     */
    private val isEnabledSetting = DebugSetting(
        "PREF_DEBUG_MENU_IS_ENABLED",
        DebugSettingHandler.visibilityHandler,
        SettingProperty.settings.getBoolean("PREF_DEBUG_MENU_IS_ENABLED", false)
    )
    var isEnabled by isEnabledSetting

    /**
     * Unlike the two settings above, this and every later flag carry no handler.
     */
    private val eventsToastSetting = DebugSetting(
        "PREF_DEBUG_MENU_EVENTS_TOAST",
        null,
        SettingProperty.settings.getBoolean("PREF_DEBUG_MENU_EVENTS_TOAST", false)
    )
    var isEventsToastEnabled by eventsToastSetting

    private val startupToastSetting = DebugSetting(
        "PREF_DEBUG_MENU_STARTUP_TOAST",
        null,
        SettingProperty.settings.getBoolean("PREF_DEBUG_MENU_STARTUP_TOAST", false)
    )
    var isStartupToastEnabled by startupToastSetting

    private val startupAdsSetting = DebugSetting(
        "PREF_DEBUG_MENU_STARTUP_ADS",
        null,
        SettingProperty.settings.getBoolean("PREF_DEBUG_MENU_STARTUP_ADS", false)
    )
    var isAdsStackStartupToastEnabled by startupAdsSetting

    private val testBannerAdsSetting = DebugSetting(
        "DEBUG_MENU_TEST_BANNER_ADS",
        null,
        SettingProperty.settings.getBoolean("DEBUG_MENU_TEST_BANNER_ADS", false)
    )
    var isTestBannerAds by testBannerAdsSetting

    private val testInterstitialAdsSetting = DebugSetting(
        "DEBUG_MENU_TEST_INTERSTITIAL_ADS",
        null,
        SettingProperty.settings.getBoolean("DEBUG_MENU_TEST_INTERSTITIAL_ADS", false)
    )
    var isTestInterstitialAds by testInterstitialAdsSetting

    private val testRewardedAdsSetting = DebugSetting(
        "DEBUG_MENU_TEST_REWARDED_ADS",
        null,
        SettingProperty.settings.getBoolean("DEBUG_MENU_TEST_REWARDED_ADS", false)
    )
    var isTestRewardedAds by testRewardedAdsSetting

    private val testNativeAdsSetting = DebugSetting(
        "DEBUG_MENU_TEST_NATIVE_ADS",
        null,
        SettingProperty.settings.getBoolean("DEBUG_MENU_TEST_NATIVE_ADS", false)
    )
    var isTestNativeAds by testNativeAdsSetting

    private val testAppOpenAdsSetting = DebugSetting(
        "DEBUG_MENU_TEST_APPOPEN_ADS",
        null,
        SettingProperty.settings.getBoolean("DEBUG_MENU_TEST_APPOPEN_ADS", false)
    )
    var isTestAppOpenAds by testAppOpenAdsSetting

    private val testLanviTecBannerSetting = DebugSetting(
        "DEBUG_MENU_TEST_LANVITEC_BANNER_ADS",
        null,
        SettingProperty.settings.getBoolean("DEBUG_MENU_TEST_LANVITEC_BANNER_ADS", false)
    )
    var isTestLanviTecBanner by testLanviTecBannerSetting

    /**
     * getOrPut creates an empty list the first time a category title is seen. The item is appended
     * and then read back with last(), so the cast always holds. Duplicates are not checked, so
     * repeating a title adds a second entry.
     */
    fun addSwitch(
        category: MenuCategory,
        title: String,
        summary: String? = null,
        key: String,
        changeListener: DebugMenuListener? = null,
    ): SwitchItem = categories.getOrPut(category, ::ArrayList)
        .also { it += SwitchItem(title, summary, key, changeListener) }
        .let { it.last() as SwitchItem }

    /**
     * Works like addSwitch: the list is created on the title's first use, the new item is appended
     * and returned, and repeats are kept.
     */
    fun addText(
        category: MenuCategory,
        title: String,
        summary: String? = null,
        clickListener: PreferenceClickHandler? = null,
    ): TextItem = categories.getOrPut(category, ::ArrayList)
        .also { it += TextItem(title, summary, clickListener) }
        .let { it.last() as TextItem }

    // Each character XORed with the signature hash must match the stored password bytes
    fun checkPassword(s: String): Boolean {
        // Rejects a wrong length early, which also keeps i inside passwordBytes and the 20-byte
        // signatureHash.
        if (s.length != passwordBytes.size) return false
        for (i in passwordBytes.indices) {
            val ch = s[i].code.toByte()
            // For example, 0x41 XOR a hash byte of 0x0F gives 0x4E, which must equal
            // passwordBytes[i].
            val xored = (ch.toInt() xor signatureHash[i].toInt()).toByte()
            if (xored != passwordBytes[i]) return false
        }
        return true
    }
}
