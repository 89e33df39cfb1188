/*
 * Connects VpGTFragment's annotated fields to views in its layout. bind looks up the image and
 * card views by id, stores them on the target and routes image taps to onClick. unbind clears both
 * fields so the fragment holds no views after ButterKnife.unbind.
 */
package com.ralvonor.ui.fragment.pbfragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class VpGTFragment$$ViewBinder<T extends VpGTFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_home_vp_top, "field 'ivHomeVpTop' and method 'onClick'");
    target.ivHomeVpTop = finder.castView(view, R.id.iv_home_vp_top, "field 'ivHomeVpTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.card_vp, "field 'cardVp'");
    target.cardVp = finder.castView(view, R.id.card_vp, "field 'cardVp'");
  }

  @Override public void unbind(T target) {
    target.ivHomeVpTop = null;
    target.cardVp = null;
  }
}
