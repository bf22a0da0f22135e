/*
 * Adds a ViewModel, built by the subclass, on top of the binding fragment's view setup.
 */
package com.netease.nim.demo.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.netease.nim.nintest.base.fragment.BaseBindingFragment

abstract class BaseViewModelBindingFragment<T1 : ViewModel, T2 : ViewDataBinding> :
    BaseBindingFragment<T2>() {

    private lateinit var mPriViewModel: T1

    protected final fun getViewModel(): T1 {
        return mPriViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the binding is inflated; reading getViewModel earlier throws the lateinit
        // access error.
        mPriViewModel = createViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    abstract fun createViewModel(): T1
}
