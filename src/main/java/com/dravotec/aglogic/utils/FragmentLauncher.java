/*
 * Singleton that builds the app's dialogs, attaches the caller's callback and any arguments, and
 * shows each one when a FragmentManager is given. Every method returns the dialog even when it was
 * not shown, so a caller that passes null can show it later or keep the reference. Arguments go
 * into a Bundle set before show, which Android keeps when it recreates a fragment.
 */
package com.dravotec.aglogic.utils;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravotec.aglogic.dashboard.applicator.landing.listners.BaseInterface;
import com.dravotec.aglogic.dashboard.applicator.landing.listners.FieldAssessmentFragmentListners;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.AddWeatherDetailsDialog;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.AutomaticActivityWaringDialog;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.FieldAssessmentQuestionFragment;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.OutOfBoundaryWarningDialog;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.ReviewWorkOrderCommentDialog;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.WeatherErrorDialog;
import com.dravotec.aglogic.data.WorkRecord;

public final class FragmentLauncher {

    public static final FragmentLauncher INSTANCE = new FragmentLauncher();

    /**
     * Bundle key under which launchFieldAssessmentDialog stores the selected work record id.
     */
    private static final String ARG_ITEM_ID = "item_id";

    private FragmentLauncher() {
    }

    /**
     * Puts the comment text under the key "ReviewWorkOrderComment" and tags the dialog with the
     * class TAG so the FragmentManager can look it up; null comments are stored as null.
     */
    public final DialogFragment showReviewCommentsDialog(FragmentManager fragmentManager, String comments,  BaseInterface callback) {
        ReviewWorkOrderCommentDialog reviewWorkOrderCommentDialog = new ReviewWorkOrderCommentDialog();
        reviewWorkOrderCommentDialog.setCallback(callback);
        Bundle args = new Bundle();
        args.putString("ReviewWorkOrderComment", comments);
        reviewWorkOrderCommentDialog.setArguments(args);
        if (fragmentManager != null) {
            reviewWorkOrderCommentDialog.show(fragmentManager, ReviewWorkOrderCommentDialog.TAG);
        }
        return reviewWorkOrderCommentDialog;
    }

    /**
     * Builds a WeatherErrorDialog with no arguments; only the callback configures it.
     */
    public final DialogFragment showFailureDialogWhenStartWeatherFails(FragmentManager fragmentManager, BaseInterface callback) {
        WeatherErrorDialog weatherErrorDialog = new WeatherErrorDialog();
        weatherErrorDialog.setCallback(callback);
        if (fragmentManager != null) {
            weatherErrorDialog.show(fragmentManager, WeatherErrorDialog.TAG);
        }
        return weatherErrorDialog;
    }

    public final DialogFragment showOutOfBoundaryDialog(FragmentManager fragmentManager, BaseInterface callback) {
        OutOfBoundaryWarningDialog outOfBoundaryWarningDialog = new OutOfBoundaryWarningDialog();
        outOfBoundaryWarningDialog.setCallback(callback);
        if (fragmentManager != null) {
            outOfBoundaryWarningDialog.show(fragmentManager, OutOfBoundaryWarningDialog.TAG);
        }
        return outOfBoundaryWarningDialog;
    }

    /**
     * Stores the record's id, or null when no record is given, then sets the callback and shows
     * the dialog under the literal tag "FieldAssessmentQuestionFragment".
     */
    public final DialogFragment launchFieldAssessmentDialog(FragmentManager fragmentManager, WorkRecord selectedWorkRecord, FieldAssessmentFragmentListners listener) {
        FieldAssessmentQuestionFragment newFragment = new FieldAssessmentQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ITEM_ID, selectedWorkRecord != null ? selectedWorkRecord.getId() : null);
        newFragment.setArguments(bundle);
        newFragment.setCallback(listener);
        if (fragmentManager != null) {
            newFragment.show(fragmentManager, "FieldAssessmentQuestionFragment");
        }
        return newFragment;
    }

    public final DialogFragment showAddWeatherInformationDialog(FragmentManager fragmentManager, BaseInterface listener) {
        AddWeatherDetailsDialog addWeatherDetailsDialog = new AddWeatherDetailsDialog();

        addWeatherDetailsDialog.setCallback(listener);

        if (fragmentManager != null) {
            // The tag comes from the dialog's companion object rather than from a static field.
            addWeatherDetailsDialog.show(fragmentManager, AddWeatherDetailsDialog.Companion.getTAG());
        }
        return addWeatherDetailsDialog;
    }

    /**
     * Uses the literal tag "AutomaticActivityWaringDialog", spelled as the class name, so lookups
     * by tag must match it exactly.
     */
    public final DialogFragment showAutodetectInfoDialog(FragmentManager fragmentManager, BaseInterface baseInterface) {
        AutomaticActivityWaringDialog infoDialog = new AutomaticActivityWaringDialog();
        infoDialog.setCallback(baseInterface);
        if (fragmentManager != null) {
            infoDialog.show(fragmentManager, "AutomaticActivityWaringDialog");
        }
        return infoDialog;
    }
}
