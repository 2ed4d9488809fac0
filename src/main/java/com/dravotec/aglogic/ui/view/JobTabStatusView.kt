package com.dravotec.aglogic.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.autodetect.AutoDetectController
import com.dravotec.aglogic.autodetect.Autodetect
import com.dravotec.aglogic.dashboard.applicator.landing.ui.AutomaticActivityWaringDialog
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity
import com.dravotec.aglogic.data.WorkRecord
import rum.RumLoggerProvider
import java.util.Date

/**
 * Group of (Timer)ToggleButtons for managing the job status.
 * Reset on cancel. Deactive current item on adding new item.
 */
class JobTabStatusView : LinearLayout, JobStatusTimerButton.OnCheckedChangeListener, Autodetect {

    companion object {

        private val TAG: String = "JobTabStatusView"

        /**
         * Find all TimerButtons
         */
        private fun findTimerButtons(vGroup: ViewGroup): List<JobStatusTimerButton> {

            return mutableListOf<JobStatusTimerButton>().apply {
                val count = vGroup.childCount
                for (i in 0 until count) {
                    val child = vGroup.getChildAt(i)
                    if (JobStatusTimerButton::class.java.isAssignableFrom(child.javaClass)) {
                        add((child as JobStatusTimerButton))
                    } else if (ViewGroup::class.java.isAssignableFrom(child.javaClass)) {
                        addAll(findTimerButtons(child as ViewGroup))
                    }
                }
            }
        }
    }

    /**
     * Reset running timer
     */
    private fun onCancel(timerButton: JobStatusTimerButton?) {
        if (timerButton != null) {
            timerButton.isSelected = false
            timerButton.stopTimer()
            timerButton.setTotalSeconds(0)
        }
    }

    private lateinit var autodetectButton: Switch
    private lateinit var statusButton: ImageView
    private lateinit var statusMessage: TextView
    private lateinit var buttonHelp: Button

    /**
     * Timer buttons
     */
    private var timerButtons: List<JobStatusTimerButton>? = null

    /**
     * Map timer id to seconds
     */
    private var idSecondsMap: SparseIntArray? = null

    /**
     * Timestamp for the activated timer
     */
    private var activatedAt: Date? = null

    /**
     * Activated timer id
     */
    private var activatedButtonId: Int = 0

    /**
     * Work record
     */
    private var record: WorkRecord? = null

    /**
     * Timer activated listener
     */
    private var listenerJobStatusTimer: OnJobStatusTimerActivatedListener? = null

    /**
     * Timer enabled?
     */
    private var isTimerEnabled: Boolean = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Apply timers (record times) to buttons, Activate timer (if any)..
     */
    @JvmOverloads
    fun initTimers(idSecondsMap: SparseIntArray?, activatedButtonId: Int = 0, activatedAt: Date? = null){

        //force deactive of current one
        deactivateActiveTimerButton()

        //keep references, can be applied on attaching Window
        this.idSecondsMap = idSecondsMap
        this.activatedButtonId = activatedButtonId
        this.activatedAt = activatedAt

        //apply timers
        timerButtons?.forEach { initTimerButton(it) }

        // apply active timer
        refreshActiveTimerButton()

    }

    /**
     * Reset all timers
     */
    fun onCancel() {

        //reset all buttons
        timerButtons?.forEach {button->
            onCancel(button)
        }

        //free memory
        timerButtons = null

    }

    /**
     * Turn autodetect off and disable the switch when the record is complete
     */
    private fun checkRecordStatusAndValidateAutodetect(){

        record?.run {
            if(isComplete()){
                setAutodetectMessage(R.string.autodetect_not_available)
                setAutodetectStatusIcon(null)
                if (::autodetectButton.isInitialized) {
                    autodetectButton.isChecked=false
                    autodetectButton.isEnabled=false
                }

                //notify the listeners
                AutoDetectController.autodetectControllerInstance.notifyToggleAutoDetectedTextOnButton("intent.auto_detection_off")
            }
        }
    }

