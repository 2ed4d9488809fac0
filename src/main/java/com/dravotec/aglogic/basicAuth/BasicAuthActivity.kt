package com.dravotec.aglogic.basicAuth

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dravotec.aglogic.R

class BasicAuthActivity : FragmentActivity() {
    companion object {
        /** Request code used when starting this activity for a result. */
        const val REQUEST_CODE = 583

        /** Result extra key holding the name of the resulting [BasicAuthCode]. */
        const val RESULT_DATA = "statusData"
    }

    private fun launchBasicAuthFlow() {
        supportFragmentManager.beginTransaction()
            .add(R.id.activation_container, BasicAuthFragment())
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basic_auth_activity)
        if (savedInstanceState == null) {
            launchBasicAuthFlow()
        }
    }
}
