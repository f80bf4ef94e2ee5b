package tasks;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.drawer.LanviTecDrawerPlusAppListView;

import lanvitec.LanviTecItemView;

/**
 * Click listener of the drawer's app list; kind 1 (the only one) hands a tapped item's app to the
 * list's app click listener.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LanviTecDrawerPlusAppListView list = (LanviTecDrawerPlusAppListView) this.target;
        list.appClickListener.onAppClick(((LanviTecItemView) view).getApp());
    }
}
