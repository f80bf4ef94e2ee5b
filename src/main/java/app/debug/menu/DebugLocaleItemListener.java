/*
 * Handles picks from a locale list in a debug dialog. The choice is stored in the static
 * AppContextWrapper.tag, and position 0 clears it. Afterwards, depending on the
 * restart_application checkbox inside rootView, the listener either relaunches the app's launch
 * activity or dismisses the dialog.
 */
package app.debug.menu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.zenrolio.foundation.android.debug.DebugMenuFragment;

import context.AppContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import zenvetec.mirror.pro.R;


public final class DebugLocaleItemListener implements AdapterView.OnItemClickListener {
    public final View rootView;
    public final Activity activity;
    public final DialogInterface dialog;

    public DebugLocaleItemListener(View view, FragmentActivity activity, DialogInterface dialog) {
        this.rootView = view;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkParameterIsNotNull(activity, "$activity");
        // Position 0 is the clear entry; other positions index DebugMenuFragment.supportedLocales
        // directly, so list order must match the array, e.g. position 2 picks supportedLocales[2]
        // and index 0 is never read.
        if (position == 0) {
            AppContextWrapper.tag = null;
        } else {
            AppContextWrapper.tag = DebugMenuFragment.supportedLocales[position];
        }
        if (((CheckBox) this.rootView.findViewById(R.id.restart_application)).isChecked()) {
            Intent currIntent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // checkNotNull throws if the package manager returns no launch intent for this
            // package.
            Intrinsics.checkNotNull(currIntent);
            // FLAG_ACTIVITY_CLEAR_TOP clears the activities above the launcher one.
            currIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(currIntent);
        } else {
            // The tag stays set even though nothing restarts; in the restart branch the dialog is
            // not dismissed here.
            this.dialog.dismiss();
        }
    }
}
