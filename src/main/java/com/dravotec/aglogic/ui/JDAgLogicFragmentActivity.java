/*
 * Base activity that, on each resume, asks for every permission a subclass declares that is still
 * missing, and shows a rationale dialog instead for ones the user already turned down. On pause it
 * closes the dialogs it holds, so the next resume builds the prompts again. onCreate tracks a
 * first-install flag in the GeneralPreferences store and writes it false once location permission
 * is granted or the flag is already false.
 */
package com.dravotec.aglogic.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;


import com.dravotec.aglogic.dashboard.applicator.ui.AppEventActivity;
import com.dravotec.aglogic.utils.AppUtils;
import com.dravotec.aglogic.utils.MapUtils;

import dialogs.GpsRequestDialogFragment;
import dialogs.RequiredPermissionDialogFragment;

import java.util.List;

import kotlin.collections.EmptyList;

import permissions.PermissionRequest;

public abstract class JDAgLogicFragmentActivity extends AppEventActivity {

    /**
     * Holds at most one rationale dialog at a time: it is replaced before each new one is shown
     * and cleared on pause.
     */
    private RequiredPermissionDialogFragment mRequiredPermissionDialogFragment;
    private GpsRequestDialogFragment mRequestGpsDialogFragment;

    /**
     * The default empty list makes requestRequiredPermissions return at once; subclasses override
     * it, and list order matters because index 1 is special-cased on one path.
     */
    public List<PermissionRequest> getRequiredPermissions() {
        return EmptyList.INSTANCE;
    }

    private void requestPermission(Activity activity, PermissionRequest request) {
        // Already-granted permissions are skipped with no dialog and no request.
        if (ActivityCompat.checkSelfPermission(activity, request.permission) != PackageManager.PERMISSION_GRANTED) {
            //have been denied permission, rather than not asked for permission yet
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, request.permission)) {
                // Only one rationale dialog stays visible. With two denied permissions that both
                // have rationales, the first dialog is shown, then dismissed when the second
                // replaces it.
                if (mRequiredPermissionDialogFragment != null) {
                    mRequiredPermissionDialogFragment.dismiss();
                    mRequiredPermissionDialogFragment = null;
                }

                // A denied permission without rationale text gets neither a dialog nor a fresh
                // system request.
                if (request.rationale != null) {
                    mRequiredPermissionDialogFragment = new RequiredPermissionDialogFragment(0);
                    Bundle args = new Bundle();
                    args.putString("permissionDescription",
                            request.rationale);
                    mRequiredPermissionDialogFragment.setArguments(args);

                    mRequiredPermissionDialogFragment.show(activity.getFragmentManager(),
                            RequiredPermissionDialogFragment.class.getCanonicalName());
                }
            } else {
                // Each permission is requested in its own call, and all of them share request code
                // 0.
                ActivityCompat.requestPermissions(activity,
                        new String[]{request.permission},
                        0);
            }
        }
    }

    private void requestRequiredPermissions(Activity activity) {
        List<PermissionRequest> requiredPermissions = getRequiredPermissions();

        if (requiredPermissions.isEmpty())
            return;

        boolean checkForPermissionRequiredForQ = AppUtils.INSTANCE.checkForPermissionRequiredForQ();

        // When the check is false, every request is made in list order.
        if (!checkForPermissionRequiredForQ) {
            for (int i = 0; i < requiredPermissions.size(); i++) {
                requestPermission(activity, requiredPermissions.get(i));
            }
        } else {
            for (int i = 0; i < requiredPermissions.size(); i++) {
                // On the other path, item 1 is requested only if foreground location is already
                // granted; for example, with three requests, items 0 and 2 are always checked. A
                // grant from this same pass arrives asynchronously, so item 1 waits for a later
                // resume.
                if (i == 1) {
                    if (MapUtils.INSTANCE.isLocationForegroundPermissionGranted()) {
                        requestPermission(activity, requiredPermissions.get(i));
                    }
                } else {
                    requestPermission(activity, requiredPermissions.get(i));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first install without location permission the method returns early and the flag
        // stays true. The flag is absent on a fresh install, so getBoolean returns its default of
        // true.
        boolean gpsAccessPermissionGranted = ActivityCompat.checkSelfPermission(this,
                "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        if (!gpsAccessPermissionGranted) {
            SharedPreferences preferences = getSharedPreferences(
                            "GeneralPreferences", Context.MODE_PRIVATE);
            boolean isFirstInstallationFlag = preferences.getBoolean(
                    "isFirstInstall", true);
            if (isFirstInstallationFlag) {
                return;
            }
        }
        SharedPreferences sp = getSharedPreferences(
                        "GeneralPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        // Reached when location is granted or the flag is already false; afterwards, later
        // launches never take the early return.
        ed.putBoolean("isFirstInstall", false);
        ed.apply();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dialogs are closed so they do not outlive the foreground; onResume calls
        // requestRequiredPermissions again and recreates them if they are still needed.
        if (mRequiredPermissionDialogFragment != null) {
            mRequiredPermissionDialogFragment.dismiss();
            mRequiredPermissionDialogFragment = null;
        }

        if (mRequestGpsDialogFragment != null) {
            mRequestGpsDialogFragment.dismiss();
            mRequestGpsDialogFragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestRequiredPermissions(this);
    }
}
