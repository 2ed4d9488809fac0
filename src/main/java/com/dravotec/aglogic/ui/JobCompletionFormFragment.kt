/*
 * Runs the job-completion form for one work record: it loads the record through a view model,
 * builds observation fields from the database grouped by category, lists the work order's product
 * line items, and collects acreage, comments, a signature and USB as-applied attachments.
 * onCreateView must run first because it sets mRecordId, the view model and workRecord.
 * onViewCreated then calls initUIElement, initData and populateData in that order, then starts the
 * forecast and end-weather loads. populateData fills the spinners, textFields, checkFields,
 * customViews and multiSelectSpinners lists. On submit, isFormComplete validates the form and
 * retrieveSelectedFormValues reads those lists back into SelectedObservation objects for
 * JobSubmissionAsyncTask. Dialogs and WeatherManager report back through the callback interfaces
 * this class implements, and they change shared state such as workRecord.workOrder.lineItems and
 * totalAcres.
 */
package com.dravotec.aglogic.ui

import viewutils.ViewUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Base64OutputStream
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ixrarel.view.SignatureField
import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.ObservationTypeListAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.ProRunMapper
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UIListener
import com.dravotec.aglogic.data.AsAppliedZipFile
import com.dravotec.aglogic.data.JobSummary
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.NextDayForecast
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.ObservationType.FieldConditionLayout
import com.dravotec.aglogic.data.ObservationTypeValue
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.data.SelectedObservation
import com.dravotec.aglogic.data.WeatherInfo
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.multiselect.MultiSelectDataModel
import com.dravotec.aglogic.data.nonuom.StandardUom
import com.dravotec.aglogic.data.nonuom.Volume
import com.dravotec.aglogic.databinding.FragmentJobCompletionBinding
import com.dravotec.aglogic.iot.PRORunIoTManager
import com.dravotec.aglogic.manager.WeatherManager
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.productadjustment.ui.ProductDeleteConfirmation
import com.dravotec.aglogic.ui.JobCompletionActivity.FormType
import com.dravotec.aglogic.ui.view.multiselectdropdown.MultiSelectSpinner
import com.dravotec.aglogic.usb.AgLogicFlashDriveManager
import com.dravotec.aglogic.usb.AgLogicUSBFileTransfer
import com.dravotec.aglogic.usb.WorkRecordAsAppliedAttachment
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.JobSummaryPostManager
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.OPCJobSummaryPostManager
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.SignatureUtils
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModelFactory
import network.NetworkUtils
import rum.RumLoggerProvider
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the callback interfaces of every dialog it opens (USB prompts, file picker, acre and
 * product dialogs) and UIListener. Results come back as method calls on this instance, and those
 * methods change the shared line-item list, acreage and attachment state held in the fields below.
 */
class JobCompletionFormFragment : Fragment(), ConnectUsbDriveToDisplayPrompt.Callbacks, ConnectUsbDrivePrompt.Callbacks, AsAppliedFilesPickerDialog.Callbacks, EditAcreDialog.Callbacks, EditProductDialog.Callbacks, AddProductDialog.Callbacks, UIListener, AddProductOpCenterDialog.Callbacks, EditProductOpCenterDialog.Callbacks {
    /**
     * Holds wizard step numbers, the logging tag and the static helper for accumulating time per
     * job state.
     */
    companion object {
        /**
         * Has the same text as the literal tag that handleExactValueField passes when it shows
         * ExactValueDialog.
         */
        private const val TAG_EXACT_FIELD_DIALOG = "tag.exactEntry"
        /**
         * Steps of the attachment wizard. showAttachmentWizard matches steps 0 and 1 as literals
         * and steps 2 and 3 through these constants, and onNextAction maps each prompt's tag to
         * the next step.
         */
        private const val WIZARD_AS_APPLIED_PICKER = 2
        private const val WIZARD_TRANSFERRING = 3
        private const val WIZARD_USB_CONNECT = 1
        private const val WIZARD_USB_DISPLAY_CONNECT = 0
        /**
         * Used as the logging tag and as both the name and key of the RUM view started in onResume
         * and stopped in onPause.
         */
        private val TAG = JobCompletionFormFragment::class.java.simpleName
        /**
         * The form type used when the fragment arguments have no "arg.formType" or give an ordinal
         * outside FormType.values().
         */
        val DEFAULT_FORM_TYPE: FormType = FormType.Complete

        /**
         * Adds the time from startDate to endDate, in milliseconds, to the total already stored
         * for state. A missing entry counts as 0, so both branches compute elapsed plus previous.
         * Example: a stored 5000 with start 1000 and end 4000 gives 8000. A null state or a null
         * startDate leaves the map unchanged.
         */
        internal fun updateStateTimeMap(state: JobUpdate.State?, startDate: Date?, endDate: Date, stateTimeMap: HashMap<JobUpdate.State, Long>) {
            if (state != null) {
                if (startDate != null) {
                    var previousTime: Long = 0
                    if (stateTimeMap[state] == null) {
                        stateTimeMap.put(state, (endDate.time - startDate.time) + previousTime)
                    } else {
                        // The map holds Long values, so the cast only unboxes the value that the
                        // null check above found present.
                        previousTime = stateTimeMap[state] as Long
                        stateTimeMap.put(state, (endDate.time - startDate.time) + previousTime)
                    }
                }
            }
        }
    }

    /**
     * Starts as true. The touch listener that setListenerToSpinner puts on each spinner sets it to
     * false, and nothing in this class sets it back to true.
     */
    var isFirstTime = true
    /**
     * Derived in initData: it is true for every form type except Incomplete. When it is false,
     * onViewCreated swaps the text of the signature header.
     */
    internal var isJobComplete: Boolean = false
    /**
     * Set by onAsAppliedFilesSelected: null after an empty selection, and a new zip record stamped
     * with the current time after a non-empty one. recordAsAppliedFiles deletes the stored files
     * for the record when this is null.
     */
    internal var asAppliedZipFile: AsAppliedZipFile? = null
    private lateinit var binding: FragmentJobCompletionBinding
    private lateinit var btnAddLineItem: Button
    private lateinit var btnEditAcreDone: ImageButton
    private lateinit var checkFields: MutableList<CheckBox>
    private lateinit var clearButton: Button
    private lateinit var commentsText: EditText
    /**
     * Passed together with statusProgressView to AppUtils.showProgressOverlay, which swaps the
     * form for the progress view while data loads or a submission runs.
     */
    internal lateinit var completionFormView: ScrollView
    /**
     * Set only by handleExactValueField. onExactValueInput and onExactValueDialogCancel read it,
     * so calling either one before a spinner has asked for an exact value throws because this
     * lateinit field is still unset.
     */
    private lateinit var customValueSpinner: Spinner
    private lateinit var customViews: MutableList<ICustomView>
    /**
     * Accepts only letters and spaces (see the filter in initUIElement). On submit its text is
     * saved per record in preferences when the field is visible and not empty, and removed
     * otherwise.
     */
    lateinit var edtTextOtherRinseOption: EditText
    private lateinit var edtTotalAcreDone: TextView
    /**
     * The as-applied files chosen for this record. initData starts it empty,
     * populateWithPreviousData reloads it from the database in edit mode, and the picker callback
     * replaces it.
     */
    private lateinit var filesToAttach: List<WorkRecordAsAppliedAttachment>
    private lateinit var jobCompletionViewModel: JobCompletionViewModel
    /**
     * Assigned only inside initData, so every read before onViewCreated has called initData throws
     * on the uninitialised lateinit field.
     */
    lateinit var mFormType: FormType
        private set
    /**
     * Taken from the "arg.workRecordId" argument in onCreateView. If that argument is missing, the
     * view model factory call there reads this field while it is still unset and throws.
     */
    internal lateinit var mRecordId: String
    private lateinit var multiSelectSpinners: MutableList<MultiSelectSpinner>
    /**
     * Observation types keyed by category name. initUIElement checks the "FieldLocation" and
     * "24HoursForecast" keys, bindData checks "Weather", and isFormComplete walks every entry to
     * find required fields.
     */
    private lateinit var observationTypesWithCategory: HashMap<String, List<ObservationType>>
    /**
     * Maps observation type id to forecast text. It stays null until initNext24HoursForecastMap
     * runs, and bindNext24HoursForecastData then fills the fields without preselecting forecast
     * values.
     */
    private var next24HoursForecastMap: Map<String, String>? = null
    private lateinit var productLineItemContainer: LinearLayout
    private lateinit var resubmissionPanel: View
    private lateinit var signatureField: SignatureField
    private lateinit var signaturePanel: View
    private lateinit var signaturePanelHeader: TextView
    /**
     * spinners, textFields, checkFields, customViews and multiSelectSpinners are created empty in
     * initData and filled while populateData binds each field. retrieveSelectedFormValues turns
     * exactly the views in these lists into observations, so a field that is never registered here
     * is never submitted.
     */
    private lateinit var spinners: MutableList<Spinner>
    private lateinit var statusView: View
    private lateinit var statusProgressMessage: TextView
    internal lateinit var statusProgressView: View
    private lateinit var submitButton: Button
    private lateinit var textFields: MutableList<EditText>
    private lateinit var next24HoursForecastContainer: View
    private lateinit var tvProductName: TextView
    private lateinit var tvTotalAcreDone: TextView
    lateinit var workRecord: WorkRecord
    /**
     * Latches to true: setProductLineItemData only asks AppUtils.uomUnitValidationMatch while it
     * is still false. It is passed to EditAcreDialog under the key "isAvailabel".
     */
    private var isNotAbleAutoAdjust: Boolean = false
    /**
     * Starts as the work order's totalArea (0.0 when that is null). onTotalAcresChanged replaces
     * it, and so does the stored ACRES_DONE value in edit mode. submitCompletionForm sends it as
     * the acres done.
     */
    private var totalAcres = 0.0
    /**
     * Copied once from totalAcres in initData and then only read, so the dialogs always receive
     * the originally planned area next to the current value.
     */
    private var plannedTotalAcres = 0.0
    private val dfUS: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
    /**
     * The pattern "#" with US symbols prints a dot as the decimal separator and no grouping. After
     * initUIElement raises maximumFractionDigits to 100, 12.50 prints as "12.5" and 40.0 as "40".
     * Before that call, fractions are rounded away.
     */
    private var df: DecimalFormat = DecimalFormat("#", dfUS)
    /**
     * Main-thread scope used for the many small launches that set spinner selections and text
     * after fields are bound. Its own Job lets these coroutines run independently of one another.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Gives the new item a position one past the last item's position, or 0 when the list is
     * empty. For example, a last item at position 2 gives 3. onLineItemChanged and
     * onTotalAcresChanged use itemPosition as the index into both lineItems and the container's
     * rows, so the position has to equal the index of the row appended here.
     */
    override fun onAddLineItem(lineItem: LineItem?) {
        if (lineItem != null) {
            // Marks the item as changed so that later processing treats it as user-modified.
            lineItem.setIsChanged(true)
            if (workRecord.workOrder.lineItems.isNotEmpty()) {
                lineItem.setItemPosition(workRecord.workOrder.lineItems[workRecord.workOrder.lineItems.size - 1].itemPosition.toInt() + 1)
            } else {
                lineItem.setItemPosition(workRecord.workOrder.lineItems.size)
            }
            workRecord.workOrder.lineItems.add(lineItem)
            setProductLineItemData(lineItem)
        }
    }

