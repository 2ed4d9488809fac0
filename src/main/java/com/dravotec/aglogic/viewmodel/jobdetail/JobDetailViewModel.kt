/*
 * Turns machine and field-operation updates from PRORunIoTManager into display text for the job
 * detail screen. The init block takes two LiveData sources from the manager's data source. Machine
 * measurements become an estimated time until empty, but only for the machine whose VIN is stored
 * in preferences. Field operations are forwarded unchanged. The view calls updateRecord so that
 * evaluateETR can match a field operation against the record's work sites, and every missing value
 * falls back to the shared empty-text string.
 */
package com.dravotec.aglogic.viewmodel.jobdetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.iot.PRORunIoTManager
import com.dravotec.aglogic.iot.etc_pojo.EventMeasurement
import com.dravotec.aglogic.iot.etc_pojo.FieldOperationUtils
import com.dravotec.aglogic.iot.etc_pojo.LDAFieldOperation
import com.dravotec.aglogic.iot.pojo.MonitorMeasurements
import com.dravotec.aglogic.utils.PreferencesUtils

class JobDetailViewModel : ViewModel() {
    val monitorMachineMeasurements: MediatorLiveData<String>
    val estimatedTimeToRemaining: MediatorLiveData<LDAFieldOperation>
    private val dataSourceETE: MutableLiveData<MonitorMeasurements>
    private val dataSourceETR: MutableLiveData<LDAFieldOperation>
    var record: WorkRecord? = null

    /**
     * Treats the input as seconds and drops the seconds once an hour is reached: 3725 gives "1 hr
     * 2 min " and 125 gives "2 min 5 sec ". Both results end with a space.
     */
    private fun calculateHourMinSec(ete: Int): String {
        val seconds = ete % 60
        val minutes = ete / 60
        val hours = minutes / 60
        val min = minutes - hours * 60
        if (hours > 0)
            return "$hours hr $min min "
        return "$min min $seconds sec "
    }

    /**
     * Falls back to the empty text when there are no measurements or when estimateTimeUntilEmpty
     * returns nothing; the estimate's value is truncated to an Int.
     */
    private fun getETE(machineMeasurements: MonitorMeasurements?): String {
        return when (machineMeasurements) {
            null -> {
                AgLogicApplication.getString(R.string.line_edit_empty_text)
            }
            else -> {
                val simpleUnitValue =
                    machineMeasurements.estimateTimeUntilEmpty()
                if (simpleUnitValue != null) {
                    calculateHourMinSec(simpleUnitValue.value.toInt())
                } else {
                    AgLogicApplication.getString(R.string.line_edit_empty_text)
                }
            }
        }
    }


    fun calculateETR(eventMeasurement: EventMeasurement): String {
        val ete = eventMeasurement.value.toInt()
        return calculateHourMinSec(ete)
    }

    /**
     * Text is produced only if the stored record has a work site whose opsCenterFieldId equals the
     * operation's field id and the operation yields an estimated time remaining. A null record,
     * work order or site list, no matching site, or no estimate all give the empty text.
     */
    fun evaluateETR(ldaFieldOperation: LDAFieldOperation?): String {
        //  access the items from the work record
        val workSites = this.record?.workOrder?.workSites?.filterTo(ArrayList()){ it.opsCenterFieldId == ldaFieldOperation?.fieldId }
        return when {
            //  if the current work record is null empty
            workSites == null -> {
                AgLogicApplication.getString(R.string.line_edit_empty_text)
            }
            //  if a work site exists
            workSites.isNotEmpty() -> {
                val eventMeasurement = FieldOperationUtils.getEstimatedTimeRemaining(ldaFieldOperation)
                when (eventMeasurement) {
                    null -> AgLogicApplication.getString(R.string.line_edit_empty_text)
                    else -> calculateETR(eventMeasurement)
                }
            }
            else -> AgLogicApplication.getString(R.string.line_edit_empty_text)
        }
    }

    fun updateRecord(record: WorkRecord?) {
        this.record = record
    }

    init {
        //  monitor the machine measurements vin
        dataSourceETE = PRORunIoTManager.monitorMachineMeasurementsDataSource.monitorMachineMeasurementsLiveData
        dataSourceETR = PRORunIoTManager.monitorMachineMeasurementsDataSource.estimatedTimeRemainingLiveData

        this.monitorMachineMeasurements = MediatorLiveData()
        monitorMachineMeasurements.addSource(dataSourceETE) { it ->
            val vin = PreferencesUtils.getOpcMachineVin()
            // With no stored VIN the current value is left as it was; with a VIN, data for any
            // other machine clears the display to the empty text.
            if (vin != null) {
                monitorMachineMeasurements.value =
                        if (vin == it?.machine?.vin)
                            getETE(it)
                        else
                            AgLogicApplication.getString(R.string.line_edit_empty_text)
            }
        }
        this.estimatedTimeToRemaining = MediatorLiveData()
        estimatedTimeToRemaining.addSource(dataSourceETR) { it ->
            estimatedTimeToRemaining.value = it
        }
    }
}
