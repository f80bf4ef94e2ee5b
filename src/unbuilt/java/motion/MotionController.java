/*
 * Builds and evaluates a wave-shaped motion curve from key frames. buildCurve sorts the WavePoint
 * key frames and fits a spline of offset, phase and amplitude over their positions. It also
 * records their periods in a WaveOscillator, whose period profile is normalised and integrated,
 * and prepares the optional custom wave spline. interpolate reads offset, phase and amplitude at a
 * progress value and integrates the period up to that point. It feeds the result into the chosen
 * wave shape and returns the wave times the amplitude plus the offset. buildCurve must run first,
 * because interpolate reads the WaveState it stores.
 */
package motion;

import frame.FrameState;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import sorting.KeyComparator;

import textutil.StringBuilders;

public abstract class MotionController {
    /**
     * Null until buildCurve runs with at least one key frame. interpolate dereferences it without
     * a check.
     */
    public WaveState data;
    public String type;
    /**
     * Optional custom wave text. When set, buildCurve turns it into the spline used by wave shape
     * 7.
     */
    public String customSpec = null;
    public int varCount = 0;
    /**
     * Copied into the oscillator as its wave shape. Value 0, and any value without its own case,
     * takes the sine branch in interpolate.
     */
    public int curveType = 0;
    /**
     * Holds WavePoint objects, and buildCurve sorts this list in place.
     */
    public final ArrayList keyFrames = new ArrayList();

