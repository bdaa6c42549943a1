/*
 * Supplies fragments and tab titles from two parallel collections to a FragmentPagerAdapter.
 * upData swaps both and calls notifyDataSetChanged. The page count comes from the fragment list
 * alone, so the titles array must be at least as long, and with no list the count is 0.
 */
package cn.js.hqyl.view.home;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.js.hqyl.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter2 extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> mFragmentList;
    private String[]                mTabTitles;

    public FragmentAdapter2(FragmentManager fm, List<BaseFragment> middle_fragments, String[] middle_title) {
        super(fm);
        // The list is cast rather than copied, so a List that is not an ArrayList throws
        // ClassCastException, and later changes to it show here.
        this.mFragmentList = (ArrayList<BaseFragment>) middle_fragments;
        this.mTabTitles = middle_title;
    }

    public void upData(List<BaseFragment> middle_fragments,
                                                                                        String[] middle_title) {
        this.mFragmentList = (ArrayList<BaseFragment>) middle_fragments;
        this.mTabTitles = middle_title;
        notifyDataSetChanged();
    }

    /**
     * Leaves both collections null, so the count is 0 and titles are empty until upData is called.
     */
    public FragmentAdapter2(FragmentManager fm) {
        super(fm);
    }

    /**
     * 得到每个item
     *
     * @param position 位置
     */
    @Override
    public BaseFragment getItem(int position) {
        return null != mFragmentList ? mFragmentList.get(position) : null;
    }

    /**
     * 每个item的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list throws ArrayIndexOutOfBoundsException
        // here.
        return null != mTabTitles ? mTabTitles[position] : "";
    }

    @Override
    public int getCount() {
        return null != mFragmentList ? mFragmentList.size() : 0;
    }
}
