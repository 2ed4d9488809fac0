/*
 * Runnable that runs one of three static JobTabFilesView tasks on the stored tab, on whichever
 * thread calls run.
 */
package com.dravotec.aglogic.ui.view;

public final class JobTabFilesRunnable implements Runnable {
  // Chooses which JobTabFilesView task is run
  public final int selector;
  public final JobTabFilesView tab;

  public JobTabFilesRunnable(JobTabFilesView jobTabFilesView, int selector) {
    this.selector = selector;
    this.tab = jobTabFilesView;
  }

  @Override
  public final void run() {
    // Selector 0 runs runFirstTask, 1 runs runSecondTask, and any other value runs bindUi.
    switch (this.selector) {
      default: {
        JobTabFilesView.bindUi(this.tab);
        break;
      }
      case 1: {
        JobTabFilesView.runSecondTask(this.tab);
        break;
      }
      case 0: {
        JobTabFilesView.runFirstTask(this.tab);
      }
    }
  }
}
