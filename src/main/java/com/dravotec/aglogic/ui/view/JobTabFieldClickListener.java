/*
 * Click listener that forwards the owning JobTabFieldView and the clicked View to one of five
 * static JobTabFieldView handlers, chosen by selector.
 */
package com.dravotec.aglogic.ui.view;

import android.view.View;

public final class JobTabFieldClickListener implements View.OnClickListener {
  // Chooses which JobTabFieldView click handler is called
  public final int selector;
  public final JobTabFieldView view;

  public JobTabFieldClickListener(JobTabFieldView jobTabFieldView, int selector) {
    this.selector = selector;
    this.view = jobTabFieldView;
  }

  @Override
  public final void onClick(View object) {
    // Selectors 0 to 3 map to the first through fourth handlers; any other value, such as 4 or -1,
    // reaches handleFifthClick through the default case.
    switch (this.selector) {
      default: {
        JobTabFieldView.handleFifthClick(this.view, object);
        break;
      }
      case 1: {
        JobTabFieldView.handleSecondClick(this.view, object);
        break;
      }
      case 2: {
        JobTabFieldView.handleThirdClick(this.view, object);
        break;
      }
      case 3: {
        JobTabFieldView.handleFourthClick(this.view, object);
        break;
      }
      case 0: {
        JobTabFieldView.handleFirstClick(this.view, object);
      }
    }
  }
}
