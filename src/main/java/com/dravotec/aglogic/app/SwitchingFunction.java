/*
 * Adapts one single-argument function to many callbacks. The type code fixed at construction picks
 * a static handler, which receives the stored target and the argument cast to the class it
 * expects, and the handler's return value is passed back. Types 0 to 12 cover location updates,
 * dialog and schedule state, map styling, and the login flow's session, machine, operator and
 * organization lists. Any other type returns a text form of the argument, with a fixed marker when
 * the argument is the target itself.
 */
package com.dravotec.aglogic.app;

import android.location.Location;
import android.widget.ToggleButton;

import com.dravotec.aglogic.aws.SNS_ERROR;
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity;
import com.dravotec.aglogic.dashboard.tender.dashboard.DashboardActivity;
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.LocationInfo;
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.WorkOderDetailFragment;
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule.ScheduledJobView;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleData;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapTypesBottomSheetFragment;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapViewModel;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthActivity;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthenticationViewModel;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.UserLoginState;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionViewModel;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org.OrgSelectionViewModel;
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo;
import com.dravotec.aglogic.data.MobileDevice;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.login.ui.DeviceInfoFragment;

import java.util.List;

public final class SwitchingFunction implements functions.SingleArgFunction {

    /**
     * Picks the handler in invoke; it must agree with the classes that target and the argument are
     * cast to there.
     */
    public final int type;
    /**
     * Owner passed as the first handler argument; for type 5 it is a list rather than a component.
     */
    public final Object target;
    public SwitchingFunction(Object object, int type) {
        this.type = type;
        target = object;
    }

    @Override
    public final Object invoke(Object object2) {
        // Every case returns, so only types outside 0 to 12 reach the final statement. An argument
        // of the wrong class for its type throws ClassCastException.
        switch(this.type){
            case 0:
                return LocationTrackerService.forwardLocationChanged((LocationTrackerService)this.target, (Location)object2);
            case 1:
                return JobListActivity.showRetryConnectionDialog((JobListActivity)this.target, (SNS_ERROR)object2);
            case 2:
                return DashboardActivity.handleScheduleException((DashboardActivity)this.target, (State)object2);
            case 3:
                return WorkOderDetailFragment.onWorkRecordChanged((WorkOderDetailFragment)this.target, (WorkRecord)object2);
            case 4:
                return ScheduledJobView.onScheduleDataChanged((ScheduledJobView)this.target, (ScheduleData)object2);
            case 5:
                // Here target is a list and the argument is a toggle button.
                return MapTypesBottomSheetFragment.onStyleToggled((List)this.target, (ToggleButton)object2);
            case 6:
                return MapViewModel.onMachineInfoChanged((MapViewModel)this.target, (LocationInfo)object2);
            case 7:
                return AuthActivity.handleAuthState((AuthActivity)this.target, (UserLoginState)object2);
            case 8:
                return AuthenticationViewModel.onSessionInfoChanged((AuthenticationViewModel)this.target, (SessionInfo)object2);
            case 9:
                return MachineSelectionViewModel.onMachineListFetched((MachineSelectionViewModel)this.target, (List)object2);
            case 10:
                return OperatorSelectionViewModel.publishOperators((OperatorSelectionViewModel)this.target, (List)object2);
            case 11:
                return OrgSelectionViewModel.fetchOrganizationCallback((OrgSelectionViewModel)this.target, (List)object2);
            case 12:
                return DeviceInfoFragment.onMobileDeviceChanged((DeviceInfoFragment)this.target, (MobileDevice)object2);
        }

        // Uses identity, not equals. Passing target itself returns the literal marker, while any
        // other object is rendered with String.valueOf, so a null argument gives "null".
        return object2 == ((kotlin.collections.a_2)this.target) ? "(this Collection)" : String.valueOf(object2);
    }
}
