/*
 * Feeds a list view with cities grouped by the first letter of their name, each row showing a city
 * title, with a letter heading over the first row of its group. getView asks getSectionForPosition
 * for the row's letter and getPositionForSection for where that letter first appears. The row
 * heads its group only when that first position is its own. updateListView swaps in a new list and
 * redraws.
 */
package com.ralvonor.helper.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.bean.pbbean.SelectcityBean;

import java.util.List;

/**
 * 按字母分组的城市列表：each row shows a city; the first row of each letter also shows the letter
 * as its heading. A section is a letter's char, e.g. 'B'.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Headings mark only the first row of each letter, so a letter's cities share one heading only
     * when the list keeps them together.
     */
    private List<SelectcityBean.ResultsBean.ListBean> list;
    private Context context;

    public SortAdapter(Context context, List<SelectcityBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 数据变化时更新列表
     */
    public void updateListView(List<SelectcityBean.ResultsBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is; the heading's visibility and the title are set on
        // every call, so no value is left over from the row's earlier use.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sort_city, parent, false);
        }
        TextView tvLetter = (TextView) view.findViewById(R.id.tv_city_letter);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_city_title);
        SelectcityBean.ResultsBean.ListBean city = list.get(position);
        // Example with names starting A, B, B: position 2 has section 'B', whose first position is
        // 1, so its heading is hidden; position 1 shows it.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(city.getName());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvTitle.setText(city.getTitle());
        return view;
    }

    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getName().charAt(0);
    }

    /**
     * The first position whose letter is the section, or -1 if no city has that letter.
     */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan from the top, so each getView costs a pass over the rows before it.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getName().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
