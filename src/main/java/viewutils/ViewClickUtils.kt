package viewutils

import android.view.View

object ViewClickUtils {
    fun setClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)
}
