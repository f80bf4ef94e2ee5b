/*
 * Subclass of IllegalStateException that carries only a message and adds nothing else.
 */
package com.zenrolio.foundation.android.userinteraction.utils

class ConfigurationMissingException(message: String) : IllegalStateException(message)
