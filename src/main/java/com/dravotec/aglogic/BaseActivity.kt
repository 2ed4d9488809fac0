/*
 * Shared base for the app's drawer-and-menu screens: it builds the side-drawer entries, handles
 * options-menu, drawer and four-square menu selections, and routes logout or change-machine
 * requests through one flow. Logout checks for an active work record, an expired session and
 * queued network requests, may release assets on the server with a single logout request, and then
 * clears local state on a background thread before opening the login flow. onStart binds the
 * drawer views and starts sync work, and onStop undoes the listener registrations. Local
 * broadcasts received while resumed can raise the logout-warning or update dialogs.
 */
package com.dravotec.aglogic

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.dravotec.aglogic.adapters.UpdatedMenuAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.appupdate.AppUpdateListener
import com.dravotec.aglogic.appupdate.AppUpdateManager
import com.dravotec.aglogic.appupdate.data.AppVersionInfo
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.applicator.landing.manager.FieldViewManager
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.login.common.ScreenProvider
import com.dravotec.aglogic.login.listener.LogoutWarningCallback
import com.dravotec.aglogic.login.ui.DeviceInfoActivity
import com.dravotec.aglogic.login.ui.LogoutWarningDialog
import com.dravotec.aglogic.login.ui.MultipleApplicatorWarningDialog
import com.dravotec.aglogic.networking.NetworkRequestManager
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager
import com.dravotec.aglogic.sync.service.SyncService
import com.dravotec.aglogic.sync.worker.DataSyncWorker
import com.dravotec.aglogic.ui.AdjustQuantityDialog
import com.dravotec.aglogic.ui.FourSquareMenuDialog
import com.dravotec.aglogic.ui.ImageDocumentDialogFragment
import com.dravotec.aglogic.ui.JDUIBaseActivity
import com.dravotec.aglogic.ui.MovementDetectionDebugDialog
import com.dravotec.aglogic.ui.NetworkDiagnosticsDialog
import com.dravotec.aglogic.ui.PrivacyLegalActivity
import com.dravotec.aglogic.ui.ProductTotalMessageDialog
import com.dravotec.aglogic.ui.UpdateNotificationWarningDialog
import com.dravotec.aglogic.ui.menu.MenuItemBase
import com.dravotec.aglogic.ui.menu.MenuItemHeader
import com.dravotec.aglogic.ui.menu.MenuItemSection
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.OrientationUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.UIUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import com.dravotec.aglogic.utils.Workflow

import network.NetworkUtils

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Base class for all activities that perform actions that need to be managed by options menu.
 */
