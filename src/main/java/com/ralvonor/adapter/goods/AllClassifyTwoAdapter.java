/*
 * Lists the second-level categories of one group, which data() finds anew on each call. The
 * adapter keeps no copy, so after the caller changes which group is flagged and notifies, both the
 * count and the bound titles come from the new group.
 */
package com.ralvonor.adapter.goods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.bean.goods.AllClassifyBean;
import com.ralvonor.helper.listener.MyItemClickTypeListener;

import java.util.List;

/**
 * The second-level categories on the right of AllClassifyFragment: those of the selected group
 * (the one marked click, else the group at the position given). A click reports type 2 and the
 * category's position in that group.
 */
public class AllClassifyTwoAdapter extends RecyclerView.Adapter<AllClassifyTwoAdapter.ViewHolder> {

    private Context context;
    /**
     * Fallback group index, used only when no group has its click flag set.
     */
    private int position;
    private List<AllClassifyBean.ResultsBean.ListBean> list;
    private MyItemClickTypeListener listener;

    public AllClassifyTwoAdapter(Context context, int position, List<AllClassifyBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.position = position;
        this.list = list;
    }

    /**
     * Returns the data of the first flagged group, scanning in list order. Example: with groups A
     * (not flagged) and B (flagged), and position 0, it gives B's data; with none flagged it gives
     * A's. An empty group list with none flagged makes list.get throw.
     */
    private List<AllClassifyBean.ResultsBean.ListBean.DataBean> data() {
        for (AllClassifyBean.ResultsBean.ListBean bean : list) {
            if (bean.isClick()) {
                return bean.getData();
            }
        }
        return list.get(position).getData();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_classify_two, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Here position is the row-index parameter, which hides the field of the same name.
        holder.tvClassifyTwo.setText(data().get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return data().size();
    }

    public void setListener(MyItemClickTypeListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvClassifyTwo;

        ViewHolder(View view) {
            super(view);
            tvClassifyTwo = (TextView) view.findViewById(R.id.tv_classify_two);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, 2, getAdapterPosition());
        }
    }
}
