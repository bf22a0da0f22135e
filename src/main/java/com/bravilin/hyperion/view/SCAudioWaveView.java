/*
 * Draws a sine-shaped audio waveform as one point per pixel column. It draws a thick main curve
 * and four thin branch curves whose height is scaled by fixed fractions. The color runs as a
 * gradient from blue accent on the left toward green on the right. updateAmplitude stores a level
 * and invalidates, and onDraw normalizes that level by 32767, the largest signed 16-bit sample.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class SCAudioWaveView extends View {
    private Paint paint = new Paint();
    /**
     * Starts at 1.0, which normalizes to about 0.00003, so the curve is nearly flat until the
     * first update.
     */
    private float amplitude = 1.0f;

    private int startColor = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorBlueAccent);
    private int endColor = MyApplication.getMyApplicaionContext().getResources().getColor(R.color.colorGreenSC);

    private int widthMain = 4;
    private int widthBranch = 1;

    public SCAudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(startColor);
        paint.setStrokeWidth(widthMain);
        paint.setAntiAlias(true);
    }

    public void updateAmplitude(float amplitude) {
        Log.d("SCAudioWaveView", "updateAmplitude: "+amplitude);
        this.amplitude = amplitude;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        float maxAmplitude = 32767f;
        // For example, a level of 16384 normalizes to about 0.5.
        float normalizedAmplitude = amplitude / maxAmplitude;

        for (int i = 0; i < width; i++) {
            float y = getYValue(width, height, normalizedAmplitude, i, 1.0f);

            //正常曲线旁边按比例缩放振幅的4条分支曲线
            float y6 = getYValue(width, height, normalizedAmplitude, i, 0.1f);
            // Branch scales 0.1, 1/3, 2/3 and -0.1; the negative one mirrors the main curve below
            // center.
            float y7 = getYValue(width, height, normalizedAmplitude, i, 0.33333334f);
            float y8 = getYValue(width, height, normalizedAmplitude,i, 0.6666667f);
            float y9 = getYValue(width, height, normalizedAmplitude,i, -0.1f);

            // Interpolate color from start to end based on the position
            int color = interpolateColor(startColor, endColor, i / (float) width);
            paint.setColor(color);
            
            //绘制正常曲线
            paint.setStrokeWidth(widthMain);
            canvas.drawPoint(i, y, paint);

            //绘制另外的4条分支曲线
            paint.setStrokeWidth(widthBranch);
            canvas.drawPoint(i,y6,paint);
            canvas.drawPoint(i,y7,paint);
            canvas.drawPoint(i,y8,paint);
            canvas.drawPoint(i,y9,paint);
        }
    }

    private static float getYValue(float width, int height, float normalizedAmplitude, int i, float alpha) {
        // The center is height/2 and the peak offset is height/3 × alpha × normalized amplitude,
        // over 2.3π across the width, about 1.15 periods. With height 300, full level, alpha 1 and
        // sin 1, y = 150 − 100 = 50. Screen y grows downward, so a positive sine draws above
        // center.
        return (float) (height / 2 - alpha * Math.sin(i / width * 2.3 * Math.PI) * normalizedAmplitude * (height / 3));
    }

    private int interpolateColor(int color1, int color2, float fraction) {
        int red1 = Color.red(color1);
        int green1 = Color.green(color1);
        int blue1 = Color.blue(color1);

        int red2 = Color.red(color2);
        int green2 = Color.green(color2);
        int blue2 = Color.blue(color2);

        // Linear blend per channel, truncated by the int cast: red 0 to 200 at fraction 0.25 gives
        // 50. Color.rgb makes the result opaque.
        int red = (int) (red1 + (red2 - red1) * fraction);
        int green = (int) (green1 + (green2 - green1) * fraction);
        int blue = (int) (blue1 + (blue2 - blue1) * fraction);

        return Color.rgb(red, green, blue);
    }
}
