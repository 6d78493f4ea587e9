/*
 * Sets bold after the superclass has applied the layout attributes, so it overrides any XML
 * typeface; only the inflation constructor exists.
 */
package com.jalbetia.clearanimals.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that shows its text in a bold typeface. */
public class CustomTextViewBold extends AppCompatTextView {

    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
