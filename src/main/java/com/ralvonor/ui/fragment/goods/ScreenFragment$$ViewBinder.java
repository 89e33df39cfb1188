/*
 * Connects ScreenFragment to its layout by finding six views by id and storing each in the
 * target's matching field. Clicks on llNoconnect, btnReset and rlFather are routed to
 * target.onClick through debounced listeners. unbind nulls the same six fields.
 */
package com.ralvonor.ui.fragment.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvonor.R;

public class ScreenFragment$$ViewBinder<T extends ScreenFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the layout lacks an id, naming the quoted field in the error, so
   * every id below has to exist in the inflated view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_noconnect, "field 'llNoconnect' and method 'onClick'");
    target.llNoconnect = finder.castView(view, R.id.ll_noconnect, "field 'llNoconnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    // tvType and rvType only receive fields; the fragment writes the chosen title into one and
    // fills the other with the type grid.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.rv_type, "field 'rvType'");
    target.rvType = finder.castView(view, R.id.rv_type, "field 'rvType'");
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlFather is cast to its field's type, which is a LinearLayout in ScreenFragment despite the
    // name.
    view = finder.findRequiredView(source, R.id.rl_father, "field 'rlFather' and method 'onClick'");
    target.rlFather = finder.castView(view, R.id.rl_father, "field 'rlFather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only clears the fields; the listeners stay attached to the old views.
   */
  @Override public void unbind(T target) {
    target.llNoconnect = null;
    target.llLoading = null;
    target.tvType = null;
    target.rvType = null;
    target.btnReset = null;
    target.rlFather = null;
  }
}
