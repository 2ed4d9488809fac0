/*
 * Shows the name of the device that was just activated along with this device's ID, then moves on
 * when Done is tapped. initUI fills the text from the MobileDevice argument and saves the APP_INFO
 * app state. onExitActivation picks the ops-center machine selection screen or the worker asset
 * selection screen. RUM view timing starts in onResume and stops in onPause.
 */
package com.dravotec.aglogic.login.ui

import android.app.ActionBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.login.ui.opcmachineselection.OpCenterMachineSelectionFragment
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.okta.AppStateManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import rum.RumLoggerProvider

class ActivationResultsFragment : Fragment() {

    private fun initUI(view: View) {
        val doneButton = view.findViewById<Button>(R.id.done_button)
        val devNameText = view.findViewById<TextView>(R.id.dev_name_text)
        val devIdText = view.findViewById<TextView>(R.id.dev_id_text)
        doneButton.setOnClickListener {
            // Disables the button before navigating so repeated taps cannot queue several
            // transactions.
            doneButton.setEnabled(false)
            onExitActivation()
        }

        // Without arguments the text fields stay unset and the APP_INFO state is not stored.
        if (arguments == null) return

        val arguments = arguments
        val _device = arguments?.getParcelable<MobileDevice>(ACTIVATION_RESULTS_ARG_MOBILE_DEVICE)
        if(_device != null && activity != null) {
            devNameText.text = _device.name
            // The ID shown comes from AppUtils for the activity, not from the device argument.
            devIdText.text = AppUtils.getDeviceId(activity!!)
        }
        AppStateManager.storeAppState(AppState.APP_INFO)
    }

    private fun onExitActivation() {
        val activity = activity
        if (activity != null) {
            // The choice follows PreferencesUtils.isConnectedWithOpsCenter at the moment Done is
            // tapped.
            val nextFragment: Fragment = if (PreferencesUtils.isConnectedWithOpsCenter)
                OpCenterMachineSelectionFragment()
            else
                WorkerAssetSelectionFragment()
            val actionBar: ActionBar? = activity.actionBar
            // The replacement is committed only when the platform action bar is non-null, and the
            // bar is shown first with the home icon hidden.
            if (actionBar != null) {
                actionBar.show()
                actionBar.setDisplayShowHomeEnabled(false)
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.replace(R.id.activation_container, nextFragment)
                transaction.commit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_activation_results, container, false)
        initUI(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
    }


    companion object {
        private const val ACTIVATION_RESULTS_ARG_MOBILE_DEVICE = "arg.mobileDevice"
        val TAG: String = ActivationResultsFragment::class.java.getSimpleName()

        /**
         * Lets Java callers use ActivationResultsFragment.createFragment directly. A null device
         * throws IllegalArgumentException before any Bundle is built.
         */
        @JvmStatic
        fun createFragment(device: MobileDevice?): ActivationResultsFragment {
            if(device == null) {
                throw IllegalArgumentException("Device is null");
            }

            val args = Bundle().apply {
                putParcelable(ACTIVATION_RESULTS_ARG_MOBILE_DEVICE, device)
            }

            val fragment = ActivationResultsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
