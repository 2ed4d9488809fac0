/*
 * Fills a navigation menu list from MenuItemBase entries and draws three kinds of row:
 * MenuItemSection as a section divider, MenuItemHeader as a two-line profile header with a logout
 * button, and anything else as a single-line item. getItemViewType gives each kind its own type,
 * so the list only recycles a row into a row of the same kind. getRowView inflates the matching
 * layout only when no recycled view is passed in, and then fills its holder from the tag. A
 * single-line item takes the pending color when it is the my-work or logout entry and the database
 * holds a current work record.
 */
package com.dravotec.aglogic.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.dravotec.aglogic.BaseActivity
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.login.ui.LogoutWarningDialog
import com.dravotec.aglogic.ui.menu.MenuItemBase
import com.dravotec.aglogic.ui.menu.MenuItemHeader
import com.dravotec.aglogic.ui.menu.MenuItemSection
import com.dravotec.aglogic.utils.WorkOrderManager

class UpdatedMenuAdapter : BaseAdapter {
    /**
     * The list is kept as given, and getCount and getItem read it directly.
     */
    private var menuItemBasesList: List<MenuItemBase>
    /**
     * The application context, used for inflating, strings, colors, the pending-request check and
     * the database lookup.
     */
    val sContext: Context = AgLogicApplication.getContext()
    var inflater: LayoutInflater
    var fragmentManager: FragmentManager

    constructor(menuItemBases: List<MenuItemBase>, supportFragmentManager: FragmentManager) {
        inflater = LayoutInflater.from(sContext)
        fragmentManager = supportFragmentManager
        menuItemBasesList = menuItemBases
    }

    /**
     * Must cover the three values returned by getItemViewType, from 0 to 2, so that each kind of
     * row recycles into the holder class it expects.
     */
    override fun getViewTypeCount(): Int {
        return 3
    }

    /**
     * The constant names do not match the classes: a Section maps to VIEW_TYPE_HEADER and a Header
     * to VIEW_TYPE_TWO_ROW. Even so, each kind still gets its own number.
     */
    override fun getItemViewType(position: Int): Int {
        val item: MenuItemBase = getItem(position)
        return if (item is MenuItemSection) {
            VIEW_TYPE_HEADER
        } else if (item is MenuItemHeader) {
            VIEW_TYPE_TWO_ROW
        } else {
            VIEW_TYPE_SINGLE_COLUMN
        }
    }

    override fun getItem(position: Int): MenuItemBase {
        return menuItemBasesList[position]
    }

    override fun getCount(): Int {
        return menuItemBasesList.size
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return getRowView(position, convertView, parent)
    }

    private fun getRowView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view: View? = convertView
        val item: MenuItemBase = getItem(position)
        // Inflation and holder setup run only for a new row. A recycled view already carries the
        // right holder, because view types keep the three kinds apart.
        if (convertView == null) {

            if (item is MenuItemSection) {
                var holder: ViewHolderSection? = null
                // Always true here, since view starts as the null convertView.
                if (view == null) {
                    view = inflater.inflate(R.layout.updated_menu_list_view_section_divider, parent, false)
                    holder = ViewHolderSection()
                    holder.textView = view.findViewById<View>(R.id.menu_text_section) as TextView
                    view.setTag(holder)
                }
            } else if (item is MenuItemHeader) {
                var holder: ViewHolderHeader? = null
                if (view == null) {
                    view = inflater.inflate(R.layout.updated_menu_list_view_drawer_user_profile, parent, false)
                    holder = ViewHolderHeader()
                    holder.textViewTop = view.findViewById<View>(R.id.menu_text1) as TextView
                    holder.textViewBottom = view.findViewById<View>(R.id.menu_text2) as TextView
                    holder.btnLogout = view.findViewById<View>(R.id.logout_btn) as ImageButton
                    // The logout button is hidden when the row is created, but its click handler
                    // is still set.
                    holder.btnLogout.visibility = View.GONE
                    holder.btnLogout.setOnClickListener {
                        // If network requests are pending, logout first shows a warning dialog;
                        // otherwise the context's onLogOutActionSelected is called directly.
                        if (WorkOrderManager.hasPendingNetworkRequests(sContext)) {
                            val dialog = LogoutWarningDialog()
                            dialog.show(
                                fragmentManager,
                                LogoutWarningDialog.TAG,
                                sContext.getString(R.string.lbl_logout)
                            )
                        } else {
                            (sContext as BaseActivity)
                                .onLogOutActionSelected(sContext.getString(R.string.lbl_logout))
                        }
                    }
                    view.setTag(holder)
                }
            } else {
                var holder: ViewHolderBase? = null
                if (view == null) {
                    view = inflater.inflate(R.layout.updated_menu_list_view_item, parent, false)
                    holder = ViewHolderBase()
                    holder.textView = view.findViewById<View>(R.id.menu_text) as TextView
                    view.setTag(holder)
                }
            }
        }
        // Binding runs for both new and recycled rows, so each branch reads the holder that the
        // matching inflate branch stored.
        if (item is MenuItemSection) {
            val holder = if (view != null) view.tag as ViewHolderSection else null
            holder!!.textView.text = item.text
        } else if (item is MenuItemHeader) {
            val holder = if (view != null) view.tag as ViewHolderHeader else null
            holder!!.textViewTop.text = item.text
            holder.textViewBottom.text = item.bottomText
        } else {
            val holder = view?.tag as ViewHolderBase
            holder.textView.setText(item.text)

            // Only the my-work and logout entries, matched ignoring case, can take the pending
            // color, and only while retrieveCurrentWorkRecord returns a non-null record. The
            // database is queried every time such a row is bound.
            if ((sContext.resources.getString(R.string.lbl_my_work).equals(getItem(position).getText(), ignoreCase = true) ||
                        sContext.resources.getString(R.string.lbl_logout).equals(getItem(position).getText(), ignoreCase = true)) && AgLogicDatabase
                        .getInstance(sContext).retrieveCurrentWorkRecord() != null) {
                holder.textView.setTextColor(ContextCompat.getColor(AgLogicApplication.getContext(), R.color.pending_item_color))
            }else {
                // The color is reset to white because a recycled single-line row may still carry
                // the pending color.
                holder.textView.setTextColor(ContextCompat.getColor(AgLogicApplication.getContext(), android.R.color.white))
            }
        }
        return view
    }

    class ViewHolderSection {
        lateinit var textView: TextView
    }

    class ViewHolderHeader {
        lateinit var textViewTop: TextView
        lateinit var textViewBottom: TextView
        lateinit var btnLogout: ImageButton
    }

    class ViewHolderBase {
        lateinit var textView: TextView
    }

    companion object {
        /**
         * Values returned by getItemViewType. They must stay within 0 to 2 because
         * getViewTypeCount returns 3.
         */
        private const val VIEW_TYPE_TWO_ROW = 0
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_SINGLE_COLUMN = 2
    }
}
