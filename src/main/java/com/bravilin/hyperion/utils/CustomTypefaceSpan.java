package com.bravilin.hyperion.utils;

import android.graphics.Typeface;

import com.bravilin.hyperion.view.BATypefaceSpan;

/**
 * Span that draws its text in a given Typeface: the same role as view.BATypefaceSpan.
 */
public class CustomTypefaceSpan extends BATypefaceSpan {
    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family, typeface);
    }
}
