/*
 * Binds each customer bean to a row with a round head picture, a name and a time. The head picture
 * is loaded by ImgLoad.headLoad, which is handed the context, the address and the view to fill.
 * Row clicks go to the MyItemClickListener set through setListener.
 */
package com.ralvonor.adapter.user.customer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.bean.user.UserTopBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.util.ImgLoad;

import java.util.List;

/**
 * Adapter for the customer list: head, name and the time the customer was added. A tap reports
 * the row's adapter position.
 */
public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> {

    private Context context;
    private List<UserTopBean.ResultsBean.ListBean> list;
    /**
     * Null until setListener is called; a click before that throws NullPointerException.
     */
    private MyItemClickListener listener;

    public CustomerAdapter(Context context, List<UserTopBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xrv_customer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserTopBean.ResultsBean.ListBean listBean = list.get(position);
        // The load is requested on every bind, so a reused row is handed the new address each
        // time.
        ImgLoad.headLoad(context, listBean.getImg(), holder.ivHead);
        holder.tvName.setText(listBean.getName());
        holder.tvTime.setText(listBean.getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ivHead = (CircleImageView) view.findViewById(R.id.iv_head);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            // The whole row takes the click.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows inserts and moves; it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
