package com.ralvonor.adapter.pbadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Pager adapter over a fixed list of fragments, one page each.
 */
public class VpAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;
    /**
     * Pages whose views are built again on the next notifyDataSetChanged.
     */
    private Set<Fragment> changed = new HashSet<>();

    public VpAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Marks the page at position, so the next notifyDataSetChanged takes its fragment off the
     * pager and puts it back: its view, and so its content, is made again.
     */
    public void update(int position) {
        changed.add(list.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        if (changed.remove(object)) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
