/*
 * Shows a near-full-screen dialog that lists work records, sorted by time, from
 * AdjustQuantityViewModel in a RecyclerView whose adapter reports selection changes back through
 * ItemCheckListener. The header checkbox asks the adapter to select or clear every row, and the
 * adapter in turn updates that checkbox and enables or disables Next. Pressing Next runs the
 * adapter's validation: matching products open AutoAdjustQuantityDialog with the selected record
 * ids, while any other result shows its error message and keeps this dialog open. The view model
 * is created in onCreate, and views, adapter and listeners are bound in onViewCreated, which must
 * run before any click or callback arrives.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.ui.AdjustQuantityRecyclerAdapter.ValidationType
import com.dravotec.aglogic.utils.UIUtils
import com.dravotec.aglogic.viewmodel.adjustquantity.AdjustQuantityViewModel
import com.dravotec.aglogic.viewmodel.adjustquantity.AdjustQuantityViewModelFactory

class AdjustQuantityDialog : DialogFragment(), View.OnClickListener,
    AdjustQuantityRecyclerAdapter.ItemCheckListener {

    companion object {
        const val TAG = "AdjustQuantityDialog"

        fun newInstance(): AdjustQuantityDialog {
            return AdjustQuantityDialog()
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var textViewCancel: TextView
    private lateinit var textViewValidationError: TextView
    private lateinit var btnNext: Button
    lateinit var checkbox: CheckBox
    private lateinit var workRecords: LiveData<*>
    lateinit var adapter: AdjustQuantityRecyclerAdapter
    private lateinit var adjustQuantityViewModel: AdjustQuantityViewModel

    /**
     * Empty extras mean ViewModelProvider hands the factory no creation extras; the factory
     * receives the application through its constructor instead.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.textViewCancel -> dismiss()
            R.id.btnNext -> {
                // Only PRODUCTS_ARE_SAME hides the error and moves on; each of the other shown
                // results sets its own error string and leaves the user here to change the
                // selection.
                when (adapter.checkForValidation()) {
                    ValidationType.PRODUCTS_ARE_SAME -> {
                        textViewValidationError.visibility = View.GONE
                        // The selected ids are read from the adapter at the moment Next is
                        // pressed, and this dialog is not dismissed, so it remains underneath the
                        // new one.
                        AutoAdjustQuantityDialog.launchAutoAdjustDialog(activity?.supportFragmentManager, adapter.fetchSelectedRecordIds())
                    }
                    ValidationType.PRODUCT_NOT_AVAILABLE -> {
                        textViewValidationError.text = getText(R.string.err_rate_unavailable)
                        textViewValidationError.visibility = View.VISIBLE
                    }
                    ValidationType.PRODUCTS_DUPLICATE -> {
                        textViewValidationError.text = getText(R.string.err_duplicate_products)
                        textViewValidationError.visibility = View.VISIBLE
                    }
                    ValidationType.PRODUCTS_DO_NOT_MATCH -> {
                        textViewValidationError.text = getText(R.string.err_product_not_matching)
                        textViewValidationError.visibility = View.VISIBLE
                    }
                    ValidationType.UOM_SYSTEM_NOT_MATCHING -> {
                        textViewValidationError.text = getText(R.string.err_uom_not_matching)
                        textViewValidationError.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme)
        // The cast requires the app's Application class to be AgLogicApplication; otherwise it
        // throws.
        val agLogicApplication = context?.applicationContext as AgLogicApplication
        val factory = AdjustQuantityViewModelFactory(agLogicApplication)
        // Scoped to this fragment, so the view model survives configuration changes and is cleared
        // when the dialog is finally destroyed.
        adjustQuantityViewModel = ViewModelProvider(this, factory).get(AdjustQuantityViewModel::class.java)
        workRecords = adjustQuantityViewModel.allWorkRecordsSortByTime
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches no longer close the dialog; Cancel still does, and back still works
        // because cancelable is left unchanged.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_adjust_quantity, container, false)
    }

    override fun onResume() {
        super.onResume()

        //This is special part to set dialog width & height
        val activity = activity
        // onResume runs after onStart, so this 90% size replaces the MATCH_PARENT layout set
        // there; for example, a 1080 by 1920 pixel screen gives a 972 by 1728 window.
        activity?.let { currentActivity ->
            dialog?.let {
                val window = it.window
                window?.let {
                    val params = it.attributes
                    val device = UIUtils.getDeviceMetrics(currentActivity)
                    params.width = (device.widthPixels * 0.9).toInt()
                    params.height = (device.heightPixels * 0.9).toInt()
                    it.attributes = params as WindowManager.LayoutParams
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        //To make it a full-screen-dialog!
        dialog?.let {
            val window = it.window
            // Each resume then shrinks the window to 90% of the screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerViewQuantity)
        textViewCancel = view.findViewById(R.id.textViewCancel)
        textViewValidationError = view.findViewById(R.id.textViewError)
        btnNext = view.findViewById(R.id.btnNext)
        checkbox = view.findViewById(R.id.checkbox)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        textViewValidationError.visibility = View.GONE
        // The views must be found before the adapter and listeners are set up, because those steps
        // use the fields assigned above.
        initialiseDecorator()
        initialiseAdapter()
        setOnClicks()
        checkBoxListener()
    }

    private fun checkBoxListener() {
        // A click listener, unlike a checked-change listener, fires only on user taps, so
        // setMainCheckboxChecked can update the box without sending a new selection back to the
        // adapter.
        checkbox.setOnClickListener { adapter.setProductSelection(checkbox.isChecked) }
    }

    private fun initialiseAdapter() {
        adapter = AdjustQuantityRecyclerAdapter(this)
        recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; each
        // emitted list replaces the adapter's contents.
        adjustQuantityViewModel.allWorkRecordsSortByTime.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun initialiseDecorator() {
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_space)
        drawable?.let { dividerItemDecoration.setDrawable(it) }
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun setOnClicks() {
        textViewCancel.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        // Next starts disabled and is enabled only when the adapter calls setNextButtonEnable.
        btnNext.isEnabled = false
    }

    /**
     * Called by the adapter so the header checkbox reflects the current row selection.
     */
    override fun setMainCheckboxChecked(b: Boolean) {
        checkbox.isChecked = b
    }

    override fun setNextButtonEnable(b: Boolean) {
        btnNext.isEnabled = b
    }
}
