/*
 * Binds each notice bean to a row of title, time and text, and marks unread notices by title
 * colour and a dot. Row clicks go to the MyItemClickListener set through setListener, which is
 * read from the adapter at click time.
 */
package com.ralvonor.adapter.pbadapter.msg;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonor.R;
import com.ralvonor.bean.pbbean.msg.NoticeBean;
import com.ralvonor.helper.listener.MyItemClickListener;

import java.util.List;

/**
 * Adapter for the notice list: title, time and text of each notice, with a dot while it is unread
 * (fage "0"). A tap reports the row's adapter position.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private Context context;
    private List<NoticeBean.ResultsBean.ListBean> list;
    /**
     * Null until setListener is called; a row click before that throws NullPointerException.
     */
    private MyItemClickListener listener;

    public NoticeAdapter(Context context, List<NoticeBean.ResultsBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xrv_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoticeBean.ResultsBean.ListBean listBean = list.get(position);
        holder.tvNoticeTitle.setText(listBean.getTitle());
        holder.tvNoticeTime.setText(listBean.getTime());
        holder.tvNoticeContent.setText(listBean.getContent());
        // Only the exact string "0" counts as unread. "0".equals is null-safe, so a null fage, or
        // "1", shows as read.
        if ("0".equals(listBean.getFage())) {
            // Both branches set the colour and the dot because a reused holder keeps whatever the
            // previous bean left; otherwise an unread row followed by a read one would keep the
            // dot.
            holder.tvNoticeTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.ivPoint.setVisibility(View.VISIBLE);
        } else {
            holder.tvNoticeTitle.setTextColor(ContextCompat.getColor(context, R.color.color_two_text));
            holder.ivPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivPoint;
        TextView tvNoticeTitle;
        TextView tvNoticeTime;
        TextView tvNoticeContent;

        ViewHolder(View view) {
            super(view);
            ivPoint = (ImageView) view.findViewById(R.id.iv_point);
            tvNoticeTitle = (TextView) view.findViewById(R.id.tv_notice_title);
            tvNoticeTime = (TextView) view.findViewById(R.id.tv_notice_time);
            tvNoticeContent = (TextView) view.findViewById(R.id.tv_notice_content);
            // The whole row takes the click, not only the title.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time; it can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
