/*
 * Shows records as rows of time and display text, each with edit and delete controls. Clicks go to
 * one listener, which also gets a code for which control was hit. The type given to the
 * constructor is fixed for the adapter's life, and type 3 hides both controls on every row. Each
 * holder copies the listener when it is created, so setListener has to come before rows are laid
 * out.
 */
package com.ralvonor.adapter.user.myag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvonor.R;
import com.ralvonor.bean.user.myag.MyAGBean;
import com.ralvonor.helper.listener.MyItemClickTypeListener;

import java.util.ArrayList;
import java.util.List;

public class UserAGAdapter extends RecyclerView.Adapter<UserAGAdapter.ViewHolder> {

    private Context context;
    private int type;
    private List<MyAGBean.ResultsBean.ListBean> list = new ArrayList<>();
    private MyItemClickTypeListener listener;

    public UserAGAdapter(Context context, List<MyAGBean.ResultsBean.ListBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public UserAGAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xrv_userag,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(UserAGAdapter.ViewHolder holder, int position) {
        MyAGBean.ResultsBean.ListBean myAGBean = list.get(position);

        holder.tvMyagTime.setText(myAGBean.getTime());
        // The name view shows getShow of the record, not getName.
        holder.tvMyagName.setText(myAGBean.getShow());

        // No else branch is needed to show the controls again, because type never changes and all
        // rows of one adapter share the same visibility.
        if (type == 3) {
            holder.llEdit.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_myag_time)
        TextView tvMyagTime;
        @Bind(R.id.tv_myag_name)
        TextView tvMyagName;
        @Bind(R.id.ll_edit)
        LinearLayout llEdit;
        @Bind(R.id.ll_delete)
        LinearLayout llDelete;

        private MyItemClickTypeListener listener;

        ViewHolder(View view, MyItemClickTypeListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            this.listener = listener;

            // 用序号区分点击的控件：1 编辑，2 整项，3 删除
            llEdit.setOnClickListener(new myClick(1));
            view.setOnClickListener(new myClick(2));
            llDelete.setOnClickListener(new myClick(3));
        }

        class myClick implements View.OnClickListener {

            /**
             * Set once by the constructor. A value outside 1 to 3 makes onClick do nothing.
             */
            int index = 0;

            public myClick(int i) {
                this.index = i;
            }

            @Override
            public void onClick(View v) {
                // Each case passes its own index unchanged, along with the row's current adapter
                // position.
                switch (index) {
                    case 1:
                        listener.onItemClick(v, 1, getAdapterPosition());
                        break;
                    case 2:
                        listener.onItemClick(v, 2, getAdapterPosition());
                        break;
                    case 3:
                        listener.onItemClick(v, 3, getAdapterPosition());
                }
            }
        }
    }

    public void setListener(MyItemClickTypeListener listener) {
        this.listener = listener;
    }
}
