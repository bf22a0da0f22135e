/*
 * Shared fragment helpers: long toasts, one lazily created and reused loading dialog, cached
 * ViewModel providers scoped to the host activity or to this fragment, and a date-time picker that
 * reads and writes epoch milliseconds in an EditText.
 */
package com.netease.nim.demo.base.fragment

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.netease.nim.demo.common.LoadingDialog
import java.util.Calendar
import java.util.Date

open class BaseFragment : Fragment() {
    /**
     * Built on the first showLoadingDialog call and reused afterwards; reset to null only when
     * dismissing throws.
     */
    private var mLoadingDialog: LoadingDialog? = null
    private var mAppFactory: ViewModelProvider.Factory? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null

    protected fun showToast(resId: Int) {
        context?.apply {
            Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
        }
    }

    protected fun showToast(s: String?) {
        context?.apply {
            Toast.makeText(this, s, Toast.LENGTH_LONG).show();
        }
    }

    protected fun isLoadingDialogShowing(): Boolean {
        return mLoadingDialog != null && mLoadingDialog!!.isShowing
    }

    /**
     * Show is skipped while the dialog is visible, so repeated calls leave one dialog; exceptions
     * are printed and swallowed.
     */
    protected fun showLoadingDialog() {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialog(context)
                mLoadingDialog!!.show()
            } else if (!isLoadingDialogShowing()) {
                mLoadingDialog!!.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    protected fun dismissLoadingDialog() {
        try {
            if (isLoadingDialogShowing()) {
                mLoadingDialog!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Dropping the reference makes the next show build a fresh dialog.
            mLoadingDialog = null
        }
    }

    /**
     * Bound to the host activity, so fragments of that activity share one instance per class;
     * NewInstanceFactory needs a no-argument constructor.
     */
    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(
                    requireActivity(),
                    ViewModelProvider.NewInstanceFactory()
            )
        }
        return mActivityProvider!![modelClass]
    }


    /**
     * Instances here live only as long as this fragment.
     */
    fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(
                    this,
                    ViewModelProvider.NewInstanceFactory()
            )
        }
        return mFragmentProvider!![modelClass]
    }

    protected fun showTimePicker(editText: EditText) {
        var date: Calendar? = Calendar.getInstance()
        val ms = editText.text.toString()
        // For text "abc" parsing fails, null is kept and the picker opens at the current time.
        var time: Long? =
                if (!TextUtils.isEmpty(ms)) {
                    try {
                        ms.toLong()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
        time?.let {
            date!!.timeInMillis = it
        }
        // The pick is written back as milliseconds, so the next call reopens at it; six flags
        // enable year-to-second columns.
        val pvTime = TimePickerBuilder(
                context
        ) { date01: Date, v: View? ->
            editText.setText("" + date01.time)
        }
                .setDate(date)
                .setType(booleanArrayOf(true, true, true, true, true, true)
                )
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
        pvTime.show()
    }
}
