/*
 * Shows a StateDetectNoNet item as a RecyclerView row. The holder keeps the inflated no-network
 * layout binding. Each bind tracks a statistics event with fixed arguments, copies the title and
 * content into the row, and attaches the shared OpenNetworkSettingsListener to the setting button.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemNoNetLayoutBinding
import com.didi.sdk.business.core.statedetection.statistics.StateDetectStatistics
import me.drakeet.multitype.ItemViewBinder

class NetWorkBlockViewBinder: ItemViewBinder<StateDetectNoNet, NetWorkBlockViewBinder.ViewHolder>() {

    class ViewHolder(val binding: HhStateDetectionItemNoNetLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhStateDetectionItemNoNetLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectNoNet) {
        StateDetectStatistics.track(1, 1)
        val binding = holder.binding
        binding.txTitle.text = item.title
        binding.txContent.text = item.content
        // OpenNetworkSettingsListener is a singleton object, so every row shares one listener and
        // no per-item state is captured.
        binding.btSetting.setOnClickListener(OpenNetworkSettingsListener)
    }
}
