/*
 * Shows the details of one work record's work order inside a LinearLayout built from an inflated
 * layout. Construction binds every text view once and then fills them, so the bind step must run
 * before any refresh writes into the lateinit fields. The comments, products, applicators, tenders
 * and farm/field sections each show a one-line summary and a count label; tapping a clickable
 * count switches between that summary and a RecyclerView listing every item, and the caret flips
 * to match. The PreferencesUtils connection check decides whether the boundary signal row or the
 * tender section is shown, and it is read again on each refresh. setWorkRecord swaps in a new
 * record and refills everything.
 */
package com.dravotec.aglogic.landing.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.ApplicationType
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkOrderValidation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.landing.adapter.ApplicatorTenderExpandableAdapter
import com.dravotec.aglogic.landing.adapter.CFFExpandableAdapter
import com.dravotec.aglogic.landing.adapter.ProductExpandableAdapter
import com.dravotec.aglogic.landing.manager.JobDetailViewManager
import com.dravotec.aglogic.utils.PreferencesUtils
import logging.Tracing

/**
 * Acts as its own click listener, so all five count labels share onClick, which tells them apart
 * by view id. The contextVariable argument only reaches the LinearLayout superclass; the body uses
 * the view's inherited context.
 */
class JobTabDetailsView(contextVariable: Context, record: WorkRecord) : LinearLayout(contextVariable), View.OnClickListener {

    private lateinit var typeText : TextView
    private lateinit var cropText : TextView
    private lateinit var quantityText : TextView
    private lateinit var rateText : TextView
    private lateinit var densityText : TextView
    private lateinit var priorityText : TextView
    private lateinit var analysisText : TextView
    private lateinit var commentsText : TextView
    private lateinit var productsText : TextView
    private lateinit var applicatorsText : TextView
    private lateinit var tendersText : TextView
    private lateinit var layoutJobTenders: RelativeLayout
    private lateinit var farmFieldsText : TextView
    private lateinit var farmFieldsLabel : TextView
    /**
     * Holds the label text exactly as inflated, so setFarmFieldInfo can put it back after an
     * earlier record switched the label to the customer info string.
     */
    private var defaultFarmFieldsLabel : CharSequence = ""
    private lateinit var recyclerViewProduct : RecyclerView
    private lateinit var productsTextCount : TextView
    private lateinit var commentsTextCount : TextView
    private lateinit var applicatorsTextCount : TextView
    private lateinit var tendersTextCount : TextView
    private lateinit var farmFieldsTextCount : TextView
    /**
     * This is the view with id view, which is hidden together with the tender layout when
     * connected.
     */
    private lateinit var view : View

    /**
     * Holds every comment line, split on CRLF, so the expanded list can show all lines while
     * commentsText shows only the first. It is assigned only when there is at least one line.
     */
    private lateinit var originalComments : Array<String>
    private lateinit var boundarySignalType : TextView

    /**
     * Refresh and the click handlers read this field. setWorkRecord ignores null, so once a record
     * is set it can only be replaced, never cleared.
     */
    private var mRecord: WorkRecord? = null

    init {
        // Uses TAG as both trace arguments, with no extra values.
        TAG.also { Tracing.tracer.enter(it, it, listOf()) }
        // Views must be bound before refreshViews runs, or the lateinit fields would be read
        // before they are set.
        initViews(context, record)
        refreshViews()
    }

    private fun initViews(context: Context, record: WorkRecord) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mRecord = record
        // attachToRoot is true, so the layout's children become children of this view, and
        // this.findViewById can find every id used below.
        layoutInflater.inflate(R.layout.layout_job_details, this, true)

