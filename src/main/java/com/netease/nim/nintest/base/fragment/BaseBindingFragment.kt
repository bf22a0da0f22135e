/*
 * Inflates a subclass-supplied data binding as the fragment's view and releases it when the view
 * is destroyed.
 */
package com.netease.nim.nintest.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.netease.nim.demo.base.fragment.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    private var mPriBinding: T? = null
    protected final fun getBinding(): T {
        // Throws if called before onCreateView or after onDestroyView.
        return mPriBinding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPriBinding = createViewBinding(inflater, container)
        // A null binding from the subclass yields a fragment without a view.
        return mPriBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive past the view lifecycle.
        mPriBinding = null
    }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T?
}
