/*
 * Builds ScheduleDetailViewModel for ViewModelProvider from the schedule repository, breadcrumb
 * service and route service it holds. create constructs that view model and casts it to the
 * requested type, so the factory serves only that class.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.BreadcrumbService
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository
import com.dravotec.aglogic.dashboard.tender.googleApis.route.request.RouteAPIService

class ScheduleDetailsViewModelFactory(
    private val scheduleRepository: ScheduleRepository,
    private val breadcrumbService: BreadcrumbService,
    private val routeAPIService: RouteAPIService
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScheduleDetailViewModel(scheduleRepository, breadcrumbService, routeAPIService) as T
    }
}
