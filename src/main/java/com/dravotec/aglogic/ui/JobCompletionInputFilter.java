/*
 * Stateless InputFilter that hands every edit to JobCompletionFormFragment.filterInput; by
 * InputFilter rules, a null result keeps the typed text as is.
 */
package com.dravotec.aglogic.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class JobCompletionInputFilter implements InputFilter {

  @Override
  public final CharSequence filter(CharSequence source,
      int start,
      int end,
      Spanned dest,
      int dstart,
      int dend) {
    return JobCompletionFormFragment.filterInput(source, start, end, dest, dstart, dend);
  }
}
