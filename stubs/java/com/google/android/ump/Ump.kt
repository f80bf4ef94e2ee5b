// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served here,
// with the members the app calls. Consent is not required, unless the user is in the EEA (the debug
// geography 1, or -Dmirror.consent.eea=true): then a consent form is required, shown as a plain dialog
// whose buttons consent to every purpose or refuse them all, stored as the TCF string
// IABTCF_PurposeConsents in the default preferences, as the platform does, and dismiss it. The privacy
// options form shows that form again where consent is asked, else answers an error.
package com.google.android.ump

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

class FormError(val errorCode: Int, val message: String)

class ConsentDebugSettings(val debugGeography: Int) {
    class Builder(context: Context) {
        private var debugGeography = 0

        fun setDebugGeography(geography: Int) = apply { debugGeography = geography }

        fun addTestDeviceHashedId(hashedId: String) = this

        fun build() = ConsentDebugSettings(debugGeography)
    }
}

class ConsentRequestParameters(val debugSettings: ConsentDebugSettings?) {
    class Builder {
        private var debugSettings: ConsentDebugSettings? = null

        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this

        fun setConsentDebugSettings(settings: ConsentDebugSettings) = apply { debugSettings = settings }

        fun build() = ConsentRequestParameters(debugSettings)
    }
}

class ConsentInformation internal constructor() {
    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    var consentStatus = ConsentStatus.UNKNOWN
        internal set

    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            val eea = parameters.debugSettings?.debugGeography == 1 || System.getProperty("mirror.consent.eea") == "true"
            consentStatus = if (eea && consentStatus != ConsentStatus.OBTAINED) {
                ConsentStatus.REQUIRED
            } else if (consentStatus == ConsentStatus.OBTAINED) ConsentStatus.OBTAINED else ConsentStatus.NOT_REQUIRED
            onSuccess.onConsentInfoUpdateSuccess()
        }
    }
}

class ConsentForm internal constructor(private val information: ConsentInformation) {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }

    fun show(activity: Activity, listener: OnConsentFormDismissedListener) {
        fun answer(purposes: String) {
            activity.getSharedPreferences(activity.packageName + "_preferences", 0).edit()
                .putString("IABTCF_PurposeConsents", purposes).commit()
            information.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
            listener.onConsentFormDismissed(null)
        }
        AlertDialog.Builder(activity)
            .setMessage("Consent")
            .setCancelable(false)
            .setPositiveButton("Consent") { _, _ -> answer("1111111111") }
            .setNegativeButton("Do not consent") { _, _ -> answer("0000000000") }
            .show()
    }
}

object UserMessagingPlatform {
    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }

    private val information = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context) = information

    @JvmStatic
    fun loadConsentForm(context: Context, onSuccess: OnConsentFormLoadSuccessListener, onFailure: OnConsentFormLoadFailureListener) {
        Handler(Looper.getMainLooper()).post {
            if (information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                onSuccess.onConsentFormLoadSuccess(ConsentForm(information))
            } else {
                onFailure.onConsentFormLoadFailure(FormError(3, "No available form"))
            }
        }
    }

    /** The privacy options form: the consent form again where consent is asked, else an error. */
    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        if (information.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || information.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
            listener.onConsentFormDismissed(FormError(3, "Privacy options form is not required"))
        } else {
            ConsentForm(information).show(activity, listener)
        }
    }
}
