/*
 * Click handler for list rows that passes the row index fixed at creation to either the
 * privacy/legal menu or the PDF file adapter.
 */
package com.dravotec.aglogic.ui;

import android.view.View;

import com.dravotec.aglogic.pdf.PDFFileAdapter;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The constructor takes index, kind and target in that order, which differs from the field
     * order. Kind 0 needs a PrivacyLegalMenuFragment target; any other kind needs a
     * PDFFileAdapter.
     */
    public IndexedClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PrivacyLegalMenuFragment.onMenuItemClick((PrivacyLegalMenuFragment) target, index, view);
                break;
            default:
                PDFFileAdapter.onFileClick((PDFFileAdapter) target, index, view);
        }
    }
}
