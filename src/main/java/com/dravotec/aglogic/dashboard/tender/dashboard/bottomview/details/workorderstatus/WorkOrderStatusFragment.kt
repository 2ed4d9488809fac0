package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderstatus

import androidx.lifecycle.viewmodel.CreationExtras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dravotec.aglogic.R

/**
 * Work order status Fragment without any business logic.
 *
 */
class WorkOrderStatusFragment : Fragment() {

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object {

        /**
         * Provides a new instance of the Work Order status fragment.
         *
         * @return The Work Order status Fragment's instance.
         */
        @JvmStatic
        fun newInstance() = WorkOrderStatusFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_workorder_status, container, false)
    }

}
