/*
 * Custom view that draws an animated waveform in the theme's accent color. With the wave off,
 * onDraw draws a flat center line. With it on, onDraw samples one point per pixel column with the
 * chosen formula, joins them into a Path, and draws it. It then calls invalidate, so it redraws
 * continuously while phase shifts each frame. setFrequency turns an input frequency into a number
 * of visible cycles, and amplitude, as a percent, scales the height.
 */
package com.tallevan.frequency.generator.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

public class WaveFormView extends View {

    public final Path path = new Path();
    public final Paint paint = new Paint();
    public float phase;
    public float frequency = 2;
    public float amplitude = 100;
    public boolean waveEnabled = false;
    public WaveType waveType = WaveType.SINE;
    public WaveFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Passing true follows attribute references, so typedValue.data holds the final accent
        // color value.
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        int color = typedValue.data;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
    }


    public void setFrequency(float f){
        // Zero is stored as is, which skips Math.log, undefined at 0, and draws no cycles.
        if (f == 0){
            frequency = f;
        } else {
            // Map the frequency logarithmically onto 1..800, then scale down the number of visible periods
            int logF = (int)f;
            int minLog = 1;
            int outRangeMax = 800;
            double lg1 = Math.log(minLog);
            double lg10 = Math.log(logF);
            double lgMax = Math.log(outRangeMax);
            double result = lg10 - lg1;
            result = Math.ceil(result / (lgMax - lg1) * outRangeMax);
            // f / (0.1f + 50) rises toward 10 as f grows, so the divisor falls from 800 toward 80
            // and higher inputs show more cycles.
            float divisor = outRangeMax / Math.max(minLog, f / (0.1f * f + 50f));
            // Example: f = 440 gives ceil(ln 440 / ln 800 × 800) = 729 and divisor 800 / (440 /
            // 94) ≈ 170.9, so about 4.27 cycles fill the width.
            frequency = (int)result / divisor;
        }
    }

    private float getFormattedAmplitude() {
        return amplitude / 100f;
    }

    public WaveType getWaveType() {
        return this.waveType;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (waveEnabled == false){
            // With wave drawing off, no invalidate is issued, so the view redraws only when asked.
            canvas.drawLine(0, getHeight()/2, getWidth(), getHeight()/2, paint);
        } else {
            float centerY = getHeight() / 2;
            // This local shadows the field. The peak is half the height minus a 14 px margin, and
            // the field enters only through getFormattedAmplitude, where 100 gives 1.0.
            float amplitude = (centerY - 14f);
            float widthF = getWidth();
            float centerX = getWidth() / 2;
            int width = getWidth();

            path.reset();

            // x runs from 0 through the width inclusive, so the path reaches the right edge.
            for(float x = 0; x < widthF+1; x++) {
                float a = getFormattedAmplitude();
                // 1 - ((x - cx) / cx)² is 1 at the center and 0 at both edges, so only the sine
                // wave tapers to flat ends.
                float quadEase = (float)(-Math.pow(((x - centerX) * (1/centerX)),2.0)+1);
                double y = 0;
                switch (waveType){
                    case SAWTOOTH:
                        // atan(cot θ) falls linearly from π/2 to -π/2 over each period, so y
                        // sweeps through ±amplitude·a. TRIANGLE has no case and is drawn as sine.
                        y = (-2f * amplitude * a) / Math.PI * Math.atan(Math.pow(Math.tan(Math.PI * x * frequency / width + phase), -1));
                        break;
                    case SQUARE:
                        y = amplitude * a * Math.signum(Math.sin((x / width) * 2 * Math.PI * frequency + phase));
                        break;
                    case SINE:
                    default:
                        y = amplitude * quadEase * a * Math.sin((x/width) * 2 * Math.PI * frequency + phase);
                        break;
                }
                float yy = (float) (y + centerY);
                if (x == 0) {
                    path.moveTo(x, yy);
                } else {
                    path.lineTo(x, yy);
                }
            }

            canvas.drawPath(path, paint);
            // Calling invalidate from onDraw schedules the next frame, which keeps the wave
            // animating while it is enabled.
            invalidate();
        }
        // Lowering the phase by 0.15 rad per frame moves the crests toward larger x. The phase
        // changes even while the wave is off.
        phase += -0.15f;

    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    public void setStrokeColor(int color) {
        paint.setColor(color);
    }


    public void setWaveEnabled(boolean enabled) {
        waveEnabled = enabled;
        // Only this setter invalidates. Changes to amplitude, type or color appear on the next
        // frame, which comes at once while the wave runs.
        invalidate();
    }

    public void setWaveType(WaveType waveType) {
        this.waveType = waveType;
    }
}
