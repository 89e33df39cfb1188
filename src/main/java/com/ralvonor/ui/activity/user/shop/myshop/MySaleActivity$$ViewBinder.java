/*
 * Wires the MySaleActivity layout to the activity's fields and its click handler. bind looks up
 * each view by resource id in source, casts it to the type of the matching field and stores it on
 * target. For the ten views the activity lists in its click annotation, bind also installs a
 * DebouncingOnClickListener whose doClick forwards to target.onClick, so one handler dispatches on
 * the view id. unbind sets every field bound here back to null. bind can only succeed once the
 * layout holding all these ids is in place, because every lookup is required.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

/**
 * T covers MySaleActivity and any subclass of it. The fields written here cannot be private,
 * because this class assigns them directly.
 */
public class MySaleActivity$$ViewBinder<T extends MySaleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root handed to finder, and target receives the views. The one local view is
   * reused for every lookup, so each listener closes over the final target rather than over view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the field and method named in the description, if the id is
    // missing from the layout. A layout change that drops any of these ids therefore breaks bind
    // at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    // castView casts to the field's declared type. A mismatch, such as an id that is a TextView in
    // the layout bound to an EditText field, fails here with the field name in the message.
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener lets one click through and ignores rapid repeats, so a quick double
    // tap reaches onClick once. The view passed to doClick is the one onClick switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is set here; llPic is a container that the activity hands to its photo dialog.
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
    // A tap on this picture view is what opens the photo picker in the activity.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click entry are only assigned. Each lookup stands alone, so their order
    // among the lookups does not matter.
    view = finder.findRequiredView(source, R.id.hs_mysale, "field 'hsMysale'");
    target.hsMysale = finder.castView(view, R.id.hs_mysale, "field 'hsMysale'");
    view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType'");
    target.tvGoodsType = finder.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'");
    // The row layout, not its inner text view, takes the click, so the whole row is the tap
    // target. tvGoodsType above only shows the choice.
    view = finder.findRequiredView(source, R.id.rl_goods_type, "field 'rlGoodsType' and method 'onClick'");
    target.rlGoodsType = finder.castView(view, R.id.rl_goods_type, "field 'rlGoodsType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_factory_num, "field 'tvFactoryNum'");
    target.tvFactoryNum = finder.castView(view, R.id.tv_factory_num, "field 'tvFactoryNum'");
    view = finder.findRequiredView(source, R.id.rl_factory_num, "field 'rlFactoryNum'");
    target.rlFactoryNum = finder.castView(view, R.id.rl_factory_num, "field 'rlFactoryNum'");
    view = finder.findRequiredView(source, R.id.tv_exit_city, "field 'tvExitCity'");
    target.tvExitCity = finder.castView(view, R.id.tv_exit_city, "field 'tvExitCity'");
    view = finder.findRequiredView(source, R.id.rl_exit_city, "field 'rlExitCity' and method 'onClick'");
    target.rlExitCity = finder.castView(view, R.id.rl_exit_city, "field 'rlExitCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit_time, "field 'tvExitTime'");
    target.tvExitTime = finder.castView(view, R.id.tv_exit_time, "field 'tvExitTime'");
    view = finder.findRequiredView(source, R.id.rl_exit_time, "field 'rlExitTime' and method 'onClick'");
    target.rlExitTime = finder.castView(view, R.id.rl_exit_time, "field 'rlExitTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prucity_city, "field 'tvPrucityCity'");
    target.tvPrucityCity = finder.castView(view, R.id.tv_prucity_city, "field 'tvPrucityCity'");
    view = finder.findRequiredView(source, R.id.tv_mysale_price, "field 'tvMysalePrice'");
    target.tvMysalePrice = finder.castView(view, R.id.tv_mysale_price, "field 'tvMysalePrice'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rl_price, "field 'rlPrice'");
    target.rlPrice = finder.castView(view, R.id.rl_price, "field 'rlPrice'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.rl_level, "field 'rlLevel' and method 'onClick'");
    target.rlLevel = finder.castView(view, R.id.rl_level, "field 'rlLevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    // tv_someone and tv_now both forward to onClick, which opens a publish confirmation with a
    // different code for each.
    view = finder.findRequiredView(source, R.id.tv_someone, "field 'tvSomeone' and method 'onClick'");
    target.tvSomeone = finder.castView(view, R.id.tv_someone, "field 'tvSomeone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'onClick'");
    target.tvNow = finder.castView(view, R.id.tv_now, "field 'tvNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // rlFather is the container on which the activity anchors its warning popup and its focus
    // handling.
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
    view = finder.findRequiredView(source, R.id.tv_upload, "field 'tvUpload'");
    target.tvUpload = finder.castView(view, R.id.tv_upload, "field 'tvUpload'");
    view = finder.findRequiredView(source, R.id.sv_mysale, "field 'svMysale'");
    target.svMysale = finder.castView(view, R.id.sv_mysale, "field 'svMysale'");
  }

  /**
   * Clears all thirty fields set in bind so the target no longer holds the views. The click
   * listeners are not removed and stay on the views.
   */
  @Override public void unbind(T target) {
    target.llBack = null;
    target.tvSave = null;
    target.llPic = null;
    target.ivPic = null;
    target.hsMysale = null;
    target.tvGoodsType = null;
    target.rlGoodsType = null;
    target.tvTitle = null;
    target.tvType = null;
    target.rlType = null;
    target.tvFactoryNum = null;
    target.rlFactoryNum = null;
    target.tvExitCity = null;
    target.rlExitCity = null;
    target.tvExitTime = null;
    target.rlExitTime = null;
    target.tvPrucityCity = null;
    target.tvMysalePrice = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.rlPrice = null;
    target.tvLevel = null;
    target.rlLevel = null;
    target.tvInfo = null;
    target.tvSomeone = null;
    target.tvNow = null;
    target.llBottom = null;
    target.rlFather = null;
    target.tvUpload = null;
    target.svMysale = null;
  }
}
