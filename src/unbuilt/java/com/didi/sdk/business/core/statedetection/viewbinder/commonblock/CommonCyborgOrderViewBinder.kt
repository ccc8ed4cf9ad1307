/*
 * Shows a card with a header image, a "more" link and a nested list of selector orders taken from
 * one Data item. Tapping "more" records a click and opens the order selector. One adapter and one
 * items list belong to the binder and are shared by every holder it binds. On each bind the code
 * registers the nested binder, wires the nested RecyclerView, marks the last order, then replaces
 * the items and notifies the adapter.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectTracker
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * mContext feeds the nested binder and the layout manager, and is cast to Activity when the
 * selector opens.
 */
class CommonCyborgOrderViewBinder(private val mContext: Context) : ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {
    class ViewHolder(val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This adapter and the items list are shared by every holder this binder binds, and each bind
     * replaces their contents.
     */
    private val multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.Data) {
        val selectorOrders = item.selectorOrders
        // A null or empty list returns before any view is touched, so a recycled holder keeps its
        // old content and no show is tracked.
        if (selectorOrders.isNullOrEmpty()) {
            return
        }
        StateDetectTracker.trackCommonShow()
        // Runs on every bind and creates a new SelectorOrderViewBinder each time.
        multiTypeAdapter.register(StateDetectSelectorOrderListResponse.SelectorOrder::class.java,
            SelectorOrderViewBinder(mContext))
        holder.binding?.apply {
            this.imageHead.load(item.headImage)
            this.txHeadMore.text = item.moreText
            this.viewMore.setOnClickListener {
                StateDetectTracker.trackCommonClick()
                // If mContext is not an Activity, the safe cast passes null.
                OrderSelectorApi.getInstance().open(mContext as? Activity)
            }
            this.recyclerView.apply {
                // A new layout manager is created on each bind.
                layoutManager = KfLinearLayoutManager(mContext)
                isFocusableInTouchMode = false
                adapter = multiTypeAdapter
            }
        }
        // Sets true on the final order only: three orders give false, false, true.
        selectorOrders.forEachIndexed { index, selectorOrder ->
            selectorOrder.isLast = index == selectorOrders.lastIndex
        }
        items.clear()
        // Copies the orders into the binder's own list instead of handing selectorOrders to the
        // adapter.
        items.addAll(selectorOrders)
        multiTypeAdapter.items = items
        // Rebinds the whole nested list, because the items and the isLast flags have all been
        // replaced.
        multiTypeAdapter.notifyDataSetChanged()
    }
}
