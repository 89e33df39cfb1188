/*
 * Lists titles as check boxes, one per row, and reports row taps to a listener. A row's checked
 * state comes first from the static checked map, keyed by adapter position. When the map has no
 * entry for that position, the state falls back to the bean's isClick flag. The map is public and
 * static, so every instance and any other class share it, and creating a new adapter replaces it
 * with an empty map.
 */
package com.ralvonor.adapter.user.myag;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvonor.R;
import com.ralvonor.bean.user.myag.MyAGTwoBean;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAGTypeTwoAdapter extends RecyclerView.Adapter<MyAGTypeTwoAdapter.ViewHolder> {

    private Context context;
    private List<MyAGTwoBean.ResultsBean.ListBean> twoBeanList = new ArrayList<>();

    public static HashMap<Integer, Boolean> checked = null;
    private MyItemClickListener listener;

    public MyAGTypeTwoAdapter(Context context, List<MyAGTwoBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.twoBeanList = list;
        checked = new HashMap<>();
    }

    @Override
    public MyAGTypeTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_agtype, parent,
                false);

        ViewHolder viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyAGTypeTwoAdapter.ViewHolder holder, int position) {

        holder.rbType.setText(twoBeanList.get(position).getTitle());

        // Any change listener is removed before setChecked, so restoring state during a bind can't
        // be taken for a user's toggle.
        holder.rbType.setOnCheckedChangeListener(null);

        // An entry of false still wins over isClick being true. For example, checked {2=false}
        // leaves row 2 unchecked whatever its bean says.
        if (checked.get(position) != null) {
            holder.rbType.setChecked(checked.get(position));
        } else {
            if (twoBeanList.get(position).isClick()) {
                holder.rbType.setChecked(true);
            } else {
                holder.rbType.setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return twoBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        @Bind(R.id.rb_type)
        CheckBox rbType;

        private MyItemClickListener listener;

        ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }
}
