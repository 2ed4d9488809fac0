package com.dravotec.aglogic.ui;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.dravotec.aglogic.BaseActivity;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.constants.ApiConstants;
import com.dravotec.aglogic.landing.ui.JobDetailFragment;
import com.dravotec.aglogic.landing.ui.JobListActivity;
import com.dravotec.aglogic.utils.PreferencesUtils;

/**
 * An activity representing a single job detail screen.
 */
public final class JobDetailActivity extends BaseActivity {

    private DrawerLayout appDrawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        appDrawerLayout = this.findViewById(R.id.drawer_layout);

        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            // Locks the ops center menu drawer closed
            appDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // Show the Up button in the action bar.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            Bundle arguments = new Bundle();
            arguments.putString("item_id",
                    getIntent().getStringExtra("item_id"));
            Fragment fragment = JobDetailFragment.Companion.newInstance();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.primary_fragment, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The Up button navigates back to the job list.
            NavUtils.navigateUpTo(this, new Intent(this, JobListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void isLicenseExpired() {

    }

    @Override
    public void postOKTALogin() {

    }

    @Override
    public void onSignInError() {

    }

    @Override
    public void onMobileDeviceAssociationBreak() {

    }

    @Override
    public void refreshSessionCancelled(ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR errorCode) {

    }

    @Override
    public void authFailure(ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR errorCode) {
    }

    @Override
    public void onAdminLogout() {

    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return appDrawerLayout;
    }
}
