/*
 * Drives a RecyclerView of users, either the fans list or the followed list, and reports taps
 * through a listener that receives a click code. The type string given to the constructor is
 * checked in two places. When a row is bound, it decides how the follow checkbox is filled. When a
 * holder is built, it decides which code the follow area sends. The list is kept as the same
 * reference the caller passed in, so the caller's later changes show up once the adapter is
 * notified.
 */
package com.ralvonor.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvonor.R;
import com.ralvonor.bean.user.FollowBean;
import com.ralvonor.custom.imageview.CircleImageView;
import com.ralvonor.helper.listener.MyItemClickTypeListener;
import com.ralvonor.util.ImgLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:关注、粉丝列表的Adapter
 */

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {
    /**
     * The constructor always overwrites this initial empty list with the caller's list.
     */
    private List<FollowBean.ResultsBean.ListBean> list=new ArrayList<>();
    private String type;
    private Context context;

    public FollowAdapter(Context context, List<FollowBean.ResultsBean.ListBean> list, String type) {
        this.context=context;
        this.list=list;
        this.type=type;
    }

    private MyItemClickTypeListener listener;

    /**
     * Each holder copies the listener when it is created, so this must be called before rows are
     * created; holders built earlier keep whatever listener they copied.
     */
    public void setListener(MyItemClickTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_xrv_follow,parent,false);
        ViewHolder viewHolder=new ViewHolder(view,listener,type);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FollowBean.ResultsBean.ListBean listBean=list.get(position);
        ImgLoad.headLoad(context,listBean.getImg(),holder.ivHead);
        holder.tvName.setText(listBean.getName());
        // An empty signature is replaced by a fixed placeholder text.
        if(listBean.getSignature().isEmpty()){
            holder.tvInfo.setText("这个人很懒，什么都没留下~");
        }else {
            holder.tvInfo.setText(listBean.getSignature());
        }
        // Only in "fans" mode does the checkbox follow the flag: 0 leaves it unchecked and any
        // other value checks it. In every other mode each row is checked.
        if(type.equals("fans")){
            if(listBean.getFlag()==0){
                holder.cbFollow.setChecked(false);
            }else {
                holder.cbFollow.setChecked(true);
            }
        }else{
            holder.cbFollow.setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * tvName is declared as a RadioButton, but the adapter only sets its text.
         */
        @Bind(R.id.iv_head)
        CircleImageView ivHead;
        @Bind(R.id.tv_name)
        RadioButton tvName;
        @Bind(R.id.ll_follow)
        LinearLayout llFollow;
        @Bind(R.id.cb_follow)
        CheckBox cbFollow;
        @Bind(R.id.tv_info)
        TextView tvInfo;

        MyItemClickTypeListener listener;
        ViewHolder(View view, MyItemClickTypeListener listener, String type){
            super(view);
            ButterKnife.bind(this,view);
            this.listener=listener;
            // The follow area sends code 2 in "fans" mode and code 1 otherwise; a tap anywhere
            // else on the row sends code 3.
            if(type.equals("fans")){
                llFollow.setOnClickListener(new mClick(2));
            }else {
                llFollow.setOnClickListener(new mClick(1));
            }
            view.setOnClickListener(new mClick(3));
        }

        /**
         * Each instance holds one fixed click code and forwards it to the shared listener together
         * with the row position.
         */
        class mClick implements View.OnClickListener{
            int index=0;
            public mClick(int index){
                this.index=index;
            }
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than when the holder is bound,
                // so it reflects moves since the last bind. RecyclerView can return NO_POSITION
                // (-1) here while an update is pending. A code other than 1, 2 or 3 does nothing.
                switch (index){
                    case 1:listener.onItemClick(v,1,getAdapterPosition());
                        break;
                    case 2:listener.onItemClick(v,2,getAdapterPosition());
                        break;
                    case 3:listener.onItemClick(v,3,getAdapterPosition());
                        break;
                }
            }
        }
    }




}