    /**
     * Must run before initData, which writes into edtTotalAcreDone and tvTotalAcreDone and renders
     * rows into productLineItemContainer. It also reads workRecord, so onCreateView must already
     * have called initWorkRecord.
     */
    private fun initUIElement(view: View) {
        this.commentsText = view.findViewById<View>(2131296569) as EditText

        // Loads the observation types for the work order's application type. The field-location
        // and forecast sections below are set up only when their category has entries.
        this.observationTypesWithCategory = AgLogicDatabase.getInstance(this.requireContext()).retrieveObservationTypesByCategory(this.workRecord.workOrder.applicationType)
        if (!this.observationTypesWithCategory["FieldLocation"].isNullOrEmpty()) {
            this.initFieldLocationSection(view)
        }

        // Sets statusView and next24HoursForecastContainer, which toggleProgressBar later uses.
        // Without this step those lateinit fields stay unset.
        if (!this.observationTypesWithCategory["24HoursForecast"].isNullOrEmpty()) {
            this.initNext24HoursForecastSection(view)
        }

        this.completionFormView = view.findViewById<View>(2131296582) as ScrollView
        this.statusProgressView = view.findViewById<View>(2131297507)
        this.edtTextOtherRinseOption = view.findViewById<View>(2131296747) as EditText
        // Lets df print every significant fraction digit instead of rounding to whole numbers as
        // the "#" pattern alone would.
        df.maximumFractionDigits = 100
        // An empty source, which Android passes for deletions, goes through unchanged. Any other
        // inserted chunk is kept only if all of it is letters or spaces, otherwise the whole chunk
        // is dropped. For example, typing "a" is kept, while pasting "ab1" inserts nothing.
        this.edtTextOtherRinseOption.setFilters(arrayOf<InputFilter>(InputFilter { src: CharSequence, _: Int, _: Int, _: Spanned, _: Int, _: Int ->
            if (src == "") {
                return@InputFilter src
            }
            if (Regex("[a-zA-Z ]+").matches(src)) src else ""
        }))
        this.signatureField = view.findViewById(2131297440)
        this.submitButton = view.findViewById(2131297514)
        this.clearButton = view.findViewById(2131296551)
        this.signaturePanel = view.findViewById(2131297441)
        this.signaturePanelHeader = view.findViewById<View>(2131297442) as TextView
        this.resubmissionPanel = view.findViewById(2131297357)
        this.statusProgressMessage = view.findViewById(2131297506)
        this.productLineItemContainer = view.findViewById<View>(2131297297) as LinearLayout
        val totalAcreDoneView = view.findViewById<View>(2131296748) as TextView
        this.edtTotalAcreDone = totalAcreDoneView
        // Tags the acre field with the ACRES_DONE layout enum value.
        this.edtTotalAcreDone.tag = FieldConditionLayout.ACRES_DONE
        this.tvTotalAcreDone = view.findViewById<View>(2131297678) as TextView
        this.btnEditAcreDone = view.findViewById<View>(2131296470) as ImageButton
        this.btnAddLineItem = view.findViewById<View>(2131296468) as Button
        this.tvProductName = view.findViewById<View>(2131297667) as TextView
        // When isConnectedWithOpsCenter is true, the add-product button follows the
        // auto-adjustment permission. Otherwise it keeps its layout default.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            this.btnAddLineItem.isEnabled = AppUtils.isAutoAdjustmentAllowed(AgLogicApplication.context)
        }
    }

    /**
     * Builds the data model for a multi-select field from the values of the organisation's
     * measurement system, the exact-entry flag and whether the cached value was custom. It then
     * registers the spinner so its selection is submitted.
     */
    private fun initMultiSelectSpinner(observationType: ObservationType, view: View) {
        val values = this.fetchValues(observationType)
        val dataModel = MultiSelectDataModel()
        dataModel.setExactOptionAvailable(this.isExactEnabledField(observationType)).setObservationType(observationType.id).setDataset(values)
            .setCustomCachedValue(observationType.isCachedValueCustom)
        val multiSelectSpinner = view as MultiSelectSpinner
        multiSelectSpinner.setDataset(dataModel)
        this.multiSelectSpinners.add(multiSelectSpinner)
    }

    /**
     * Does nothing unless isConnectedWithOpsCenter is true. In that case the row's edit button and
     * the shared add-product button both follow AppUtils.isAutoAdjustmentAllowed, so rendering any
     * row also resyncs btnAddLineItem. The icon changes between an enabled and a disabled image.
     */
    private fun setDisableEditButton(imageButton: ImageButton) {
        var isEnabled = false
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            isEnabled = AppUtils.isAutoAdjustmentAllowed(AgLogicApplication.context)
            imageButton.isEnabled = isEnabled
            imageButton.isClickable = isEnabled
            if (isEnabled) {
                imageButton.setImageResource(2131231567)
            } else {
                imageButton.setImageResource(2131231566)
            }
            this.btnAddLineItem.isEnabled = isEnabled
        }
    }

    /**
     * Same permission check as setDisableEditButton, applied to a row's remove button, but it
     * leaves the add-product button alone.
     */
    private fun setDisableDeleteButton(imageButton: ImageButton) {
        var isEnabled = false
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            isEnabled = AppUtils.isAutoAdjustmentAllowed(AgLogicApplication.context)
            imageButton.isEnabled = isEnabled
            imageButton.isClickable = isEnabled
            if (isEnabled) {
                imageButton.setImageResource(2131231526)
            } else {
                imageButton.setImageResource(2131231528)
            }
        }
    }

    /**
     * Items that belong to a tank mix (a non-empty tankMixId) cannot be removed: a message dialog
     * is shown and nothing else happens. Otherwise the item stored in the clicked view's tag is
     * cloned, and the confirmation listener gets that copy together with the row's edit button and
     * tank text view. A clone failure only prints the stack trace, so no dialog appears.
     */
    private fun confirmProductDelete(lineItem: LineItem, activity: FragmentActivity, jobCompletionFormFragment: JobCompletionFormFragment, imageButton: ImageButton, textView: TextView, editProduct: View) {
        if (lineItem.tankMixId != null && lineItem.tankMixId.length != 0) {
            val currentActivity = jobCompletionFormFragment.getActivity()
            if (currentActivity != null) {
                AppUtils.showSimpleMessageDialog(currentActivity, AgLogicApplication.context.getString(2131887335), AgLogicApplication.context.getString(2131886868), 0, null, false, false, null)
            }
            return
        }
        val productDeleteConfirmation = ProductDeleteConfirmation()
        try {
            // Cloning lets the confirmation flow work on a separate copy of the item in the row's
            // tag.
            val itemToDelete = (editProduct.tag as LineItem).clone() as LineItem
            productDeleteConfirmation.setCallback(JobCompletionFormFragmentDeleteLineItemListener(itemToDelete, imageButton, editProduct, jobCompletionFormFragment, textView))
            productDeleteConfirmation.show(activity.supportFragmentManager, "ProductDeleteConfirmation")
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }

    }

    /**
     * Picks the rate text in this order: "0.0" for a deleted item, then a non-zero actualRate
     * formatted by df, then the planned rate's toString. Units follow, and null units or the
     * literal string "null" become a blank. Example: actualRate 12.50 with units "gal/ac" shows
     * "12.5 gal/ac".
     */
    private fun setRateUI(lineItem: LineItem, textView: TextView) {
        textView.setText("" + (if (lineItem.isDeleted) "0.0" else if (lineItem.actualRate != null && lineItem.actualRate.toDouble() != 0.0) df.format(lineItem.actualRate.toDouble()) else lineItem.rate.toString()) + " " + (if (!(lineItem.rateUnits == null) && lineItem.rateUnits != "null") {
            lineItem.rateUnits
        } else {
            " "
        }))
    }

    /**
     * Sends a clone of the row's item to the dialog, so the stored item changes only when
     * onLineItemChanged copies the edited fields back. The bundle carries the view model's
     * standard UOM and UOM map, the current acres and the area units.
     */
    private fun openEditProductDialog(jobCompletionFormFragment: JobCompletionFormFragment, activity: FragmentActivity, editProduct: View) {
        try {
            val itemToEdit = (editProduct.tag as LineItem).clone() as LineItem
            val bundle = Bundle()
            bundle.putSerializable("AgLogic", itemToEdit)
            bundle.putParcelable("StandardUOM", jobCompletionFormFragment.jobCompletionViewModel.getStandardUom())
            bundle.putSerializable("standardUomMap", jobCompletionFormFragment.jobCompletionViewModel.getUomMap() as Serializable)
            bundle.putDouble("arg.totalAcres", jobCompletionFormFragment.totalAcres)
            bundle.putString("arg.totalAcre.unit", jobCompletionFormFragment.workRecord.workOrder.areaUnits)
            // When isConnectedWithOpsCenter is true, the OpCenter variant also gets the order's
            // measurement system as its ordinal in string form. The return keeps the plain dialog
            // from being shown as well.
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                val editProductOpCenterDialog = EditProductOpCenterDialog()
                val uomSystem: OrganizationPreferences.MeasurementSystem? = jobCompletionFormFragment.workRecord.workOrder.uomSystem
                if (uomSystem != null) {
                    bundle.putString("arg.order.uomSystem", uomSystem.ordinal.toString())
                }
                editProductOpCenterDialog.setArguments(bundle)
                editProductOpCenterDialog.setOnLineItemChangedCallBack(jobCompletionFormFragment)
                editProductOpCenterDialog.show(activity.supportFragmentManager, "EditProductOpCenterDialog")
                return
            }
            val editProductDialog = EditProductDialog()
            editProductDialog.setArguments(bundle)
            editProductDialog.setOnLineItemChangedCallBack(jobCompletionFormFragment)
            editProductDialog.show(activity.supportFragmentManager, "EditProductDialog")
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setProductLineItemData(lineItem: LineItem) {
        val activity = this.activity
        if (activity != null) {
            // Once one item has set isNotAbleAutoAdjust to true, later items are not checked
            // again.
            if (!this.isNotAbleAutoAdjust) {
                this.isNotAbleAutoAdjust = AppUtils.uomUnitValidationMatch(this.jobCompletionViewModel.getUomMap(), lineItem)
            }
            // Inflated with a null parent. Its layout parameters are therefore not taken from the
            // container when addView attaches it.
            val lineItemRow: View = activity.layoutInflater.inflate(2131493040, null as ViewGroup?)
            val textView: TextView = lineItemRow.findViewById(2131297667)
            val edtQuantity: TextView = lineItemRow.findViewById(2131297671)
            val textView2: TextView = lineItemRow.findViewById(2131297668)
            val txtRate: TextView = lineItemRow.findViewById(2131297666)
            val txtTotal: TextView = lineItemRow.findViewById(2131297665)
            val txtTank: TextView = lineItemRow.findViewById(2131296636)
            val btnEditProduct: ImageButton = lineItemRow.findViewById(2131296474)
            btnEditProduct.tag = lineItem
            this.setDisableEditButton(btnEditProduct)

            // In EditSummary mode the remove button is neither tagged nor wired, so deleting
            // products is only possible while completing a job.
            if (FormType.EditSummary != this.mFormType) {
                val btnRemoveProduct: ImageButton = lineItemRow.findViewById(2131296473)
                btnRemoveProduct.tag = lineItem
                this.setDisableDeleteButton(btnRemoveProduct)
                // Deleted items keep their row but lose the remove button.
                btnRemoveProduct.setVisibility(if (lineItem.isDeleted) View.GONE else View.VISIBLE)
                btnRemoveProduct.setOnClickListener { confirmProductDelete(lineItem, activity, this, btnEditProduct, txtTank, it) }
            }

            val layoutEdit: LinearLayout = lineItemRow.findViewById(2131297291)
            btnEditProduct.setOnClickListener { openEditProductDialog(this, activity, it) }
            layoutEdit.setVisibility(View.VISIBLE)

            textView.setText(lineItem.description)
            this.setRateUI(lineItem, edtQuantity)
            // When isConnectedWithOpsCenter is true, the quantity unit is the actualUOM display
            // name up to its first "/" (for example "gal/ac" becomes "gal"). It falls back to
            // quantityUnits and then to a blank.
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                val actualUOM: Volume? = lineItem.actualUOM
                val displayName = actualUOM?.displayName
                var quantityUnits: String? = if (displayName != null) displayName.substringBefore("/", displayName) else lineItem.quantityUnits
                if (quantityUnits == null) {
                    quantityUnits = " "
                }
                textView2.setText("" + this.df.format(AppUtils.getLastQuantity(lineItem)) + " " + quantityUnits)
            } else {
                // Otherwise actualUOM's display name is used unless it equals either of two string
                // resources, in which case quantityUnits (or a blank) is shown. The quantity
                // itself always comes from AppUtils.getLastQuantity.
                val quantityUnits2 = if (lineItem.actualUOM != null && lineItem.actualUOM.displayName != this.getString(2131886507) && lineItem.actualUOM.displayName != this.getString(2131886508)) {
                    lineItem.actualUOM.displayName
                } else {
                    lineItem.quantityUnits ?: " "
                }
                textView2.setText("" + this.df.format(AppUtils.getLastQuantity(lineItem)) + " " + quantityUnits2)
            }
            // The rate and total lines show the planned rate and quantity with a shared prefix
            // string, independent of any actual values.
            txtRate.setText(this.resources.getString(2131887092) + " " + this.df.format(lineItem.rate.toDouble()) + " " + (lineItem.rateUnits ?: " "))
            txtTotal.setText(this.resources.getString(2131887092) + " " + this.df.format(lineItem.quantity.toDouble()) + " " + (lineItem.quantityUnits ?: " "))
            // Repeats the edit-button permission check once all four rate and quantity fields are
            // present. The result is the same as the call made above.
            if (lineItem.rate != null && lineItem.quantity != null && lineItem.rateUnits != null && lineItem.quantityUnits != null) {
                this.setDisableEditButton(btnEditProduct)
            }
            // The row is tagged with the item id. The container's tag is overwritten on every
            // call, so it ends up holding the id of the last row added.
            lineItemRow.setTag(lineItem.id)
            productLineItemContainer.setTag(lineItem.id)
            productLineItemContainer.addView(lineItemRow)
        }

    }

    /**
     * The field-location section needs no more than the placeholders set by setPlaceholder.
     */
    private fun initFieldLocationSection(view: View) {
        this.setPlaceholder(view)
    }

    /**
     * Saves the status view, schedules its message text on the main thread and saves the forecast
     * container. toggleProgressBar swaps these two views.
     */
    private fun initNext24HoursForecastSection(view: View) {
        statusView = view.findViewById(2131296936)
        scope.launch(Dispatchers.Main) {
            val messageView = statusView.findViewById<View>(2131297506)
            (messageView as TextView).setText(2131887395)
        }
        next24HoursForecastContainer = view.findViewById(2131297623)
    }

    /**
     * Gives four EditTextCustomView fields the same placeholder string. Each id lookup is cast
     * directly, so the layout must contain all four views.
     */
    private fun setPlaceholder(view: View) {
        var editTextCustomView: EditTextCustomView = view.findViewById<View>(2131296489) as EditTextCustomView
        editTextCustomView.setPlaceholder(2131886338)
        editTextCustomView = view.findViewById<View>(2131296492) as EditTextCustomView
        editTextCustomView.setPlaceholder(2131886338)
        editTextCustomView = view.findViewById<View>(2131296486) as EditTextCustomView
        editTextCustomView.setPlaceholder(2131886338)
        editTextCustomView = view.findViewById<View>(2131296495) as EditTextCustomView
        editTextCustomView.setPlaceholder(2131886338)
    }

    /**
     * Creates the collector lists that populateData fills, so it must run before populateData. It
     * also fixes mFormType and isJobComplete, shows the initial acreage in both acre views, and
     * renders a row for every existing line item.
     */
    private fun initData() {
        spinners = ArrayList()
        this.textFields = ArrayList()
        this.checkFields = ArrayList()
        this.customViews = ArrayList()
        this.multiSelectSpinners = ArrayList()
        val arguments = this.arguments
        val totalArea = workRecord.workOrder.totalArea
        if (totalArea != null) {
            this.totalAcres = totalArea.toDouble()
        }
        mFormType = DEFAULT_FORM_TYPE
        // The argument is a FormType ordinal. An out-of-range value, such as 99 or -1, throws
        // ArrayIndexOutOfBoundsException, which the catch swallows, so the default Complete is
        // kept.
        if (arguments != null && arguments.containsKey("arg.formType")) {
            try {
                mFormType = FormType.values().get(arguments.getInt("arg.formType"))
            } catch (e: IndexOutOfBoundsException) {
            }

        }
        isJobComplete = mFormType.ordinal != FormType.Incomplete.ordinal
        // Both acre views start from the same total. The editable one changes later and the
        // planned one does not.
        setAcreValue(this.edtTotalAcreDone, this.totalAcres)
        this.plannedTotalAcres = this.totalAcres
        setAcreValue(this.tvTotalAcreDone, this.plannedTotalAcres)
        if (workRecord.workOrder.lineItems.size > 0) {
            for (lineItem in workRecord.workOrder.lineItems) {
                setProductLineItemData(lineItem)
            }
        }
        // Starts with no attachments. In edit mode, populateWithPreviousData replaces this with
        // the stored files.
        filesToAttach = ArrayList<WorkRecordAsAppliedAttachment>()
        setRinseDataToEditText()
    }

    /**
     * The touch listener returns false, so the spinner still handles the touch itself. Its only
     * effect is to clear isFirstTime.
     */
    private fun setListenerToSpinner(spinner: Spinner, observationType: ObservationType, list: List<ObservationTypeValue>) {
        spinner.setOnTouchListener { _, _ ->
            isFirstTime = false
            false
        }
        spinner.onItemSelectedListener = JobCompletionFormFragmentObservationSpinnerListener(spinner, this, observationType, list)
    }

    /**
     * Does nothing for a null or empty value list. Such a spinner gets no adapter and is not
     * registered, so retrieveSelectedFormValues skips it. Preselection follows this order: the
     * fixed string when the field is the CROP_REGISTRY_CONSULTANT field and isDriftWatchTokenExist
     * is true; weather defaults for the Weather category; then the cached custom text; then the
     * cached position.
     */
    private fun bindData(spinner: Spinner, list: List<ObservationTypeValue>?, observationType: ObservationType, cachedPosition: Int, cachedValue: String?, category: String?) {
        if (!list.isNullOrEmpty()) {
            val observationTypeListAdapter = ObservationTypeListAdapter(this.activity, list as MutableList<ObservationTypeValue>, observationType.id, -16777216)
            setAdapter(spinner, observationTypeListAdapter)
            if (isDriftWatchRelatedField(observationType) && AppUtils.isDriftWatchTokenExist()) {
                setSpinnerToValue(spinner, observationTypeListAdapter, getString(2131886901))
            } else if (category == "Weather" && !observationTypesWithCategory["Weather"].isNullOrEmpty()) {
                if (isWeatherCaptureMethodField(observationType)) {
                    setSpinnerToValue(spinner, observationTypeListAdapter, getString(2131886623))
                } else if (isStartWeatherConditionRelatedField(observationType)) {
                    bindStartWeatherData(spinner, observationTypeListAdapter, observationType)
                }
            } else if (!this.setSpinnerToValue(spinner, observationTypeListAdapter, cachedValue)) {
                this.setSpinnerPosition(spinner, observationType, cachedPosition)
            }
            // The exact-entry option is appended after the selection has been scheduled, so it
            // does not shift the index chosen above.
            if (isExactEnabledField(observationType)) {
                observationTypeListAdapter.addExactOption(getString(2131886434))
            }
            setListenerToSpinner(spinner, observationType, list)
            spinners.add(spinner)
        }
    }

    /**
     * The chemical-disposal field starts at position 0 unless the form is EditSummary, whatever
     * position was cached. The AtomicReference carries the chosen index into the closure that
     * selects it on the main thread.
     */
    private fun setSpinnerPosition(spinner: Spinner, observationType: ObservationType, position: Int) {
        val selectedPosition = AtomicReference<Int?>(position)
        if (observationType.id.equals(FieldConditionLayout.CHEMICAL_DISPOSAL.observationId, ignoreCase = true) && FormType.EditSummary != this.mFormType) {
            selectedPosition.set(0)
        }
        scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSetSpinnerPositionClosure(spinner, selectedPosition))
    }

    /**
     * Runs only in EditSummary mode. An observation whose type and value match a stored
     * observation for this record gets isUpdated set to false, so recordObservations does not
     * rewrite it. ACRES_DONE is always left as updated. Example: a stored "PEST=Aphids" next to a
     * submitted "PEST=Aphids" is marked as not updated.
     */
    private fun setDataUpdated(list: List<SelectedObservation>) {
        if (FormType.EditSummary != this.mFormType) {
            return
        }
        val instance = AgLogicDatabase.getInstance(AgLogicApplication.context)
        val previousObservations = instance.retrieveSelectedObservations(this.mRecordId)
        for (selectedObservation in list) {
            if (selectedObservation.observationType != FieldConditionLayout.ACRES_DONE.observationId) {
                for (previousObservation in previousObservations) {
                    if (!(selectedObservation.observationType != previousObservation.observationType || selectedObservation.observationValue != previousObservation.observationValue)) {
                        selectedObservation.isUpdated = false
                        break
                    }
                }
            }
        }
    }

    private fun setAdapter(spinner: Spinner, observationTypeListAdapter: ObservationTypeListAdapter) {
        spinner.setAdapter(observationTypeListAdapter)
    }

    /**
     * A null value returns false, which lets the caller fall back to a position. Position 0 from
     * getItemPosition is treated as not found: the value is added as a custom option and looked up
     * again. Every non-null value returns true, and the selection happens later on the main
     * thread.
     */
    private fun setSpinnerToValue(spinner: Spinner, observationTypeListAdapter: ObservationTypeListAdapter, value: String?): Boolean {
        if (value == null) {
            return false
        }
        if (observationTypeListAdapter.getItemPosition(value) == 0) {
            observationTypeListAdapter.addCustomValueOption(value)
        }
        val itemPosition: Int = observationTypeListAdapter.getItemPosition(value)
        scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSetSpinnerToValueClosure(spinner, itemPosition))
        return true
    }

    /**
     * Only the CROP_REGISTRY_CONSULTANT field is preset when isDriftWatchTokenExist is true.
     */
    private fun isDriftWatchRelatedField(observationType: ObservationType): Boolean {
        return observationType.id.equals(FieldConditionLayout.CROP_REGISTRY_CONSULTANT.observationId, ignoreCase = true)
    }

    private fun isWeatherCaptureMethodField(observationType: ObservationType): Boolean {
        return observationType.id.equals(FieldConditionLayout.WEATHER_CAPTURE_METHOD.observationId, ignoreCase = true)
    }

    /**
     * These four start-time fields take their values from the weather cached at the start of the
     * job (see bindStartWeatherData).
     */
    private fun isStartWeatherConditionRelatedField(observationType: ObservationType): Boolean {
        return observationType.id.equals(FieldConditionLayout.STARTTIME_WIND_SPEED.observationId, ignoreCase = true) || observationType.id.equals(FieldConditionLayout.STARTTIME_TEMPERATURE.observationId, ignoreCase = true) || FieldConditionLayout.START_TIME_HUMIDITY.observationId.equals(observationType.id, ignoreCase = true) || observationType.id == FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId
    }

    /**
     * Reads the weather map cached under "WeatherCacheDataAtStartOfJob". For the wind speed,
     * temperature and humidity fields it first adds the cached value to the adapter as a weather
     * entry, then looks up its position and selects it on the main thread. For wind direction it
     * only looks up the position, so the value must already be in the list. A missing value passes
     * a null position to the closure. Any exception is logged at level 6 and leaves the spinner
     * unchanged.
     */
    private fun bindStartWeatherData(spinner: Spinner, observationTypeListAdapter: ObservationTypeListAdapter, observationType: ObservationType) {
        try {
            val cachedWeatherData: Map<String, String>? = WeatherManager.getInstance().getCachedWeatherData("WeatherCacheDataAtStartOfJob")
            if (cachedWeatherData != null && cachedWeatherData.isNotEmpty()) {
                var cachedValue: String?
                var itemPosition: Int?
                if (observationType.id.equals(FieldConditionLayout.STARTTIME_WIND_SPEED.observationId, ignoreCase = true)) {
                    cachedValue = cachedWeatherData[FieldConditionLayout.STARTTIME_WIND_SPEED.observationId]
                    if (cachedValue != null) {
                        observationTypeListAdapter.addWeatherInformation(cachedValue, -4)
                    }
                    val windSpeed: String? = cachedWeatherData[FieldConditionLayout.STARTTIME_WIND_SPEED.observationId]
                    itemPosition = if (windSpeed != null) observationTypeListAdapter.getItemPosition(windSpeed) else null
                    scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectStartWindSpeedClosure(itemPosition, spinner))
                } else if (observationType.id.equals(FieldConditionLayout.STARTTIME_TEMPERATURE.observationId, ignoreCase = true)) {
                    val temperature: String? = cachedWeatherData[FieldConditionLayout.STARTTIME_TEMPERATURE.observationId]
                    if (temperature != null) {
                        observationTypeListAdapter.addWeatherInformation(temperature, -3)
                    }
                    cachedValue = cachedWeatherData[FieldConditionLayout.STARTTIME_TEMPERATURE.observationId]
                    itemPosition = if (cachedValue != null) observationTypeListAdapter.getItemPosition(cachedValue) else null
                    scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectStartTemperatureClosure(itemPosition, spinner))
                } else if (observationType.id.equals(FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId, ignoreCase = true)) {
                    cachedValue = cachedWeatherData[FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId]
                    itemPosition = if (cachedValue != null) observationTypeListAdapter.getItemPosition(cachedValue) else null
                    scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectStartWindDirectionClosure(itemPosition, spinner))
                } else if (observationType.id.equals(FieldConditionLayout.START_TIME_HUMIDITY.observationId, ignoreCase = true)) {
                    val humidity: String? = cachedWeatherData[FieldConditionLayout.START_TIME_HUMIDITY.observationId]
                    if (humidity != null) {
                        observationTypeListAdapter.addWeatherInformation(humidity, -3)
                    }
                    cachedValue = cachedWeatherData[FieldConditionLayout.START_TIME_HUMIDITY.observationId]
                    itemPosition = if (cachedValue != null) observationTypeListAdapter.getItemPosition(cachedValue) else null
                    scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectStartHumidityClosure(itemPosition, spinner))
                }
            }
        } catch (e: Exception) {
            Logger.log(6, TAG, "Problem while setting content to start weather conditions drop down  : ", e)
        }

    }

    /**
     * True when the view model reports at least one observation type tied to the 24-hour forecast.
     */
    private fun isAnyNext24HoursForecastRelatedFields(): Boolean {
        return !jobCompletionViewModel.fetchObservationTypes24HoursForecastRelatedFields().isEmpty()
    }

    /**
     * Forecast data is fetched only for new submissions that have forecast fields. In EditSummary
     * mode the stored values are restored instead.
     */
    private fun canFetchNext24HoursForecast(): Boolean {
        return FormType.EditSummary != this.mFormType && this.isAnyNext24HoursForecastRelatedFields()
    }

    /**
     * Binds every forecast-related field. Spinners (view type 1) are initialised, and then, if a
     * forecast map is present, its value is translated through getLocaleValue and preselected.
     * Text fields (type 3) get a non-empty forecast value. Every field, including other types,
     * gets its required-label mark. Returns at once when the fragment has no view.
     */
    internal fun bindNext24HoursForecastData() {
        val view: View = this.view ?: return
        val list = jobCompletionViewModel.getObservationTypes24HoursForecastRelatedFields()
        for (observationType in list) {
            val fieldConditionLayout: FieldConditionLayout = observationType.fieldConditionLayout
            when (fieldConditionLayout.viewType) {
                1 -> {
                    val spinner = view.findViewById<View>(fieldConditionLayout.layoutId) as Spinner
                    this.initSpinner(observationType, spinner, "24HoursForecast")
                    val forecastMap = this.next24HoursForecastMap
                    if (forecastMap != null) {
                        val forecastValue = forecastMap[observationType.id]
                        val localeValue = if (forecastValue == null) null else getLocaleValue(forecastValue)
                        val spinnerAdapter = spinner.getAdapter()
                        val adapter: ObservationTypeListAdapter? = spinnerAdapter as? ObservationTypeListAdapter
                        val observationId = FieldConditionLayout.WIND_DIRECTION_NEXT_DAY.observationId
                        val fieldObservationId = observationType.fieldConditionLayout.observationId
                        // The next-day wind-direction field never gets the forecast added as a
                        // custom option, so its value has to match an existing entry. Other
                        // spinners get the value added when it is non-null and the adapter is an
                        // ObservationTypeListAdapter.
                        if (!(adapter == null || observationId == fieldObservationId || localeValue == null)) {
                            adapter.addCustomValueOption(localeValue)
                        }
                        scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentBindForecastSelectionClosure(adapter, localeValue, spinner))
                    }
                    setVisibilityOn(observationType)
                }
                3 -> {
                    val editText = view.findViewById<View>(fieldConditionLayout.layoutId) as EditText
                    this.initTextView(observationType, editText)
                    val forecastMap = this.next24HoursForecastMap
                    if (forecastMap != null) {
                        val forecastValue: String? = forecastMap[observationType.id]
                        if (!TextUtils.isEmpty(forecastValue)) {
                            scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentBindForecastTextClosure(editText, forecastValue))
                        }
                    }
                    setVisibilityOn(observationType)
                }
                else -> setVisibilityOn(observationType)
            }
        }
    }

    /**
     * Maps the observation id held in a spinner's tag to the string resource used as the title of
     * the exact-value dialog. A null tag or an unmatched id keeps the default resource.
     */
    private fun getLabelFromTag(tag: Any?): Int {
        var i: Int = 2131886937
        if (tag != null) {
            val observationId = tag as String?

            when {
                FieldConditionLayout.WIND_SPEED.observationId == observationId || FieldConditionLayout.STARTTIME_WIND_SPEED.observationId == observationId || FieldConditionLayout.WIND_SPEED_NEXT_DAY.observationId == observationId -> {
                    i = 2131886659
                }

                FieldConditionLayout.TEMPERATURE.observationId == observationId || FieldConditionLayout.STARTTIME_TEMPERATURE.observationId == observationId -> {
                    i = 2131887392
                }

                FieldConditionLayout.GROUND_SPEED.observationId == observationId -> {
                    i = 2131886361
                }

                FieldConditionLayout.DCM_TIP_PRESSURE.observationId == observationId -> {
                    i = 2131886362
                }

                FieldConditionLayout.DCM_TIP_SIZE.observationId == observationId -> {
                    i = 2131886363
                }

                FieldConditionLayout.DCM_TIP_SPACING.observationId == observationId -> {
                    i = 2131887391
                }

                FieldConditionLayout.BOOM_HEIGHT.observationId == observationId -> {
                    i = 2131886360
                }

                FieldConditionLayout.BOOM_WIDTH.observationId == observationId -> {
                    i = 2131887390
                }

                FieldConditionLayout.PEST.observationId == observationId -> {
                    i = 2131886364
                }

                FieldConditionLayout.CROP_REGISTRY_CONSULTANT.observationId == observationId -> {
                    i = 2131886365
                }

                FieldConditionLayout.POST_APPLICATION_CLEANOUT_METHOD.observationId == observationId -> {
                    i = 2131887042
                }

                FieldConditionLayout.PRE_APPLICATION_CLEANOUT_METHOD.observationId == observationId -> {
                    i = 2131887044
                }

                FieldConditionLayout.WEATHER_CAPTURE_METHOD.observationId == observationId -> {
                    i = 2131886367
                }

                FieldConditionLayout.START_TIME_HUMIDITY.observationId == observationId || FieldConditionLayout.END_TIME_HUMIDITY.observationId == observationId -> {
                    i = 2131887389
                }
            }
        }
        return i
    }

    /**
     * Registers a checkbox for submission. Its tag must be a String for retrieveSelectedFormValues
     * to include it.
     */
    private fun initCheckbox(view: View) {
        this.checkFields.add(view as CheckBox)
    }

    /**
     * An EditTextCustomView gets the unit label for the organisation's measurement system and any
     * cached value, whatever its age. Date fields that qualify get today's date. Other custom
     * views get the cached value only when the type was updated since the start of today. Every
     * ICustomView is registered for submission.
     */
    private fun initCustomView(observationType: ObservationType, view: View) {
        if (view is EditTextCustomView) {
            val editTextCustomView = view
            editTextCustomView.bindData(if (jobCompletionViewModel.getOrganizationPreferences().measurementSystem == OrganizationPreferences.MeasurementSystem.METRIC) observationType.getTranslatedMetricUom() else observationType.getTranslatedStandardUom())
            val cachedValue = observationType.getCachedValue()
            if (cachedValue != null) {
                editTextCustomView.setPreviousData(cachedValue)
            }
        } else if (view is ICustomView && isEligibleForShowingCurrentDate(observationType)) {
            (view as ICustomView).setPreviousData(AgLogicDatePicker.currentDate)
        } else if (observationType.getUpdatedAt() != null && AppUtils.isDateAfterStartOfToday(observationType.getUpdatedAt()) && view is ICustomView) {
            (view as ICustomView).setPreviousData(if (isEligibleForShowingCurrentDate(observationType)) AgLogicDatePicker.currentDate else observationType.getCachedValue())
        }
        if (view is ICustomView) {
            this.customViews.add(view as ICustomView)
        }
    }

    /**
     * The four date fields that default to the current date: consultation, the two cleanout dates
     * and planting.
     */
    private fun isEligibleForShowingCurrentDate(observationType: ObservationType): Boolean {
        return observationType.getId().equals(FieldConditionLayout.CROP_REGISTRY_CONSULTATION_DATE.observationId, ignoreCase = true) || observationType.getId().equals(FieldConditionLayout.PRE_APPLICATION_CLEANOUT_DATE.observationId, ignoreCase = true) || observationType.getId().equals(FieldConditionLayout.POST_APPLICATION_CLEANOUT_DATE.observationId, ignoreCase = true) || observationType.getId().equals(FieldConditionLayout.PLANTING_DATE.observationId, ignoreCase = true)
    }

    /**
     * Uses the cached value only when the type was updated since the start of today. A custom
     * cache becomes the preselected text, and any other cache is parsed as a position. Example: a
     * cached "3" gives position 3, and a value that cannot be parsed gives 0.
     */
    private fun initSpinner(observationType: ObservationType, view: View, category: String) {
        var intCachedValue = 0
        val uomValues = this.fetchValues(observationType)
        var strCachedValue: String? = null
        if (observationType.getUpdatedAt() != null && AppUtils.isDateAfterStartOfToday(observationType.getUpdatedAt())) {
            if (observationType.isCachedValueCustom) {
                strCachedValue = observationType.cachedValue
            } else {
                intCachedValue = try {
                    observationType.cachedValue.toInt()
                } catch (e: Exception) {
                    0
                }
            }
        }
        bindData(view as Spinner, uomValues, observationType, intCachedValue, strCachedValue, category)
    }

    /**
     * The text starts empty unless the type was updated since the start of today. It is set on the
     * main thread, and the field is registered for submission straight away.
     */
    private fun initTextView(observationType: ObservationType, view: View) {
        val cachedValue = AtomicReference<String?>("")
        if (observationType.getUpdatedAt() != null && AppUtils.isDateAfterStartOfToday(observationType.getUpdatedAt())) {
            cachedValue.set(observationType.cachedValue)
        }
        val editText = view as EditText
        scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentInitTextViewClosure(editText, cachedValue))
        this.textFields.add(editText)
    }

    /**
     * Collects the descriptions of the items that are not deleted. onAddProductClick passes them
     * to the OpCenter add dialog under "arg.productlist".
     */
    private fun getProductsAddedForOrder(): ArrayList<CharSequence> {
        val productNames = ArrayList<CharSequence>()
        if (workRecord.workOrder.lineItems.isNotEmpty()) {
            for (liveLineItem in workRecord.workOrder.lineItems) {
                if (!liveLineItem.isDeleted) {
                    productNames.add(liveLineItem.description)
                }
            }
        }
        return productNames
    }

    /**
     * Same positioning as onAddLineItem: one past the last item's position, or 0 for an empty
     * list. Row index and list index must stay equal.
     */
    override fun onAddLineItemFromOpCenter(lineItem: LineItem) {
        if (lineItem != null) {
            lineItem.setIsChanged(true)
            if (workRecord.workOrder.lineItems.isNotEmpty()) {
                lineItem.setItemPosition(workRecord.workOrder.lineItems[workRecord.workOrder.lineItems.size - 1].itemPosition.toInt() + 1)
            } else {
                lineItem.setItemPosition(workRecord.workOrder.lineItems.size)
            }
            workRecord.workOrder.lineItems.add(lineItem)
            setProductLineItemData(lineItem)
        }
    }

    /**
     * Uses itemPosition as the index into both the container's rows and lineItems. It copies six
     * fields from the edited clone into the stored item, then refreshes the rate and quantity
     * texts. The buttons are tagged again with the stored item, so the next edit clones the
     * updated values. The remove button keeps its current visibility.
     */
    override fun onLineItemChanged(lineItem: LineItem?) {
        if (lineItem == null) return
        val childAt = this.productLineItemContainer.getChildAt(lineItem.itemPosition.toInt())
        val edtQuantity = childAt.findViewById<View>(2131297671) as TextView

        val textView2 = childAt.findViewById<View>(2131297668) as TextView
        workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt()).setIsChanged(true)
        workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt()).quantityUOM = lineItem.quantityUOM
        workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt()).actualRate = lineItem.actualRate
        workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt()).isDeleted = lineItem.isDeleted
        workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt()).actualQuantity = lineItem.actualQuantity
        workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt()).actualUOM = lineItem.actualUOM
        this.setRateUI(lineItem, edtQuantity)
        // The unit rules match setProductLineItemData: the part before "/" when
        // isConnectedWithOpsCenter is true, and the actualUOM display name unless it equals one of
        // two string resources otherwise.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            val actualUOM: Volume? = lineItem.actualUOM
            val displayName = actualUOM?.displayName
            var quantityUnits: String? = if (displayName == null) {
                lineItem.quantityUnits
            } else {
                displayName.substringBefore("/", displayName)
            }
            if (quantityUnits == null) {
                quantityUnits = " "
            }
            textView2.setText("" + this.df.format(AppUtils.getLastQuantity(lineItem)) + " " + quantityUnits)
        } else {
            val quantityUnits2 = if (lineItem.actualUOM != null && lineItem.actualUOM.displayName != this.getString(2131886507) && lineItem.actualUOM.displayName != this.getString(2131886508)) {
                lineItem.actualUOM.displayName
            } else {
                lineItem.quantityUnits ?: " "
            }
            textView2.setText("" + this.df.format(AppUtils.getLastQuantity(lineItem)) + " " + quantityUnits2)
        }


        val btnEditProduct: ImageButton = childAt.findViewById(2131296474)
        btnEditProduct.tag = workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt())
        this.setDisableEditButton(btnEditProduct)

        if (FormType.EditSummary != this.mFormType) {
            val btnRemoveProduct: ImageButton = childAt.findViewById(2131296473)
            btnRemoveProduct.tag = workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt())
            this.setDisableDeleteButton(btnRemoveProduct)
        }
    }

    /**
     * The OpCenter edit dialog shares the same update path.
     */
    override fun onLineItemChangedFromOpCenter(lineItem: LineItem) {
        onLineItemChanged(lineItem)
    }

    /**
     * Fields listed here get an exact-entry option in their adapter (bindData) or data model
     * (initMultiSelectSpinner). Picking it opens ExactValueDialog through handleExactValueField.
     */
    private fun isExactEnabledField(observationType: ObservationType): Boolean {
        return observationType.id == FieldConditionLayout.WIND_SPEED.observationId || observationType.id == FieldConditionLayout.TEMPERATURE.observationId || observationType.id.equals(FieldConditionLayout.STARTTIME_WIND_SPEED.observationId, ignoreCase = true) || observationType.id.equals(FieldConditionLayout.STARTTIME_TEMPERATURE.observationId, ignoreCase = true) || FieldConditionLayout.START_TIME_HUMIDITY.observationId.equals(observationType.id, ignoreCase = true) || FieldConditionLayout.END_TIME_HUMIDITY.observationId.equals(observationType.id, ignoreCase = true) || observationType.id == FieldConditionLayout.GROUND_SPEED.observationId || observationType.id == FieldConditionLayout.DCM_TIP_PRESSURE.observationId || observationType.id == FieldConditionLayout.DCM_TIP_SIZE.observationId || observationType.id == FieldConditionLayout.DCM_TIP_SPACING.observationId || observationType.id == FieldConditionLayout.BOOM_HEIGHT.observationId || observationType.id == FieldConditionLayout.BOOM_WIDTH.observationId || observationType.id == FieldConditionLayout.PEST.observationId || observationType.id == FieldConditionLayout.CROP_REGISTRY_CONSULTANT.observationId || observationType.id == FieldConditionLayout.POST_APPLICATION_CLEANOUT_METHOD.observationId || observationType.id == FieldConditionLayout.PRE_APPLICATION_CLEANOUT_METHOD.observationId || observationType.id == FieldConditionLayout.WEATHER_CAPTURE_METHOD.observationId || observationType.id == FieldConditionLayout.TILLAGE_PRACTICE.observationId || observationType.id == FieldConditionLayout.WIND_SPEED_NEXT_DAY.observationId
    }

    /**
     * Builds the submission list in a fixed order: spinners, non-empty multi-selects, tagged text
     * fields, tagged checkboxes, tagged custom views, acres, then comment and signature when they
     * apply. Every entry shares timeInMillis and the record's two owning-org ids, and starts with
     * isUpdated true. setDataUpdated may clear that flag in edit mode.
     */
    private fun retrieveSelectedFormValues(acresDone: Double, comments: String?, timeInMillis: Long): MutableList<SelectedObservation> {
        val selectedObservations = ArrayList<SelectedObservation>()

        var signatureValue: String? = null
        for (spinner in spinners) {
            val spinnerAdapter = spinner.getAdapter()
            val adapter: ObservationTypeListAdapter?
            adapter = spinnerAdapter as? ObservationTypeListAdapter
            val observationType = adapter?.observationType
            val observationTypeValue = spinner.selectedItem as ObservationTypeValue
            val displayValue = observationTypeValue.displayValue
            var category = SelectedObservation.Category.SPINNER
            // A selected item id of -2 marks a value the user typed in, which is saved in the
            // CUSTOM category instead of SPINNER.
            if (spinner.getSelectedItemId() == -2L) {
                category = SelectedObservation.Category.CUSTOM
            }
            val selectedItemPosition = spinner.getSelectedItemPosition()
            val workOrderOwningOrgId = workRecord.workOrderOwningOrgId
            val machineOwningOrgId = workRecord.machineOwningOrgId

            val selectedObservation = SelectedObservation(
                observationType,
                displayValue,
                category,
                selectedItemPosition,
                timeInMillis,
                workOrderOwningOrgId,
                machineOwningOrgId
            )
            selectedObservation.isUpdated = true
            selectedObservations.add(selectedObservation)

        }


        for (multiSelectSpinner in this.multiSelectSpinners) {
            val selection = multiSelectSpinner.getSelection()
            if (TextUtils.isEmpty(selection).not()) {
                val observationType = multiSelectSpinner.observationType
                val selectionCategory = multiSelectSpinner.selectionCategory
                val workOrderOwningOrgId = workRecord.workOrderOwningOrgId
                val machineOwningOrgId = workRecord.machineOwningOrgId
                val selectedObservation = SelectedObservation(observationType, selection, selectionCategory, timeInMillis, workOrderOwningOrgId, machineOwningOrgId)
                selectedObservation.isUpdated = true
                selectedObservations.add(selectedObservation)
            }
        }
        for (editText in this.textFields) {
            if (editText.tag != null) {
                val observationType = editText.tag as String
                val text = editText.text.toString()
                val category = SelectedObservation.Category.TEXT
                val workOrderOwningOrgId = workRecord.workOrderOwningOrgId
                val machineOwningOrgId = workRecord.machineOwningOrgId
                val selectedObservation = SelectedObservation(observationType, text, category, timeInMillis, workOrderOwningOrgId, machineOwningOrgId)
                selectedObservation.isUpdated = true
                selectedObservations.add(selectedObservation)
            }
        }
        for (checkbox in this.checkFields) {
            if (checkbox.tag != null) {
                val observationType = checkbox.tag as String
                // Checkbox states are saved as the text "true" or "false" in the TEXT category.
                val checked = checkbox.isChecked.toString()
                val category = SelectedObservation.Category.TEXT
                val workOrderOwningOrgId = workRecord.workOrderOwningOrgId
                val machineOwningOrgId = workRecord.machineOwningOrgId
                val selectedObservation = SelectedObservation(observationType, checked, category, timeInMillis, workOrderOwningOrgId, machineOwningOrgId)
                selectedObservation.isUpdated = true
                selectedObservations.add(selectedObservation)
            }
        }
        for (iCustomView in this.customViews) {
            if (iCustomView.getTag() != null) {
                val observationType = iCustomView.getTag() as String
                val data = iCustomView.getData()
                val category = SelectedObservation.Category.TEXT
                val workOrderOwningOrgId = workRecord.workOrderOwningOrgId
                val machineOwningOrgId = workRecord.machineOwningOrgId

                val selectedObservation = SelectedObservation(observationType, data, category, timeInMillis, workOrderOwningOrgId, machineOwningOrgId)
                selectedObservation.isUpdated = true
                selectedObservations.add(selectedObservation)
            }
        }
        val acresDoneId = FieldConditionLayout.ACRES_DONE.observationId
        // Uses Double.toString, so 40.0 is stored as "40.0", while the acre field shows "40"
        // through df.
        val acresDoneValue = acresDone.toString()
        val textCategory = SelectedObservation.Category.TEXT
        val acresWorkOrderOwningOrgId = workRecord.workOrderOwningOrgId
        val acresMachineOwningOrgId = workRecord.machineOwningOrgId
        val acresObservation = SelectedObservation(acresDoneId, acresDoneValue, textCategory, timeInMillis, acresWorkOrderOwningOrgId, acresMachineOwningOrgId)
        acresObservation.isUpdated = true
        selectedObservations.add(acresObservation)
        // A comment is added when it has text. In EditSummary mode it is always added, even when
        // empty.
        if (FormType.EditSummary == this.mFormType || AppUtils.isEmptyText(comments).not()) {
            val commentId = FieldConditionLayout.COMMENT.observationId
            val workOrderOwningOrgId = workRecord.workOrderOwningOrgId
            val machineOwningOrgId = workRecord.machineOwningOrgId
            val commentObservation = SelectedObservation(commentId, comments, textCategory, timeInMillis, workOrderOwningOrgId, machineOwningOrgId)
            commentObservation.isUpdated = true
            selectedObservations.add(commentObservation)
        }

        // A signature is added only outside EditSummary mode. A stored signature file takes
        // priority over the pad drawing. Both are base64 text, so decoding them as UTF-8 gives the
        // encoded string.
        if (FormType.EditSummary != this.mFormType) {
            val signatureId = FieldConditionLayout.SIGNATURE.observationId
            val signature = if (SignatureUtils.isSignatureAvailable()) {
                SignatureUtils.readSignatureBytesFromFile()
            } else {
                retrieveSignatureBytes()
            }
            if (signature != null) {
                signatureValue = String(signature, Charsets.UTF_8)
            }
            val customCategory = SelectedObservation.Category.CUSTOM
            val workOrderOwningOrgId = workRecord.workOrderOwningOrgId
            val machineOwningOrgId = workRecord.machineOwningOrgId
            val signatureObservation = SelectedObservation(signatureId, signatureValue, customCategory, timeInMillis, workOrderOwningOrgId, machineOwningOrgId)
            signatureObservation.isUpdated = true
            selectedObservations.add(signatureObservation)
        }

        return selectedObservations
    }

    /**
     * Checks only that the acre field's text is not empty. The number stored is totalAcres, not
     * this text.
     */
    private fun isAcreEntered(): Boolean {
        return !AppUtils.isEmptyText(this.edtTotalAcreDone.text.toString())
    }

    /**
     * EditSummary forms need no signature. Other forms need either a drawn path on the pad or a
     * previously saved signature file.
     */
    private fun isSignatureDone(): Boolean {
        if (FormType.EditSummary != this.mFormType) {
            if (this.signatureField.path.isEmpty && !SignatureUtils.isSignatureAvailable()) {
                return false
            }
        }
        return true
    }

    /**
     * Maps a required field's observation id to the id of its section's error view, so a missing
     * value also flags the section. An id with no section returns null, which
     * showMissingRequiredFieldError ignores.
     */
    private fun getIdOfMissingRequiredField(id: String): Int? {
        if (id == FieldConditionLayout.WIND_SPEED.observationId || id == FieldConditionLayout.TEMPERATURE.observationId || id == FieldConditionLayout.WIND_DIRECTION.observationId || id == FieldConditionLayout.END_TIME_HUMIDITY.observationId || id == FieldConditionLayout.STARTTIME_WIND_SPEED.observationId || id == FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId || id == FieldConditionLayout.STARTTIME_TEMPERATURE.observationId || id == FieldConditionLayout.START_TIME_HUMIDITY.observationId || id == FieldConditionLayout.WIND_SPEED_NEXT_DAY.observationId || id == FieldConditionLayout.WIND_DIRECTION_NEXT_DAY.observationId || id == FieldConditionLayout.PRECIPITATION_NEXT_DAY.observationId || id == FieldConditionLayout.TEMPERATURE_NEXT_DAY.observationId) {
            return 2131297759
        }
        if (id == FieldConditionLayout.PRE_APPLICATION_CLEANOUT_METHOD.observationId || id == FieldConditionLayout.PRE_APPLICATION_CLEANOUT_DATE.observationId || id == FieldConditionLayout.POST_APPLICATION_CLEANOUT_METHOD.observationId || id == FieldConditionLayout.POST_APPLICATION_CLEANOUT_DATE.observationId || id == FieldConditionLayout.DISPOSAL_METHOD.observationId) {
            return 2131296549
        }
        if (id == FieldConditionLayout.PEST.observationId || id == FieldConditionLayout.PEST_PRESSURE.observationId || id == FieldConditionLayout.PEST_STAGE.observationId) {
            return 2131297254
        }
        if (id == FieldConditionLayout.DCM_TIP_PRESSURE.observationId || id == FieldConditionLayout.DCM_TIP_SIZE.observationId || id == FieldConditionLayout.DCM_TIP_SPACING.observationId || id == FieldConditionLayout.DCM_TIP_TYPE.observationId) {
            return 2131297010
        }
        if (id == FieldConditionLayout.SPINNER_SPEED.observationId || id == FieldConditionLayout.FAN_FRAME_SETTING.observationId || id == FieldConditionLayout.GATE_OPENING.observationId) {
            return 2131296731
        }
        if (id == FieldConditionLayout.DISTANCE_FROM_NEIGHBORING_FIELD.observationId || id == FieldConditionLayout.BUFFER_DISTANCE_NORTH.observationId || id == FieldConditionLayout.BUFFER_DISTANCE_SOUTH.observationId || id == FieldConditionLayout.BUFFER_DISTANCE_EAST.observationId || id == FieldConditionLayout.BUFFER_DISTANCE_WEST.observationId || id == FieldConditionLayout.BUFFER_LOCATION_NORTH.observationId || id == FieldConditionLayout.BUFFER_LOCATION_SOUTH.observationId || id == FieldConditionLayout.BUFFER_LOCATION_EAST.observationId || id == FieldConditionLayout.BUFFER_LOCATION_WEST.observationId) {
            return 2131296803
        }
        if (id == FieldConditionLayout.APPLICATION_METHOD.observationId || id == FieldConditionLayout.BOOM_HEIGHT.observationId || id == FieldConditionLayout.BOOM_WIDTH.observationId || id == FieldConditionLayout.GROUND_SPEED.observationId) {
            return 2131296394
        }
        return if (id == FieldConditionLayout.CROP_CONDITIONS.observationId || id == FieldConditionLayout.CROP_STAGE.observationId || id == FieldConditionLayout.FIELD_CONDITIONS.observationId || id == FieldConditionLayout.FIELD_SURFACE_CONDITIONS.observationId || id == FieldConditionLayout.CROP_REGISTRY_CONSULTANT.observationId || id == FieldConditionLayout.CROP_REGISTRY_CONSULTATION_DATE.observationId || id == FieldConditionLayout.APPLICATION_TIMING.observationId || id == FieldConditionLayout.PLANTING_DATE.observationId || id == FieldConditionLayout.TILLAGE_PRACTICE.observationId || id == FieldConditionLayout.ENDANGERED_SPECIES_IN_AREA.observationId) {
            2131297516
        } else {
            null
        }
    }

    /**
     * Hides all eight section error views that getIdOfMissingRequiredField can return, so
     * isFormComplete can show only those still missing.
     */
    private fun hideMissingRequiredFieldError() {
        if (view != null) {
            view!!.findViewById<View>(2131296394).setVisibility(View.GONE)
            view!!.findViewById<View>(2131296549).setVisibility(View.GONE)
            view!!.findViewById<View>(2131296731).setVisibility(View.GONE)
            view!!.findViewById<View>(2131296803).setVisibility(View.GONE)
            view!!.findViewById<View>(2131297010).setVisibility(View.GONE)
            view!!.findViewById<View>(2131297254).setVisibility(View.GONE)
            view!!.findViewById<View>(2131297516).setVisibility(View.GONE)
            view!!.findViewById<View>(2131297759).setVisibility(View.GONE)
        }
    }

    /**
     * Does nothing for a null id or when the fragment has no view.
     */
    private fun showMissingRequiredFieldError(id: Int?) {
        if (id != null) {
            val view = this.view
            if (view != null) {
                view.findViewById<View>(id).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Runs every check without stopping at the first failure, so each indicator is refreshed: the
     * signature pad background, the acre field colour and each required field's label colour. The
     * result starts from the signature check and is set to false by any later failure.
     * isFormCompleteValid is never set back to true after a failure.
     */
    private fun isFormComplete(): Boolean {
        var isFormCompleteValid: Boolean
        var errorRes: Int

        if (!isSignatureDone()) {
            isFormCompleteValid = false
            errorRes = 2131232220
        } else {
            isFormCompleteValid = true
            errorRes = 2131232219
        }
        this.showSignatureError(errorRes)

        if (!this.isAcreEntered()) {
            isFormCompleteValid = false
            errorRes = 2131100502
        } else {
            errorRes = 2131099686
        }
        this.showHideError(this.edtTotalAcreDone, errorRes)

        hideMissingRequiredFieldError()


        // Fields are matched by view type in the order Spinner, MultiSelectSpinner, ICustomView,
        // TextView, and the first match wins. A view of none of these types is not checked.
        for ((_, value) in this.observationTypesWithCategory) {
            for (observationType: ObservationType in value) {
                if ((observationType.isRequired) && (this.getView() != null)) {
                    val fieldView: View? = this.getView()?.findViewById<View>(observationType.fieldConditionLayout.layoutId)
                    val labelView: TextView? = this.getView()?.findViewById<View>(observationType.fieldConditionLayout.layoutLabel) as TextView?
                    if (fieldView is Spinner) {
                        // A spinner counts as empty when its selected item's display value is
                        // empty.
                        if (AppUtils.isEmptyText((fieldView.selectedItem as ObservationTypeValue).displayValue)) {
                            this.showMissingRequiredFieldError(this.getIdOfMissingRequiredField(observationType.getId()))
                            isFormCompleteValid = false
                            errorRes = 2131100502
                        } else {
                            errorRes = 2131099686
                        }
                        this.showHideError(labelView, errorRes)
                    } else if (fieldView is MultiSelectSpinner) {
                        if (AppUtils.isEmptyText(fieldView.getSelection())) {
                            this.showMissingRequiredFieldError(this.getIdOfMissingRequiredField(observationType.getId()))
                            isFormCompleteValid = false
                            errorRes = 2131100502
                        } else {
                            errorRes = 2131099686
                        }
                        this.showHideError(labelView, errorRes)
                    } else if (fieldView is ICustomView) {
                        if (AppUtils.isEmptyText(fieldView.getData())) {
                            this.showMissingRequiredFieldError(this.getIdOfMissingRequiredField(observationType.getId()))
                            isFormCompleteValid = false
                            errorRes = 2131100502
                        } else {
                            errorRes = 2131099686
                        }
                        this.showHideError(labelView, errorRes)
                    } else if (fieldView is TextView) {
                        if (AppUtils.isEmptyText(fieldView.getText().toString())) {
                            this.showMissingRequiredFieldError(this.getIdOfMissingRequiredField(observationType.getId()))
                            isFormCompleteValid = false
                            errorRes = 2131100502
                        } else {
                            errorRes = 2131099686
                        }
                        this.showHideError(labelView, errorRes)
                    }
                }
            }
        }
        return isFormCompleteValid
    }

    /**
     * Resolves the colour against the activity theme. A null label is skipped, which covers
     * required fields whose layout has no label view.
     */
    private fun showHideError(textView: TextView?, colorRes: Int) {
        if (textView != null) {
            textView.setTextColor(this.getResources().getColor(colorRes, this.requireActivity().getTheme()))
        }
    }

    /**
     * Marks a required field by replacing every ":" in its label with "* :" and bolding the star,
     * which sits three characters from the end. Example: "Wind Speed:" becomes "Wind Speed* :", 13
     * characters, and the span 10..11 covers the "*". Calling this twice for one label adds a
     * second star.
     */
    private fun setVisibilityOn(observationType: ObservationType) {
        var textView: TextView? = null
        val view = this.getView()
        if (view != null) {
            textView = view.findViewById<View>(observationType.fieldConditionLayout.layoutLabel) as TextView?
        }

        if (textView != null && observationType.isRequired()) {
            val spannableString = SpannableString(textView.getText().toString().replace(":", "* :"))
            spannableString.setSpan(StyleSpan(Typeface.BOLD), spannableString.length - 3, spannableString.length - 2, 0)
            textView.setText(spannableString)
        }
    }

    /**
     * Chooses metric or standard values from the organisation's measurement system. No values, or
     * any exception, gives an empty list, and bindData then leaves that spinner unbound.
     */
    private fun fetchValues(observationType: ObservationType): List<ObservationTypeValue> {
        try {
            return if (observationType.hasObservationValues()) {
                if (jobCompletionViewModel.getOrganizationPreferences().measurementSystem == OrganizationPreferences.MeasurementSystem.METRIC) observationType.getMetricValues() else observationType.getStandardValues()
            } else {
                emptyList<ObservationTypeValue>()
            }
        } catch (e: Exception) {
            return emptyList<ObservationTypeValue>()
        }

    }

    /**
     * Treats the value as the name of a string resource. If one exists, its translation is
     * returned, and any other value, or a lookup that throws, comes back unchanged.
     */
    private fun getLocaleValue(value: String): String {
        var localeValue = value
        val identifier = AgLogicApplication.context.getResources().getIdentifier(value, "string", AgLogicApplication.context.getPackageName())
        if (identifier != 0) {
            try {
                localeValue = AgLogicApplication.context.getResources().getString(identifier)
            } catch (e: Exception) {
            }
        }
        return localeValue
    }

    /**
     * With no network or an expired refresh token, the progress view is hidden and the forecast
     * fields are bound without forecast values. Otherwise FetchForecast runs.
     */
    private fun fetchNext24HoursForecast() {
        if (!NetworkUtils.isNetworkAvailable(context) || AgLogicApplication.sessionProvider.isRefreshTokenExpired()) {
            this.toggleProgressBar(false)
            bindNext24HoursForecastData()
            return
        }
        FetchForecast().execute()
    }

    /**
     * End-of-job weather is requested only when the view model has end-weather observation types.
     */
    private fun canFetchEndWeatherData(): Boolean {
        return jobCompletionViewModel.getWeatherEndObservationList().size > 0
    }

    private fun loadEndWeatherData() {
        // Passes this fragment to WeatherManager.retrieveEndWeatherInformation.
        WeatherManager.getInstance().retrieveEndWeatherInformation(this)
    }

    /**
     * Ignores null. Otherwise it casts the result to WeatherInfo and, for each end-weather type,
     * fills the matching spinner. Wind speed and temperature are turned into strings. Wind
     * direction and humidity are applied only when they are non-null.
     */
    internal fun displayEndWeather(result: Any?) {
        if (result != null) {
            val weatherInfo = result as WeatherInfo
            for (observationType in jobCompletionViewModel.getWeatherEndObservationList()) {
                if (observationType.getId() == FieldConditionLayout.WIND_SPEED.observationId) {
                    this.loadWindSpeedData(weatherInfo.windSpeed.toString())
                } else if (observationType.getId() == FieldConditionLayout.TEMPERATURE.observationId) {
                    this.loadTemperature(weatherInfo.temperature.toString())
                } else if (observationType.getId() == FieldConditionLayout.WIND_DIRECTION.observationId) {
                    val windDirection = weatherInfo.windDirection
                    if (windDirection != null) {
                        this.loadWindDirection(windDirection)
                    }
                } else if (observationType.getId() == FieldConditionLayout.END_TIME_HUMIDITY.observationId) {
                    val humidity = weatherInfo.humidity
                    if (humidity != null) {
                        this.loadEndTimeHumidity(humidity)
                    }
                }
            }
        }
    }

    /**
     * The spinner must already have an ObservationTypeListAdapter from bindData, otherwise the
     * cast throws. The translated value is added as a weather entry, its position is looked up
     * with the untranslated value, and that position is selected on the main thread.
     */
    private fun loadWindSpeedData(value: String) {
        val view = this.view
        if (view != null) {
            val spinner = view.findViewById<View>(FieldConditionLayout.WIND_SPEED.layoutId) as Spinner
            (spinner.getAdapter() as ObservationTypeListAdapter).addWeatherInformation(this.getLocaleValue(value), -4)
            val itemPosition = (spinner.getAdapter() as ObservationTypeListAdapter).getItemPosition(value)
            scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectWindSpeedClosure(spinner, itemPosition))
        }
    }

    private fun loadTemperature(value: String) {
        val view = this.view
        if (view != null) {
            val spinner = view.findViewById<View>(FieldConditionLayout.TEMPERATURE.layoutId) as Spinner
            (spinner.getAdapter() as ObservationTypeListAdapter).addWeatherInformation(this.getLocaleValue(value), -4)
            val itemPosition = (spinner.getAdapter() as ObservationTypeListAdapter).getItemPosition(value)
            scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectTemperatureClosure(spinner, itemPosition))
        }
    }

    /**
     * Wind direction is not added as a new entry. The translated text is mapped to a position
     * through the view model's direction map, and an unknown direction leaves the spinner
     * unchanged.
     */
    private fun loadWindDirection(value: String) {
        val view = this.view
        if (view != null) {
            val localeValue = this.getLocaleValue(value)
            val spinner = view.findViewById<View>(FieldConditionLayout.WIND_DIRECTION.layoutId) as Spinner
            val num: Int? = jobCompletionViewModel.getDirMapKey().get(localeValue)
            if (num != null) {
                scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectWindDirectionClosure(spinner, num))
            }
        }
    }

    /**
     * Same steps as loadWindSpeedData, applied to the end-time humidity spinner.
     */
    private fun loadEndTimeHumidity(value: String) {
        val view = this.view
        if (view != null) {
            val spinner = view.findViewById<View>(FieldConditionLayout.END_TIME_HUMIDITY.layoutId) as Spinner
            (spinner.getAdapter() as ObservationTypeListAdapter).addWeatherInformation(this.getLocaleValue(value), -4)
            val itemPosition = (spinner.getAdapter() as ObservationTypeListAdapter).getItemPosition(value)
            scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectEndTimeHumidityClosure(spinner, itemPosition))
        }
    }

    /**
     * Clears the pad and the stored signature file, then hides the image of the previous signature
     * and shows the pad again. After this, isSignatureDone needs a new drawing.
     */
    private fun clearSignature() {
        this.signatureField.clear()
        SignatureUtils.removeSignature()
        ViewUtils.setVisibility(8, this.view?.findViewById<View>(2131297289))
        ViewUtils.setVisibility(0, this.signatureField)
        (this.view?.findViewById<View>(2131297289) as ImageView).setImageBitmap(null)
    }

    private fun onClearClick(view: View) {
        this.clearSignature()
    }

    /**
     * The signature-change listener set in setClickListeners does nothing.
     */
    private fun onSignatureChanged(signatureField: SignatureField) {
    }

    /**
     * Writes the attachment state of the current record: no zip means the stored as-applied files
     * for the record are deleted. Otherwise the zip record and the selected file list replace what
     * is stored.
     */
    internal fun recordAsAppliedFiles() {
        val instance = AgLogicDatabase.getInstance(activity)
        val zipFile = asAppliedZipFile
        if (zipFile == null) {
            instance.removeAsAppliedFiles(this.mRecordId)
            return
        }
        instance.addOrReplaceAsAppliedZipFile(zipFile)
        instance.addOrReplaceAsAppliedFiles(this.mRecordId, filesToAttach)
    }

    /**
     * Writes every observation still marked as updated under the current record id. In EditSummary
     * mode the previously stored acreage is subtracted before the new one is added to the work
     * order's completed area. Example: completed 100, previous 40, new 50 gives 110, and with a
     * total of 200 the remaining area is 90. The caller's list is changed in place.
     */
    internal fun recordObservations(acresDone: Double, selectedObservations: MutableList<SelectedObservation>) {
        val previousAcresDone: Double = if (mFormType == FormType.EditSummary) {
            AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveAcreDone(this.mRecordId)
        } else {
            0.0
        }
        val iterator = selectedObservations.iterator()
        while (iterator.hasNext()) {
            val observation = iterator.next()
            if (observation.isUpdated) {
                observation.workRecordId = this.mRecordId
                // A visibility of 0 is View.VISIBLE. When the other-rinse field is shown and a
                // rinse text is saved for this record, any observation whose value equals the
                // exact-option string is stored with that text instead.
                if (this.edtTextOtherRinseOption.getVisibility() == 0) {
                    if (PreferencesUtils.getOtherRinseValue(this.mRecordId) != null && observation.observationValue == AgLogicApplication.context.getString(2131886434)) {
                        observation.observationValue = PreferencesUtils.getOtherRinseValue(this.mRecordId)
                    }
                }
                AgLogicDatabase.getInstance(activity).addOrReplaceSelectedObservation(observation)
            }
            // Comment, acreage and signature are not kept in the returned list
            if (observation.observationType == FieldConditionLayout.COMMENT.observationId || observation.observationType == FieldConditionLayout.ACRES_DONE.observationId || observation.observationType == FieldConditionLayout.SIGNATURE.observationId) {
                iterator.remove()
            }
        }
        // The work record is read back from the database, so the area is adjusted on the stored
        // work order, not on the in-memory workRecord.
        val record = AgLogicDatabase.getInstance(activity).retrieveWorkRecord(this.mRecordId)
        val completedArea = record.workOrder.completedArea
        if (completedArea != null) {
            val updatedCompletedArea = completedArea.toDouble() - previousAcresDone + acresDone
            record.workOrder.completedArea = updatedCompletedArea
            val totalArea = record.workOrder.totalArea
            if (totalArea != null) {
                record.workOrder.remainingArea = totalArea.toDouble() - updatedCompletedArea
            }
        }
        AgLogicDatabase.getInstance(activity).addOrReplaceWorkOrderOnJobDone(record.workOrder)
    }

    /**
     * When a signature is stored, it is decoded into the image view and the pad is hidden.
     * onViewCreated calls this for every form type except EditSummary.
     */
    private fun setPreviousSignature() {
        if (SignatureUtils.isSignatureAvailable()) {
            val previousSignature = SignatureUtils.previousSignature
            if (previousSignature != null) {
                val decodeByteArray = BitmapFactory.decodeByteArray(previousSignature, 0, previousSignature.size)
                (this.view?.findViewById<View>(2131297289) as ImageView).setImageBitmap(decodeByteArray)
                ViewUtils.setVisibility(0, this.view?.findViewById<View>(2131297289))
                ViewUtils.setVisibility(8, this.signatureField)
            }
        }

    }

    /**
     * Takes the signature bytes from the stored file if there is one, otherwise renders them from
     * the pad. When no file was stored yet, the pad drawing is then saved through SignatureUtils.
     */
    internal fun setWorkerSignature(jobSummary: JobSummary) {
        var byteArray: ByteArray? = null


        if (SignatureUtils.isSignatureAvailable()) {
            byteArray = SignatureUtils.readSignatureBytesFromFile()
        } else {
            byteArray = this.retrieveSignatureBytes()
        }

        jobSummary.setSignatureBytes(byteArray)
        if (!SignatureUtils.isSignatureAvailable()) {
            SignatureUtils.saveSignatureInFile(this.signatureField)

        }
    }

    /**
     * Returns an empty array in EditSummary mode. Otherwise it draws the pad's path on a white
     * bitmap the size of the pad and writes it as JPEG at quality 85 (the min/max pair leaves 85
     * unchanged) through a base64 encoder. The pad must have a non-zero size, or createBitmap
     * throws.
     */
    private fun retrieveSignatureBytes(): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        if (FormType.EditSummary != this.mFormType) {
            val base64OutputStream = Base64OutputStream(byteArrayOutputStream, 2)
            val quality = Math.min(100, Math.max(0, 85))
            val createBitmap = Bitmap.createBitmap(this.signatureField.width, this.signatureField.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(createBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawPath(this.signatureField.path, this.signatureField.paint)
            createBitmap.compress(Bitmap.CompressFormat.JPEG, quality, base64OutputStream)
            // Closing the base64 stream writes its final encoded bytes, so it has to come before
            // toByteArray.
            base64OutputStream.close()
        }
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Submission starts only after isFormComplete passes. A failed check leaves the error markers
     * it set.
     */
    private fun onSubmitClick(view: View) {
        if (this.isFormComplete()) {
            this.submitCompletionForm()
        }

    }

    /**
     * Shows the progress overlay, then binds every field outside the "24HoursForecast" category by
     * view type: 1 spinner, 3 text, 4 checkbox, 5 custom view, 6 multi-select. Other types only
     * get their required-label mark. In EditSummary mode, forecast fields and stored values are
     * restored next. The overlay is hidden on the main thread at the end.
     */
    private fun populateData() {
        this.statusProgressMessage.setText(2131887036)
        AppUtils.showProgressOverlay(true, this.completionFormView, this.statusProgressView)
        scope.launch(Dispatchers.IO) {
            val view = this@JobCompletionFormFragment.view
            if (view != null) {
                for ((key, value) in observationTypesWithCategory) {
                    if (key != "24HoursForecast") {
                        for (observationType in value) {
                            val fieldConditionLayout = observationType.fieldConditionLayout
                            when (fieldConditionLayout.viewType) {
                                1 -> initSpinner(observationType, view.findViewById<View>(fieldConditionLayout.layoutId), key)
                                3 -> initTextView(observationType, view.findViewById<View>(fieldConditionLayout.layoutId))
                                4 -> initCheckbox(view.findViewById<View>(fieldConditionLayout.layoutId))
                                5 -> initCustomView(observationType, view.findViewById<View>(fieldConditionLayout.layoutId))
                                6 -> initMultiSelectSpinner(observationType, view.findViewById<View>(fieldConditionLayout.layoutId))
                            }
                            setVisibilityOn(observationType)
                        }
                    }
                }
            }
            // Stored values are applied only after all fields are bound, because the restore
            // selects positions and values in adapters created above.
            if (FormType.EditSummary == mFormType) {
                if (isAnyNext24HoursForecastRelatedFields()) {
                    bindNext24HoursForecastData()
                }
                populateWithPreviousData()
            }
            withContext(Dispatchers.Main, JobCompletionFormFragmentHideProgressOverlayClosure(this@JobCompletionFormFragment))
        }
    }

    /**
     * Reloads the stored attachments, then finds each stored observation's view by a tag equal to
     * its observation type. CUSTOM observations (except the signature) are selected by value.
     * SPINNER ones are selected by stored position. TEXT ones are handled according to their type.
     */
    private fun populateWithPreviousData() {
        if (view == null) {
            return
        }
        val instance = AgLogicDatabase.getInstance(activity)
        filesToAttach = instance.retrieveAsAppliedFiles(this.mRecordId)
        refreshAsAppliedViews()
        for (observation in instance.retrieveSelectedObservations(this.mRecordId)) {
            val observationView: View? = view?.findViewWithTag<View>(observation.observationType)
            if (observationView != null && observation.category == SelectedObservation.Category.CUSTOM && observation.observationType != FieldConditionLayout.SIGNATURE.observationId) {
                if (observationView is Spinner) {
                    val observationValue = observation.observationValue
                    if (observationValue != null) {
                        scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectPreviousCustomValueClosure(observationView, observationValue))
                    }
                } else if (observationView is MultiSelectSpinner) {
                    // A custom multi-select value is restored as the last selection, and the
                    // dataset entry with the exact code -2 is removed before the dataset is set
                    // again.
                    val dataModel: MultiSelectDataModel? = observationView.dataModel?.setCustomCachedValue(true)?.setLastSelected(observation.observationValue)
                    if (dataModel != null) {
                        val dataset = dataModel.getDataset() as MutableList<ObservationTypeValue>
                        if (dataset != null) {
                            ObservationTypeValue.removeExactValue(dataset, -2)
                        }
                    }
                    observationView.setDataset(dataModel)
                }
                continue
            }
            if (observationView != null && observation.category == SelectedObservation.Category.SPINNER) {
                if (observationView is Spinner) {
                    val selectedPosition = observation.selectedPosition
                    val observationType = observation.observationType
                    // Temperature, wind speed and end-time humidity are restored through the load*
                    // helpers, which add the stored text as an entry first, so values outside the
                    // standard list are shown too.
                    if (observationType == FieldConditionLayout.TEMPERATURE.observationId) {
                        val hasObservationTypeAdapter = observationView.getAdapter() is ObservationTypeListAdapter
                        val observationValue = observation.observationValue
                        if (observationValue != null) {
                            loadTemperature(observationValue)
                        }
                        continue
                    }
                    if (observationType == FieldConditionLayout.WIND_SPEED.observationId) {
                        val hasObservationTypeAdapter = observationView.getAdapter() is ObservationTypeListAdapter
                        val observationValue = observation.observationValue
                        if (observationValue != null) {
                            loadWindSpeedData(observationValue)
                        }
                        continue
                    }
                    if (observationType == FieldConditionLayout.END_TIME_HUMIDITY.observationId) {
                        val hasObservationTypeAdapter = observationView.getAdapter() is ObservationTypeListAdapter
                        val observationValue = observation.observationValue
                        if (observationValue != null) {
                            loadEndTimeHumidity(observationValue)
                        }
                        continue
                    }
                    scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSelectPreviousPositionClosure(selectedPosition, observationView))
                } else if (observationView is MultiSelectSpinner) {
                    // A stored non-custom multi-select keeps its last selection, but the flags on
                    // its dataset items are cleared before the dataset is set again.
                    val dataModel: MultiSelectDataModel? = observationView.dataModel?.setCustomCachedValue(false)?.setLastSelected(observation.observationValue)
                    if (dataModel != null) {
                        ObservationTypeValue.clearSelection(dataModel.getDataset() as MutableList<ObservationTypeValue>)
                        observationView.setDataset(dataModel)
                    }
                }
                continue
            }
            if (observation.category == SelectedObservation.Category.TEXT && observation.observationType != null) {
                if (observation.observationType.equals(FieldConditionLayout.ACRES_DONE.observationId, ignoreCase = true)) {
                    val observationValue = observation.observationValue
                    // A null stored acreage restores as 0.0, and the value becomes the new
                    // totalAcres as well as the field text.
                    val acresDone = if (observationValue != null) observationValue.toDouble() else 0.0
                    totalAcres = acresDone
                    setAcreValue(this.edtTotalAcreDone, acresDone)
                    continue
                }
                // The chemical-disposal observation restores the other-rinse text from
                // preferences, not from the observation value.
                if (observation.observationType.equals(FieldConditionLayout.CHEMICAL_DISPOSAL.observationId, ignoreCase = true)) {
                    setRinseDataToEditText()
                    continue
                }
                if (observation.observationType.equals(FieldConditionLayout.COMMENT.observationId, ignoreCase = true)) {
                    scope.launch(Dispatchers.Main) {
                        commentsText.setText(observation.observationValue)
                    }
                    continue
                }
                if (observationView != null) {
                    val observationType = observation.observationType
                    if (observationType != null) {
                        // Other text observations are applied by the view type of their layout: 3
                        // text, 4 checked state, 5 custom view data. Any other type is not
                        // restored.
                        when (FieldConditionLayout.getObservationTypeById(observationType).viewType) {
                            3 -> scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSetPreviousTextClosure(observationView, observation))
                            4 -> scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSetPreviousCheckedClosure(observationView, observation))
                            5 -> scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentSetPreviousCustomViewDataClosure(observationView, observation))
                        }
                    }
                }
            }
        }
    }

    /**
     * Disables submit and shows the progress overlay first, so a second tap cannot start another
     * task meanwhile. It saves or clears the per-record rinse text, then captures all values with
     * one timestamp, marks unchanged ones in edit mode, and starts JobSubmissionAsyncTask.
     */
    private fun submitCompletionForm() {
        this.submitButton.isEnabled = false
        this.statusProgressMessage.setText(2131887051)
        AppUtils.showProgressOverlay(true, this.completionFormView, this.statusProgressView)
        val comments = this.commentsText.getText().toString()
        if (this.edtTextOtherRinseOption.getVisibility() == 0 && !TextUtils.isEmpty(this.edtTextOtherRinseOption.getText().toString())) {
            PreferencesUtils.setOtherRinseValue(this.mRecordId, this.edtTextOtherRinseOption.getText().toString())
        } else {
            PreferencesUtils.removeRinseValue(this.mRecordId)
        }

        // The same timestamp goes to every observation and to the task, which later stamps the
        // OpCenter job summary with it.
        val currentTimeMillis = System.currentTimeMillis()
        val selectedFormValues = this.retrieveSelectedFormValues(this.totalAcres, comments, currentTimeMillis)
        this.setDataUpdated(selectedFormValues)
        JobSubmissionAsyncTask(requireActivity(), this.totalAcres, comments, selectedFormValues, currentTimeMillis).execute()
    }

    /**
     * Restores the saved other-rinse text for this record on the main thread. Nothing happens when
     * none is saved.
     */
    private fun setRinseDataToEditText() {
        if (PreferencesUtils.getOtherRinseValue(this.mRecordId) != null) {
            scope.launch(Dispatchers.Main) {
                edtTextOtherRinseOption.setText(PreferencesUtils.getOtherRinseValue(mRecordId))
            }
        }
    }

    /**
     * Passes the current and planned acres plus the auto-adjust flag. The new value comes back
     * through onTotalAcresChanged.
     */
    private fun onEditAcreClick(view: View) {
        val editAcreDialog = EditAcreDialog()
        val bundle = Bundle()
        bundle.putDouble("arg.totalAcres", this.totalAcres)
        bundle.putDouble("plannedTotal", this.plannedTotalAcres)
        bundle.putBoolean("isAvailabel", this.isNotAbleAutoAdjust)
        editAcreDialog.setArguments(bundle)
        editAcreDialog.setTotalAcreChangedCallBack(this)
        editAcreDialog.show(this.childFragmentManager, "EditAcreDialog")
    }

    /**
     * When isConnectedWithOpsCenter is true, the dialog also gets the order id, measurement
     * system, owning-org ids and the names of the products already present. The plain dialog gets
     * only the current and planned acres.
     */
    private fun onAddProductClick(view: View) {
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            val addProductDialog = AddProductOpCenterDialog()
            val bundle = Bundle()
            bundle.putDouble("arg.totalAcres", this.totalAcres)
            bundle.putDouble("arg.totalPlannedAcres", this.plannedTotalAcres)
            bundle.putString("arg.orderId", this.workRecord.workOrderId)
            val uomSystem = this.workRecord.workOrder.uomSystem
            if (uomSystem != null) {
                bundle.putString("arg.order.uomSystem", uomSystem.ordinal.toString())
            }
            bundle.putString("arg.owningOrgId", this.workRecord.workOrderOwningOrgId)
            bundle.putString("arg.machineOwningOrgId", this.workRecord.machineOwningOrgId)
            bundle.putCharSequenceArrayList("arg.productlist", this.getProductsAddedForOrder())
            addProductDialog.setArguments(bundle)
            addProductDialog.setOnAddLineItemCallback(this)
            addProductDialog.show(this.childFragmentManager, "AddProductOpCenterDialog")
        } else {
            val addProductDialog = AddProductDialog()
            val bundle = Bundle()
            bundle.putDouble("arg.totalAcres", this.totalAcres)
            bundle.putDouble("arg.totalPlannedAcres", this.plannedTotalAcres)
            addProductDialog.setArguments(bundle)
            addProductDialog.setOnAddLineItemCallback(this)
            addProductDialog.show(this.childFragmentManager, "AddProductDialog")
        }
    }

    /**
     * The attach button starts the wizard at step 0, the prompt to connect the drive to the
     * display.
     */
    private fun onAttachClick(view: View) {
        this.showAttachmentWizard(0)
    }

    /**
     * Steps: 0 shows the display prompt. 1 shows the USB prompt, or opens the picker at once when
     * a drive is already connected. 2 opens the picker. 3 starts the transfer. Other values are
     * ignored. Example flow: 0, then onNextAction gives 1, then (no drive) onNextAction gives 2,
     * then onAsAppliedFilesSelected gives 3.
     */
    private fun showAttachmentWizard(step: Int) {
        when (step) {
            0 -> this.showUsbDisplayConnectPrompt()
            1 -> if (!this.showUsbConnectPrompt()) {
                this.showAttachmentPicker()
            }
            WIZARD_AS_APPLIED_PICKER -> this.showAttachmentPicker()
            WIZARD_TRANSFERRING -> this.showFileTransferProgress()
            else -> return
        }
    }

    /**
     * The picker receives the current selection, so reopening it starts from the files already
     * chosen.
     */
    private fun showAttachmentPicker() {
        val newInstance: AsAppliedFilesPickerDialog = AsAppliedFilesPickerDialog.newInstance(this.mRecordId, this.filesToAttach)
        newInstance.show(this.childFragmentManager, AsAppliedFilesPickerDialog.TAG)
    }

    /**
     * Copies the selected files to internal storage for this record and shows a progress dialog
     * bound to that transfer. An empty selection does nothing.
     */
    private fun showFileTransferProgress() {
        if (filesToAttach.isNotEmpty()) {
            val agLogicUSBFileTransfer = AgLogicUSBFileTransfer(this.mRecordId)
            agLogicUSBFileTransfer.transferFileToInternalStorage(filesToAttach)
            AsAppliedTransferProgressDialog(agLogicUSBFileTransfer).show(this.childFragmentManager, AsAppliedTransferProgressDialog.TAG)
        }
    }

    /**
     * Editing attachments skips the display prompt and starts at the USB connection step.
     */
    private fun onEditAttachClick(view: View) {
        showAttachmentWizard(1)
    }

    /**
     * Runs the response handling on the main thread, passing the response type and payload to the
     * closure.
     */
    override fun onResponse(response: Any?, isSuccessful: Boolean, responseType: Int) {
        scope.launch(Dispatchers.Main, block = JobCompletionFormFragmentOnResponseClosure(responseType, this, response))
    }

    private fun showUsbDisplayConnectPrompt() {
        ConnectUsbDriveToDisplayPrompt().show(this.childFragmentManager, "connectUsbDriveDisplayPrompt")
    }

    /**
     * Returns false when a flash drive is already connected, so the caller can go straight to the
     * picker. Returns true after showing the connect prompt, which also happens when the drive
     * manager is null.
     */
    private fun showUsbConnectPrompt(): Boolean {
        val instance = AgLogicFlashDriveManager.getInstance(activity)
        if (instance != null && instance.isFlashDriveConnected()) {
            return false
        }
        ConnectUsbDrivePrompt.newInstance(2131886767, 2131886766, 2131231136, null, null).show(getChildFragmentManager(), "connectUsbDrivePrompt")
        return true
    }

    /**
     * The background resource acts as the signature error indicator set by isFormComplete.
     */
    private fun showSignatureError(resId: Int) {
        signatureField.setBackgroundResource(resId)
    }

    /**
     * With no files, it shows the attach label and hides the edit button. Otherwise it shows a
     * pluralised count (for example "3" selects the plural form for three) and shows the edit
     * button.
     */
    private fun refreshAsAppliedViews() {
        if (filesToAttach.isEmpty()) {
            binding.filesAttached.setText(R.string.cmd_attach_usb)
            ViewUtils.setVisibility(8, binding.editButton)
            return
        }
        binding.filesAttached.setText(
            resources.getQuantityString(R.plurals.fmt_files_attached, filesToAttach.size, filesToAttach.size))
        ViewUtils.setVisible(true, binding.editButton)
    }

    private fun initWorkRecord() {
        // The view model is built in onCreateView just before this, so workRecord is set before
        // onViewCreated uses it.
        this.workRecord = this.jobCompletionViewModel.getWorkRecord()
    }

    /**
     * Formats acres with df, for example 12.5 as "12.5". A null view is skipped.
     */
    private fun setAcreValue(textView: TextView?, acres: Double) {
        try {
            if (textView != null) {
                textView.text = "" + this.df.format(acres)
            }

        } catch (e: Exception) {
            if (textView != null) {
                textView.text = "" + this.df.format(acres)
            }
        }

    }

    /**
     * Moves the wizard forward from the prompt whose tag is given: display prompt to step 1, USB
     * prompt to step 2. Unknown tags are ignored.
     */
    override fun onNextAction(str: String?) {
        val resId: Int

        if ("connectUsbDriveDisplayPrompt" == str) {
            resId = WIZARD_USB_CONNECT
        } else if ("connectUsbDrivePrompt" == str) {
            resId = WIZARD_AS_APPLIED_PICKER
        } else {
            return
        }
        this.showAttachmentWizard(resId)
    }

    /**
     * The three-argument variant of the prompt callback does nothing here.
     */
    override fun onNextAction(str: String?, strArr: Array<String?>?, str2: String?) {
    }

    /**
     * A null list keeps the previous selection. An empty list clears the zip record, and a
     * non-empty one creates a zip record for the current record stamped now. In every case the
     * views are refreshed and the transfer step runs, which does nothing when no files are
     * selected.
     */
    override fun onAsAppliedFilesSelected(list: List<WorkRecordAsAppliedAttachment>?) {
        if (list != null) {
            filesToAttach = list
            if (list.isEmpty()) {
                asAppliedZipFile = null
            } else {
                asAppliedZipFile = AsAppliedZipFile(mRecordId)
                asAppliedZipFile!!.timestamp = Date()
            }
        }

        refreshAsAppliedViews()
        showAttachmentWizard(WIZARD_TRANSFERRING)
    }

    /**
     * Stamps every observation type of the application type with the current time, then stores
     * each bound field's value as its cache. initSpinner, initTextView and initCustomView restore
     * a cache only when it was stamped since the start of today.
     */
    internal fun recordObservationsCache() {
        val date = Date()
        if (this.view != null) {
            for (observationType in jobCompletionViewModel.getObservationTypesByApplicationType()) {
                observationType.setUpdatedAt(date)
                val fieldView = this.view?.findViewById<View>(observationType.fieldConditionLayout.layoutId)
                if (fieldView != null) {
                    // Types with standard values are cached from spinners, either as custom text
                    // when the selected id is -2 or as the position in string form, and from
                    // multi-selects. Types without standard values are cached from EditText or
                    // ICustomView content.
                    if (!observationType.getStandardValues().isNullOrEmpty()) {
                        if (fieldView is Spinner) {
                            val spinner = this.view!!.findViewById<View>(observationType.fieldConditionLayout.layoutId) as Spinner
                            if (spinner.getSelectedItemId() == -2L) {
                                observationType.setCachedValue((spinner.getSelectedItem() as ObservationTypeValue).displayValue)
                                observationType.isCachedValueCustom = true
                            } else {
                                observationType.setCachedValue("" + spinner.getSelectedItemPosition())
                                observationType.isCachedValueCustom = false
                            }
                            AgLogicDatabase.getInstance(activity).addOrReplaceObservationType(observationType, true)
                        } else if (fieldView is MultiSelectSpinner) {
                            val multiSelectSpinner = this.view!!.findViewById<View>(observationType.fieldConditionLayout.layoutId) as MultiSelectSpinner
                            observationType.isCachedValueCustom = multiSelectSpinner.selectionCategory === SelectedObservation.Category.CUSTOM
                            observationType.setCachedValue(multiSelectSpinner.getSelection())
                            AgLogicDatabase.getInstance(activity).addOrReplaceObservationType(observationType, true)
                        }
                    } else if (fieldView is EditText) {
                        observationType.setCachedValue((this.view!!.findViewById<View>(observationType.fieldConditionLayout.layoutId) as EditText).getText().toString())
                        AgLogicDatabase.getInstance(activity).addOrReplaceObservationType(observationType, true)
                    } else if (fieldView is ICustomView) {
                        observationType.setCachedValue(fieldView.getData())
                        AgLogicDatabase.getInstance(activity).addOrReplaceObservationType(observationType, true)
                    }
                }
            }
        }
    }

    /**
     * Must run after onViewCreated has swapped submitButton to the resubmit button in EditSummary
     * mode, so the submit listener is attached to the button that is shown.
     */
    private fun setClickListeners() {
        btnAddLineItem.setOnClickListener { onAddProductClick(it) }
        this.btnEditAcreDone.setOnClickListener { onEditAcreClick(it) }
        this.binding.attachButton.setOnClickListener { onAttachClick(it) }
        this.binding.editButton.setOnClickListener { onEditAttachClick(it) }
        this.signatureField.setOnSignatureChangeListener { onSignatureChanged(it) }
        this.submitButton.setOnClickListener { onSubmitClick(it) }
        this.clearButton.setOnClickListener { onClearClick(it) }
    }

    /**
     * Reads the record id, builds the view model keyed by that id, inflates the data-bound layout
     * and loads workRecord. If "arg.workRecordId" is missing, mRecordId is read while unset and
     * the call throws.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val arguments: Bundle? = this.getArguments()
        if (arguments != null && arguments.containsKey("arg.workRecordId")) {
            val workRecordId: String? = arguments.getString("arg.workRecordId")
            if (workRecordId != null) {
                this.mRecordId = workRecordId
            }
        }
        jobCompletionViewModel = ViewModelProvider(this, JobCompletionViewModelFactory(context?.applicationContext as AgLogicApplication, mRecordId)).get(JobCompletionViewModel::class.java)
        binding = DataBindingUtil.inflate(layoutInflater, 2131492984, viewGroup, false)
        binding.setJobCompletionViewModel(jobCompletionViewModel)
        binding.setLifecycleOwner(this)
        initWorkRecord()
        return binding.root

    }

    /**
     * Order matters: initUIElement finds the views, and initData then sets mFormType, which every
     * later step reads. EditSummary mode hides the signature panel, shows the resubmission panel,
     * swaps submitButton and disables attachments. Data population, signature, forecast and
     * end-weather loading and the listeners follow.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.initUIElement(view)
        this.initData()

        if (!isJobComplete) {
            signaturePanelHeader.setText(R.string.hdr_required_job_complete)
        }

        if (FormType.EditSummary == mFormType) {
            this.signaturePanel.visibility = View.GONE
            this.resubmissionPanel.visibility = View.VISIBLE
            this.submitButton = binding.resubmitButton
        }
        binding.attachButton.isEnabled = (FormType.EditSummary != mFormType)
        this.populateData()
        if (mFormType != FormType.EditSummary) {
            setPreviousSignature()
        }
        if (this.canFetchNext24HoursForecast()) {
            this.fetchNext24HoursForecast()
        }
        if (this.canFetchEndWeatherData() && mFormType != FormType.EditSummary) {
            this.loadEndWeatherData()
        }
        setClickListeners()
        submitButton.requestFocus()
        // The product header uses the camel-cased area units, or the acre string when the units
        // are empty. If areaUnits is null, the let block does not run and null is passed as the
        // format argument.
        tvProductName.setText(
            this.getString(
                R.string.hdr_product_name_bold,
                workRecord.workOrder.areaUnits?.let {
                    if (TextUtils.isEmpty(it)) {
                        AppUtils.camelCase(this.getString(R.string.card_hdr_acre))
                    } else {
                        AppUtils.camelCase(it)
                    }
                }
            )
        )
    }

    /**
     * The fragment is registered with WeatherManager only while it is started, so weather
     * callbacks are not delivered to a stopped fragment.
     */
    override fun onStart() {
        super.onStart()
        WeatherManager.getInstance().registerListener(this)
    }

    override fun onStop() {
        super.onStop()
        WeatherManager.getInstance().unregisterListener()
    }

    /**
     * When isConnectedWithOpsCenter is false, or it is true and auto-adjustment is allowed, every
     * item with a quantity is rescaled from the old total to the new one. This reads
     * this.totalAcres before it is overwritten at the end of the method. Rescaled items are marked
     * as changed, their buttons are tagged again and their quantity text is refreshed. A missing
     * actualRate is set to the planned rate, and a missing actualUOM is filled from the standard
     * UOM that matches quantityUnits. The new total and the field text are updated in every case.
     */
    override fun onTotalAcresChanged(totalAcres: Double) {
        val isAutoAdjustmentAllowed = AppUtils.isAutoAdjustmentAllowed(AgLogicApplication.context)
        if (!PreferencesUtils.isConnectedWithOpsCenter() || PreferencesUtils.isConnectedWithOpsCenter() && isAutoAdjustmentAllowed) {
            if (this.workRecord.workOrder.lineItems.size > 0) {
                for (lineItem in this.workRecord.workOrder.lineItems) {
                    val childAt = this.productLineItemContainer.getChildAt(lineItem.itemPosition.toInt())
                    if (lineItem.quantity != null) {
                        workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt()).setIsChanged(true)
                        val findRequiredValue = AppUtils.findRequiredValue(
                            totalAcres,
                            AppUtils.getLastQuantity(
                                lineItem
                            ), this.totalAcres
                        )
                        lineItem.actualQuantity = findRequiredValue
                        workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt()).actualQuantity = findRequiredValue
                        if (childAt.findViewById<View>(2131296474) != null) {
                            val btnEditProduct: ImageButton = childAt.findViewById<View>(2131296474) as ImageButton
                            btnEditProduct.tag = workRecord.workOrder.lineItems.get(lineItem.itemPosition.toInt())
                        }

                        if (childAt.findViewById<View>(2131297668) != null) {
                            val textView = childAt.findViewById<TextView>(2131297668)
                            val quantityUnits = if (lineItem.actualUOM != null && lineItem.actualUOM.displayName != this.getString(2131886507) && lineItem.actualUOM.displayName != this.getString(2131886508)) {
                                lineItem.actualUOM.displayName
                            } else {
                                lineItem.quantityUnits ?: " "
                            }
                            textView.text = "${this.df.format(
                                AppUtils.getLastQuantity(
                                    lineItem
                                )
                            )} $quantityUnits"
                        }


                        val standardUOM: Volume?
                        if (lineItem.actualRate == null) {
                            lineItem.actualRate = lineItem.rate
                        }
                        standardUOM = StandardUom.getStandardUOMFromUserDefinedUOM(lineItem.quantityUnits)
                        // The standard UOM is taken only when actualUOM is unset and the UOM's
                        // display name is neither of the two excluded string resources.
                        if (standardUOM != null && lineItem.actualUOM == null && standardUOM.displayName != this.getString(
                                2131886507
                            ) && standardUOM.displayName != this.getString(2131886508)
                        ) {
                            lineItem.actualUOM = standardUOM
                            lineItem.quantityUOM = standardUOM
                        }
                    }
                }
            }
        }
        this.totalAcres = totalAcres
        this.edtTotalAcreDone.setText(this.df.format(totalAcres))
    }

    /**
     * Starts a RUM view named by TAG while the fragment is resumed. onPause stops it.
     */
    override fun onResume() {
        super.onResume()
        RumLoggerProvider.rumInstance.startView(TAG, TAG, emptyMap())
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.rumInstance.stopView(emptyMap(), TAG)
    }

    /**
     * Has an effect only when the 24-hour forecast is mandatory: showing progress hides the
     * forecast fields, and hiding progress shows them again. It relies on
     * initNext24HoursForecastSection having set both views.
     */
    internal fun toggleProgressBar(show: Boolean) {
        if (WeatherManager.getInstance().isNext24HoursForecastMandatory) {
            if (show) {
                next24HoursForecastContainer.visibility = View.GONE
                statusView.visibility = View.VISIBLE
            } else {
                next24HoursForecastContainer.visibility = View.VISIBLE
                statusView.visibility = View.GONE
            }
        }
    }

    internal fun initNext24HoursForecastMap(nextDayForecast: NextDayForecast) {
        // Stores the forecast map that bindNext24HoursForecastData reads to preselect values.
        this.next24HoursForecastMap = nextDayForecast.next24HrsForecastMap
    }

    /**
     * Remembers which spinner asked for an exact value, then opens ExactValueDialog titled from
     * that spinner's tag. onExactValueInput and onExactValueDialogCancel later act on this
     * remembered spinner.
     */
    fun handleExactValueField(spinner: Spinner) {
        customValueSpinner = spinner
        val activity = this.getActivity()
        if (activity != null) {
            ExactValueDialog.newInstance(getLabelFromTag(spinner.getTag())).show(activity.supportFragmentManager, "tag.exactEntry")
        }
    }

    /**
     * Adds the typed value as a custom option and selects it. A null value, or an adapter that is
     * not an ObservationTypeListAdapter, leaves the spinner as it was.
     */
    fun onExactValueInput(str: String?) {
        val spinnerAdapter = customValueSpinner.getAdapter()
        val adapter: ObservationTypeListAdapter?
        adapter = spinnerAdapter as? ObservationTypeListAdapter
        if (str != null) {
            if (adapter != null) {
                adapter.addCustomValueOption(str)
            }
            if (adapter != null) {
                customValueSpinner.setSelection(adapter.getItemPosition(str))
            }
        }
    }

    /**
     * Cancelling the dialog resets the spinner to position 0.
     */
    fun onExactValueDialogCancel() {
        customValueSpinner.setSelection(0)
    }

    /**
     * For incomplete jobs, the work order's work sites are first removed from PRORunIoTManager.
     * The host activity must implement Callbacks, because the cast throws otherwise.
     */
    fun onJobSummarySubmission() {
        if (FormType.Incomplete == this.mFormType) {
            PRORunIoTManager.removeFields(this.workRecord.workOrder.workSites)
        }
        if (this.getActivity() != null) {
            val activity = this.getActivity() as Callbacks?
            if (activity != null) {
                activity.onJobSummarySubmission()
            }
        }
    }

    /**
     * Implemented by the host activity to learn that a job summary was submitted.
     */
    interface Callbacks {
        fun onJobSummarySubmission()
    }

    /**
     * Runs the forecast fetch on its own Job in the main dispatcher. onPreExecute shows the
     * progress view, and doInBackground runs its closure on the IO dispatcher. cancel stops only
     * this fetch.
     */
    inner class FetchForecast : CoroutineScope {
        private var job: Job = Job()

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + this.job

        fun cancel() {
            job.cancel()
        }

        fun execute(): Job {
            return launch(block = JobCompletionFormFragmentFetchForecastExecuteClosure(this))
        }

        internal suspend fun doInBackground(): Any? {
            return withContext(Dispatchers.IO, JobCompletionFormFragmentFetchForecastDoInBackgroundClosure())
        }

        internal fun onPreExecute() {
            this@JobCompletionFormFragment.toggleProgressBar(true)
        }
    }

    /**
     * Runs one job submission on its own Job: the background work runs on the IO dispatcher, and
     * onPostExecution then posts the resulting summary and notifies the host. Constructing it
     * already resets the auto-text visibility, before execute is called.
     */
    inner class JobSubmissionAsyncTask(
        internal val mActivity: Activity?,
        internal val mAcresDone: Double,
        internal val mComments: String,
        internal val mSelectedObservations: MutableList<SelectedObservation>,
        timeInMillis: Long
    ) :
        CoroutineScope {
        private var job: Job = Job()

        init {
            AppUtils.resetAutoTextVisibility()
        }

        /**
         * The same timestamp used for the observations, so the posted summary and its observations
         * share one time.
         */
        internal val timeInMillis: Long = timeInMillis

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + this.job

        fun cancel() {
            job.cancel()
        }

        fun execute(): Job {
            return launch(block = JobCompletionFormFragmentJobSubmissionAsyncTaskExecuteClosure(this))
        }

        internal suspend fun doInBackground(): JobSummary {
            return withContext(Dispatchers.IO, JobCompletionFormFragmentJobSubmissionAsyncTaskDoInBackgroundClosure(this, this@JobCompletionFormFragment))
        }

        /**
         * Nothing is posted when the refresh token has expired. When isConnectedWithOpsCenter is
         * true, a user must be available and pending retries finished before the converted summary
         * is posted. Otherwise JobSummaryPostManager posts it once its pending retries are
         * finished. In every case the fragment is then notified.
         */
        internal fun onPostExecution(summary: JobSummary) {
            if (!AgLogicApplication.sessionProvider.isRefreshTokenExpired()) {
                if (PreferencesUtils.isConnectedWithOpsCenter()) {
                    if (OAuthTokens.isUserAvailable()) {
                        summary.setTimestamp(timeInMillis)
                        val instance = OPCJobSummaryPostManager.getInstance()
                        if (instance.isRetryPendingRequestsComplete()) {
                            instance.startJobSummarySubmission(mActivity, ProRunMapper.convertToOPCSummary(summary))
                        }
                    }
                } else {
                    val instance = JobSummaryPostManager.getInstance()
                    if (instance.isRetryPendingRequestsComplete()) {
                        instance.startJobSummarySubmission(mActivity, summary, timeInMillis)
                    }
                }
            }
            this@JobCompletionFormFragment.onJobSummarySubmission()
        }
    }
}
