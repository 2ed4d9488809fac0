/*
 * Shows a list of assets as rows of name, optional machine icon and a selection indicator, and
 * tracks which single asset the user picked. The list shown can be narrowed by a search query,
 * while the full list given at construction is kept so each new query is matched against all
 * assets. A row click stores the asset as the selection, redraws every row so only that row shows
 * the on indicator, then reports the asset to the listener.
 */
package com.dravotec.aglogic.login.ui.opcmachineselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.Asset
import app.image.icon.MachineIconKey

class OpCenterMachineSelectionAdapter(
    private var assets: List<Asset>,
    private val assetSelectedListener: AssetSelectedListener
) : RecyclerView.Adapter<OpCenterMachineSelectionAdapter.OpCenterMachineSelectionViewHolder>() {

    /**
     * Matched with == against each bound asset; null means no row shows the on indicator. It can
     * be set from outside before rows are bound.
     */
    var selectedAsset: Asset? = null

    /**
     * Keeps the construction-time list even after updateList swaps in filtered results, so each
     * search starts from every asset.
     */
    private var assetsListOriginal = assets

    interface AssetSelectedListener {
        fun assetSelected(asset: Asset)
    }


    inner class OpCenterMachineSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.txt_name)
        private val iconImage: ImageView = itemView.findViewById(R.id.machine_icon)
        private val selectionRadioButtonImg: ImageView = itemView.findViewById(R.id.selection_radio_button_img)

        init {
            // The indicator only displays state; selection is handled by the row's click listener.
            selectionRadioButtonImg.isEnabled = false
            name.isSelected = true
        }

        fun bind(asset: Asset) {
            name.text = asset.getName()

            if (asset == selectedAsset) {
                selectionRadioButtonImg.setImageResource(R.drawable.indicator_on)
            } else {
                selectionRadioButtonImg.setImageResource(R.drawable.ic_deselected_radio_button)
            }

            val adapter = this@OpCenterMachineSelectionAdapter
            itemView.setOnClickListener {
                // Clicking the row that is already selected does nothing, so the listener is not
                // called again for the same asset.
                if (adapter.selectedAsset != asset) {
                    adapter.selectedAsset = asset
                    this.selectionRadioButtonImg.setImageResource(R.drawable.indicator_on)
                    // Rebinding all rows is what turns the previous selection's indicator off,
                    // since bind draws it from selectedAsset.
                    adapter.notifyDataSetChanged()
                    adapter.assetSelectedListener.assetSelected(asset)
                }
            }

            if(asset.isIconDisplayed){
                iconImage.visibility = View.VISIBLE
            } else {
                iconImage.visibility = View.GONE
            }

            // The icon is requested only when the asset has a machine icon with a name; the key
            // also carries its two colours.
            asset.machineIcon?.name?.let {
                val data = MachineIconKey(
                    name = it,
                    primaryColor = asset.machineIcon?.primaryColor,
                    secondaryColor = asset.machineIcon?.secondaryColor
                )

                iconImage.context.imageLoader.enqueue(ImageRequest.Builder(iconImage.context).apply {
                    data(data)
                    target(iconImage)
                }.build())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpCenterMachineSelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.selection_item_view, parent, false)
        return OpCenterMachineSelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: OpCenterMachineSelectionViewHolder, position: Int) {
        val asset = assets[position]
        holder.bind(asset)
    }

    override fun getItemCount(): Int {
        return assets.size
    }

    /**
     * Counts the full list, while getItemCount counts only the rows shown after filtering.
     */
    fun getListCount(): Int{
        return assetsListOriginal.size
    }

    /**
     * Update the list of assets when the search is used
     */
    fun updateList(list: List<Asset>) {
        assets = list
        notifyDataSetChanged()
    }

    /**
     * Keeps the assets whose name contains the search query, ignoring case
     */
    fun filterDataFromSearch(queryString: String) {
        val originalList = assetsListOriginal
        val list = ArrayList<Asset>()
        for (listItem in originalList) {
            // An empty query keeps every asset with a name; assets with a null name never match.
            // For example "trac" keeps "Tractor 2" but not "Sprayer".
            if (listItem.getName()?.lowercase()?.contains(queryString.lowercase()) == true) {
                list.add(listItem)
            }
        }
        updateList(list)
    }

}
