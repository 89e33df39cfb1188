/*
 * Fills a NewFriendAdapter row holder's head image, name, info text and add button from its
 * inflated row by id, casting each found view to the field's type. unbind nulls those four fields.
 * The holder's constructor relies on bind running first, since it sets click listeners on btnAdd
 * and ivHead right after.
 */
package com.ralvonor.adapter.pbadapter.msg;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvonor.R;
import com.ralvonor.custom.imageview.CircleImageView;

public class NewFriendAdapter$ViewHolder$$ViewBinder<T extends com.ralvonor.adapter.pbadapter.msg.NewFriendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
  }

  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.btnAdd = null;
  }
}
