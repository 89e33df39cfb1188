/*
 * Shows each picture address in the list as one NetworkImageView cell. The pictures load through a
 * single ImageLoader that the adapter builds once, over the request queue from VolleyController,
 * and every row shares it. The list is kept by reference, so changes the caller makes show only
 * after the adapter is notified.
 */
package com.ralvonor.adapter.circle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;
import com.ralvonor.custom.volley.BitmapCache;
import com.ralvonor.custom.volley.VolleyController;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of a circle entry: one cell per picture address.
 */
public class GvImgAdapter extends RecyclerView.Adapter<GvImgAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument; a null argument makes getItemCount
     * throw.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private ImageLoader imageLoader;

    public GvImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        RequestQueue requestQueue = VolleyController.getInstance(context).getRequestQueue();
        // Each adapter gets a fresh BitmapCache object, so two adapters do not share this cache
        // object.
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gv_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both placeholder ids are set before setImageUrl, because that call starts the load and
        // uses them for it.
        holder.ivGvImg.setErrorImageResId(R.mipmap.ic_erro_download_small);
        holder.ivGvImg.setDefaultImageResId(R.mipmap.ic_download_small);
        holder.ivGvImg.setImageUrl(list.get(position), imageLoader);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        NetworkImageView ivGvImg;

        ViewHolder(View view) {
            super(view);
            ivGvImg = (NetworkImageView) view.findViewById(R.id.iv_gv_img);
        }
    }
}
