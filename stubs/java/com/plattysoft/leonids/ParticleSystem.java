// Stand-in for Leonids' ParticleSystem (com.plattysoft.leonids:LeonidsLib, not served): emits copies of a drawable
// from an emitter view at a given rate onto an overlay over the Activity's content. Each particle flies with a random
// speed and angle from the given ranges, spins, has a random scale and start rotation, fades out at the end of its
// life, and is removed when its time to live is over.
package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private final ViewGroup parent;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final Random random = new Random();
    private final List<float[]> particles = new ArrayList<>(); // born, x, y, vx, vy, rotation, scale
    private float speedMin, speedMax, rotationSpeed, rotationMin, rotationMax, scaleMin = 1, scaleMax = 1;
    private int angleMin, angleMax, gravity, perSecond;
    private long fadeOut, lastEmit;
    private View emitter, overlay;
    private boolean emitting;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.parent = activity.findViewById(android.R.id.content);
        this.maxParticles = maxParticles;
        this.drawable = activity.getDrawable(drawableResId);
        this.timeToLive = timeToLive;
    }

    /** Speed in px per ms, angles in degrees (0 = right, clockwise). */
    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.angleMin = minAngle;
        this.angleMax = maxAngle;
        return this;
    }

    /** Degrees per second. */
    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    /** Length in ms of the fade at the end of each particle's life. */
    public ParticleSystem setFadeOut(long fadeOut) {
        this.fadeOut = fadeOut;
        return this;
    }

    public ParticleSystem setInitialRotationRange(int min, int max) {
        rotationMin = min;
        rotationMax = max;
        return this;
    }

    public ParticleSystem setScaleRange(float min, float max) {
        scaleMin = min;
        scaleMax = max;
        return this;
    }

    /** Emits from the emitter's edge(s) named by gravity (anywhere over it for no gravity). */
    public void emitWithGravity(View emitter, int gravity, int particlesPerSecond) {
        this.emitter = emitter;
        this.gravity = gravity;
        this.perSecond = particlesPerSecond;
        emitting = true;
        lastEmit = SystemClock.uptimeMillis();
        if (overlay == null) {
            overlay = new View(parent.getContext()) {
                @Override
                protected void onDraw(Canvas canvas) {
                    step(canvas);
                }
            };
            parent.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        }
        overlay.postInvalidateOnAnimation();
    }

    public void stopEmitting() {
        emitting = false;
    }

    public void cancel() {
        emitting = false;
        particles.clear();
        if (overlay != null) parent.removeView(overlay);
        overlay = null;
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private void step(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (emitting) {
            int due = (int) ((now - lastEmit) * perSecond / 1000);
            if (due > 0) lastEmit = now;
            int[] at = new int[2], origin = new int[2];
            emitter.getLocationInWindow(at);
            overlay.getLocationInWindow(origin);
            for (int i = 0; i < due && particles.size() < maxParticles; i++) {
                int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK, v = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                float x = at[0] - origin[0] + (h == Gravity.LEFT ? 0 : h == Gravity.RIGHT ? emitter.getWidth() : between(0, emitter.getWidth()));
                float y = at[1] - origin[1] + (v == Gravity.TOP ? 0 : v == Gravity.BOTTOM ? emitter.getHeight() : between(0, emitter.getHeight()));
                double angle = Math.toRadians(between(angleMin, angleMax));
                float speed = between(speedMin, speedMax);
                particles.add(new float[]{now, x, y, (float) (speed * Math.cos(angle)), (float) (speed * Math.sin(angle)),
                        between(rotationMin, rotationMax), between(scaleMin, scaleMax)});
            }
        }
        int w = drawable.getIntrinsicWidth(), hgt = drawable.getIntrinsicHeight();
        drawable.setBounds(-w / 2, -hgt / 2, w - w / 2, hgt - hgt / 2);
        for (Iterator<float[]> it = particles.iterator(); it.hasNext(); ) {
            float[] p = it.next();
            float age = now - p[0];
            if (age >= timeToLive) {
                it.remove();
                continue;
            }
            float left = timeToLive - age;
            drawable.setAlpha(fadeOut > 0 && left < fadeOut ? (int) (255 * left / fadeOut) : 255);
            canvas.save();
            canvas.translate(p[1] + p[3] * age, p[2] + p[4] * age);
            canvas.rotate(p[5] + rotationSpeed * age / 1000);
            canvas.scale(p[6], p[6]);
            drawable.draw(canvas);
            canvas.restore();
        }
        if (emitting || !particles.isEmpty()) overlay.postInvalidateOnAnimation();
        else parent.post(this::cancel);
    }
}
