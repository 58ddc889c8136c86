package extensions

import android.webkit.WebView

/** True when the whole page fits in the view, so there is nothing to scroll. */
fun WebView.noScrollablePages(): Boolean = contentHeight * scale <= height
