/*
 * Gives ViewPager2 the fragments last handed to setNewData. The page count is that list's size,
 * and each position returns the fragment held at the same index.
 */
package com.belviro.android.storemonitor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.js.hqyl.view.base.BaseFragment

/**
 * ViewPager2 adapter over a list of fragments given with setNewData.
 */
class Vp2FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var mFragmentList: List<BaseFragment> = ArrayList()

    fun setNewData(list: List<BaseFragment>) {
        // The caller's list is kept by reference, and notifyDataSetChanged makes the pager rebind
        // all of its pages.
        mFragmentList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mFragmentList.size

    /**
     * Position 2 returns the third fragment of the list given last.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]
}
