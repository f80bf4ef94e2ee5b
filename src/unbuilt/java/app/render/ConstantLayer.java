/*
 * Layer whose value comes from a value callback instead of keyframes. It starts with an empty
 * keyframe list, and every getValue call asks the callback, passing the stored value as both start
 * and end, 0 for both frames, and the current progress for all three progress arguments. Progress
 * is stored as given, with no clamping, and the end progress is fixed at 1.
 */
package app.render;

import java.util.Collections;

import animation2.Keyframe;
import animation2.ValueCallback;

public final class ConstantLayer extends BaseLayer {

    public final Object value;

    public ConstantLayer(ValueCallback valueCallback) {
        // Without an explicit value, the start and end values passed to the callback are null.
        this(valueCallback, null);
    }

    public ConstantLayer(ValueCallback valueCallback, Object value) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override public final float getEndProgress() {
        return 1.0F;
    }

    @Override public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override public final Object getValue() {
        return callback
                .getValueInternal(0.0F, 0.0F, value, value, progress, progress, progress);
    }

    @Override public final void dispose() {
        // The base cleanup runs only while a callback is set.
        if (callback != null) {
            super.dispose();
        }
    }
}
