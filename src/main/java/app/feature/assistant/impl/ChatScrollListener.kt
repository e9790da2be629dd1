/*
 * Hides the soft keyboard whenever the chat RecyclerView's scroll state changes, whether scrolling
 * starts, settles or stops.
 */
package app.feature.assistant.impl

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils

class ChatScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        KeyboardUtils.hideSoftInput(recyclerView)
    }
}
