// Stands in for the maker's base activity (com.example.app.base.helper.BaseBindingActivity): inflates the
// binding, then runs the window, view, action and click hooks; gives the screen a coroutine scope.
package com.example.app.base.helper

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener, CoroutineScope {
    val TAG: String = javaClass.simpleName
    val job = Job()
    lateinit var mBinding: VB

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val context: Context
        get() = getActivity()

    abstract fun getActivity(): AppCompatActivity

    abstract fun inflateBinding(): VB

    open fun setupWindow() {}

    open fun initView() {}

    open fun initViewAction() {}

    open fun setClickListeners() {}

    override fun onClick(view: View) {}

    fun setOnClickListeners(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        initView()
        initViewAction()
        setClickListeners()
    }
}
