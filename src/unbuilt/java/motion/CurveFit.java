/*
 * Base for curves sampled by time, giving scalar or vector positions, slopes and the stored time
 * points. The static factory picks the concrete kind.
 */
package motion;

public abstract class CurveFit {

    public static CurveFit create(int type, double[] times, double[][] values) {
        // A single time point always uses a constant curve
        if (times.length == 1) {
            type = 2;
        }
        // Type 0 gives a spline. Type 2, or any single time point, gives a constant holding the
        // first time and value row. Any other type gives a linear curve.
        if (type != 0) {
            if (type != 2) {
                return new LinearCurve(times, values);
            }
            double time = times[0];
            double[] value = values[0];
            ConstantCurve curve = new ConstantCurve();
            curve.time = time;
            curve.value = value;
            return curve;
        }
        return new SplineCurve(times, values);
    }

    public abstract double getPos(double t);

    public abstract void getPos(double t, double[] out);

    public abstract void getPos(double t, float[] out);

    public abstract void getSlope(double t, double[] out);

    public abstract double[] getTimePoints();
}
