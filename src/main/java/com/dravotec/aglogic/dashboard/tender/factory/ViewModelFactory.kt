/*
 * Creates or retrieves the ViewModels for login, device registration, organisation, operator and
 * machine selection, schedule, map, applicator dashboard and device info screens. Apart from the
 * authentication method, each method builds a factory wired with the repositories and services its
 * ViewModel needs. It then asks ViewModelProvider for that class, scoped to the given
 * ViewModelStoreOwner. ViewModelProvider returns the owner's existing instance when there is one,
 * so a factory is only used the first time a class is requested for that owner. An activity and
 * one of its fragments passed as owners get separate instances.
 */
package com.dravotec.aglogic.dashboard.tender.factory

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.dravotec.aglogic.dashboard.applicator.viewmodels.ApplicatorDashboardViewModel
import com.dravotec.aglogic.dashboard.applicator.viewmodels.DeviceInfoViewModel
import com.dravotec.aglogic.dashboard.applicator.viewmodels.factory.ApplicatorDashboardViewModelFactory
import com.dravotec.aglogic.dashboard.applicator.viewmodels.factory.DeviceInfoViewModelFactory
import com.dravotec.aglogic.dashboard.common.factory.AssociationRepositoryProviderFactory
import com.dravotec.aglogic.dashboard.tender.dashboard.NetworkingRepository
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.ScheduleDetailViewModel
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.ScheduleDetailsViewModelFactory
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.BreadcrumbService
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.ServiceState
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.WorkOrderDetailSectionViewModel
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.WorkOrderDetailsSectionViewModelFactory
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule.ScheduleListViewModalFactory
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule.ScheduleListViewModel
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleViewModalFactory
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleViewModel
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MachineDataRepository
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapViewModel
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapViewModelFactory
import com.dravotec.aglogic.dashboard.tender.googleApis.route.request.RouteAPIService
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthenticationViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModelFactory
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionManager
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionRepository
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionViewModelFactory
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org.OrgSelectionRepository
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org.OrgSelectionViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org.OrgSelectionViewModelFactory
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.RegisterDeviceViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.RegisterDeviceViewModelFactory
import com.dravotec.aglogic.organization.OrgSelectionManager

/**
 * Holds no instance state; all methods live in the companion object.
 */
