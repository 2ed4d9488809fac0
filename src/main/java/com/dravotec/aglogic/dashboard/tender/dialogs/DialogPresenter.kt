/*
 * Creates one popup per app situation and puts it on screen through the caller's FragmentManager
 * under the caller's tag. Every method takes the same two steps: pass the nullable YesNoListener
 * and the DialogConfiguration to the popup's constructor, then call show with the manager and tag.
 * Each call makes a fresh instance, so two calls with the same tag add two fragments rather than
 * reusing the first. Only the GPS method returns the popup it shows; the rest return nothing.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import androidx.fragment.app.FragmentManager

class DialogPresenter {
    /**
     * Held in a companion so callers reach these as DialogPresenter.showX(...) with no instance;
     * the class keeps no state between calls.
     */
    companion object {
        /**
         * Show Sign out Confirmation Dialog
         */
        fun showSignOutConfirmationDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            // The two-argument constructor keeps listener and configuration on this instance only.
            // If the system later recreates the fragment, it uses the no-argument constructor that
            // SignOutConfirmationPopup declares, and that constructor supplies a null listener and
            // a configuration of nulls and zero.
            val dialogFragment: SignOutConfirmationPopup = SignOutConfirmationPopup(
                listener,
                configuration
            )
            // show commits a fragment transaction, so the popup appears once the manager runs it,
            // not inside this call; like any commit, it throws IllegalStateException if the host
            // has already saved its state.
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show DeleteAccountConfirmation Dialog
         */
        fun showDeleteAccountConfirmationDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: DeleteAccountConfirmationPopup = DeleteAccountConfirmationPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show Change Org Confirmation Dialog
         */
        fun showChangeOrgConfirmationDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: ShowChangeOrgConfirmationPopup = ShowChangeOrgConfirmationPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show GPSLocationServiceOff Dialog
         */
        fun showGPSLocationServiceDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ): GPSLocationServiceOffPopUp {
            // This popup turns off cancelling in its own onCreateDialog, so back presses and
            // touches outside it don't close it, and this method adds no step for that.
            val dialogFragment = GPSLocationServiceOffPopUp(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
            // Returning the shown instance gives the caller a handle to dismiss it later; the
            // other methods keep no reference after show.
            return dialogFragment
        }

        /**
         * Show Machine Warning Dialog
         */
        fun showMachineWarningDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: MachineWarningPopup = MachineWarningPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show NoInternetPopup Dialog
         */
        fun showNoInternetDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: NoInternetPopup = NoInternetPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show Session Expiry Popup Dialog
         */
        fun showSessionExpiryDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            // SessionExpiryPopup makes itself non-cancelable in its onCreate, so nothing extra is
            // needed here to keep it on screen.
            val dialogFragment: SessionExpiryPopup = SessionExpiryPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show Authorization Confirmation Dialog
         */
        fun showAuthorizationConfirmationDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: AuthorizationConfirmationPopup = AuthorizationConfirmationPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show Asset Association Error Dialog
         */
        fun showAssetAssociationErrorDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: AssetAssociationErrorPopup = AssetAssociationErrorPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show Asset Association Break Dialog
         */
        fun showAssetAssociationBreakDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: DeleteAccountConfirmationPopup = DeleteAccountConfirmationPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show Is User Part of Org Dialog
         */
        fun showUserNotPartOfOrgDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: DeleteAccountConfirmationPopup = DeleteAccountConfirmationPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }

        /**
         * Show Force Logout Dialog
         */
        fun showForceLogoutDialog(
            listener: YesNoListener?,
            configuration: DialogConfiguration,
            fragmentManager: FragmentManager, tag: String
        ) {
            val dialogFragment: DeleteAccountConfirmationPopup = DeleteAccountConfirmationPopup(
                listener,
                configuration
            )
            dialogFragment.show(fragmentManager, tag)
        }
    }
}
