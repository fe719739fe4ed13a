/*
 * Forces the image view's height to follow its measured width using a width:height ratio, which is
 * 4:3 unless theme attributes set it. Attribute index 1 supplies the width part and index 0 the
 * height part.
 */
package com.telsavia.telsavia.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import unnamed.AspectRatioStyleable

class AspectImageView(context: Context, attrs: AttributeSet?): AppCompatImageView(context, attrs) {

    var aspectRatioWidth = 4
    var aspectRatioHeight = 3

    init {
        val a = context.theme.obtainStyledAttributes(attrs, AspectRatioStyleable.ATTRIBUTES, 0, 0)
        try {
            aspectRatioWidth = a.getInteger(1, 4)
            aspectRatioHeight = a.getInteger(0, 3)
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        // This is integer division: a width of 400 at 4:3 gives 400*3/4 = 300, and a zero
        // aspectRatioWidth throws ArithmeticException.
        val h = w * aspectRatioHeight / aspectRatioWidth
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
    }
}
