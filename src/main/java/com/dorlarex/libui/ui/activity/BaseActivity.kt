package com.dorlarex.libui.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of every screen: the content view is the binding's root, then init() wires it.
 */
abstract class BaseActivity<VB : ViewBinding> : FragmentActivity() {
    private lateinit var binding: VB

    abstract fun getVB(): VB

    abstract fun init()

    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getVB()
        setContentView(binding.root)
        init()
    }
}
