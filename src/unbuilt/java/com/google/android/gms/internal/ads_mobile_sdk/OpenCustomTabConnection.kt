package com.google.android.gms.internal.ads_mobile_sdk

import android.app.Activity
import android.content.ComponentName
import android.net.Uri
import android.os.RemoteException

import q.CustomTabsClient
import q.CustomTabsIntent
import q.CustomTabsServiceConnection

class OpenCustomTabConnection(
  private val packageName: String,
  private val activity: Activity,
  private val uri: Uri,
) : CustomTabsServiceConnection() {
  /**
   * Single use: it opens the tab once the service connects, then unbinds itself.
   */
  override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
    try {
      // A failed warmup is ignored; the tab still opens without it.
      client.warmup(0L)
    } catch (ignored: RemoteException) {}

    // Create a session and a builder to open the Custom Tab
    val session = client.newSession(null)
    val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder(session).build()
    // Restricts the intent to packageName so the tab opens in that app.
    customTabsIntent.intent.setPackage(packageName)

    // Launch the Custom Tab
    customTabsIntent.launchUrl(activity, uri)

    // Unbind the service
    activity.unbindService(this)
  }

  override fun onServiceDisconnected(name: ComponentName) {
    // Do nothing.
  }
}
