/*
 * Callback that receives the current list of plans whenever it changes. The list is raw, with no
 * element type.
 */
package app.subscription2;

import java.util.List;

public interface PlansListener {
    void onPlansChanged(List plans);
}
