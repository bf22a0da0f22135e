/*
 * Wraps SCBaseDialog around the report layout. builder() hands its title, message, text field and
 * error views to setContentView, and setPositiveButton turns on the required-text check before
 * passing the details to OnReportProductListener.
 */
package com.bravilin.hyperion.view.iOSDialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.bravilin.hyperion.databinding.ViewAlertdialogReportProductBinding;

/**
 * iOS-style dialog asking why a product is reported. Report passes the trimmed, non-empty details
 * on. Call builder() first.
 */
public class SCReportProductDialog extends SCBaseDialog<SCReportProductDialog> {

    public interface OnReportProductListener {
        void onReport(String details);
    }

    public SCReportProductDialog(Context context) {
        super(context);
    }

    public SCReportProductDialog builder() {
        ViewAlertdialogReportProductBinding b = ViewAlertdialogReportProductBinding.inflate(LayoutInflater.from(context));
        setContentView(b.getRoot(), b.txtTitle, b.txtMsg, b.editTextCategory, b.textViewError);
        return this;
    }

    /**
     * The method reference dereferences listener as soon as it is evaluated, so a null listener
     * throws here and not later when Report is tapped.
     */
    public SCReportProductDialog setPositiveButton(String text, OnReportProductListener listener) {
        return setPositiveButton(text, true, listener::onReport);
    }
}
