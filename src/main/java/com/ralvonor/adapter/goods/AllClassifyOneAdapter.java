/*
 * Shows each first-level group's title, coloured by that group's click flag. The selected group is
 * known only through the shared beans: the caller flips the flags and notifies the adapter, and
 * the next bind recolours the rows. Clicks go to the one MyItemClickTypeListener given through
 * setListener.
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
 * The first-level groups on the left of AllClassifyFragment; the selected one is highlighted. A
 * click reports type 1 and the group's position.
 */
public class AllClassifyOneAdapter extends RecyclerView.Adapter<AllClassifyOneAdapter.ViewHolder> {

    private Context context;
    private List<AllClassifyBean.ResultsBean.ListBean> list;
    /**
     * Null until setListener is called; a row click before that throws NullPointerException.
     */
    private MyItemClickTypeListener listener;

    public AllClassifyOneAdapter(Context context, List<AllClassifyBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_classify_one, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllClassifyBean.ResultsBean.ListBean bean = list.get(position);
        holder.tvClassifyOne.setText(bean.getTitle());
        // The colour is set on every bind, so a recycled row never keeps an old highlight: a bean
        // with isClick true gets colorPrimary, and any other gets color_one_text.
        holder.tvClassifyOne.setTextColor(context.getResources().getColor(bean.isClick() ? R.color.colorPrimary : R.color.color_one_text));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(MyItemClickTypeListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvClassifyOne;

        ViewHolder(View view) {
            super(view);
            tvClassifyOne = (TextView) view.findViewById(R.id.tv_classify_one);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows inserts and moves; it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener.onItemClick(v, 1, getAdapterPosition());
        }
    }
}
