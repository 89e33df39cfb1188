/*
 * Binds each hot city's title to a cell and sends taps to one MyItemClickListener, which is copied
 * into each holder when the holder is made.
 */
package com.ralvonor.adapter.pbadapter.selectcity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.bean.pbbean.SelectcityBean;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.List;

/**
 * 热门城市：one cell per hot city; a tap reports the city's index in the list.
 */
public class HitCityAdapter extends RecyclerView.Adapter<HitCityAdapter.ViewHolder> {
    private Context context;
    private List<SelectcityBean.ResultsBean.HotBean> list;
    private MyItemClickListener listener;

    public HitCityAdapter(Context context, List<SelectcityBean.ResultsBean.HotBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_city, parent, false);
        // The listener is copied now, so setListener must be called before the grid builds its
        // cells; holders made earlier keep the old value, which may be null.
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding reads only getTitle; no other field of the hot city is shown.
        holder.tvHotCity.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvHotCity;
        /**
         * Kept per holder because the static nested class cannot reach the adapter's field.
         */
        private MyItemClickListener listener;

        ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            tvHotCity = (TextView) view.findViewById(R.id.tv_hot_city);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index is read at click time; it is RecyclerView.NO_POSITION (-1) while the cell
            // is being removed.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }
}
