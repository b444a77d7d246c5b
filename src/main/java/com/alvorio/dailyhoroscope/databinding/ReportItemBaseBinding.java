/*
 * Declares the two text views of a report-count row and stores them for a concrete subclass.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of a report-count row (layout report_count); ReportCountBinding binds them.
 */
public abstract class ReportItemBaseBinding extends ViewDataBinding {
    public final TextView comboReportItemText;
    public final TextView reportCountText;

    /**
     * Unlike the other bases here, root comes first and the binding component last. The 0 passed
     * up means no observed local fields.
     */
    protected ReportItemBaseBinding(View root, TextView comboReportItemText, TextView reportCountText,
            androidx.databinding.c bindingComponent) {
        super(bindingComponent, root, 0);
        this.comboReportItemText = comboReportItemText;
        this.reportCountText = reportCountText;
    }
}
