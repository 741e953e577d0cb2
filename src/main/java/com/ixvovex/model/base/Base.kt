/*
 * Template bases for screens: a subclass supplies a layout id and hooks, and the base calls them
 * in a fixed order once the views exist. Activities call initView, initData, setListener, then
 * initLiveDataBus; fragments call initView, then setListener.
 */
package com.ixvovex.model.base

import android.os.Bundle
import android.view.*
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun setListener() {}

    protected open fun initLiveDataBus() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the hooks, because they reach views of this layout.
        setContentView(getLayoutId())
        initView()
        initData()
        setListener()
        initLiveDataBus()
    }
}

abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun setListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()
    }
}
