/*
 * Pages are the fragments of the list in order. setList swaps in a new list and redraws every
 * page, and the page count follows that list's size.
 */
package com.telnono.nutrition.views;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments, one page each.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Empty until setList, so the pager shows no pages before then.
     */
    private List<Fragment> list = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setList(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored fragment instance itself rather than building a new one.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