        initJobInfo(this)
        initJobComments(this)
        initJobProducts(this)
        initJobApplicator(this)
        initJobTender(this)
        initJobFarmFieldInfo(this)
    }

    private fun initJobInfo(view: View) {
        typeText = view.findViewById(R.id.details_txt_type)
        cropText = view.findViewById(R.id.details_txt_crop)
        quantityText = view.findViewById(R.id.details_txt_quantity)
        rateText = view.findViewById(R.id.details_txt_rate)
        densityText = view.findViewById(R.id.details_txt_density)
        priorityText = view.findViewById(R.id.details_txt_priority)
        analysisText = view.findViewById(R.id.details_txt_analysis)
        boundarySignalType = view.findViewById(R.id.boundary_signal_type)
        // Hides the boundary signal row when not connected. setJobInfo fills that row only in the
        // connected case, so the two checks agree.
        if (!PreferencesUtils.isConnectedWithOpsCenter()) {
            val boundarySignalTypeLabel = view.findViewById<TextView>(R.id.boundary_signal_type_label)
            boundarySignalTypeLabel.visibility = View.GONE
            boundarySignalType.visibility = View.GONE
        }
    }

    private fun initJobComments(view: View) {
        commentsText = view.findViewById(R.id.details_txt_comments)
        commentsTextCount = view.findViewById(R.id.details_txt_comments_count)
        commentsTextCount.setOnClickListener(this)
    }

    private fun initJobProducts(view: View) {
        productsText = view.findViewById(R.id.details_txt_products)
        productsTextCount = view.findViewById(R.id.details_txt_products_count)
        recyclerViewProduct = view.findViewById(R.id.product_expandable_view)
        productsTextCount.setOnClickListener(this)
    }

    private fun initJobApplicator(view: View) {
        applicatorsText = view.findViewById(R.id.details_txt_applicators)
        applicatorsTextCount = view.findViewById(R.id.details_txt_applicators_count)
        applicatorsTextCount.setOnClickListener(this)
    }

    private fun initJobTender(view: View) {
        layoutJobTenders = view.findViewById(R.id.layout_job_tenders)
        // The parameter named view shadows the field, so this. is needed to assign the field.
        this.view = view.findViewById(R.id.view)
        // Don't show Tenders section for ops center connected case.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            layoutJobTenders.visibility = View.GONE
            this.view.visibility = View.GONE
        } else {
            // The tender text views are bound only in this branch. refreshViews skips setTender
            // under the same condition, so those fields are never read while they are unset.
            tendersText = view.findViewById(R.id.details_txt_tenders)
            tendersTextCount = view.findViewById(R.id.details_txt_tenders_count)
            tendersTextCount.setOnClickListener(this)
        }
    }

    private fun initJobFarmFieldInfo(view: View) {
        farmFieldsText = view.findViewById(R.id.txt_farm_and_field_information)
        farmFieldsLabel = view.findViewById(R.id.details_label_farm_and_field_information)
        // Read straight after lookup, before any refresh can overwrite it, so it keeps the
        // layout's own text.
        defaultFarmFieldsLabel = farmFieldsLabel.text
        farmFieldsTextCount = view.findViewById(R.id.details_txt_farm_and_field_information_count)
        farmFieldsTextCount.setOnClickListener(this)
    }

    private fun refreshViews() {
        // When the record or its work order is null, nothing is refreshed and the views keep
        // whatever they showed before.
        mRecord?.let {
            it.workOrder?.run {
                setJobInfo(this)
                // Takes no argument because it reads mRecord directly; it needs the record id for
                // the observation lookup as well as the work order.
                setComments()
                setProducts(this)
                setApplicators(this)
                // Don't show Tenders section for ops center connected case.
                if (!PreferencesUtils.isConnectedWithOpsCenter()) {
                    setTender(this)
                }
                setFarmFieldInfo(this)
            }
        }
    }

    private fun setCrop(workOrder: WorkOrder) {
        // A null crop shows the shared default placeholder string, the same fallback every field
        // here uses.
        if (workOrder.crop != null) {
            cropText.text = workOrder.crop
        } else {
            cropText.setText(R.string.job_detail_default_text)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setQuantity(workOrder: WorkOrder) {
        // Shows the value and its units with a space between, so a total of 12.5 with units gal
        // becomes "12.5 gal". Whether the value is missing is decided by WorkOrderValidation, not
        // by a null check.
        if (!WorkOrderValidation.withNoTotalQuantity(workOrder)) {
            quantityText.text = workOrder.totalQuantity.toString() + " " + workOrder.quantityUnits
        } else {
            quantityText.setText(R.string.job_detail_default_text)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRate(workOrder: WorkOrder) {
        // Same pattern as quantity: the rate, a space, then rateUnits, unless WorkOrderValidation
        // reports no rate.
        if (!WorkOrderValidation.withNoRate(workOrder)) {
            rateText.text = workOrder.rate.toString() + " " + workOrder.rateUnits
        } else {
            rateText.setText(R.string.job_detail_default_text)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDensity(workOrder: WorkOrder) {
        // Same pattern again for density and densityUnits.
        if (!WorkOrderValidation.withNoDensity(workOrder)) {
            densityText.text = workOrder.density.toString() + " " + workOrder.densityUnits
        } else {
            densityText.setText(R.string.job_detail_default_text)
        }
    }

    private fun setPriority(workOrder: WorkOrder) {
        // Shows only one of two string resources; there is no placeholder case here.
        priorityText.text = if (workOrder.isPriority) {
            context.getString(R.string.UOM_HIGH)
        } else {
            context.getString(R.string.Normal)
        }
    }

    private fun setAnalysis(workOrder: WorkOrder) {
        // A null analysis falls back to the default placeholder string.
        if (workOrder.analysis != null) {
            analysisText.text = workOrder.analysis
        } else {
            analysisText.setText(R.string.job_detail_default_text)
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
        // The boundary signal is filled only when connected, which is the same case in which
        // initJobInfo left the row visible.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            setBoundarySignalType(workOrder)
        }
    }

    private fun setApplicationType(workOrder: WorkOrder) {
        val applicationType = workOrder.applicationType
        // A null application type leaves typeText unchanged, so it keeps the layout's text or the
        // text from an earlier record.
        if (applicationType != null) {
            // The name is compared with ANHYDROUS ignoring case, so "anhydrous" and "ANHYDROUS"
            // both show the gas string; any other name is shown as it is.
            if (applicationType.name.equals(ApplicationType.ANHYDROUS.toString(), ignoreCase = true)) {
                typeText.text = AgLogicApplication.context.getString(R.string.gas)
            } else {
                typeText.text = applicationType.name
            }
        }
    }

    private fun setComments() {
        mRecord?.apply {
            // Looks up the observations stored for this record's id under the COMMENT observation
            // id.
            val observations = AgLogicDatabase.getInstance(AgLogicApplication.context)
                .retrieveSelectedObservations(id, ObservationType.FieldConditionLayout.COMMENT.observationId)
            if (observations.isNotEmpty()) {
                val comments = workOrder.comments
                // The observations are appended to the work order's comments by the manager, and
                // the result is split on CRLF, so "a\r\nb" becomes two lines.
                val commentsVariable = JobDetailViewManager.getInstance().appendCommentsFromObservation(StringBuilder(comments), observations)
                val commentsArray = commentsVariable.split("\r\n").toTypedArray()
                originalComments = commentsArray
                setCommentsAndCaret(commentsArray)
            } else {
                val comments = workOrder.comments
                // This check is needed because splitting an empty string gives one empty element,
                // which would show a count of 1 instead of the zero state.
                if (comments.isNotEmpty()) {
                    val commentsArray = comments.split("\r\n").toTypedArray()
                    originalComments = commentsArray
                    setCommentsAndCaret(commentsArray)
                } else {
                    setCommentsAndCaret(arrayOf())
                }
            }
        }
    }

    private fun setCommentsAndCaret(commentsArray: Array<String>) {
        // The count is the number of lines. The empty branch overwrites it with the ZERO string
        // resource.
        commentsTextCount.text = commentsArray.size.toString()

        if (commentsArray.isNotEmpty()) {
            commentsText.text = commentsArray[0]
            setUIForBlackUpDownCaret(commentsTextCount, R.drawable.ic_expand_more_black_24dp)
            // If the list is already open, for example when a new record arrives, it is reopened
            // so the adapter is rebuilt from the new lines.
            if (findViewById<RecyclerView>(R.id.comment_recycler_view).visibility == View.VISIBLE) {
                openCommentsExpandableView(false)
            }
        } else {
            commentsTextCount.text = context.getString(R.string.ZERO)
            commentsText.setText(R.string.job_detail_default_text)
            // The order matters here. Collapsing sets a black, clickable caret, and the zero-count
            // call that follows turns it grey and unclickable.
            openCommentsExpandableView(true)
            setUIForZeroTextCount(commentsTextCount)
        }
    }

    private fun setProducts(workOrder: WorkOrder) {
        // The count is the number of line items, and the summary text comes from the manager.
        productsTextCount.text = workOrder.lineItems.size.toString()

        if (workOrder.lineItems.isNotEmpty()) {
            productsText.text = JobDetailViewManager.getInstance().getProducts(workOrder.lineItems)
            setUIForBlackUpDownCaret(productsTextCount, R.drawable.ic_expand_more_black_24dp)
            // An open product list is rebuilt so it shows the new line items.
            if (recyclerViewProduct.visibility == View.VISIBLE) {
                openProductExpandableView(false)
            }
        } else {
            productsText.setText(R.string.job_detail_default_text)
            setUIForZeroTextCount(productsTextCount)
        }
    }

    private fun setApplicators(workOrder: WorkOrder) {
        // Fetches the work order's assets of type APPLICATOR through the manager; the count shows
        // how many there are.
        val applicatorsTender = JobDetailViewManager.getInstance().getApplicatorsTender(workOrder, Asset.AssetType.APPLICATOR)
        applicatorsTextCount.text = applicatorsTender.size.toString()

        if (applicatorsTender.isNotEmpty()) {
            // Line limits are lifted and the text is made INVISIBLE rather than GONE, so it is
            // still laid out at full length while hidden. The posted block then runs after layout,
            // when lineCount is reliable.
            applicatorsText.maxLines = Int.MAX_VALUE
            applicatorsText.text = JobDetailViewManager.getInstance().getApplicatorsTender(applicatorsTender)
            applicatorsText.visibility = View.INVISIBLE

            // applicatorsText.getLineCount() gives the line counts for multi-line or word-wrapped TextView.
            applicatorsText.post {
                // applicatorsText.getLayout(); will be null until a layout happens.
                // Only if single line TextView
                if (applicatorsText.lineCount == 1) {
                    // If every applicator fits on one line there is nothing more to show, so the
                    // caret is greyed, the label becomes unclickable and the list is hidden, even
                    // when the count is above 1.
                    setUIForZeroTextCount(applicatorsTextCount)
                    findViewById<RecyclerView>(R.id.applicator_recycler_view).visibility = View.GONE
                } else {
                    // When the names wrap, for example onto three lines, the caret stays black and
                    // the count can be tapped.
                    setUIForBlackUpDownCaret(applicatorsTextCount, R.drawable.ic_expand_more_black_24dp)
                }

                if (findViewById<RecyclerView>(R.id.applicator_recycler_view).visibility == View.VISIBLE) {
                    mRecord?.let {
                        // The list is fetched again from the current mRecord when the posted block
                        // runs, not taken from the outer variable.
                        openApplicatorExpandableView(false,
                            JobDetailViewManager.getInstance().getApplicatorsTender(it.workOrder, Asset.AssetType.APPLICATOR))
                    }
                } else {
                    // The summary is shown again only when the list is closed, because an open
                    // list hides it.
                    applicatorsText.visibility = View.VISIBLE
                }

                // Set last so that the measurement above used the full text while the visible
                // summary shows only one line.
                applicatorsText.maxLines = 1
            }
        } else {
            applicatorsText.setText(R.string.job_detail_default_text)
            setUIForZeroTextCount(applicatorsTextCount)
        }
    }

    private fun setTender(workOrder: WorkOrder) {
        // Works like setApplicators, but for TENDER assets and the tender views.
        val tenders = JobDetailViewManager.getInstance().getApplicatorsTender(workOrder, Asset.AssetType.TENDER)
        tendersTextCount.text = tenders.size.toString()

        if (tenders.isNotEmpty()) {
            tendersText.maxLines = Int.MAX_VALUE
            tendersText.text = JobDetailViewManager.getInstance().getApplicatorsTender(tenders)
            tendersText.visibility = View.INVISIBLE

            // tendersText.getLineCount() gives the line counts for multi-line or word-wrapped TextView.
            tendersText.post {
                // Only if single line TextView
                if (tendersText.lineCount == 1) {
                    setUIForZeroTextCount(tendersTextCount)
                    findViewById<RecyclerView>(R.id.tender_recycler_view).visibility = View.GONE
                } else {
                    setUIForBlackUpDownCaret(tendersTextCount, R.drawable.ic_expand_more_black_24dp)
                }

                if (findViewById<RecyclerView>(R.id.tender_recycler_view).visibility == View.VISIBLE) {
                    // A null mRecord passes a null list, and openTenderExpandableView then does
                    // nothing in its expand branch.
                    openTenderExpandableView(false, mRecord?.let {
                        JobDetailViewManager.getInstance().getApplicatorsTender(it.workOrder, Asset.AssetType.TENDER)})
                } else {
                    tendersText.visibility = View.VISIBLE
                }

                tendersText.maxLines = 1
            }
        } else {
            tendersText.setText(R.string.job_detail_default_text)
            setUIForZeroTextCount(tendersTextCount)
        }
    }

    private fun setFarmFieldInfo(workOrder: WorkOrder) {
        farmFieldsTextCount.text = workOrder.workSites.size.toString()
        // The default label is restored first, so the customer info text set for an earlier record
        // does not carry over.
        farmFieldsLabel.text = defaultFarmFieldsLabel

        if (workOrder.workSites.isNotEmpty()) {
            farmFieldsText.text = JobDetailViewManager.getInstance().getFarmFieldInfo(workOrder.workSites)
            val workSite = workOrder.workSite

            workSite?.let {
                // The label switches only when the singular workSite is non-null and has neither a
                // field nor a farm. The count and summary still come from the workSites list.
                if (!it.hasField() && !it.hasFarm()) {
                    farmFieldsLabel.setText(R.string.customer_info)
                }
            }

            // An open list is rebuilt from the current record's work sites.
            if (findViewById<RecyclerView>(R.id.cff_expandable_view).visibility == View.VISIBLE) {
                mRecord?.apply {
                    openCFFExpandableView(false, JobDetailViewManager.getInstance()
                        .createCFFExpandableList(this.workOrder.workSites))
                }
            }
            setUIForBlackUpDownCaret(farmFieldsTextCount, R.drawable.ic_expand_more_black_24dp)
        } else {
            farmFieldsText.setText(R.string.job_detail_default_text)
            // The list argument is null because the collapse branch never reads it. The zero-count
            // call after it then disables the label.
            openCFFExpandableView(true, null)
            setUIForZeroTextCount(farmFieldsTextCount)
        }
    }

    /**
     * Marks a section that has nothing to expand: the caret turns grey and the label stops taking
     * clicks, so onClick is never called for it.
     */
    private fun setUIForZeroTextCount(textView: TextView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(context, R.drawable.ic_expand_more_grey_24dp), null
        )
        textView.isClickable = false
    }

    /**
     * The drawable chooses the caret shape, expand_more when collapsed and expand_less when
     * expanded, and the label is made clickable.
     */
    private fun setUIForBlackUpDownCaret(textView: TextView, drawableResource: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(context, drawableResource), null
        )
        textView.isClickable = true
    }

    /**
     * true hides the list and shows the one-line summary. false shows the list, and each time it
     * opens a new adapter is built from originalComments.
     */
    private fun openCommentsExpandableView(collapse: Boolean) {
        val recyclerView = findViewById<RecyclerView>(R.id.comment_recycler_view)
        if (collapse) {
            recyclerView.visibility = View.GONE
            commentsText.visibility = View.VISIBLE
            setUIForBlackUpDownCaret(commentsTextCount, R.drawable.ic_expand_more_black_24dp)
        } else {
            recyclerView.visibility = View.VISIBLE
            commentsText.visibility = View.GONE
            setUIForBlackUpDownCaret(commentsTextCount, R.drawable.ic_expand_less_black_24dp)
            // The lines are copied into an ArrayList<Any> because the same adapter class is also
            // given Asset lists for applicators and tenders.
            val adapter = ApplicatorTenderExpandableAdapter(ArrayList<Any>(arrayListOf(*originalComments)))
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    private fun openProductExpandableView(collapse: Boolean) {
        if (collapse) {
            recyclerViewProduct.visibility = View.GONE
            productsText.visibility = View.VISIBLE
            setUIForBlackUpDownCaret(productsTextCount, R.drawable.ic_expand_more_black_24dp)
        } else {
            recyclerViewProduct.visibility = View.VISIBLE
            productsText.visibility = View.GONE
            setUIForBlackUpDownCaret(productsTextCount, R.drawable.ic_expand_less_black_24dp)

            // If mRecord is null, the list is made visible but no new adapter is set.
            mRecord?.apply {
                val adapter = ProductExpandableAdapter(context, workOrder.lineItems)
                recyclerViewProduct.setHasFixedSize(true)
                recyclerViewProduct.isNestedScrollingEnabled = true
                recyclerViewProduct.layoutManager = LinearLayoutManager(context)
                recyclerViewProduct.adapter = adapter
            }
        }
    }

    /**
     * When not collapsing and applicators is null, nothing changes.
     */
    private fun openApplicatorExpandableView(collapse: Boolean, applicators: List<Asset>?) {
        val recyclerView = findViewById<RecyclerView>(R.id.applicator_recycler_view)
        if (collapse) {
            recyclerView.visibility = View.GONE
            applicatorsText.visibility = View.VISIBLE
            setUIForBlackUpDownCaret(applicatorsTextCount, R.drawable.ic_expand_more_black_24dp)
        } else if (applicators != null) {
            recyclerView.visibility = View.VISIBLE
            applicatorsText.visibility = View.GONE
            setUIForBlackUpDownCaret(applicatorsTextCount, R.drawable.ic_expand_less_black_24dp)
            val adapter = ApplicatorTenderExpandableAdapter(ArrayList<Any>(applicators))
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Same behaviour as the applicator version, applied to the tender list and its views.
     */
    private fun openTenderExpandableView(collapse: Boolean, tenders: List<Asset>?) {
        val recyclerView = findViewById<RecyclerView>(R.id.tender_recycler_view)
        if (collapse) {
            recyclerView.visibility = View.GONE
            tendersText.visibility = View.VISIBLE
            setUIForBlackUpDownCaret(tendersTextCount, R.drawable.ic_expand_more_black_24dp)
        } else if (tenders != null) {
            recyclerView.visibility = View.VISIBLE
            tendersText.visibility = View.GONE
            setUIForBlackUpDownCaret(tendersTextCount, R.drawable.ic_expand_less_black_24dp)
            val adapter = ApplicatorTenderExpandableAdapter(ArrayList<Any>(tenders))
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    /**
     * The list comes from the manager's createCFFExpandableList and is handed to
     * CFFExpandableAdapter without changes.
     */
    private fun openCFFExpandableView(collapse: Boolean, cffList: List<Any>?) {
        val recyclerView = findViewById<RecyclerView>(R.id.cff_expandable_view)
        if (collapse) {
            recyclerView.visibility = View.GONE
            farmFieldsText.visibility = View.VISIBLE
            setUIForBlackUpDownCaret(farmFieldsTextCount, R.drawable.ic_expand_more_black_24dp)
        } else if (cffList != null) {
            recyclerView.visibility = View.VISIBLE
            farmFieldsText.visibility = View.GONE
            setUIForBlackUpDownCaret(farmFieldsTextCount, R.drawable.ic_expand_less_black_24dp)
            val adapter = CFFExpandableAdapter(cffList)
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Each branch passes whether its list is visible right now, so a visible list collapses and a
     * hidden one expands, and every tap toggles it.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.details_txt_comments_count -> openCommentsExpandableView(
                (findViewById<RecyclerView>(R.id.comment_recycler_view).visibility == View.VISIBLE))

            R.id.details_txt_products_count -> openProductExpandableView((findViewById<RecyclerView>(R.id.product_expandable_view).visibility == View.VISIBLE))

            // The applicators are fetched fresh from the current record on each tap, and a null
            // record leaves the list unchanged.
            R.id.details_txt_applicators_count -> openApplicatorExpandableView((findViewById<RecyclerView>(R.id.applicator_recycler_view).visibility == View.VISIBLE), mRecord?.let {
                JobDetailViewManager.getInstance().getApplicatorsTender(it.workOrder, Asset.AssetType.APPLICATOR)})

            R.id.details_txt_tenders_count -> openTenderExpandableView((findViewById<RecyclerView>(R.id.tender_recycler_view).visibility == View.VISIBLE), mRecord?.let {
                JobDetailViewManager.getInstance().getApplicatorsTender(it.workOrder, Asset.AssetType.TENDER)})

            // The list is built anew from the current record's work sites on each tap.
            R.id.details_txt_farm_and_field_information_count -> openCFFExpandableView((findViewById<RecyclerView>(R.id.cff_expandable_view).visibility == View.VISIBLE),
                JobDetailViewManager.getInstance().createCFFExpandableList(mRecord?.workOrder?.workSites))

            else -> { }
        }
    }

    /**
     * This public method collapses only the products and comments lists; the applicator, tender
     * and farm lists keep their state.
     */
    fun onPause() {
        TAG.also { Tracing.tracer.log(listOf(), it) }
        openProductExpandableView(true)
        openCommentsExpandableView(true)
    }

    private fun setBoundarySignalType(workOrder: WorkOrder) {
        // Only the first work site's signal type is used; with two sites, the one at index 0
        // decides the text.
        if (workOrder.workSites.isNotEmpty() && workOrder.workSites[0].signalType != null) {
            boundarySignalType.text = workOrder.workSites[0].signalType
        } else {
            boundarySignalType.setText(R.string.job_detail_default_text)
        }
    }

    /**
     * A null argument is ignored, so the previous record and views stay. A non-null one replaces
     * the record and refreshes every section, and open lists are rebuilt.
     */
    fun setWorkRecord(mRecord: WorkRecord?) {
        mRecord?.let {
            this.mRecord = it
            refreshViews()
        }
    }


    companion object {
        /**
         * Used as the tracing tag in init and onPause.
         */
        private const val TAG = "JobTabDetailsView"
    }
}