    public final float interpolate(float f) {
        WaveState state = this.data;
        CurveFit curveFit = state.curveFit;
        // With two or more key frames, the spline fills values with offset, phase and amplitude at
        // f. With one frame, the first frame's values are copied directly.
        if (curveFit != null) {
            curveFit.getPos(f, state.values);
        } else {
            double[] current = state.values;
            current[0] = state.offsets[0];
            current[1] = state.phases[0];
            current[2] = state.amplitudes[0];
        }
        double[] current = state.values;
        double offset = current[0];
        double phase = current[1];
        double t = f;
        WaveOscillator oscillator = state.oscillator;
        double integrated = 0.0d;
        // Progress is clamped to 0..1 before integration, so 1.3 becomes 1.0 and -0.2 becomes 0.
        if (t < 0.0d) {
            t = 0.0d;
        } else if (t > 1.0d) {
            t = 1.0d;
        }
        // Integrated period up to t, linear between neighbouring points
        int searchIndex = Arrays.binarySearch(oscillator.positions, t);
        if (searchIndex > 0) {
            integrated = 1.0d;
        } else if (searchIndex != 0) {
            // A miss returns -(insertion point) - 1, so upper is the first stored position above t
            // and lower is the one below it. With positions 0, 0.5, 1 and t = 0.25, the search
            // gives -2, so upper is 1 and lower is 0.
            int insertion = -searchIndex;
            int upper = insertion - 1;
            float[] periods = oscillator.periods;
            float upperPeriod = periods[upper];
            int lower = insertion - 2;
            float lowerPeriod = periods[lower];
            double[] positions = oscillator.positions;
            double upperPosition = positions[upper];
            double lowerPosition = positions[lower];
            double slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition);
            // Closed form of the area under the straight line joining the two periods, from
            // lowerPosition to t. It is added to the running integral stored for lower.
            integrated = (t * t - lowerPosition * lowerPosition) * slope / 2.0d + ((t - lowerPosition) * (lowerPeriod - slope * lowerPosition) + oscillator.integral[lower]);
        }
        double shifted = integrated + phase;
        int waveShape = oscillator.waveShape;
        double scale = oscillator.angularScale;
        double wave;
        switch (waveShape) {
            case 1:
                // Square wave: +1 while the fractional cycle is below 0.5 and -1 above it, so 0.25
                // gives 1.
                wave = Math.signum(0.5d - (shifted % 1.0d));
                break;
            case 2:
                // Triangle wave between -1 and 1. For shifted = 0.25, (2 % 4) - 2 = 0, which gives
                // the peak value 1.
                wave = 1.0d - Math.abs(((shifted * 4.0d) + 1.0d) % 4.0d - 2.0d);
                break;
            case 3:
                // Rising sawtooth between -1 and 1 that wraps where shifted is 0.5, 1.5 and so on.
                // For example, 0.25 gives 1.5 - 1 = 0.5.
                wave = ((shifted * 2.0d) + 1.0d) % 2.0d - 1.0d;
                break;
            case 4:
                // Falling sawtooth with the same wrap points. For example, 0.25 gives 1 - 1.5 =
                // -0.5.
                wave = 1.0d - (((shifted * 2.0d) + 1.0d) % 2.0d);
                break;
            case 5:
                wave = Math.cos((phase + shifted) * scale);
                break;
            case 6: {
                // Squares a triangle wave and subtracts the result from 1. At shifted = 0 the
                // triangle is -1, so the wave is 0; at shifted = 0.25 the triangle is 0, so the
                // wave is 1.
                double triangle = 1.0d - Math.abs((shifted * 4.0d) % 4.0d - 2.0d);
                wave = 1.0d - (triangle * triangle);
                break;
            }
            case 7:
                // customCurve is assigned only when customSpec was given, so this shape needs a
                // spec.
                wave = oscillator.customCurve.getPos(shifted % 1.0d);
                break;
            default:
                wave = Math.sin(scale * shifted);
                break;
        }
        // values[2] is the amplitude and offset is values[0], both taken from the spline or from
        // the first frame above.
        return (float) ((wave * state.values[2]) + offset);
    }

    public final void buildCurve() {
        ArrayList frames = this.keyFrames;
        int size = frames.size();
        // With no key frames, data is left as it was, so a first call on an empty list leaves
        // interpolate unusable.
        if (size == 0) {
            return;
        }
        // Sorting before the arrays are filled makes index k in every array refer to the same
        // frame.
        Collections.sort(frames, new KeyComparator(this, 1));
        double[] times = new double[size];
        double[][] rows = new double[size][3];
        int shape = this.curveType;
        String spec = this.customSpec;
        WaveState state = new WaveState();
        WaveOscillator oscillator = new WaveOscillator();
        state.oscillator = oscillator;
        oscillator.waveShape = shape;
        if (spec != null) {
            // Custom wave given as "(v0, v1, ...)"
            double[] parsed = new double[spec.length() / 2];
            int start = spec.indexOf(40) + 1;
            int comma = spec.indexOf(44, start);
            int count = 0;
            while (comma != -1) {
                parsed[count] = Double.parseDouble(spec.substring(start, comma).trim());
                start = comma + 1;
                comma = spec.indexOf(44, start);
                count++;
            }
            parsed[count] = Double.parseDouble(spec.substring(start, spec.indexOf(41, start)).trim());
            double[] specValues = Arrays.copyOf(parsed, count + 1);
            // Values are laid out over 3n - 2 slots: the originals sit in the middle at times
            // 0..1, with extra points one cycle earlier and one cycle later. With three values,
            // step is 0.5 and the seven times run -1, -0.5, 0, 0.5, 1, 1.5, 2.
            int[] dimensions = {(specValues.length * 3) - 2, 1};
            int last = specValues.length - 1;
            double step = 1.0d / last;
            double[][] curveValues = (double[][]) Array.newInstance((Class<?>) double.class, dimensions);
            double[] curveTimes = new double[dimensions[0]];
            for (int k = 0; k < specValues.length; k++) {
                double value = specValues[k];
                curveValues[k + last][0] = value;
                double time = k * step;
                curveTimes[k + last] = time;
                if (k > 0) {
                    curveValues[(last * 2) + k][0] = value + 1.0d;
                    curveTimes[(last * 2) + k] = time + 1.0d;
                    curveValues[k - 1][0] = (value - 1.0d) - step;
                    curveTimes[k - 1] = (time + (-1.0d)) - step;
                }
            }
            oscillator.customCurve = new SplineCurve(curveTimes, curveValues);
        }
        state.amplitudes = new float[size];
        state.positions = new double[size];
        state.periods = new float[size];
        state.offsets = new float[size];
        state.phases = new float[size];
        float[] unusedValues = new float[size];
        // data is replaced before the frame loop, which fills the new arrays through this.data.
        this.data = state;
        int index = 0;
        for (WavePoint point : (ArrayList<WavePoint>) frames) {
            float period = point.period;
            times[index] = period * 0.01d;
            double[] row = rows[index];
            float amplitude = point.amplitude;
            row[0] = amplitude;
            float pointOffset = point.offset;
            row[1] = pointOffset;
            float pointPhase = point.phase;
            row[2] = pointPhase;
            WaveState current = this.data;
            // Positions are given as percentages, so 50 becomes 0.5.
            double position = point.position / 100.0d;
            current.positions[index] = position;
            current.periods[index] = period;
            current.offsets[index] = pointOffset;
            current.phases[index] = pointPhase;
            current.amplitudes[index] = amplitude;
            index++;
        }
        int[] dimensions = new int[2];
        WaveState built = this.data;
        double[] positions = built.positions;
        dimensions[0] = positions.length;
        dimensions[1] = 3;
        double[][] curveRows = (double[][]) Array.newInstance((Class<?>) double.class, dimensions);
        float[] amplitudes = built.amplitudes;
        built.values = new double[amplitudes.length + 2];
        double[] unusedSlopes = new double[amplitudes.length + 2];
        float[] periods = built.periods;
        WaveOscillator builtOscillator = built.oscillator;
        // The period profile is padded to cover 0..1. A first frame at 0.2 adds a point at 0 with
        // its period, and a last frame below 1 adds a point at 1 with its period.
        if (positions[0] > 0.0d) {
            builtOscillator.addPoint(0.0d, periods[0]);
        }
        int lastIndex = positions.length - 1;
        if (positions[lastIndex] < 1.0d) {
            builtOscillator.addPoint(1.0d, periods[lastIndex]);
        }
        for (int k = 0; k < curveRows.length; k++) {
            double[] row = curveRows[k];
            row[0] = built.offsets[k];
            row[1] = built.phases[k];
            row[2] = amplitudes[k];
            builtOscillator.addPoint(positions[k], periods[k]);
        }
        // Normalise the periods and precompute their running integral
        double total = 0.0d;
        // total is the plain sum of the periods, while area is their trapezoid integral over
        // position.
        for (int k = 0; k < builtOscillator.periods.length; k++) {
            total += (double) builtOscillator.periods[k];
        }
        double area = 0.0d;
        for (int k = 1; k < builtOscillator.periods.length; k++) {
            float average = (builtOscillator.periods[k - 1] + builtOscillator.periods[k]) / 2.0f;
            area = (builtOscillator.positions[k] - builtOscillator.positions[k - 1]) * average + area;
        }
        // Scaling every period by total / area makes the new integral equal total. For example,
        // periods 2 and 2 at positions 0 and 1 give total 4 and area 2, so the scaled periods are
        // 4 and 4.
        for (int k = 0; k < builtOscillator.periods.length; k++) {
            builtOscillator.periods[k] = (float) (total / area * builtOscillator.periods[k]);
        }
        // integral[k] is the trapezoid area from the first point to point k, which interpolate
        // extends linearly to t.
        builtOscillator.integral[0] = 0.0d;
        for (int k = 1; k < builtOscillator.periods.length; k++) {
            float average = (builtOscillator.periods[k - 1] + builtOscillator.periods[k]) / 2.0f;
            double width = builtOscillator.positions[k] - builtOscillator.positions[k - 1];
            builtOscillator.integral[k] = width * average + builtOscillator.integral[k - 1];
        }
        // A spline needs at least two points. With one frame, curveFit stays null and interpolate
        // uses the first frame's values.
        if (positions.length > 1) {
            built.curveFit = CurveFit.create(0, positions, curveRows);
        } else {
            built.curveFit = null;
        }
        CurveFit.create(0, times, rows);
    }

    public void onSetup(FrameState frameState) {
    }

    @Override
    public final String toString() {
        String text = this.type;
        // Each amplitude is printed with at most two decimals, so 0.456 becomes 0.46.
        NumberFormat numberFormat = new DecimalFormat("##.##");
        for (WavePoint point : (ArrayList<WavePoint>) this.keyFrames) {
            // Appends one "[position , amplitude] " group per key frame to the type text, in list
            // order, so the groups come out sorted after buildCurve.
            text = StringBuilders.of(text, "[").append(point.position).append(" , ").append(numberFormat.format(point.amplitude)).append("] ").toString();
        }
        return text;
    }
}
