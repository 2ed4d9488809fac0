/*
 * Handles the operator selection screen's buttons, chosen by kind. Kind 0 clears the view model
 * and reloads operators while showing only a progress indicator. Kind 1 clears the fields and goes
 * back, either by swapping in a fresh organization selection screen when the activity's back stack
 * is empty or by popping the parent manager's stack. Any other kind advances the view model and
 * pushes the machine selection screen onto the back stack. Each view model call is guarded by a
 * null check, while the UI toggles and fragment transactions run either way.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionFragment;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org.OrgSelectionFragment;

public final class OperatorSelectionClickListener implements View.OnClickListener {
    /**
     * 0 means reload, 1 means back, and any other value means next.
     */
    public final int kind;
    public final OperatorSelectionFragment fragment;

    public OperatorSelectionClickListener(OperatorSelectionFragment operatorSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = operatorSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Clearing comes before the UI toggles and loadOperators, so the view model starts
                // the load with empty fields.
                if (this.fragment.getOperatorSelectionViewModel() != null) {
                    this.fragment.getOperatorSelectionViewModel().clearAllFields();
                }
                this.fragment.toggleErrorMessageVisibility(View.GONE);
                // Only the progress indicator is made visible here; the error, content, buttons
                // and no-operators message are all hidden.
                this.fragment.toggleProgressIndicator(View.VISIBLE);
                this.fragment.toggleContent(View.GONE);
                this.fragment.toggleButtons(View.GONE);
                this.fragment.toggleNoOprAvailableMessage(View.GONE, R.string.no_operators_available);
                if (this.fragment.getOperatorSelectionViewModel() != null) {
                    this.fragment.getOperatorSelectionViewModel().loadOperators();
                }
                return;
            case 1: {
                if (this.fragment.getOperatorSelectionViewModel() != null) {
                    this.fragment.getOperatorSelectionViewModel().clearAllFields();
                }
                // The count is read from the activity's support manager, while the else branch
                // pops the fragment's parent manager; these can be different managers.
                FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                // Check if there are any fragments in the stack
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Replace the current fragment with a new instance of OrgSelectionFragment
                    transaction.replace(R.id.nav_host_fragment, OrgSelectionFragment.Companion.newInstance());
                    // With no back stack entry recorded, a back press after this replacement
                    // cannot return to the operator screen.
                    transaction.disallowAddToBackStack();
                    // Runs synchronously and, unlike commit, does not throw if the activity state
                    // was already saved, though the change may then be lost on restore.
                    transaction.commitNowAllowingStateLoss();
                } else {
                    // Perform the default back action
                    this.fragment.getParentFragmentManager().popBackStack();
                }
                return;
            }
            default: {
                if (this.fragment.getOperatorSelectionViewModel() != null) {
                    // onNextButton runs before the transaction is built, so whatever it records
                    // already exists when the machine selection screen is created.
                    this.fragment.getOperatorSelectionViewModel().onNextButton();
                }
                FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replace the current fragment with a new instance of MachineSelectionFragment
                transaction.replace(R.id.nav_host_fragment, MachineSelectionFragment.Companion.newInstance());
                // The entry is named after this class, so a back press from machine selection
                // restores the operator screen.
                transaction.addToBackStack(OperatorSelectionFragment.class.getName());
                // Unlike the commit in kind 1, this one is asynchronous, and it throws
                // IllegalStateException if called after the activity state has been saved.
                transaction.commit();
                return;
            }
        }
    }
}
