/*
 * A WebView that tells a listener when scrolling brings the viewport's bottom within a set number
 * of pixels of the content's end; configureBottomReached sets both the listener and the distance
 * before any scroll is reported.
 */
package com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class EulaWebView(context: Context, attrs: AttributeSet?, defStyle: Int) : WebView(context, attrs, defStyle) {
    private var scrollThreshold = 0
    var mOnBottomReachedListener: OnBottomReachedListener? = null

    interface OnBottomReachedListener {
        fun onBottomReached()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun configureBottomReached(listener: OnBottomReachedListener?, scrollThreshold: Int) {
        mOnBottomReachedListener = listener
        this.scrollThreshold = scrollThreshold
    }

    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        // For example, a range of 2000, a height of 800 and a top of 1160 leave 40 px below the
        // viewport, which is within a threshold of 50; this fires on each scroll event inside that
        // zone, not just once.
        if (mOnBottomReachedListener != null && computeVerticalScrollRange() - (height + t) <= scrollThreshold) {
            mOnBottomReachedListener?.onBottomReached()
        }
        super.onScrollChanged(l, t, oldL, oldT)
    }
}
