/*
 * Fetches the Google advertising ID on an AsyncTask worker thread, then copies it to the clipboard
 * on the main thread and shows a toast. doInBackground stores the lookup in info, and
 * onPostExecute reads it, so info is only filled once the background step has returned.
 */
package com.zenrolio.foundation.advertising.admob

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.debug.menu.DebugMenu

@SuppressLint("StaticFieldLeak")
internal class AdvertisingIdTask(private val context: Activity) : AsyncTask<Void?, Void?, Void?>() {

    /**
     * Null until doInBackground assigns it. It is written on the worker thread and read afterwards
     * in onPostExecute.
     */
    var info: AdvertisingIdClient.Info? = null

    override fun doInBackground(vararg params: Void?): Void? {
        this.info = AdvertisingIdClient.getAdvertisingIdInfo(this.context)
        return null
    }

    override fun onPostExecute(unused: Void?) {
        val applicationContext = ApplicationDelegateBase.getInstance()
        // onPostExecute already runs on the main thread, so posting only defers the toast until
        // the current message finishes, after the clipboard copy below.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                applicationContext,
                "Advertising ID copied to clipboard!",
                Toast.LENGTH_SHORT
            ).show()
        }
        (this.context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "Advertising ID",
                this.info!!.id
            )
        )
        // Only the console print is limited to an unlocked debug menu. The clipboard copy always happens.
        if (DebugMenu.isUnlocked) {
            println("Advertising ID: ${this.info!!.id}")
        }
    }
}
