package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.organization.Organization
import com.dravotec.aglogic.utils.PreferencesUtils

import java.util.ArrayList
import java.util.Locale

/**
 * Organization Listing Adapter
 *@param organizations  list of Retrieved Organisations
 *@param organizationSelectedListener  organisation Selection Listener
 */
class OrganizationSelectionAdapter(
    private var organizations: List<Organization>,
    private val organizationSelectedListener: OrganizationSelectedListener
) :
    RecyclerView.Adapter<OrganizationSelectionAdapter.OrgSelectionViewHolder>() {

    /**
     * Holds a reference to the selected item's Organization ID.
     *
     * The default value is read from the preferences.
     */
    var selectedOrganizationId: String? = PreferencesUtils.opCenterOrgId

    /**
     * Holds a reference to the selected item's Organization object.
     */
    var selectedOrganization: Organization? = null

    private var organizationsListOriginal: List<Organization> = organizations

    /**
     * Tells the [RecyclerView] the current integer count of total number
     * of Organisations currently held.
     *
     * @return Count of current active Organizations.
     */
    override fun getItemCount(): Int {
        return organizations.size
    }

    /**
     * Called when the [RecyclerView.LayoutManager] needs a new [OrgSelectionViewHolder]
     * of the given type to represent an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new [OrgSelectionViewHolder] that holds a View of the given view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrgSelectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_org_list_item, parent, false)
        return OrgSelectionViewHolder(view)
    }

    /**
     * Called by the [RecyclerView.LayoutManager] to display the data at
     * the specified position.
     *
     * @param holder   The [OrgSelectionViewHolder] which should be updated to
     * represent the contents of the item at the given position in the data set.
     * @param position The position of the item in the data set.
     */
    override fun onBindViewHolder(
        holder: OrgSelectionViewHolder,
        position: Int
    ) {
        holder.bind(organizations[position])
    }

    /**
     * Sets the [list] parameter to the organizations field, which populates the
     * Organizations list.
     *
     * @param list Organization List to set the Organizations List with.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<Organization>) {
        //New List set and view updated
        this.organizations = list
        notifyDataSetChanged()
    }

    /**
     * Shows the organizations whose name contains [queryString], ignoring case.
     */
    fun filterDataFromSearch(queryString: String) {
        val filteredList = ArrayList<Organization>()

        for (organization in organizationsListOriginal) {
            if ((organization.name?.lowercase(Locale.ROOT))?.contains(queryString.lowercase(Locale.ROOT)) == true) {
                filteredList.add(organization)
            }
        }
        updateList(filteredList)
    }
    /**
     * Organization listing holding one element which represents Org Name and either they are
     * Connected to Ops Center or not.
     */
    inner class OrgSelectionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val orgName: TextView = itemView.findViewById(R.id.org_name_text)
        private val subText: TextView = itemView.findViewById(R.id.sub_text)
        private val orgSelectedRdoBtnImg: ImageView
        fun bind(organization: Organization) {
            orgName.setText(organization.name)
            subText.visibility =
                if (organization.orgId
                        .equals("-1")
                ) View.VISIBLE else View.GONE
            if (organization.orgId == selectedOrganizationId) {
                orgSelectedRdoBtnImg.setImageResource(R.drawable.ic_radio_gray_checked)
                organizationSelectedListener.organizationSelected(organization)
            } else {
                orgSelectedRdoBtnImg.setImageResource(R.drawable.ic_radio_gray_unchecked)
            }
            // Selects the clicked organization unless it is already selected.
            itemView.setOnClickListener {
                if (selectedOrganizationId != organization.orgId) {
                    selectedOrganizationId = organization.orgId
                    orgSelectedRdoBtnImg.setImageResource(R.drawable.ic_radio_gray_checked)
                    notifyDataSetChanged()
                    organizationSelectedListener.organizationSelected(organization)
                }
            }
        }

        init {
            orgSelectedRdoBtnImg = itemView.findViewById(R.id.org_selected_rdo_btn_img)
            orgSelectedRdoBtnImg.isEnabled = false
            orgName.isSelected = true
        }
    }

    /**
     * The interface between this adapter and users of this adapter.
     *
     * When an organization is selected, it will be broadcasted to its listeners.
     */
    fun interface OrganizationSelectedListener {
        /**
         * Called when an Organization is selected.
         *
         * @param organization [Organization] item that has been selected.
         */
        fun organizationSelected(organization: Organization)

    }

}
