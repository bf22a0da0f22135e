package com.bravilin.hyperion.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps a price field to digits with at most one point and two decimals, e.g. "12", "12." or
 * "12.50"; an edit that would break that is dropped.
 */
public class SCMoneyInputFilter implements InputFilter {
    private static final Pattern PRICE = Pattern.compile("(\\d+(\\.\\d{0,2})?)?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return PRICE.matcher(result).matches() ? null : "";
    }
}
