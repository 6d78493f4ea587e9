/*
 * Applies the light sans-serif family after the superclass reads the layout attributes, so XML
 * typeface settings are overridden; only inflation from a layout can build it.
 */
package com.jalbetia.clearanimals.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that shows its text in the machine's light sans-serif. */
public class CustomTextViewLight extends AppCompatTextView {

    public CustomTextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
