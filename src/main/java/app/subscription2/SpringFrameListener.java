package app.subscription2;

import colors.ColorEvaluator;
import functions.Function1;
import lambda.Checks;
import physics.FrameListener;

public final class SpringFrameListener implements FrameListener {
    public final ButtonAnimator owner;
    public final Function1 onAnimationFrame;

    public SpringFrameListener(ButtonAnimator buttonAnimator, Function1 function1) {
        this.owner = buttonAnimator;
        this.onAnimationFrame = function1;
    }

    /**
     * Colors blend by fraction, from strokeColor to tintColor and from the normal to the pressed
     * background.
     */
    @Override
    public final void onFrame(float fraction) {
        ButtonAnimator owner = this.owner;
        Function1 onAnimationFrame = this.onAnimationFrame;
        float endWidth = owner.endStrokeWidth;
        float startWidth = owner.startStrokeWidth;
        float scaledOffset = com.google.android.gms.internal.ads_mobile_sdk.a_2.a(endWidth, startWidth, fraction, startWidth);
        // Writes into owner.normalState in place. The callback receives the same object every
        // frame, so copy it to compare frames.
        ButtonState buttonState = owner.normalState;
        buttonState.strokeWidth = scaledOffset;
        Number evaluate = ColorEvaluator.evaluate(fraction, owner.strokeColor, owner.tintColor);
        Checks.checkNotNullExpressionValue(evaluate, "evaluate(...)");
        buttonState.strokeColor = evaluate.intValue();
        float scaledOffset2 = com.google.android.gms.internal.ads_mobile_sdk.a_2.a(owner.endAlpha, owner.startAlpha, fraction, owner.startAlpha);
        ButtonState buttonState2 = owner.normalState;
        buttonState2.alpha = scaledOffset2;
        Number evaluate2 = ColorEvaluator.evaluate(fraction, owner.normalBackgroundColor, owner.pressedBackgroundColor);
        Checks.checkNotNullExpressionValue(evaluate2, "evaluate(...)");
        buttonState2.backgroundColor = evaluate2.intValue();
        onAnimationFrame.invoke(buttonState2);
    }
}
