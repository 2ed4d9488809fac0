/*
 * Dialog fragment that asks the user to confirm deleting a product, with a custom title and
 * message layout. The cancel button reports false and the proceed button reports true through the
 * UserConfirmationListener given to setCallback. If no listener was set, the button taps report
 * nothing.
 */
package com.dravotec.aglogic.productadjustment.ui

import viewutils.ViewUtils
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.landing.listners.BaseInterface
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UserConfirmationListener
import com.dravotec.aglogic.ui.BaseDialogFragment

class ProductDeleteConfirmation : BaseDialogFragment() {

    private var userConfirmationListener: UserConfirmationListener? = null

    /**
     * Returns empty extras instead of the fragment's default creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mContext = activity
        // The builder comes from BaseDialogFragment and receives both buttons and the custom view.
        val builder = getBuilder()
        builder.setNegativeButton(
            R.string.cancel
        ) { dialog, which ->
            userConfirmationListener?.onUserConfirmation(false)
        }

        builder.setPositiveButton(
            getString(R.string.machine_parameter_confirmation_proceed_label)
        ) { dialog, which ->
            userConfirmationListener?.onUserConfirmation(true)
        }
        // The layout is inflated without a parent because the dialog attaches it through setView.
        val addProductAlert = LayoutInflater.from(mContext).inflate(R.layout.umaterial_addcancel, null)

        (addProductAlert.findViewById<View>(R.id.alerttitle) as TextView).text =getString(R.string.delete_product_title)
        (addProductAlert.findViewById<View>(R.id.alertmessage) as TextView).text =getString(R.string.delete_product)
        val alertStatus = addProductAlert.findViewById<View>(R.id.alerticon)
        ViewUtils.setVisibility(8, alertStatus)

        builder.setView(addProductAlert)

        val dialog = builder.create()
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    /**
     * Only a BaseInterface that is a UserConfirmationListener is kept. Any other value, including
     * null, leaves the current listener unchanged. It must be set before the user taps a button
     * for the choice to be reported.
     */
    fun setCallback(bi: BaseInterface?) {
        if (bi is UserConfirmationListener) {
            userConfirmationListener = bi
        }
    }

    companion object {
        const val TAG = "ProductDeleteConfirmation"
    }

}