    /**
     * Uncheck the active button without notifying
     */
    private fun deactivateActiveTimerButton() {
        getActiveTimerButton()?.setChecked(false, false)
    }

    /**
     * Get active button if any
     */
    private fun getActiveTimerButton(): JobStatusTimerButton? {
        return if (activatedButtonId > 0) getTimerButton(activatedButtonId) else null
    }

    /**
     * Get button (if any)
     */
    private fun getTimerButton(id: Int): JobStatusTimerButton? {
        timerButtons?.forEach { timerButton ->
            if (timerButton.id == id) {
                return timerButton
            }
        }
        return null
    }

    /**
     * Init new instance [SparseIntArray]
     */
    private fun init() {

        idSecondsMap = SparseIntArray()
    }

    /**
     * Apply seconds to timer button
     */
    private fun initTimerButton(timerButton: JobStatusTimerButton) {

        idSecondsMap?.let {
            timerButton.setTotalSeconds(it.get(timerButton.id))
        }
    }

    //region Timer activation


    /**
     * Timer activated in status button
     */
    override fun onCheckedChanged(timerButton: JobStatusTimerButton, isChecked: Boolean) {

        if (!isChecked) {
            if (timerButton.id == activatedButtonId) activatedButtonId = 0
            return
        }

        //deactivate active button
        deactivateActiveTimerButton()

        //keep activated timer
        activatedButtonId = timerButton.id
        activatedAt = timerButton.latestTimestamp

        //notify
        listenerJobStatusTimer?.let {
            it.onJobStatusTimerActivated(timerButton)
        }

    }

    /**
     * Re-select button and refresh start time
     */
    private fun refreshActiveTimerButton() {
        getActiveTimerButton()?.run {
            // apply start timestamp (if any)
            latestTimestamp = activatedAt
            setChecked(true, false) }
    }

    /**
     * Timer activated listener
     */
    fun setOnJobStatusTimerActivatedListener(listener: OnJobStatusTimerActivatedListener) {
        listenerJobStatusTimer = listener
    }

    /**
     * Interface definition for a callback to be invoked when status timer state is changed.
     */
    interface OnJobStatusTimerActivatedListener {

        /**
         * Job Status Timer Activated
         *
         * @param timerButton job status timer
         */
        fun onJobStatusTimerActivated(timerButton: JobStatusTimerButton)

    }

    //endregion

    //region Lifecycle

    /**
     * Add listener
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        //collect timer buttons after attaching to window
        timerButtons = findTimerButtons(this)

        //set enabled
        isEnabled = isTimerEnabled

        //assign listeners
        timerButtons?.forEach {
            it.setOnCheckedChangeListener(this)
            //apply seconds
            initTimerButton(it)
        }

        // apply active timer
        refreshActiveTimerButton()

        initAutodetect()
    }

    fun onResume() {
        RumLoggerProvider.logger
                .startView(TAG, TAG, emptyMap())
       record?.run {
           onAutodetectStateToggle(!isComplete() && AutoDetectController.autodetectControllerInstance.shouldAutoCollectOn())
           if (::autodetectButton.isInitialized) {
               autodetectButton.isEnabled = !isComplete()
           }
       }
    }
    //endregion
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        isTimerEnabled = enabled

        timerButtons?.forEach { button->
            button.isEnabled = enabled
        }
    }

    //region auto detections functionality


    /**
     * Set up the autodetect views, their state and listeners
     */
    private fun initAutodetect(){

        //1. set up views
        setUpViews()
        record?.run {
            //check, if record count is not complete
            onAutodetectStateToggle(!isComplete() && AutoDetectController.autodetectControllerInstance.shouldAutoCollectOn())
            //set enable
            if (::autodetectButton.isInitialized) {
                autodetectButton.isEnabled = !isComplete()
            }

        }
        //2. add listerners
        autodetectButton.setOnCheckedChangeListener { compoundButton, _ ->
            //notify autodetect mode has changed
            record?.run {
                if (!isComplete()) {
                    //if complete then toggle button is disabled
                    AutoDetectController.autodetectControllerInstance.setAutodetectMode(compoundButton.isChecked)
                }
            }

            //set auto collection state always based on switch state and existence of incomplete
            record?.run {
                //either true or false
                onAutodetectStateToggle(!isComplete() && AutoDetectController.autodetectControllerInstance.shouldAutoCollectOn())
            }

            //notify controller to toggle 'auto' text on button
            AutoDetectController.autodetectControllerInstance.notifyToggleAutoDetectedTextOnButton(if (compoundButton.isChecked) "intent.auto_detection_on" else "intent.auto_detection_off")
        }
        buttonHelp.setOnClickListener {
            (context as JobListActivity).run {

                val dialog = AutomaticActivityWaringDialog()
                //bundle
                val bundle = Bundle()
                bundle.putBoolean("dialog:is_info", true)
                //show
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "AutomaticActivityWaringDialog")
            }
        }

