/*
 * A ViewPager whose key paging, touch interception, touch handling and click can be switched off
 * at runtime through pagingEnabled. When the flag is false, each override returns false without
 * calling ViewPager, so the event is left unconsumed.
 */
package com.telsavia.telsavia.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {

    var pagingEnabled = true

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return pagingEnabled && super.executeKeyEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return pagingEnabled && super.performClick()
    }
}
