/*
 * Describes one animation segment: start and end values, the frame range it spans, and optional
 * interpolators, either one shared or separate ones for x and y. getStartProgress and
 * getEndProgress turn frames into fractions of the composition's frame range and cache the
 * results. A keyframe without a composition covers the whole 0 to 1 range. isStatic reports
 * whether no interpolator of any kind is set.
 */
package animation2;

import animation.model.Vector2;
import app.animation.Composition;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
   public final Composition composition;
   public final Object startValue;
   /**
    * Not final, so the end value can be filled in after construction.
    */
   public Object endValue;
   public final Interpolator interpolator;
   public final float startFrame;
   /**
    * A null endFrame makes getEndProgress return 1.
    */
   public Float endFrame;
   public final Interpolator interpolatorX;
   public final Interpolator interpolatorY;
   public float startValueFloat = -3987645.8F;
   public float endValueFloat = -3987645.8F;
   public int startValueInt = 784923401;
   public int endValueInt = 784923401;
   /**
    * Float.MIN_VALUE, the smallest positive float, marks "not yet computed"; the progress getters
    * fill these fields on first use.
    */
   public float startProgress = Float.MIN_VALUE;
   public float endProgress = Float.MIN_VALUE;
   public PointF startPoint = null;
   public PointF endPoint = null;

    /**
     * Only per-axis interpolators are kept here; the shared interpolator stays null.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolatorX, Interpolator interpolatorY, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.interpolatorX = interpolatorX;
      this.interpolatorY = interpolatorY;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.interpolatorX = null;
      this.interpolatorY = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

    /**
     * Point keyframes keep the shared interpolator and both per-axis ones.
     */
    public Keyframe(Composition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator interpolatorX, Interpolator interpolatorY, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.interpolatorX = interpolatorX;
      this.interpolatorY = interpolatorY;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * The same value at both ends with no composition, so progress always spans 0 to 1 and the
    * frame range is as wide as a float allows.
    */
   public Keyframe(Object value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.interpolatorX = null;
      this.interpolatorY = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * Two vectors with no composition or interpolator, so isStatic is true and progress spans 0 to
    * 1.
    */
   public Keyframe(Vector2 startValue, Vector2 endValue) {
      this.composition = null;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.interpolatorX = null;
      this.interpolatorY = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * Example: a composition from frame 0 to 60 and a keyframe from 15 to 45 give 0.25 + 30 / 60 =
    * 0.75. The value is cached after the first call.
    */
   public final float getEndProgress() {
      if (this.composition == null) {
         return 1.0F;
      } else if (this.endProgress == Float.MIN_VALUE) {
         if (this.endFrame == null) {
            this.endProgress = 1.0F;
         } else {
            float startProgress = this.getStartProgress();
            float frameDelta = this.endFrame - this.startFrame;
            float compDelta = this.composition.endFrame - this.composition.startFrame;
            this.endProgress = startProgress + frameDelta / compDelta;
         }

         return this.endProgress;
      } else {
         return this.endProgress;
      }
   }

    /**
     * Example: startFrame 15 in a composition from frame 0 to 60 gives (15 - 0) / 60 = 0.25.
     */
    public final float getStartProgress() {
      if (this.composition == null) {
         return 0.0F;
      } else if (this.startProgress == Float.MIN_VALUE) {
         this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
         return this.startProgress;
      } else {
         return this.startProgress;
      }
   }

   public final boolean isStatic() {
      return this.interpolator == null && this.interpolatorX == null && this.interpolatorY == null;
   }

   @Override public final String toString() {
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }
}
