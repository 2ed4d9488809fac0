/*
 * Start and stop controls for a breadcrumb service.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb;

public interface BreadCrumbServiceState {
    public void start();

   public void stop();
}
