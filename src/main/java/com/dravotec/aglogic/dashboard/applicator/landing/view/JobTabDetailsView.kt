/*
 * Renders one work record's job details as summary rows for job info, comments, products,
 * applicators, tenders and farm fields, and each row except job info can expand into a
 * RecyclerView list. The init block inflates the layout, binds every widget through the initJob*
 * methods, then fills them through refreshViews. setWorkRecord swaps in a new record and refills
 * the same widgets. Each count TextView is the toggle: onClick reads whether the matching list is
 * visible and passes that to an open*ExpandableView method, which hides a visible list or builds a
 * fresh adapter and shows it. The Ops Center preference decides which rows appear: the
 * boundary-signal row is filled only when connected, and the tender row only when not.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat
import rum.RumLoggerProvider

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.adapter.ApplicatorTenderExpandableAdapter
import com.dravotec.aglogic.dashboard.applicator.landing.adapter.CFFExpandableAdapter
import com.dravotec.aglogic.dashboard.applicator.landing.adapter.ProductExpandableAdapter
import com.dravotec.aglogic.dashboard.applicator.landing.manager.JobDetailViewManager
import com.dravotec.aglogic.data.ApplicationType
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkOrderValidation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.PreferencesUtils

/**
 * Takes the record at construction so the init block can bind and fill the views at once. The same
 * instance is the click listener for every count TextView.
 */