abstract class BaseActivity : JDUIBaseActivity(), LogoutWarningCallback,
    WorkTrackerDatabase.WorkerPositionChangeListener, UIUtils.MultipleApplicatorWarningCallbacks,
    FourSquareMenuDialog.Callbacks {
    /*
     * View references.
     */
    private lateinit var drawerLayout: DrawerLayout
    /**
     * True while the drawer is at least partly open; onDrawerSlide updates it and
     * onPrepareOptionsMenu reads it to refresh the drawer and swap the four-square menu icon.
     */
    private var appDrawerShown: Boolean = false

    /*
     * A reference to the layout of the AG Logic Drawer.
     */
    private lateinit var drawer: View

    /*
     * A reference to the list view in the drawer that shows the drawer items.
     */
    private lateinit var drawerContents: ListView
    /**
     * Set in onCreate from this same instance viewed as a JobListActivity, so the logout success,
     * failure and stop-client callbacks below are answered by that class.
     */
    private lateinit var logoutRequestListener: LogoutRequestListener
    /**
     * Application context, used by createMenuItems for strings and worker lookups.
     */
    private lateinit var sContext: Context
    // Flag used to check if the Volley pending request is in progress.
    private var isPendingRequest = false
    /**
     * Last diagnostics dialog shown, kept so handleConnectivityChange can push new connection
     * states into it while it is open.
     */
    private var networkDiagnosticsDialog: NetworkDiagnosticsDialog? = null
    /**
     * Connectivity state from NetworkUtils, refreshed in onStart and on every network callback; it
     * picks the diagnostics icon in onPrepareOptionsMenu and is passed to the diagnostics dialog.
     */
    private var connectionAvailable: Boolean = false
    /**
     * The menu last passed to onPrepareOptionsMenu; updateProductTotalVisibility does nothing
     * until this is set.
     */
    private var menuItem: Menu? = null

    //Dialog
    private var mMultipleApplicatorWarningDialog: MultipleApplicatorWarningDialog? = null

    /**
     * Executes action for selected navigation drawer/menu item.
     *
     * @param sectionId The string resource ID of the selected section.
     */
    open fun executeNavigationAction(sectionId: Int) {
        // drawerLayout and drawer are lateinit and are only assigned in onStart, so this method
        // must not run before the first onStart, or the drawer-closing step at the end will fail.
        when (sectionId) {
            R.string.title_about -> {
                val intentAbout =
                    Intent(applicationContext, DeviceInfoActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                startActivity(intentAbout)
            }
            R.string.title_privacy_legal -> {
                val intentPrivacyLegal = Intent(
                    applicationContext,
                    PrivacyLegalActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intentPrivacyLegal)
            }
            R.string.title_help_menu -> {
                val url =
                    "https://dispatch-service.example/nulog/v3/PDA%20Help/Ag_Logic_Help_Topics.htm"
                val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(openURL)
            }
            R.string.logout -> {
                // An active current work record blocks logout; the method returns here without
                // closing the drawer.
                if (AgLogicDatabase.getInstance(this).retrieveCurrentWorkRecord() != null) return

                // This branch shows the warning without setting isPendingRequest, so if the choice
                // comes back through onLogOutActionSelected it goes straight to doLogout rather
                // than releasing assets on the server first.
                if (WorkOrderManager.hasPendingNetworkRequests(this)) {
                    val dialog = LogoutWarningDialog()
                    dialog.show(supportFragmentManager, LogoutWarningDialog.TAG, getString(R.string.logout))
                } else {
                    onLogOutActionSelected(getString(R.string.logout))
                }
            }
            else -> {}
        }

        // Each handled or unhandled section closes an open drawer, so a selection never leaves it
        // covering the new screen.
        if (drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer)
        }

    }

    /**
     * Implement this method to return the drawer layout resource.
     */
    abstract fun getDrawerLayout(): DrawerLayout

    /**
     * Returns the preferred screen orientation based on a boolean resource.
     */
    fun getPreferredScreenOrientation(): Int {
        // The boolean comes from resources, so the chosen orientation can differ per device
        // configuration: true gives sensor portrait, false gives sensor landscape.
        val useBottomBar = resources.getBoolean(R.bool.useBottomBar)
        return if (useBottomBar) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun onCancelMultipleApplicatorWarningDialog() {
        // The reference is cleared only when the dialog is visible; a dialog that exists but is
        // not shown keeps blocking new logout-warning dialogs in the broadcast receiver.
        if (mMultipleApplicatorWarningDialog != null && mMultipleApplicatorWarningDialog!!.isVisible) {
            mMultipleApplicatorWarningDialog!!.dismiss()
            mMultipleApplicatorWarningDialog = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sContext = AgLogicApplication.getContext()
        // Requires the concrete activity to be a JobListActivity.
        logoutRequestListener = this@BaseActivity as JobListActivity
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.activity_dashboard, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every WorkManager job for the app, including the periodic data sync; onStart
        // enqueues it again through scheduleDataSync.
        WorkManagerImpl.getInstance(this).cancelAllWork()

        Logger.log(
            Log.DEBUG,
            "DataSyncWorker SyncService - ",
            " - onActivityDestroyed."
        )
    }

    override fun onForceLogOutActionSelected(action: String?) {
        // The force path always clears the pending flag first, so a later onLogOutActionSelected
        // does not release assets again.
        isPendingRequest = false

        action?.let {
            // Force logout releases assets with isForceLogout true, so if the server request
            // fails, handleReleaseAssetErrorResponse still logs out locally instead of showing an
            // error.
            logoutFlow(true, it)
        }
    }

    override fun onLogInMultipleApplicatorWarning(asset: Asset?, worker: Worker?) {
        // Dismisses the warning first, then treats the request as a change-machine logout, which
        // leads to applicator selection rather than the full sign-out.
        onCancelMultipleApplicatorWarningDialog()
        onLogOutActionSelected(getString(R.string.menu_change_machine))
    }

    override fun onLogOutActionSelected(action: String?) {
        // isPendingRequest is set only by checkPendingRequestAndLogout when queued requests exist.
        // Trace: flag true here, so it is cleared and assets are released; when the logout request
        // succeeds, this method runs again with the flag false and reaches doLogout.
        if (isPendingRequest) {
            isPendingRequest = false

            action?.let {
                releaseAssetsAndLogOut(false, it)
            }
        } else {
            doLogout(action)
        }
    }

    override fun onMenuSelected(action: String) {
        // These literal English strings are the actions sent by the four-square menu dialog, so
        // they must match that dialog's values exactly; an unknown action is ignored.
        when (action) {
            "Logout" -> {
                onLogoutOptionSelected()
            }
            "Feedback" -> {
                Workflow.showFeedbackActivity(this)
            }
            "FAQ" -> {
                openFAQ()
            }
            "Information and Declarations" -> {
                openInformationAndDeclarations()
            }
            "Diagnostics" -> {
                showConnectionStatusDialog()
            }
            "Change Machine" -> {
                checkPendingRequestAndLogout(getString(R.string.menu_change_machine))
            }
            "Delete Account" -> {
                // Deleting an account needs a live session, so an expired refresh token shows the
                // expiry popup instead of opening the page.
                if (AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) {
                    showSessionExpiryInfoPopup()
                } else {
                    openDeleteAccount()
                }
            }
            "Whats New" -> {
                Workflow.showWhatsNew(supportFragmentManager)
            }
            else -> {}
        }
    }

    /**
     * Both connectivity callbacks re-read the network state rather than trusting which callback
     * fired, so they produce the same result.
     */
    fun onNetworkAvailableCallback() {
        handleConnectivityChange()
    }

    fun onNetworkUnavailableCallback() {
        handleConnectivityChange()
    }

    /**
     * Handles the options menu item selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.test_export_db -> {
                // Without the storage permission nothing is exported, and the item still counts as
                // handled.
                if (AppUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Export goes into an aglogic_databases folder under the app's external files
                    // directory; mkdirs does nothing if it already exists, and the method returns
                    // false only when the folder cannot be made.
                    val directory = File(applicationContext.getExternalFilesDir(null)
                        .toString(), "aglogic_databases")
                    directory.mkdirs()
                    if (!directory.exists()) {
                        return false
                    }
                    // The parent of the aglogic database path is the app's database folder, so
                    // every file in it, not only the main database, is copied.
                    val databaseDirectory = getDatabasePath("aglogic").parentFile
                    if (databaseDirectory != null && databaseDirectory.exists()) {
                        val databases = databaseDirectory.listFiles()
                        if (databases != null) {
                            for (database in databases) {
                                try {
                                    // The overwrite flag replaces copies from an earlier export; a
                                    // failed copy is logged and the loop goes on with the next
                                    // file.
                                    database.copyTo(File(directory, database.name), true)
                                } catch (e: IOException) {
                                    Log.d("AgLogic", "Failed to export database: " + database.absolutePath)
                                }
                            }
                        }
                        // The toast shows whenever the database folder exists, even if some copies
                        // failed.
                        Toast.makeText(this, R.string.databases_exported, Toast.LENGTH_SHORT).show()
                    }
                }
                return true
            }

            R.id.app_menu_view_diagnostics -> {
                // The field-view snackbar is dismissed first so it does not stay over the
                // diagnostics dialog.
                FieldViewManager.getInstance().dismissSnackBar()
                showConnectionStatusDialog()
                return true
            }
            R.id.app_menu_debug_logout -> {
                // Goes straight to asset release, skipping the work-record, session and
                // pending-request checks of the normal logout path.
                releaseAssetsAndLogOut(false, getString(R.string.logout_message_dialog_title))
                return true
            }
            R.id.app_menu_movement_debug -> {
                val movementDetectionDebugDialog = MovementDetectionDebugDialog()
                movementDetectionDebugDialog.show(supportFragmentManager, "TAG_MOVEMENT_DIALOG")
                return true
            }
            R.id.app_retry_pending_queue -> {
                WorkOrderManager.retryPendingNetworkRequests(this)
                return true
            }
            R.id.app_menu_adjust_quantity -> {
                val workRecords =
                    AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveWorkRecordSortByTime()
                // With at least one work record the quantity can be adjusted; with none, a message
                // dialog explains why there is no product total.
                if (workRecords.size > 0) {
                    val newFragment = AdjustQuantityDialog()
                    newFragment.show(supportFragmentManager, AdjustQuantityDialog::class.java.simpleName)
                } else {
                    val newFragment = ProductTotalMessageDialog()
                    newFragment.show(supportFragmentManager, ProductTotalMessageDialog.TAG)
                }
                return true
            }
            R.id.menu_fs_menu -> {
                // When connected with Ops Center the drawer is locked closed in onStart, so this
                // icon opens the four-square menu; otherwise the same icon toggles the drawer open
                // or closed.
                if (PreferencesUtils.isConnectedWithOpsCenter()) {
                    if (AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) {
                        showSessionExpiryInfoPopup()
                    } else {
                        showFourSquareMenuDialog()
                    }
                } else {
                    val layout = findViewById<DrawerLayout>(R.id.drawer_layout)
                    val drawerView = findViewById<View>(R.id.drawer)
                    if (layout.isDrawerOpen(drawerView)) {
                        layout.closeDrawer(drawerView)
                    } else {
                        layout.openDrawer(drawerView)
                    }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Pairs with the registration in onResume, so logout and update broadcasts are only
        // handled while this activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logOutActionMessageReceiver)
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        menuItem = menu

        // Hide debug menu options if they're not enabled.
        val testExportMenu = menu.findItem(R.id.test_export_db)
        // Debug-only entries follow Constants.DEBUG_MODE each time the menu is prepared.
        testExportMenu.isVisible = Constants.DEBUG_MODE

        val flushDownloadedFiles = menu.findItem(R.id.app_flush_downloaded_files)
        flushDownloadedFiles.isVisible = Constants.DEBUG_MODE

        val debugLogout = menu.findItem(R.id.app_menu_debug_logout)
        debugLogout.isVisible = Constants.DEBUG_MODE

        val retryPendingQueue = menu.findItem(R.id.app_retry_pending_queue)
        retryPendingQueue.isVisible = Constants.DEBUG_MODE

        // The user manual and movement debug entries are always hidden here.
        val userManual = menu.findItem(R.id.app_user_manual_menu_item)
        userManual.isVisible = false

        val movementDebugMenu = menu.findItem(R.id.app_menu_movement_debug)
        movementDebugMenu.isVisible = false

        // While the drawer is open (and the drawer is in use, i.e. not Ops Center), the adapter is
        // refreshed and the four-square icon becomes a close icon; invalidateOptionsMenu from
        // onDrawerSlide triggers this.
        if (appDrawerShown && !PreferencesUtils.isConnectedWithOpsCenter()) {
            val drawerContents = findViewById<ListView>(R.id.left_drawer)
            val menuAdapter = drawerContents.adapter as UpdatedMenuAdapter
            menuAdapter.notifyDataSetChanged()

            val fourSquareMenu = menu.findItem(R.id.menu_fs_menu)
            fourSquareMenu.setIcon(R.drawable.ic_close)
        }

        // The product-total item is re-evaluated on every menu preparation because its rule
        // depends on Ops Center state and auto-adjustment settings.
        updateProductTotalVisibility()

        // Reflects the last connectivity state stored by onStart or handleConnectivityChange.
        menu.findItem(R.id.app_menu_view_diagnostics).setIcon(
            if (connectionAvailable) R.drawable.ic_cloud_check_black
            else R.drawable.ic_cloud_off
        )


        return true
    }

    override fun onResume() {
        // Two local actions are listened for: the logout action raises the multiple-applicator
        // warning and the update action raises the update dialog; both are handled in
        // logOutActionMessageReceiver.
        val filter = IntentFilter()
        filter.addAction("com.dravotec.aglogic.Logout.action")
        filter.addAction("com.dravotec.aglogic.update.action")
        LocalBroadcastManager.getInstance(this).registerReceiver(logOutActionMessageReceiver, filter)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // Reads connectivity before the menu is prepared, so the diagnostics icon starts in the
        // right state.
        connectionAvailable = NetworkUtils.isNetworkAvailable(this)
        // The drawer views are resolved here from the subclass layout, which makes onStart the
        // point after which drawerLayout, drawer and drawerContents may be used.
        drawerLayout = getDrawerLayout()
        drawerContents = drawerLayout.findViewById(R.id.left_drawer)
        drawer = drawerLayout.findViewById(R.id.drawer)

        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            // Under Ops Center the drawer cannot be opened by swiping; navigation goes through the
            // four-square menu instead.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            // Setup Drawer.
            if (drawerContents.adapter == null) {
                // An existing adapter is kept across restarts; it is rebuilt elsewhere only when
                // the update listener reports a new version.
                drawerContents.adapter =
                    UpdatedMenuAdapter(createMenuItems(), getSupportFragmentManager())
            }

            drawerContents.onItemClickListener = AppDrawerItemClickListener()

            val toggle: DrawerLayout.DrawerListener = object : DrawerLayout.DrawerListener {
                override fun onDrawerClosed(drawerView: View) {}

                override fun onDrawerOpened(drawerView: View) {
                    FieldViewManager.getInstance().dismissSnackBar()

                    // Refresh the drawer contents so the header shows the current worker name.
                    val menuAdapter = drawerContents.adapter as UpdatedMenuAdapter
                    menuAdapter.notifyDataSetChanged()
                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Any non-zero offset means the drawer is at least partly visible. Example:
                    // offsets 0.1, 0.5 and 1.0 while opening cause one menu refresh at 0.1, and
                    // the return to 0 when closed causes one more.
                    val newAppDrawerShown = slideOffset != 0f
                    if (appDrawerShown == newAppDrawerShown) return

                    appDrawerShown = newAppDrawerShown
                    invalidateOptionsMenu()
                }

                override fun onDrawerStateChanged(i: Int) {}
            }

            drawerLayout.addDrawerListener(toggle)
        }

        // Registered after drawerLayout is assigned, because onWorkerPositionChanged uses it;
        // onStop removes it.
        WorkTrackerDatabase.getInstance(this).registerWorkerPositionChangeListener(this)

        // The update listener is registered for the visible period and removed in onStop, so it
        // may rebuild the drawer only while the views bound here are current.
        mAppUpdateManager = AppUpdateManager.getInstance()
        mAppUpdateManager.register(mAppUpdateListener)

        // startForegroundService requires API 26 or later, and under Android's rules the started
        // service must call startForeground shortly after.
        startSyncService()

        scheduleDataSync()

    }

    override fun onStop() {
        super.onStop()
        WorkTrackerDatabase.getInstance(this).unregisterWorkerPositionChangeListener(this)
        mAppUpdateManager.unRegisterListener(mAppUpdateListener)
    }

    override fun onViewDiagnosticsActionSelected() {
        showConnectionStatusDialog()
    }

    override fun onWorkerPositionChanged(position: WorkerPosition) {
        // Only asks the drawer layout to redraw; the header text itself is refreshed when the
        // drawer opens.
        drawerLayout.invalidate()
    }

    fun updateProductTotalVisibility() {
        // Under Ops Center the adjust-quantity item follows AppUtils.isAutoAdjustmentAllowed;
        // otherwise it is always shown.
        if(PreferencesUtils.isConnectedWithOpsCenter()){
            menuItem?.let { menu ->
                val productTotal = menu.findItem(R.id.app_menu_adjust_quantity)
                productTotal?.let {
                    val isProductTotalVisible = AppUtils.isAutoAdjustmentAllowed(AgLogicApplication.getContext())
                    it.isVisible = isProductTotalVisible
                }
            }
        }else{
            menuItem?.let { menu ->
                val productTotal = menu.findItem(R.id.app_menu_adjust_quantity)
                productTotal?.let {
                    it.isVisible = true
                }
            }
        }
    }

    private fun handleConnectivityChange() {
        // Stores the new state, passes it to an open diagnostics dialog, then rebuilds the menu so
        // the cloud icon matches.
        connectionAvailable = NetworkUtils.isNetworkAvailable(this)
        networkDiagnosticsDialog?.updateConnectionStatus(connectionAvailable)
        invalidateOptionsMenu()
    }

    private fun navigateTo(sectionName: String?) {
        // Drawer rows carry only their text, so the section is found by comparing it
        // case-insensitively with the same string resources createMenuItems used to build the
        // rows.
        if (sectionName!!.equals(getString(R.string.title_about), ignoreCase = true)) {
            if (AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) {
                showSessionExpiryInfoPopup()
            } else {
                val intentAbout =
                    Intent(applicationContext, DeviceInfoActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                startActivity(intentAbout)
            }
        } else if (sectionName.equals(getString(R.string.title_dealer_locator), ignoreCase = true)) {
            val url = "http://dealer-finder.example/servlet/"
            Workflow.showDealerLocatorInBrowserWithAlert(this, url, resources.getString(R.string.title_dealer_locator))
        } else if (sectionName.equals(getString(R.string.title_faq), ignoreCase = true)) {
            if (AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) {
                showSessionExpiryInfoPopup()
            } else {
                openFAQ()
            }

        } else if (sectionName.equals(getString(R.string.title_whats_new), ignoreCase = true)) {
            val url = "https://www.youtube.com/watch?v=frLzkxubaiA&list=PL1KGsSJ4CWk5u32DlLWmfRpEmix4GMh9c"
            Workflow.openUrlAppItself(AgLogicApplication.getContext().getString(R.string.title_whats_new), url, false)
        } else if (sectionName.equals(getString(R.string.title_licenses), ignoreCase = true)) {
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.title_licenses))
            startActivity(Intent(this@BaseActivity, OssLicensesMenuActivity::class.java))
        } else if (sectionName.equals(getString(R.string.title_eula), ignoreCase = true)) {
            // Both EULA titles open the same EULA screen.
            Workflow.showEula(supportFragmentManager!!)
        } else if (sectionName.equals(getString(R.string.title_eula_menu), ignoreCase = true)) {
            Workflow.showEula(supportFragmentManager!!)
        } else if (sectionName.equals(getString(R.string.title_information_and_declarations), ignoreCase = true)) {
            openInformationAndDeclarations()
        } else if (sectionName.equals(getString(R.string.title_feedback), ignoreCase = true)) {
            Workflow.showFeedbackActivity(this@BaseActivity)
        } else if (sectionName.equals(getString(R.string.title_help_menu), ignoreCase = true)) {
            Workflow.callHelp(this@BaseActivity)
        } else if (sectionName.equals(getString(R.string.menu_change_machine), ignoreCase = true)) {
            // Change machine passes the row text as the action, which doLogout later compares with
            // the change-machine string to pick applicator selection.
            checkPendingRequestAndLogout(sectionName)
        } else if (sectionName.equals(getString(R.string.logout), ignoreCase = true)) {
            onLogoutOptionSelected()
        } else {
            // The update row text is built as a version name followed by the update label in
            // parentheses, so it is found with contains rather than equals. Example: a row of
            // version 2.5 plus the label matches here and opens the store page.
            val versionName = getString(R.string.menu_app_update_available)
            if (sectionName.contains(versionName)) {
                Workflow.openPlayStore(this@BaseActivity)
            } else if (sectionName.equals(getString(R.string.menu_whats_new), ignoreCase = true)) {
                Workflow.showWhatsNew(supportFragmentManager)
            }
        }
        // As in executeNavigationAction, every selection closes an open drawer.
        if (drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer)
        }
    }

    private val logOutActionMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without an action are ignored.
            if (intent.action == null) return

            // A new warning is shown only if no warning is held and no fragment with the
            // LogoutDialog tag exists, so repeated broadcasts do not stack dialogs.
            if (intent.action!!.equals("com.dravotec.aglogic.Logout.action", ignoreCase = true)
                && mMultipleApplicatorWarningDialog == null
                && (supportFragmentManager!!.findFragmentByTag("LogoutDialog") == null)
            ) {
                mMultipleApplicatorWarningDialog = UIUtils.showMultipleApplicatorWarningDialog(
                    resources.getString(R.string.logout_message_dialog_title),
                    resources.getString(R.string.logout_message_dialog_msg), true,
                    this@BaseActivity, null, null
                )
                mMultipleApplicatorWarningDialog?.show(supportFragmentManager, "LogoutDialog")
            }

            if(intent.action!!.equals("com.dravotec.aglogic.update.action", ignoreCase = true)){
                // Orientation is locked before the update dialog is built.
                OrientationUtils.lockOrientation(this@BaseActivity)

                val updateNotificationWarningDialog = UpdateNotificationWarningDialog()
                val args = Bundle()
                args.putString("title", resources.getString(R.string.title_new_update_available))
                args.putString(
                    "content", resources.getString(R.string.msg_new_update_available)
                )
                updateNotificationWarningDialog.setArguments(args)
                updateNotificationWarningDialog.setOnUpdateAppActionListener(
                    BaseActivityUpdateNotificationCallbacks(
                        updateNotificationWarningDialog,
                        this@BaseActivity
                    )
                )
                // The UpdateNotification tag keeps a second update broadcast from showing another
                // dialog while one is already attached.
                if (supportFragmentManager!!.findFragmentByTag("UpdateNotification") == null) {
                    updateNotificationWarningDialog.show(supportFragmentManager!!,"UpdateNotification")

                }
            }
        }
    }

    /** Handles clicks on the drawer menu items. */
    inner class AppDrawerItemClickListener : AdapterView.OnItemClickListener {
        /**
         * Reads the adapter again by view ID and sends the clicked row's text to navigateTo;
         * header and section rows also arrive here by index.
         */
        override fun onItemClick(
            adapterView: AdapterView<*>?,
            view: View,
            index: Int,
            l: Long
        ) {
            val drawerContents = findViewById<ListView>(R.id.left_drawer)
            val updatedMenuAdapter = drawerContents.adapter as UpdatedMenuAdapter
            val menuItem = updatedMenuAdapter.getItem(index)
            navigateTo(menuItem.text)
        }
    }

    /**
     * Logout events passed to the concrete activity: onLogoutSuccessCall is called before the
     * logout request is sent, stopAWSClients after the server accepts it, and onLogoutFail after a
     * failed release is reported to the user.
     */
    interface LogoutRequestListener {
        fun onLogoutFail()
        fun onLogoutSuccessCall(selectedAction: String?)
        fun stopAWSClients()
    }

    private fun checkPendingRequestAndLogout(action: String) {
        // Returns without any message while a current work record exists.
        if (AgLogicDatabase.getInstance(this@BaseActivity).retrieveCurrentWorkRecord() != null) return

        // Order of checks: expired session first, then queued requests, which set isPendingRequest
        // and show the warning; only with neither does asset release start directly.
        if (AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) {
            showSessionExpiryInfoPopup()
        } else if (WorkOrderManager.hasPendingNetworkRequests(this)) {
            isPendingRequest = true
            val dialog = LogoutWarningDialog()
            dialog.show(supportFragmentManager, LogoutWarningDialog.TAG, action)
        } else{
            releaseAssetsAndLogOut(false, action)
        }
    }

    private fun showConnectionStatusDialog() {
        // The dialog is kept in networkDiagnosticsDialog and given the connection state so it
        // opens showing the current value.
        networkDiagnosticsDialog = NetworkDiagnosticsDialog().apply {
            arguments = Bundle().apply {
                putBoolean("arg.connection_status", connectionAvailable)
            }
            show(supportFragmentManager, TAG_NETWORK_DIAGNOSTICS)
        }
    }

    private fun startSyncService() {
        val intent = Intent(this, SyncService::class.java)
        startForegroundService(intent)
    }

    private fun onLogoutOptionSelected() {
        // When requests are pending, the confirmation dialog is skipped and
        // checkPendingRequestAndLogout shows its own warning; otherwise the user confirms first
        // and the same checks run again at that point.
        if (AgLogicDatabase.getInstance(this).retrieveCurrentWorkRecord() != null) return

        if (AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) {
            showSessionExpiryInfoPopup()
        } else if (WorkOrderManager.hasPendingNetworkRequests(this)) {
            checkPendingRequestAndLogout(getString(R.string.logout))
        } else {
            AppUtils.showSimpleMessageDialog(
                this, AgLogicApplication.getContext().getString(R.string.logout),
                AgLogicApplication.getContext().getString(R.string.msg_confirm_logout),
                positiveButtonListener = { dialog, _ ->
                    checkPendingRequestAndLogout(getString(R.string.logout))
                    dialog.dismiss()
                },
                isCancelable = false,
                showNegativeButton = true
            )
        }
    }

    private fun openFAQ() {
        val currentLocale = Locale.getDefault()
        val canadaFrenchLocale = "fr_CA"
        // Builds language_country from the default locale. Example: French in Canada gives fr_CA
        // and opens the bundled asset page, while fr_FR or en_CA opens the remote page.
        val currentLocalWithCountry = currentLocale.language + "_" + currentLocale.country

        if (currentLocalWithCountry == canadaFrenchLocale) {
            val url = "file:///android_asset/android_Frequently_Asked_Questions_fr.htm"
            Workflow.openUrlAppItself(AgLogicApplication.getContext().getString(R.string.title_faq), url, true)
        } else {
            var url: String =
                "https://dispatch-service.example/nulog/secure/help/android_Frequently_Asked_Questions.htm"
            // The remote FAQ URL is adjusted per organization before it is opened.
            url = AppUtils.getCallingUrlBasedOnOrganization(url)
            Workflow.openUrlAppItself(AgLogicApplication.getContext().getString(R.string.title_faq), url, true)
        }
    }

    private fun openDeleteAccount() {
        var url: String =
            "https://support-portal.example/prweb/MyAccountAuth?pzuiactionzzz=CXtpbn1DdE9RdlRIVTduaFl5TUg5bjZlOTVPdjZNYW1ETi9nMldBNWFydm8waE1DL3gzZXd6Mmo4Vk5KZHk1WHFBVEh6d213WlA1NFZiM2ZkODZycjJCcUZIcXZkQnoyUXYyeXluY3ZRQ29TaHRFdXBORkxGOFE0TWFCYmQwY0d1M3BPTg%3D%3D*"
        // The delete-account URL is also passed through the organization-based adjustment before
        // opening.
        url = AppUtils.getCallingUrlBasedOnOrganization(url)
        Workflow.openUrlAppItself(AgLogicApplication.getContext().getString(R.string.label_delete_account), url, true)
    }

    private fun openInformationAndDeclarations() {
        // Opens the document dialog with the app's asset folder as its base path.
        val documentFragment = ImageDocumentDialogFragment.newInstance("file:///android_asset/", null)
        documentFragment.show(
            supportFragmentManager,
            documentFragment::class.java.simpleName
        )
    }

    private fun doLogout(action: String?) {
        // AppUtils.logOut runs on a new single-thread executor off the main thread, and the
        // follow-up navigation is posted back to the main looper.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        executor.execute {
            AppUtils.logOut(AgLogicApplication.getContext())
            // A null action clears state but leaves the screen unchanged; change machine keeps the
            // organization and goes to applicator selection, and any other action clears the Ops
            // Center org data and signs out.
            handler.post {
                action?.let {
                    if (action == getString(R.string.menu_change_machine)) {
                        navigateToApplicatorSelectionScreen()
                    } else {
                        PreferencesUtils.clearOpsCenterOrgData()
                        navigateToOktaLoginScreen()
                    }
                }
            }
        }
        // shutdown stops new tasks but lets the submitted logout task finish, after which the
        // thread ends.
        executor.shutdown()
    }

    private fun releaseAssetsAndLogOut(isForceLogout: Boolean, selectedAction: String?) {
        // AgLogicErrorListener handles the error first; only when it has not consumed the error
        // code does the logout fall back by force flag.
        val errorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)

                if (!isErrorCodeConsumed) {
                    handleReleaseAssetErrorResponse(isForceLogout, selectedAction)
                }
            }
        }

        // The listener hears success before the request is sent.
        logoutRequestListener.onLogoutSuccessCall(selectedAction)
        val agLogicRequest = ApiRequestFactory.createLogoutRequest(
            this,
            { _ ->
                logoutRequestListener.stopAWSClients()
                // On success the flow re-enters onLogOutActionSelected; isPendingRequest is false
                // by then, so it continues to doLogout.
                onLogOutActionSelected(selectedAction)
            },
            errorListener
        )
        // A 2500 ms timeout with zero retries makes a failed release reach the error listener
        // quickly instead of being retried.
        agLogicRequest.setRetryPolicy(DefaultRetryPolicy(2500, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        // The error listener is given its request after creation because the request itself needs
        // the listener.
        errorListener.setAgLogicRequest(agLogicRequest)
        // Sync is stopped and every queued and serial request dropped before the logout request is
        // added, so it becomes the only request sent.
        ProRunDataSyncManager.stop()
        SerialNetworkRequestManager.getInstance().reset()
        NetworkRequestManager.getInstance().cancelAllRequests()
        NetworkRequestManager.getInstance().addRequest(agLogicRequest)
    }

    private fun handleReleaseAssetErrorResponse(isForceLogout: Boolean, selectedAction: String?) {
        // A forced logout ends locally even when the server release fails; a normal one reports
        // the failure and stays logged in.
        if (isForceLogout) {
            doLogout(selectedAction)
        } else {
            notifyLogoutFailed(selectedAction)
        }
    }

    private fun logoutFlow(isForceLogout: Boolean, selectedAction: String?) {
        releaseAssetsAndLogOut(isForceLogout, selectedAction)
    }

    private fun showFourSquareMenuDialog() {
        val fmItemSelectionDialog = FourSquareMenuDialog()
        // The activity is the callback, so the dialog's choices arrive in onMenuSelected.
        fmItemSelectionDialog.setOnMenuCallBack(this)
        fmItemSelectionDialog.show(supportFragmentManager, FourSquareMenuDialog.TAG)
    }

    private fun scheduleDataSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // A 16-minute period sits above the 15-minute minimum WorkManager allows for periodic
        // work, and the CONNECTED constraint holds each run until a network is available.
        val dataSyncRequest = PeriodicWorkRequest.Builder(
            DataSyncWorker::class.java, 16, TimeUnit.MINUTES // Data sync interval
        )
            .setConstraints(constraints)
            .build()

        // CANCEL_AND_REENQUEUE replaces the unique sync work on every onStart, so its schedule
        // restarts each time the activity becomes visible.
        @Suppress("DEPRECATION")
        WorkManagerImpl.getInstance(AgLogicApplication.getContext()).enqueueUniquePeriodicWork(
                DataSyncWorker.TAG,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                dataSyncRequest
            )

    }

    /**
     * Set in onStart and used in onStop to remove the listener, so onStop relies on onStart having
     * run first.
     */
    private lateinit var mAppUpdateManager: AppUpdateManager

    /**
     * When an update is reported, the whole drawer adapter is replaced so the version row changes
     * to the update row that navigateTo opens the store from.
     */
    private val mAppUpdateListener: AppUpdateListener = object : AppUpdateListener {
        override fun isAppUpdateAvailable(isUpdateAvailable: Boolean) {
            if (isUpdateAvailable) {
                drawerContents.adapter = UpdatedMenuAdapter(createMenuItems(), supportFragmentManager)
            }
        }
    }

    /**
     * Builds the drawer menu items, including the applicator header when an applicator is assigned.
     *
     * @return The drawer menu items to display.
     */
    private fun createMenuItems(): List<MenuItemBase> {
        // Row order is fixed: optional header, change machine, about, help items, licenses,
        // version row, information and declarations, then logout, with uppercased section headers
        // between groups.
        val menuItemList = java.util.ArrayList<MenuItemBase>()
        // The header needs an assigned applicator, a last worker name and a logged-in worker id;
        // if any is null the list starts at change machine.
        var menuItem: MenuItemBase? = null
        val organizationName = PreferencesUtils.getAssignedApplicator()
        if (organizationName != null) {
            val applicatorName = AppUtils.getLastWorkerName(sContext)
            if (applicatorName != null) {
                menuItem = MenuItemHeader(applicatorName, organizationName)
            }
        }
        // display applicator name section only when a worker is logged in
        if (AppUtils.getLoggedInWorkerId(sContext) != null && menuItem != null) {
            menuItemList.add(menuItem)
        }
        menuItemList.add(MenuItemBase(sContext.getString(R.string.menu_change_machine), null))
        menuItemList.add(MenuItemBase(sContext.getString(R.string.title_about), null))
        menuItemList.add(MenuItemSection(sContext.getString(R.string.section_help).uppercase()))
        menuItemList.add(MenuItemBase(sContext.getString(R.string.title_faq), null))
        menuItemList.add(MenuItemBase(sContext.getString(R.string.title_feedback), null))
        menuItemList.add(MenuItemBase(sContext.getString(R.string.menu_whats_new), null))
        menuItemList.add(MenuItemSection(sContext.getString(R.string.title_privacy_legal).uppercase()))
        menuItemList.add(MenuItemBase(sContext.getString(R.string.title_licenses), null))
        menuItemList.add(MenuItemSection(sContext.getString(R.string.title_version).uppercase()))

        // show app update available strings
        val updatedAppInfo: AppVersionInfo? =
            AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveAppVersionInfoFromDb()
        // The update row replaces the installed version row only when stored version info exists
        // and Workflow reports it as newer.
        if (updatedAppInfo != null && Workflow.isAppUpdateAvailable(updatedAppInfo)) {
            val availableAppVersionMenuItem =
                updatedAppInfo.versionName + " (" + sContext.getString(R.string.menu_app_update_available) + ")"
            menuItemList.add(MenuItemBase(availableAppVersionMenuItem, null))
        } else {
            try {
                // Falls back to the installed version name; a missing package only prints the
                // stack trace and leaves out the version row.
                val pInfo = AgLogicApplication.getContext().getPackageManager().getPackageInfo(
                    AgLogicApplication.getContext().getPackageName(), 0
                )
                val version = pInfo.versionName
                version?.let {
                    menuItemList.add(MenuItemBase(it, null))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        menuItemList.add(MenuItemSection(sContext.getString(R.string.section_information_and_declarations).uppercase()))
        menuItemList.add(MenuItemBase(sContext.getString(R.string.title_information_and_declarations), null))
        menuItemList.add(MenuItemSection(sContext.getString(R.string.logout).uppercase()))
        menuItemList.add(MenuItemBase(sContext.getString(R.string.logout), null))
        return menuItemList
    }

    private fun navigateToOktaLoginScreen() {
        AppUtils.clearUserConfiguration(this)
        // Resets the shared app state before signing out through the inherited login view model,
        // which is skipped if that model is null.
        AppStateProvider.state = AppState.NONE
        val loginViewModel = loginViewModel
        loginViewModel?.signOut(this@BaseActivity)
    }

    private fun navigateToOrgSelectionScreen() {
        AppStateProvider.state = AppState.NONE
        navigateToScreen()
    }

    private fun navigateToApplicatorSelectionScreen() {
        // ORG_SELECTED keeps the organization chosen, so the login activity resumes at applicator
        // selection.
        AppStateProvider.state = AppState.ORG_SELECTED
        navigateToScreen()
    }

    private fun navigateToScreen() {
        val intent =
            Intent(applicationContext, ScreenProvider.getLoginActivity()).addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
        startActivity(intent)
        // finish removes this screen so Back does not return to the logged-out dashboard.
        finish()
    }

    private fun notifyLogoutFail() {
        logoutRequestListener.onLogoutFail()
    }

    private fun notifyLogoutFailed(action: String?) {
        // Only an Ops Center change-machine failure gets its own message; every other case shows
        // the general logout error.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            if (action == getString(R.string.menu_change_machine)) {
                AppUtils.showMessageInDialog(
                    this,
                    R.string.menu_change_machine_error_dialog_title,
                    R.string.menu_change_machine_error_dialog_msg_connected_with_op_center,
                    R.string.okay
                )
            } else {
                AppUtils.showMessageInDialog(
                    this,
                    R.string.error_dialog_title,
                    R.string.msg_logout_error,
                    R.string.okay
                )
            }
        } else {
            AppUtils.showMessageInDialog(
                this,
                R.string.error_dialog_title,
                R.string.msg_logout_error, R.string.okay
            )
        }
        notifyLogoutFail()
    }

    companion object {
        /**
         * Fragment tag used when showing the network diagnostics dialog.
         */
        private val TAG_NETWORK_DIAGNOSTICS = "tag.network_dialog"
    }

}
