/*
 * Base for androidx.startup initializers: create hands the context to the subclass's configure,
 * and getManifestMetadata returns the meta-data bundle declared in the app's own manifest.
 */
package com.zenrolio.foundation.android.advertising.provider

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.startup.Initializer

abstract class AdProviderInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        configure(context)
    }

    /**
     * An empty list means the startup library runs this initializer without first running any
     * other.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    abstract fun configure(context: Context)

    @Suppress("DEPRECATION")
    fun getManifestMetadata(context: Context): Bundle {
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        return applicationInfo.metaData
    }
}
