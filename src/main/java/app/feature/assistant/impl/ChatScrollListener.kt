package app.feature.assistant.impl

import androidx.recyclerview.widget.RecyclerView

import jaltano.Wu.etttW.etttW.eee_2

class ChatScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        eee_2.WaWuihit(recyclerView)
    }
}
