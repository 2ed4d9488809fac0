/*
 * Shows organization names as a list, one TextView row per string. The names come from
 * setOrganizationItems, which swaps in a new list. getItem, getCount and getView read that list
 * instead of ArrayAdapter's own item storage. Rows are inflated with the application context.
 */
package com.dravotec.aglogic.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication

class EnvironmentListViewAdapter : ArrayAdapter<String>(AgLogicApplication.context, R.layout.list_item_organization) {
    /**
     * Starts empty, so the count stays zero until items are set.
     */
    private var mOrganizationItems: List<String> = ArrayList()

    override fun getItem(position: Int): String {
        return mOrganizationItems[position]
    }

    override fun getCount(): Int {
        return mOrganizationItems.size
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val organization = mOrganizationItems[position]
        var view = convertView
        val organizationHolder: ViewHolderOrganization
        if (view == null) {
            // This is a new view that hasn't been drawn yet so initialize it
            view = LayoutInflater.from(AgLogicApplication.context).inflate(R.layout.list_item_organization, null)
            organizationHolder = ViewHolderOrganization()
            organizationHolder.textView = view.findViewById(R.id.list_item_organization_textview)
            view.tag = organizationHolder
        } else {
            // Since this isn't a new view we can use that one
            organizationHolder = view.tag as ViewHolderOrganization
        }
        organizationHolder.textView.text = organization
        return view!!
    }

    fun setOrganizationItems(organizationList: List<String>) {
        // Only the reference is replaced, and no change notification is sent from here.
        mOrganizationItems = organizationList
    }

    class ViewHolderOrganization {
        lateinit var textView: TextView
    }
}
