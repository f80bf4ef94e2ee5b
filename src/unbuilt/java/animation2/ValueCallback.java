/*
 * Supplies a value for an animated property at each frame. The default getValue returns the fixed
 * value given at construction, or null for the no-argument form; subclasses can override it to
 * compute a value from the frame details. getValueInternal fills one reused FrameInfo and passes
 * it to getValue.
 */
package animation2;

public class ValueCallback<T> {
   /**
    * The same object is refilled on every call, so overrides must read it during the call and not
    * keep it.
    */
   public final FrameInfo frameInfo = new FrameInfo();
   public final T value;

   public ValueCallback() {
      this.value = null;
   }

   public T getValue(FrameInfo frameInfo) {
      return this.value;
   }

    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float linearKeyProgress, float interpolatedKeyProgress, float overallProgress) {
      FrameInfo frameInfo = this.frameInfo;
      frameInfo.startFrame = startFrame;
      frameInfo.endFrame = endFrame;
      frameInfo.startValue = startValue;
      frameInfo.endValue = endValue;
      frameInfo.linearKeyProgress = linearKeyProgress;
      frameInfo.interpolatedKeyProgress = interpolatedKeyProgress;
      frameInfo.overallProgress = overallProgress;
      return this.getValue(frameInfo);
   }

   public ValueCallback(T value) {
      this.value = value;
   }
}