class JobTabDetailsView(contextVariable: Context, record: WorkRecord) :
    LinearLayout(contextVariable),
    View.OnClickListener {
    private lateinit var typeText: TextView

    private lateinit var cropText: TextView

    private lateinit var quantityText: TextView

    private lateinit var rateText: TextView

    private lateinit var densityText: TextView

    private lateinit var priorityText: TextView

    private lateinit var analysisText: TextView

    private lateinit var boundarySignalType: TextView

    private lateinit var commentsText: TextView

    private lateinit var productsText: TextView

    private lateinit var tendersText: TextView

    private lateinit var applicatorsText: TextView

    private lateinit var tendersTextCount: TextView

    private lateinit var commentsTextCount: TextView

    private lateinit var productsTextCount: TextView

    private lateinit var applicatorsTextCount: TextView

    private lateinit var farmFieldsText: TextView

    private lateinit var farmFieldsLabel: TextView

    private lateinit var farmFieldsTextCount: TextView

    /**
     * Label text captured from the inflated layout, kept so setFarmFieldInfo can restore it after
     * showing the no-fields string.
     */
    private lateinit var farmFieldsLabelDefault: CharSequence

    private lateinit var layoutJobTenders: RelativeLayout

    /**
     * Holds the tender container, not the inflated root; the init methods' parameters named view
     * shadow it, hence this.view there.
     */
    private lateinit var view: View

    private lateinit var recyclerViewProduct: RecyclerView
    /**
     * Comment lines from the last setComments call, reused whenever the comments list is expanded.
     * It is assigned only when the record has at least one comment or comment observation.
     */
    private lateinit var originalComments: Array<String>
    /**
     * Declared before the init block, so this null initializer runs first and initViews then
     * stores the real record. If the init block were moved above this line, this initializer would
     * reset the record to null after initViews had set it.
     */
    private var mRecord: WorkRecord? = null

    private fun initJobInfo(view: View) {
        typeText = view.findViewById(R.id.tv_application_type)
        cropText = view.findViewById(R.id.tv_crop)
        quantityText = view.findViewById(R.id.tv_quantity)
        rateText = view.findViewById(R.id.tv_rate)
        densityText = view.findViewById(R.id.tv_density)
        priorityText = view.findViewById(R.id.tv_priority)
        analysisText = view.findViewById(R.id.tv_analysis_text)
        boundarySignalType = view.findViewById(R.id.tv_boundary_actual_signal_type)
        // The boundary signal label and value appear only when connected with Ops Center, which is
        // the opposite of the rule for the tender row.
        if (!PreferencesUtils.isConnectedWithOpsCenter()) {
            view.findViewById<TextView>(R.id.tv_boundary_actual_signal).visibility = GONE
            boundarySignalType.visibility = GONE
        }
    }

    private fun initJobComments(view: View) {
        commentsText = view.findViewById(R.id.tv_comments)
        commentsTextCount = view.findViewById(R.id.tv_comments_count)
        // The count view is the expand/collapse toggle that onClick handles.
        commentsTextCount.setOnClickListener(this)
    }

    private fun initJobProducts(view: View) {
        productsText = view.findViewById(R.id.tv_products)
        productsTextCount = view.findViewById(R.id.tv_products_count)
        recyclerViewProduct = view.findViewById(R.id.rvProducts)
        productsTextCount.setOnClickListener(this)
    }

    private fun initJobApplicator(view: View) {
        applicatorsText = view.findViewById(R.id.tv_applicators)
        applicatorsTextCount = view.findViewById(R.id.tv_applicators_count)
        applicatorsTextCount.setOnClickListener(this)
    }

    private fun initJobTender(view: View) {
        layoutJobTenders = view.findViewById(R.id.row_tenders)
        // Assigns the field, not the parameter, so the tender container can be hidden together
        // with its row.
        this.view = view.findViewById(R.id.ll_tender_container)

        // Tender information is shown only when not connected with Ops Center.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            layoutJobTenders.visibility = GONE
            this.view.visibility = GONE
        } else {
            // In the connected case tendersText and tendersTextCount stay uninitialised. setTender
            // and the tender click branch must therefore run only when not connected, which
            // refreshViews checks.
            tendersText = view.findViewById(R.id.tv_tenders)
            tendersTextCount = view.findViewById(R.id.tv_tender_count)
            tendersTextCount.setOnClickListener(this)
        }
    }

    private fun initJobFarmFieldInfo(view: View) {
        farmFieldsText = view.findViewById(R.id.tv_farm_fields)
        farmFieldsLabel = view.findViewById(R.id.tv_farm_fields_label)
        // Read before any text is set, so it holds the label exactly as the layout defines it.
        farmFieldsLabelDefault = farmFieldsLabel.text
        farmFieldsTextCount = view.findViewById(R.id.tv_farm_fields_count)
        farmFieldsTextCount.setOnClickListener(this)
    }

    private fun initViews(context: Context, record: WorkRecord) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mRecord = record

        // With attachToRoot true, inflate returns this LinearLayout itself, so findViewById on the
        // result and on this give the same views.
        val view = inflater.inflate(R.layout.applicator_details_landing_view, this, true)
        initJobInfo(view)
        initJobComments(view)
        initJobProducts(view)
        initJobApplicator(view)
        initJobTender(view)
        initJobFarmFieldInfo(view)
    }

    private fun setApplicationType(workOrder: WorkOrder) {
        // A null application type leaves whatever text the view already shows. Anhydrous is
        // matched case-insensitively against the enum's string and shown with a localised label;
        // any other name is shown unchanged.
        workOrder.applicationType?.apply {
            if (name.equals(
                    ApplicationType.ANHYDROUS.toString(),
                    ignoreCase = true
                )
            ) {
                typeText.text =
                    AgLogicApplication.context.getString(R.string.eap_applicationtype_anhydrous)
            } else {
                typeText.text = name
            }
        }
    }

    private fun setCrop(workOrder: WorkOrder) {
        if (workOrder.crop != null) {
            cropText.text = workOrder.crop
        } else {
            cropText.setText(R.string.place_holder)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setQuantity(workOrder: WorkOrder) {
        // For example, totalQuantity 120 with units L gives "120 L". WorkOrderValidation decides
        // when the placeholder is shown instead.
        if (!WorkOrderValidation.withNoTotalQuantity(workOrder)) {
            val quantity = workOrder.totalQuantity
            val measurementUnit = workOrder.quantityUnits
            quantityText.text = "$quantity $measurementUnit"
        } else {
            quantityText.setText(R.string.place_holder)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRate(workOrder: WorkOrder) {
        if (!WorkOrderValidation.withNoRate(workOrder)) {
            val rate = workOrder.rate
            val unit = workOrder.rateUnits
            rateText.text = "$rate $unit"
        } else {
            rateText.setText(R.string.place_holder)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDensity(workOrder: WorkOrder) {
        if (!WorkOrderValidation.withNoDensity(workOrder)) {
            val density = workOrder.density
            val densityUnits = workOrder.densityUnits
            densityText.text = "$density $densityUnits"
        } else {
            densityText.setText(R.string.place_holder)
        }
    }

    private fun setPriority(workOrder: WorkOrder) {
        // isPriority true shows the high string resource and false shows the normal one; there is
        // no third level.
        var priority: String = if (workOrder.isPriority) {
            context.getString(R.string.high)
        } else {
            context.getString(R.string.normal)
        }
        priorityText.text = priority
    }

    private fun setAnalysis(workOrder: WorkOrder) {
        if (workOrder.analysis != null) {
            analysisText.text = workOrder.analysis
        } else {
            analysisText.setText(R.string.place_holder)
        }
    }

    private fun setBoundarySignalType(workOrder: WorkOrder) {
        // Only the first work site's signal type is shown. An empty site list and a null signal
        // type both fall back to the placeholder.
        if (workOrder.workSites.isNotEmpty()) {
            workOrder.workSites[0].signalType?.let {
                boundarySignalType.text = it
            } ?: kotlin.run {
                boundarySignalType.setText(R.string.place_holder)
            }
        } else {
            boundarySignalType.setText(R.string.place_holder)
        }
    }

    private fun setJobInfo(workOrder: WorkOrder) {
        setApplicationType(workOrder)
        setCrop(workOrder)
        setQuantity(workOrder)
        setRate(workOrder)
        setDensity(workOrder)
        setPriority(workOrder)
        setAnalysis(workOrder)
        // Matches initJobInfo, which hides this row when not connected.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            setBoundarySignalType(workOrder)
        }
    }

    private fun setComments() {
        mRecord?.let {
            val descriptionList =
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrieveSelectedObservations(
                        it.id,
                        ObservationType.FieldConditionLayout.COMMENT.observationId
                    )
            if (descriptionList.isNotEmpty()) {
                // The manager merges the comment observations into the work order comments, and
                // the result is split on CRLF so each line becomes one entry. For example,
                // "Wet\r\nRocky" gives two entries, a count text of 2 and "Wet" in the summary.
                originalComments = JobDetailViewManager.getInstance().appendCommentsFromObservation(
                    StringBuilder(it.workOrder.comments),
                    descriptionList
                ).split("\r\n").toTypedArray()
                setCommentsAndCaret(originalComments)
            } else {
                val commentString = it.workOrder.comments
                // With no observations and empty comments, an empty array is passed, which shows
                // the none label. In that case originalComments keeps its previous value.
                if (commentString.isNotEmpty()) {
                    originalComments = commentString.split("\r\n").toTypedArray()
                    setCommentsAndCaret(originalComments)
                } else {
                    setCommentsAndCaret(arrayOf())
                }
            }
        }
    }

    private fun setCommentsAndCaret(stringArray: Array<String>) {
        // Set to the number first; the empty branch then replaces it with the none string.
        commentsTextCount.text = stringArray.size.toString()
        if (stringArray.isNotEmpty()) {
            commentsText.text = stringArray[0]
            setUIForBlackUpDownCaret(commentsTextCount, R.drawable.blackupdownarrow)
            // If the list is already expanded, it is rebuilt so it shows the new lines instead of
            // the previous record's.
            if (findViewById<View>(R.id.rv_comments).visibility == VISIBLE) {
                openCommentsExpandableView(false)
            }
        } else {
            commentsTextCount.text = context.getString(R.string.none)
            commentsText.setText(R.string.place_holder)
            // Collapsing sets a clickable black caret, so the zero-count styling must come after
            // it to leave the toggle disabled.
            openCommentsExpandableView(true)
            setUIForZeroTextCount(commentsTextCount)
        }
    }

    private fun setProducts(workOrder: WorkOrder) {
        productsTextCount.text = workOrder.lineItems.size.toString()
        if (workOrder.lineItems.isNotEmpty()) {
            productsText.text =
                JobDetailViewManager.getInstance().getProducts(workOrder.lineItems)
            setUIForBlackUpDownCaret(productsTextCount, R.drawable.blackupdownarrow)
            // As with comments, an already open product list is rebuilt from the current record's
            // line items.
            if (recyclerViewProduct.visibility == VISIBLE) {
                openProductExpandableView(false)
            }
        } else {
            productsText.setText(R.string.place_holder)
            setUIForZeroTextCount(productsTextCount)
        }
    }

    private fun setApplicators(workOrder: WorkOrder) {
        val items = JobDetailViewManager
            .getInstance().getApplicatorsTender(workOrder, Asset.AssetType.APPLICATOR)
        applicatorsTextCount.text = items.size.toString()
        if (items.isNotEmpty()) {
            // Lines are unlimited for the measuring pass, and the posted runnable resets maxLines
            // to 1 once lineCount is known.
            applicatorsText.maxLines = Integer.MAX_VALUE
            applicatorsText.text =
                JobDetailViewManager.getInstance().getApplicatorsTender(items)
            // INVISIBLE rather than GONE, so the view is still laid out and lineCount is
            // meaningful, while the full multi-line text stays hidden from the user.
            applicatorsText.visibility = View.INVISIBLE
            // Once all contents are laid out in the TextView, decide whether
            // the expand or collapse caret needs to appear, as the text can take
            // more than one line in some cases or just one line.
            applicatorsText.post {
                // One line means the summary already shows everything, so the toggle is disabled
                // and the list hidden. By contrast, applicators whose names wrap to two lines keep
                // the clickable caret.
                if (applicatorsText.lineCount == 1) {
                    setUIForZeroTextCount(applicatorsTextCount)
                    findViewById<View>(R.id.rv_applicators).visibility = GONE
                } else {
                    setUIForBlackUpDownCaret(
                        applicatorsTextCount,
                        R.drawable.blackupdownarrow
                    )
                }
                // In the one-line case the list has just been set to GONE, so only a multi-line
                // result with the list already open rebuilds the adapter. Otherwise the summary
                // text is made visible again.
                if (findViewById<View>(R.id.rv_applicators).visibility == VISIBLE) {
                    mRecord?.let {
                        openApplicatorExpandableView(
                            false,
                            JobDetailViewManager.getInstance()
                                .getApplicatorsTender(
                                    it.workOrder,
                                    Asset.AssetType.APPLICATOR
                                )
                        )
                    }
                } else {
                    applicatorsText.visibility = VISIBLE
                }
                // After measuring, the summary is limited to a single line for display.
                applicatorsText.maxLines = 1
            }
        } else {
            applicatorsText.setText(R.string.place_holder)
            setUIForZeroTextCount(applicatorsTextCount)
        }
    }

    private fun setTender(workOrder: WorkOrder) {
        // Follows the same measure-then-decide sequence as setApplicators, using the tender asset
        // type, list and views.
        val items = JobDetailViewManager
            .getInstance().getApplicatorsTender(workOrder, Asset.AssetType.TENDER)
        tendersTextCount.text = items.size.toString()
        if (items.isNotEmpty()) {
            tendersText.maxLines = Integer.MAX_VALUE
            tendersText.text =
                JobDetailViewManager.getInstance().getApplicatorsTender(items)
            // Invisible text view until the posted runnable expands or collapses its view
            tendersText.visibility = View.INVISIBLE
            tendersText.post {
                if (tendersText.lineCount == 1) {
                    setUIForZeroTextCount(tendersTextCount)
                    findViewById<View>(R.id.rv_tenders).visibility = GONE
                } else {
                    setUIForBlackUpDownCaret(
                        tendersTextCount,
                        R.drawable.blackupdownarrow
                    )
                }
                if (findViewById<View>(R.id.rv_tenders).visibility == VISIBLE) {
                    openTenderExpandableView(
                        false,
                        mRecord?.let {
                            JobDetailViewManager.getInstance()
                                .getApplicatorsTender(
                                    it.workOrder,
                                    Asset.AssetType.TENDER
                                )
                        }
                    )
                } else {
                    tendersText.visibility = VISIBLE
                }
                tendersText.maxLines = 1
            }
        } else {
            tendersText.setText(R.string.place_holder)
            setUIForZeroTextCount(tendersTextCount)
        }
    }

    private fun setFarmFieldInfo(workOrder: WorkOrder) {
        // The count is the number of work sites.
        farmFieldsTextCount.text = workOrder.workSites.size.toString()
        if (workOrder.workSites.isNotEmpty()) {
            farmFieldsText.text =
                JobDetailViewManager.getInstance().getFarmFieldInfo(workOrder.workSites)

            // This check uses the single workSite property, not the workSites list. When that site
            // has neither farm nor field, the label becomes the no-fields string; otherwise the
            // layout's original label is restored, so a previous record's label does not stay.
            val workSite = workOrder.workSite
            if (workSite != null && !workSite.hasField() && !workSite.hasFarm()) {
                farmFieldsLabel.setText(R.string.nofields)
            } else {
                farmFieldsLabel.text = farmFieldsLabelDefault
            }
            if (findViewById<View>(R.id.rvFarmFields).visibility == VISIBLE) {
                mRecord?.let {
                    openCFFExpandableView(
                        false,
                        JobDetailViewManager.getInstance()
                            .createCFFExpandableList(it.workOrder.workSites)
                    )
                }
            }
            setUIForBlackUpDownCaret(farmFieldsTextCount, R.drawable.blackupdownarrow)
        } else {
            farmFieldsText.setText(R.string.place_holder)
            // Collapses an open list and then disables the toggle. The null list is never read
            // because isOpen is true.
            openCFFExpandableView(true, null)
            setUIForZeroTextCount(farmFieldsTextCount)
        }
    }

    private fun refreshViews() {
        mRecord?.let {
            // A record without a work order leaves all views unchanged.
            it.workOrder?.let { workOrder ->
                setJobInfo(workOrder)
                setComments()
                setProducts(workOrder)
                setApplicators(workOrder)
                // Tender views are bound only when not connected (see initJobTender), so the same
                // check guards this call.
                if (!PreferencesUtils.isConnectedWithOpsCenter()) {
                    setTender(workOrder)
                }
                setFarmFieldInfo(workOrder)
            }
        }
    }

    /**
     * A null argument is ignored, and the current record and views are kept.
     */
    fun setWorkRecord(mRecord: WorkRecord?) {
        mRecord?.let {
            this.mRecord = it
            refreshViews()
        }
    }

    /**
     * Puts the given drawable at the end of the count view and makes it clickable, so taps reach
     * onClick.
     */
    private fun setUIForBlackUpDownCaret(textView: TextView?, resId: Int) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(context, resId), null
        )
        textView?.isClickable = true
    }

    /**
     * Shows the red minus icon and sets clickable false after the listener was set, so taps no
     * longer reach onClick.
     */
    private fun setUIForZeroTextCount(textView: TextView?) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(context, R.drawable.redminusarrow), null
        )
        textView?.isClickable = false
    }

    /**
     * isOpen describes the current state: true hides the list and shows the one-line summary,
     * while false shows the list and hides the summary. The same convention holds for every
     * open*ExpandableView method.
     */
    private fun openCommentsExpandableView(isOpen: Boolean) {
        val rvComments = findViewById<RecyclerView>(R.id.rv_comments)
        if (isOpen) {
            rvComments.visibility = GONE
            commentsText.visibility = VISIBLE
            setUIForBlackUpDownCaret(commentsTextCount, R.drawable.blackupdownarrow)
        } else {
            rvComments.visibility = VISIBLE
            commentsText.visibility = GONE
            setUIForBlackUpDownCaret(commentsTextCount, R.drawable.upfitblackupblackdownarrow)
            // A new adapter is built from originalComments on every expand, so the list reflects
            // the last setComments call.
            val listStringLayout = arrayListOf(*originalComments)

            val commentsList = ArrayList(listStringLayout)
            val tendersAdapter = ApplicatorTenderExpandableAdapter(commentsList)
            rvComments.setHasFixedSize(true)
            rvComments.isNestedScrollingEnabled = true
            rvComments.layoutManager = LinearLayoutManager(context)
            rvComments.adapter = tendersAdapter
        }
    }

    private fun openProductExpandableView(isOpen: Boolean) {
        if (isOpen) {
            recyclerViewProduct.visibility = GONE
            productsText.visibility = VISIBLE
            setUIForBlackUpDownCaret(productsTextCount, R.drawable.blackupdownarrow)
        } else {
            recyclerViewProduct.visibility = VISIBLE
            productsText.visibility = GONE
            setUIForBlackUpDownCaret(productsTextCount, R.drawable.upfitblackupblackdownarrow)
            // The product adapter is built from the current record's line items each time the list
            // is expanded.
            mRecord?.let {
                val lineItems = it.workOrder.lineItems
                val productAdapter = ProductExpandableAdapter(context, lineItems)
                recyclerViewProduct.setHasFixedSize(true)
                recyclerViewProduct.isNestedScrollingEnabled = true
                recyclerViewProduct.layoutManager = LinearLayoutManager(context)
                recyclerViewProduct.adapter = productAdapter
            }
        }
    }

    private fun openTenderExpandableView(isOpen: Boolean, assetList: List<Asset>?) {
        val rvTender = findViewById<RecyclerView>(R.id.rv_tenders)
        if (isOpen) {
            rvTender.visibility = GONE
            tendersText.visibility = VISIBLE
            setUIForBlackUpDownCaret(tendersTextCount, R.drawable.blackupdownarrow)
        } else {
            // A null asset list, which onClick and setTender produce when there is no record,
            // leaves the views unchanged instead of showing an empty list.
            if (assetList != null) {
                rvTender.visibility = VISIBLE
                tendersText.visibility = GONE
                setUIForBlackUpDownCaret(tendersTextCount, R.drawable.upfitblackupblackdownarrow)

                val tendersList = ArrayList(assetList)
                val tendersAdapter = ApplicatorTenderExpandableAdapter(tendersList)
                rvTender.setHasFixedSize(true)
                rvTender.isNestedScrollingEnabled = true
                rvTender.layoutManager = LinearLayoutManager(context)
                rvTender.adapter = tendersAdapter
            }
        }
    }

    private fun openApplicatorExpandableView(isOpen: Boolean, assetList: List<Asset>?) {
        val rvApplicator = findViewById<RecyclerView>(R.id.rv_applicators)
        if (isOpen) {
            rvApplicator.visibility = GONE
            applicatorsText.visibility = VISIBLE
            setUIForBlackUpDownCaret(applicatorsTextCount, R.drawable.blackupdownarrow)
        } else {
            // Same null rule as the tender list: without an asset list the expand request does
            // nothing.
            if (assetList != null) {
                rvApplicator.visibility = VISIBLE
                applicatorsText.visibility = GONE
                setUIForBlackUpDownCaret(
                    applicatorsTextCount,
                    R.drawable.upfitblackupblackdownarrow
                )

                val tendersList = ArrayList(assetList)
                val tendersAdapter = ApplicatorTenderExpandableAdapter(tendersList)
                rvApplicator.setHasFixedSize(true)
                rvApplicator.isNestedScrollingEnabled = true
                rvApplicator.layoutManager = LinearLayoutManager(context)
                rvApplicator.adapter = tendersAdapter
            }
        }
    }

    private fun openCFFExpandableView(isOpen: Boolean, cffList: List<Any>?) {
        val rvFarmField = findViewById<RecyclerView>(R.id.rvFarmFields)
        if (isOpen) {
            rvFarmField.visibility = GONE
            farmFieldsText.visibility = VISIBLE
            setUIForBlackUpDownCaret(farmFieldsTextCount, R.drawable.blackupdownarrow)
        } else {
            if (cffList != null) {
                rvFarmField.visibility = VISIBLE
                farmFieldsText.visibility = GONE
                setUIForBlackUpDownCaret(
                    farmFieldsTextCount,
                    R.drawable.upfitblackupblackdownarrow
                )
                // The elements are typed Any, as built by
                // JobDetailViewManager.createCFFExpandableList.
                val cffAdapter = CFFExpandableAdapter(cffList)

                rvFarmField.setHasFixedSize(true)
                rvFarmField.isNestedScrollingEnabled = true
                rvFarmField.layoutManager = LinearLayoutManager(context)
                rvFarmField.adapter = cffAdapter
            }
        }
    }

    override fun onClick(v: View) {
        var isExpanded: Boolean
        when (v.id) {
            // Each branch reads the list's current visibility and passes it as isOpen, so a tap
            // collapses a visible list and expands a hidden one. The asset and farm-field lists
            // are rebuilt from the current record on every tap.
            R.id.tv_comments_count -> {
                val isRvCommentsVisible = findViewById<View>(R.id.rv_comments)
                isExpanded = isRvCommentsVisible.visibility == VISIBLE
                openCommentsExpandableView(isExpanded)
            }
            R.id.tv_products_count -> {
                val isProductRvVisible = findViewById<View>(R.id.rvProducts)
                isExpanded = isProductRvVisible.visibility == VISIBLE
                openProductExpandableView(isExpanded)
            }
            R.id.tv_tender_count -> {
                val areTendersExpanded = findViewById<View>(R.id.rv_tenders)
                isExpanded = areTendersExpanded.visibility == VISIBLE
                openTenderExpandableView(
                    isExpanded,
                    mRecord?.let {
                        JobDetailViewManager.getInstance()
                            .getApplicatorsTender(it.workOrder, Asset.AssetType.TENDER)
                    }
                )
            }
            R.id.tv_applicators_count -> {
                val rvAreApplicatorExpanded = findViewById<View>(R.id.rv_applicators)
                isExpanded = rvAreApplicatorExpanded.visibility == VISIBLE
                openApplicatorExpandableView(
                    isExpanded,
                    mRecord?.let {
                        JobDetailViewManager.getInstance()
                            .getApplicatorsTender(it.workOrder, Asset.AssetType.APPLICATOR)
                    }
                )
            }
            R.id.tv_farm_fields_count -> {
                val rvIsCFFVisible = findViewById<View>(R.id.rvFarmFields)
                isExpanded = rvIsCFFVisible.visibility == VISIBLE
                // mRecord may be null here; the possibly null work sites are passed straight to
                // createCFFExpandableList.
                openCFFExpandableView(
                    isExpanded,
                    JobDetailViewManager.getInstance()
                        .createCFFExpandableList(mRecord?.workOrder?.workSites)
                )
            }
        }
    }

    fun onPause() {
        // Closes the RUM view that the init block started, using the same TAG.
        RumLoggerProvider.logger.stopView(mapOf(), TAG)
        // Leaves products and comments collapsed; the applicator, tender and farm-field lists keep
        // their current state.
        openProductExpandableView(true)
        openCommentsExpandableView(true)
    }

    companion object {
        /**
         * Used as both the key and the name of the RUM view.
         */
        private val TAG = "JobTabDetailsView"
    }

    init {
        // Starts a RUM view keyed and named by TAG, which onPause stops.
        RumLoggerProvider.logger.startView(
            TAG,
            TAG,
            mapOf()
        )
        // Binding must finish before refreshViews, because refreshViews writes to the lateinit
        // views. Here context is the LinearLayout's own context, the one passed to the
        // constructor.
        initViews(context, record)
        refreshViews()
    }
}
