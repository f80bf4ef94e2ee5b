/*
 * Long-click listener that always returns true, so each long press counts as handled and does
 * nothing else.
 */
package ads.support;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener
{
    @Override
    public final boolean onLongClick(View view)
    {
        return true;
    }
}
