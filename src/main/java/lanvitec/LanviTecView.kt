package lanvitec

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates the drawer content [layoutRes] with [parent]'s layout params, without attaching it. */
fun Context.loadLanviTecView(layoutRes: Int, parent: ViewGroup): View =
    LayoutInflater.from(this).inflate(layoutRes, parent, false)
