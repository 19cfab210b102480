package com.telmevik.elian.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit when the resulting number is outside [min, max].
 */
public class InputFilterMinMax implements InputFilter {
    private final float min;
    private final float max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would be after the edit. For example, dest "5" with "0" inserted
        // at 1 gives "50", which is then range-checked.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Empty text and a lone point are accepted, so the user can clear the field or start
        // typing a decimal.
        if (result.isEmpty() || result.equals(".")) return null;
        try {
            float input = Float.parseFloat(result);
            if (input >= min && input <= max) return null;
        } catch (NumberFormatException ignored) {
        }
        // Returning "" drops the typed characters, while null accepts them. Text that won't parse,
        // such as "-", is rejected.
        return "";
    }
}
