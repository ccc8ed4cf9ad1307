/*
 * Renders a StrongInfo item as a RecyclerView row for a MultiType adapter. onCreateViewHolder
 * inflates the strong-button layout through its view binding and wraps it in ViewHolder.
 * onBindViewHolder then records a statistics event, fills the title and content, and hides the
 * setting button.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.limit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.statistics.StateDetectStatistics
import me.drakeet.multitype.ItemViewBinder

class DriverListenStatusLimitViewBinder: ItemViewBinder<StateDetectBean.StrongInfo, DriverListenStatusLimitViewBinder.ViewHolder>() {

    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        val binding = HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectBean.StrongInfo) {
        // Tracking runs on every bind, so a row rebound after scrolling is counted again.
        StateDetectStatistics.track(1, item.id)
        val binding = holder.binding
        binding.txTitle.text = item.title
        binding.txContent.text = item.content
        // The button is set to GONE on each bind, so a recycled holder never shows it and the row
        // offers no action.
        binding.btSetting.visibility = View.GONE
    }
}