        checkRecordStatusAndValidateAutodetect()
        onSignalStrengthReceived(AutoDetectController.autodetectControllerInstance.lastAutodetectSignalStrength)

        setVisibilityForAutodetectLayout()
    }

    /**
     * Find the autodetect views
     */
    private fun setUpViews(){
        autodetectButton = findViewById(R.id.switch_autodetect_mode)
        statusButton = findViewById(R.id.operation_status_icon)
        statusMessage = findViewById(R.id.operation_status_message)
        buttonHelp = findViewById(R.id.button_help)
    }

    /**
     * Apply the autodetect state to the switch and the controller
     */
    override fun onAutodetectStateToggle(isOn: Boolean) {

            if (::autodetectButton.isInitialized) {
                autodetectButton.isChecked = isOn
            }
            //set global toggle
            AutoDetectController.autodetectControllerInstance.setAutoCollectState(isOn)

            if (!isOn) {
                setAutodetectMessage(R.string.autodetect_not_available)
                setAutodetectStatusIcon(null)
                //reset
                AutoDetectController.autodetectControllerInstance.resetLastAutodetectSignalStrength()
            }
    }

    /**
     * Show message and icon for the received signal strength
     */
    override fun onSignalStrengthReceived(autodetectSignalState: AutoDetectController.AutodetectSignalState) {

            if (autodetectSignalState == AutoDetectController.AutodetectSignalState.GOOD) {
                setAutodetectMessage(R.string.autodetect_signal_found)
                setAutodetectStatusIcon(R.drawable.ic_signal_found)
            } else if (autodetectSignalState == AutoDetectController.AutodetectSignalState.POOR) {
                setAutodetectMessage(R.string.autodetect_failed_insufficient_signal)
                setAutodetectStatusIcon(R.drawable.ic_signal_lost)
                //turn off text
                AutoDetectController.autodetectControllerInstance.notifyToggleAutoDetectedTextOnButton("intent.auto_detection_off")
            }
    }

    private fun setAutodetectMessage(message: Int) {
        if (::statusMessage.isInitialized) {
            statusMessage.setText(message)
        }
    }

    /**
     * Set the status icon, or clear it when null
     */
    private fun setAutodetectStatusIcon(icon: Int?) {
        if (::statusButton.isInitialized) {
            icon?.run {
                //1. get drawable
                val drawable = ContextCompat.getDrawable(AgLogicApplication.getContext(), icon)
                //2. set drawable
                statusButton.setImageDrawable(drawable)
            }?:statusButton.setImageDrawable(null)
        }
    }

    fun setRecord(record:WorkRecord?){
        this.record = record
    }

    fun showAutodetectText(){
        getActiveTimerButton()?.run {
            setVisibilityAutoText()
        }
    }

    private fun setVisibilityForAutodetectLayout(){
        findViewById<View>(R.id.container).visibility = View.VISIBLE
    }

    //endregion
}
