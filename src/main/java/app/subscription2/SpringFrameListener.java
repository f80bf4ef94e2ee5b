/*
 * Spring update listener for ButtonAnimator. On each frame it blends between the animator's start
 * and end values, using the spring's current value as the fraction, writes the result into the
 * animator's normalState, and passes that state to the frame callback.
 */
package app.subscription2;

import android.animation.ArgbEvaluator;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.jvm.functions.Function1;

public final class SpringFrameListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final ButtonAnimator owner;
    public final Function1 onAnimationFrame;

    public SpringFrameListener(ButtonAnimator buttonAnimator, Function1 function1) {
        this.owner = buttonAnimator;
        this.onAnimationFrame = function1;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float fraction, float velocity) {
        ButtonAnimator owner = this.owner;
        Function1 onAnimationFrame = this.onAnimationFrame;
        float endWidth = owner.endStrokeWidth;
        float startWidth = owner.startStrokeWidth;
        // Linear blend: with a start of 3px, an end of 6px and a fraction of 0.5, the width is
        // 4.5px.
        float scaledOffset = (endWidth - startWidth) * fraction + startWidth;
        ButtonState buttonState = owner.normalState;
        buttonState.strokeWidth = scaledOffset;
        // Blends each ARGB channel separately, from the stroke color at 0 to the tint color at 1.
        Number evaluate = (Number) new ArgbEvaluator().evaluate(fraction, owner.strokeColor, owner.tintColor);
        buttonState.strokeColor = evaluate.intValue();
        float scaledOffset2 = (owner.endAlpha - owner.startAlpha) * fraction + owner.startAlpha;
        ButtonState buttonState2 = owner.normalState;
        buttonState2.alpha = scaledOffset2;
        Number evaluate2 = (Number) new ArgbEvaluator().evaluate(fraction, owner.normalBackgroundColor, owner.pressedBackgroundColor);
        buttonState2.backgroundColor = evaluate2.intValue();
        // Both buttonState and buttonState2 point to owner.normalState, so the callback gets one
        // object holding all four updated values.
        onAnimationFrame.invoke(buttonState2);
    }
}
