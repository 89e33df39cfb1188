/*
 * Binds VpTopFragment's image and card views from its inflated layout and sends card taps to its
 * onClick. unbind nulls both fields so the fragment keeps no views after teardown.
 */
package com.ralvonor.ui.fragment.home.main;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.volley.toolbox.NetworkImageView;
import com.ralvonor.R;

public class VpTopFragment$$ViewBinder<T extends VpTopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_home_vp_top, "field 'ivHomeVpTop'");
    target.ivHomeVpTop = finder.castView(view, R.id.iv_home_vp_top, "field 'ivHomeVpTop'");
    // card_vp is required, so binding fails if the layout lacks it. The same view then gets a
    // debounced listener that calls target.onClick().
    view = finder.findRequiredView(source, R.id.card_vp, "field 'cardVp' and method 'onClick'");
    target.cardVp = finder.castView(view, R.id.card_vp, "field 'cardVp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.ivHomeVpTop = null;
    target.cardVp = null;
  }
}
