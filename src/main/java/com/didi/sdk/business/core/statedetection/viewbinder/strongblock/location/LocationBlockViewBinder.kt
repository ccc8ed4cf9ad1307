/*
 * Fills a location warning card from one StrongInfo item with its title, its content and a solid
 * white-text button. onCreateViewHolder inflates the generated binding, and onBindViewHolder
 * writes the item into it. Tapping the button opens a page with the application context and
 * records a track event that includes the button text.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemStrongButtonStateDetectLayoutBinding
import com.didi.sdk.business.core.statedetection.statistics.StateDetectStatistics
import com.didi.sdk.tools.utils.NavigationUtils
import me.drakeet.multitype.ItemViewBinder

class LocationBlockViewBinder : ItemViewBinder<StateDetectBean.StrongInfo, LocationBlockViewBinder.ViewHolder>() {
    /**
     * Keeps the generated binding so that binding can reach every view directly.
     */
    class ViewHolder(val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: HhStateDetectionItemStrongButtonStateDetectLayoutBinding =
            HhStateDetectionItemStrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectBean.StrongInfo) {
        // Fires on every bind, so a row scrolled back into view is tracked again. The same 1 goes
        // to the click's track call.
        StateDetectStatistics.track(1, item.id)
        holder.binding.apply {
            this.txTitle.text = item.title
            this.txContent.text = item.content
            this.btSetting.apply {
                // Set on every bind, so a recycled row always shows the button.
                visibility = View.VISIBLE
                setTextColor(resources.getColor(R.color.white))
                // A null button gives null text, which leaves the button blank.
                text = item.button?.text
                setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                setOnClickListener {
                    NavigationUtils.openPage(ContextProviderService.getInstance().appContext, null)
                    // A missing button text is sent as an empty string, never null.
                    StateDetectStatistics.track(1, item.id, item.button?.text ?: "")
                }
            }
        }
    }
}
