/*
 * Shows the activity_redist_debug layout through the LocalizedActivity base.
 */
package com.zenrolio.foundation.android.debug

import com.zenrolio.foundation.android.LocalizedActivity

import zenvetec.mirror.pro.R

class DebugMenuActivity : LocalizedActivity(R.layout.activity_redist_debug)