class ViewModelFactory {
    companion object {

        /**
         * No factory is passed, so the owner's default factory creates the ViewModel, and
         * AuthenticationViewModel must be a class that factory can construct.
         */
        fun createAuthenticationViewModel(context: ViewModelStoreOwner): AuthenticationViewModel {
            return ViewModelProvider(context).get(AuthenticationViewModel::class.java)
        }

        fun createRegisterDeviceViewModel(context: ViewModelStoreOwner): RegisterDeviceViewModel {
            // The factory takes no arguments, so nothing is injected into RegisterDeviceViewModel
            // from here.
            val factory =
                RegisterDeviceViewModelFactory()
            return ViewModelProvider(context, factory).get(RegisterDeviceViewModel::class.java)
        }

        fun createScheduleViewModel(context: ViewModelStoreOwner): ScheduleViewModel {
            // A new ScheduleRepository and NetworkingRepository are built on every call, even when
            // the owner already holds a ScheduleViewModel. In that case get returns the existing
            // ViewModel and these objects go unused. Example: calling this twice with the same
            // activity returns the same ScheduleViewModel both times.
            val factory =
                ScheduleViewModalFactory(
                    ScheduleRepository(),
                    NetworkingRepository()
                )
            return ViewModelProvider(context, factory).get(ScheduleViewModel::class.java)
        }

        fun createMachineSelectionViewModel(context: ViewModelStoreOwner): MachineSelectionViewModel {
            // AssociationRepositoryProviderFactory.INSTANCE.create() is evaluated on each call,
            // before ViewModelProvider checks for an existing instance.
            val machineSelectionViewModalFactory =
                MachineSelectionViewModelFactory(
                    AssociationRepositoryProviderFactory.INSTANCE.create()
                )
            return ViewModelProvider(
                context,
                machineSelectionViewModalFactory
            ).get(MachineSelectionViewModel::class.java)
        }

        fun createScheduleListViewModel(context: ViewModelStoreOwner): ScheduleListViewModel {
            // Every method here builds its own ScheduleRepository, so nothing held in a repository
            // instance's own fields is shared between these ViewModels.
            val factory =
                ScheduleListViewModalFactory(
                    ScheduleRepository()
                )
            return ViewModelProvider(context, factory).get(ScheduleListViewModel::class.java)
        }

        fun createScheduleDetailViewModel(context: ViewModelStoreOwner): ScheduleDetailViewModel {
            // A newly created ScheduleDetailViewModel gets its own breadcrumb and route service
            // objects, each constructed with ServiceState.IDLE.
            val factory =
                ScheduleDetailsViewModelFactory(
                    ScheduleRepository(),
                    BreadcrumbService(ServiceState.IDLE),
                    RouteAPIService(ServiceState.IDLE)
                )
            return ViewModelProvider(context, factory).get(
                ScheduleDetailViewModel::class.java
            )
        }

        fun createOrgSelectionViewModel(context: ViewModelStoreOwner): OrgSelectionViewModel {
            // OrgSelectionManager is used without a constructor call, so it names an object or
            // companion, and every OrgSelectionRepository built here wraps that same instance.
            val factory = OrgSelectionViewModelFactory(
                OrgSelectionRepository(
                    OrgSelectionManager
                )
            )
            return ViewModelProvider(
                context,
                factory
            ).get(OrgSelectionViewModel::class.java)
        }

        fun createWorkOrderDetailSectionViewModel(context: ViewModelStoreOwner): WorkOrderDetailSectionViewModel {
            // Only a fresh ScheduleRepository is injected.
            val factory = WorkOrderDetailsSectionViewModelFactory(
                ScheduleRepository()
            )

            return ViewModelProvider(context, factory).get(
                WorkOrderDetailSectionViewModel::class.java
            )
        }

        fun createOperatorSelectionViewModal(context: ViewModelStoreOwner): OperatorSelectionViewModel {
            // As with organisation selection, OperatorSelectionManager is one shared instance
            // handed to a new repository on each call.
            val factory =
                OperatorSelectionViewModelFactory(
                    OperatorSelectionRepository(
                        OperatorSelectionManager
                    )
                )
            return ViewModelProvider(
                context,
                factory
            ).get(OperatorSelectionViewModel::class.java)
        }

        fun createMapViewModel(context: ViewModelStoreOwner): MapViewModel {
            // Pairs a fresh ScheduleRepository with a MachineDataRepository; a fragment owner gets
            // a MapViewModel separate from its activity's.
            val factory = MapViewModelFactory(
                ScheduleRepository(),
                MachineDataRepository()
            )
            return ViewModelProvider(
                context,
                factory
            ).get(MapViewModel::class.java)
        }

        fun createApplicatorDashboardViewModel(context: ViewModelStoreOwner): ApplicatorDashboardViewModel {
            // Uses the same NetworkingRepository type as ScheduleViewModel but a separate
            // instance, constructed anew on each call.
            val factory =
                ApplicatorDashboardViewModelFactory(
                    NetworkingRepository()
                )
            return ViewModelProvider(
                context,
                factory
            ).get(ApplicatorDashboardViewModel::class.java)
        }

        fun createDeviceInfoViewModel(context: ViewModelStoreOwner): DeviceInfoViewModel {
            // Like the device registration factory, this one takes no arguments, so
            // DeviceInfoViewModel receives no repository from here.
            val factory = DeviceInfoViewModelFactory()
            return ViewModelProvider(
                context,
                factory
            ).get(DeviceInfoViewModel::class.java)
        }
    }
}
