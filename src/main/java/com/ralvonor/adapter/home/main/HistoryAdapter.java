/*
 * Binds each SearchHistoryBean's title to a row and forwards row taps to one MyItemClickListener.
 * Each holder copies the listener when it is created.
 */
package com.ralvonor.adapter.home.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.bean.home.main.SearchHistoryBean;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.List;

/**
 * 搜索历史：one row per search word; a tap reports the row's index in the list.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context context;
    private List<SearchHistoryBean> list;
    private MyItemClickListener listener;

    public HistoryAdapter(Context context, List<SearchHistoryBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        // The listener is passed now, so setListener must come before rows are created; holders
        // made earlier keep the value they were given, which may be null.
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvHistory.setText(list.get(position).getHistoryTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvHistory;
        /**
         * Held per holder because a static nested class cannot reach the adapter's field.
         */
        private MyItemClickListener listener;

        ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            tvHistory = (TextView) view.findViewById(R.id.tv_history);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index is read at click time, so it stays right after rows are inserted or moved.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }
}
