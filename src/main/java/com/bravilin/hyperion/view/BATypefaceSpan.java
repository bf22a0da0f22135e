package com.bravilin.hyperion.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Applies a Typeface object (not just a family name) to a span of text. With allowFakeEffects the
 * bold/italic that the surrounding text asks for but the typeface lacks is faked on the paint; pass
 * false for fonts that already are a bold or italic variant.
 */
public class BATypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;
    private final boolean allowFakeEffects;

    public BATypefaceSpan(String family, Typeface typeface) {
        this(family, typeface, true);
    }

    public BATypefaceSpan(String family, Typeface typeface, boolean allowFakeEffects) {
        super(family);
        this.typeface = typeface;
        this.allowFakeEffects = allowFakeEffects;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (allowFakeEffects) {
            Typeface old = paint.getTypeface();
            int wanted = (old == null ? 0 : old.getStyle()) & ~(typeface == null ? 0 : typeface.getStyle());
            if ((wanted & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((wanted & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
        }
        paint.setTypeface(typeface);
    }
}
