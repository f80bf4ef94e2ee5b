package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.webkit.CookieManager
import com.google.common.io.BaseEncoding
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The [zzqk] handles the consent signals. You can use the methods on this class to
 * access consent information such as advertising identifier, app set identifier, webview cookie,
 * and allowlist.
 */
class zzqk(
    private val applicationContext: Context,
    private val backgroundScope: CoroutineScope,
    private val javascriptEngineFactory: zzadn,
    private val traceLogger: zzazw,
    private val flags: zzvc,
    private val gmaUtil: zzbcv,
    private val advertisingIdClientWrapper: zzov,
    private val appSetIdClientWrapper: zzpb,
    private val paidLifecycleWrapper: zzqp,
    private val clock: zzblv,
    private val rootTraceCreator: zzazq,
) :
    zzaca(zzbt.CUI_NAME_SDKINIT_INIT_CONSENT_STATE),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Reads the initial consent values, refreshes the allowlist and starts listening for changes
     * of the shared preferences.
     */
    override suspend fun zza(): zzbcq<Unit> {
        // When this is null, every cookie call below becomes a no-op through the safe calls.
        zzo =
            if (gmaUtil.zzc()) {
                null
            } else CookieManager.getInstance()
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The first read runs before the listener is registered, so a change made in between would
        // be missed; the background read below picks it up.
        zzM()
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        backgroundScope.launch {
            zzM()
        }

        return zzbcm(Unit)
    }

    // Session id: a random non-negative integer.
    private val zzp =
        zzbdx(Random().nextInt().and(0x7FFFFFFF).toString())
    private lateinit var sharedPreferences: SharedPreferences
    private var zzo: CookieManager? = null
    // The allowlist of enabled APIs.
    private val zzq =
        zzbdx(zzu)
    private var zzs: zzpd? = null
    // Pending app set id request and the lock guarding it.
    private var zzt: Deferred<zzbcq<*>>? = null
    private val zzr = Mutex()

    // Consent values read from the shared preferences, guarded by zzl.
    private val zzl = Mutex()
    /**
     * This is replaced on each read, never mutated afterward, so a reference returned by zzc stays
     * a consistent snapshot.
     */
    private var zzm = Bundle()

    /** Returns the consent values last read from the shared preferences. */
    suspend fun zzc(): Bundle {
        return zzl.withLock { zzm }
    }

    /**
     * Reads the consent values from the shared preferences into the consent bundle, then refreshes
     * the allowlist.
     */
    private suspend fun zzM() {
        // The bundle is filled separately and swapped in under the lock, so readers never see a
        // half-filled bundle. After a caught parse or read failure, whatever was filled, possibly
        // nothing, is still published.
        val tmpBundle = Bundle()
        val traceContext = zzbah.zza()
        val readConsentSpan =
            if (zzbag.zzg() == null) {
                rootTraceCreator.zza(zzbt.CUI_NAME_CONSENT_STRING_READING, emptyMap(), traceContext)
            } else {
                zzbag.zzd(zzbt.CUI_NAME_CONSENT_STRING_READING, emptyMap())
            }
        readConsentSpan.use {
            try {
                try {
                    // Attempts to read the consent string JSON from the flags, and convert it into
                    // a collection of JsonObjects. Thrown JsonSyntaxExceptions from failed conversion
                    // are caught and logged.
                    val consentStrings = Gson().fromJson(flags.zzg(), JsonArray::class.java)
                    // Attempts to read consent strings from SharedPreferences. Thrown NullPointerExceptions
                    // from attempting to read the SharedPreferences are caught and logged.
                    val allPrefs = sharedPreferences.all
                    for (consentString in consentStrings) {
                        zzO(allPrefs, consentString, tmpBundle)
                    }
                } catch (e: JsonSyntaxException) {
                    traceLogger.zzc(
                        e,
                        "JSON shared preference consent key set parsing failure",
                    )
                } catch (e: NullPointerException) {
                    traceLogger.zzc(
                        e,
                        "Failure reading consent strings from shared preferences",
                    )
                }
            } catch (e: Throwable) {
                readConsentSpan.zzj(e)
                // zznr is rethrown unchanged and is not passed to zzk.
                if (e is zznr) {
                    throw e
                }
                readConsentSpan.zzk(e)
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be checked first to map to zznb.
                if (e is TimeoutCancellationException) {
                    throw zznb(e)
                }
                if (e is CancellationException) {
                    throw zzmy(e)
                }
                throw zzmz(e)
            }
        }
        zzl.withLock {
            zzm = tmpBundle
        }
        // This runs after the swap, so the allowlist request sends the freshly read values through
        // zzc().
        zzN()
    }

    /** Builds the allowlist from the API codes enabled in the flags. */
    fun zzp(): zzpi {
        val dsl = zzpj.zza(zzpi.zzd())
        dsl.zzd(
            dsl.zzb(),
            flags.zzh().map { zzpg.zzb(it) }.filterNotNull(),
        )
        return dsl.zza()
    }

    /**
     * Retrieves the allowlist from the JavaScript engine and stores it; the allowlist is sent as a
     * Base64URL encoded proto.
     */
    private suspend fun zzN() {
        val engineResult = javascriptEngineFactory.zza()
        // If the engine is unavailable, the allowlist falls back to the flags.
        if (engineResult is zzbcg) {
            zzR(engineResult)
            return
        }
        val engine = (engineResult as zzbcm<*>).zza() as zzadl
        val gson = GsonBuilder().registerTypeAdapterFactory(zzbax()).create()
        val traceContext = zzbah.zza()
        val updateConsentAllowlistSpan =
            if (zzbag.zzg() == null) {
                rootTraceCreator.zza(zzbt.CUI_NAME_CONSENT_ALLOWLIST_UPDATE, emptyMap(), traceContext)
            } else {
                zzbag.zzd(zzbt.CUI_NAME_CONSENT_ALLOWLIST_UPDATE, emptyMap())
            }

        val response =
            updateConsentAllowlistSpan.use {
                try {
                    val result =
                        engine.zzd(
                            "google.afma.request.updateConsentAllowlist",
                            gson.toJson(zzc()),
                        )
                    if (result is zzbcg) {
                        zzR(result)
                        // This return leaves zzN; use still closes the span.
                        return
                    }
                    (result as zzbcm<*>).zza() as JsonObject
                } catch (e: Throwable) {
                    updateConsentAllowlistSpan.zzj(e)
                    if (e is zznr) {
                        throw e
                    }
                    updateConsentAllowlistSpan.zzk(e)
                    if (e is TimeoutCancellationException) {
                        throw zznb(e)
                    }
                    if (e is CancellationException) {
                        throw zzmy(e)
                    }
                    throw zzmz(e)
                }
            }

        // Decode the encoded proto bytes which are in Base64URL encoding.
        val decodedProtoBytes =
            try {
                // Invalid Base64URL or proto data falls back to the flags allowlist without
                // throwing.
                BaseEncoding.base64Url().decode(zzbdn.zzf(response, "allowlist"))
            } catch (e: IllegalArgumentException) {
                zzS(e)
                traceLogger.zzc(e, "The allowlist is not a valid encoded string.")
                return
            }
        try {
            zzd(zzpi.zzc(decodedProtoBytes))
        } catch (e: zzckx) {
            zzS(e)
            traceLogger.zzc(e, "Allowlist proto deserialization failed.")
        }
    }

    /**
     * Reads consent values from the SharedPreferences (using the keys and types specified in the
     * flags) and sets them in the provided Bundle.
     */
    private fun zzO(
        allPrefs: Map<String, *>,
        element: JsonElement,
        consentValues: Bundle,
    ) {
        try {
            val consentObject = element.asJsonObject
            val bundleKey = consentObject.get("bk")?.asString
            val inputKey = consentObject.get("sk")?.asString
            val jsonType = consentObject.get("type")?.asInt
            // A missing "sk" or a missing preference gives null, which matches no branch, so
            // nothing is stored.
            val value = allPrefs[inputKey]
            // An unknown type, or a stored value of a different type, is skipped. Exceptions are
            // caught per entry, so one bad entry does not stop the others.
            when (jsonType) {
                zzqm.STRING.zza() ->
                    if (value is String) {
                        consentValues.putString(bundleKey, value)
                    }
                zzqm.NUMBER.zza() -> {
                    when (value) {
                        is Int -> consentValues.putInt(bundleKey, value)
                        is Long -> consentValues.putLong(bundleKey, value)
                        is Float -> consentValues.putFloat(bundleKey, value)
                    }
                }
                zzqm.BOOLEAN.zza() -> {
                    if (value is Boolean) {
                        consentValues.putBoolean(bundleKey, value)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            traceLogger.zzc(e, "JSON shared preference consent key object parsing failure")
        } catch (e: UnsupportedOperationException) {
            traceLogger.zzc(e, "JSON shared preference consent key object parsing failure")
        } catch (e: NumberFormatException) {
            traceLogger.zzc(e, "JSON shared preference consent key object parsing failure")
        }
    }

    /** Runs [block] only if [allowedApi] is in the allowlist, else returns null. */
    private suspend fun <T> zzP(
        allowedApi: zzpg,
        block: suspend () -> T,
    ): T? {
        // The allowlist is read on every call, so a newly stored list applies to the next call.
        return if (zzq.zza().zza().contains(allowedApi)) {
            block()
        } else {
            null
        }
    }

    /** Runs [block] only if [allowedApi] is in the allowlist. */
    private suspend fun zzQ(allowedApi: zzpg, block: () -> Unit) {
        if (zzq.zza().zza().contains(allowedApi)) {
            block()
        }
    }

    /** Falls back to the allowlist from the flags and reports the error. */
    private suspend fun zzR(error: zzbcg) {
        zzd(zzp())
        zzbas.zze(error)
    }

    /** Falls back to the allowlist from the flags and reports the exception. */
    private suspend fun zzS(exception: Exception) {
        zzd(zzp())
        zzbas.zza(exception)
    }

    /** Clears the webview cookie and the per app ids v1 & v2. */
    private suspend fun zzT() {
        // This runs on every allowlist store, and each clear only happens if the new list allows
        // it.
        zzo()
        zzj()
        zzl()
    }

    /**
     * Stores the [zzpi] allowlist, which controls which APIs are enabled, then clears the ids that
     * it allows to clear.
     */
    suspend fun zzd(value: zzpi) {
        // The list is stored before clearing, so the clears below check the new list.
        zzq.zzb(value)
        zzT()
    }

    /**
     * Returns the advertising id information (null if [zzpg.API_READ_ADVERTISING_ID] is not
     * allowlisted).
     */
    suspend fun zze() =
        zzP(zzpg.API_READ_ADVERTISING_ID) {
            advertisingIdClientWrapper.getAdvertisingIdInfo()
        }

    /**
     * Returns the App Set id result (null if [zzpg.API_READ_APP_SET_ID] has not been
     * allowlisted). The request is started once and shared by later calls.
     */
    suspend fun zzf(): zzbcq<*>? {
        val appSetIdDeferred =
            zzP(zzpg.API_READ_APP_SET_ID) {
                zzr.withLock {
                    // The lock ensures only one request is started. Later calls await the same
                    // Deferred, so its first result, even a failed one, is reused for the life of
                    // this object.
                    zzt ?: backgroundScope.async { appSetIdClientWrapper.getAppSetId() }.also { zzt = it }
                }
            } ?: return null
        return appSetIdDeferred.await()
    }

    /** Returns whether the Ad ID permission has been granted. */
    suspend fun zzg(): Boolean =
        zzbcu.zzc(
            applicationContext,
            "com.google.android.gms.permission.AD_ID",
        )

    /**
     * Returns the session id (null if [zzpg.API_READ_SESSION_ID] is not allowlisted). The
     * session id is a random integer.
     */
    suspend fun zzh(): String? =
        zzP(zzpg.API_READ_SESSION_ID) {
            zzp.zza()
        }

    /** Gets the per app id v1 (null if [zzpg.API_PER_APP_ID_V1] isn't enabled). */
    suspend fun zzi(): String? =
        zzP(zzpg.API_PER_APP_ID_V1) {
            // v1 and v2 both come from the same getOrCreatePerAppId call.
            paidLifecycleWrapper.getOrCreatePerAppId().first?.id
        }

    /** Clears the per app id (if [zzpg.API_CLEAR_PER_APP_ID_V1] is enabled). */
    suspend fun zzj() =
        zzQ(zzpg.API_CLEAR_PER_APP_ID_V1) {
            // Clearing v1 and v2 make the same call, so either one clears both ids.
            paidLifecycleWrapper.clear()
        }

    /** Retrieves a valid per app id v2. Null if [zzpg.API_PER_APP_ID_V2] is not allowlisted. */
    suspend fun zzk() =
        zzP(zzpg.API_PER_APP_ID_V2) {
            paidLifecycleWrapper.getOrCreatePerAppId().second
        }

    /** Resets the per app id v2 (if [zzpg.API_CLEAR_PER_APP_ID_V2] is enabled). */
    suspend fun zzl() =
        zzQ(zzpg.API_CLEAR_PER_APP_ID_V2) {
            paidLifecycleWrapper.clear()
        }

    /**
     * Returns the id cookies of the webview as a String (or null if the [CookieManager] instance
     * was null or [zzpg.API_GET_WEBVIEW_COOKIE] is not enabled).
     * @see CookieManager.getCookie
     */
    suspend fun zzm(): String? =
        zzP(zzpg.API_GET_WEBVIEW_COOKIE) {
            zzU(zzo?.getCookie(ADS_URL))
        }

    /**
     * Calls [CookieManager.setCookie] if [zzpg.API_SET_WEBVIEW_COOKIE] is enabled and the
     * [CookieManager] instance is not null.
     * @param cookie Set-cookie string source.
     */
    suspend fun zzn(cookie: String) =
        zzQ(zzpg.API_SET_WEBVIEW_COOKIE) {
            zzo?.setCookie(ADS_URL, cookie)
        }

    /** Calls [CookieManager.removeAllCookies] when allowlisted. */
    suspend fun zzo() =
        zzQ(zzpg.API_CLEAR_WEBVIEW_COOKIE) {
            zzo?.removeAllCookies(null)
        }

    /**
     * Any key change, even an unrelated one, triggers a full reread. Reads may overlap, and the
     * last one to finish sets the bundle.
     */
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?,
    ) {
        backgroundScope.launch {
            zzM()
        }
    }

    companion object {
        /**
         * Group 1 is one "name=value" pair with no ';', followed by "; " or the end of the string.
         */
        private val zzv = Pattern.compile("([^;]+=[^;]+)(;\\s|$)", Pattern.CASE_INSENSITIVE)
        /**
         * This default is in effect until the first zzd call. It has no read-id APIs, so zze, zzf,
         * zzh, zzi, zzk and zzm return null until an allowlist from the engine or the flags
         * enables them.
         */
        private val zzu: zzpi =
            zzpj.zza(zzpi.zzd()).let { dsl ->
                dsl.zzc(dsl.zzb(), zzpg.API_READ_SHARED_PREFERENCES_CONSENT_DATA)
                dsl.zzc(dsl.zzb(), zzpg.API_READ_FLAG_VALUES)
                dsl.zzc(dsl.zzb(), zzpg.API_WRITE_FLAG_VALUES)
                dsl.zzc(dsl.zzb(), zzpg.API_READ_CLD_RESPONSE)
                dsl.zzc(dsl.zzb(), zzpg.API_CLEAR_WEBVIEW_COOKIE)
                dsl.zzc(dsl.zzb(), zzpg.API_CLEAR_PER_APP_ID_V1)
                dsl.zzc(dsl.zzb(), zzpg.API_CLEAR_PER_APP_ID_V2)
                dsl.zza()
            }

        /** Keeps only the "id" and "ide" cookies of a cookie string. */
        private fun zzU(cookie: String?): String? {
            if (cookie.isNullOrEmpty()) {
                return null
            }
            val subCookies = ArrayList<String>()
            val matcher = zzv.matcher(cookie)
            while (matcher.find()) {
                matcher.group(1)?.let { subCookie ->
                    if (subCookie.startsWith("id=", ignoreCase = true) ||
                        subCookie.startsWith("ide=", ignoreCase = true)
                    ) {
                        subCookies.add(subCookie)
                    }
                }
            }
            // For example, "id=abc; foo=1; IDE=x" gives "id=abc; IDE=x". If nothing matches, the
            // result is "", not null.
            return subCookies.joinToString("; ")
        }
    }
}
