/*
 * Builds a row of square dots, one per banner page, and recolours them as the pager moves.
 * setImageView fills the layout and marks dot 0. The array it returns goes to the constructor, and
 * onPageSelected then marks the dot of the selected page while the others take the hint colour.
 */
package com.ralvonor.helper.listener;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvonor.R;

import java.util.List;

/**
 * Marks the shown page of a banner pager in its row of dots.
 */
public class AdListener implements ViewPager.OnPageChangeListener {

    private ImageView[] points;

    public AdListener(ImageView[] points) {
        this.points = points;
    }

    /**
     * Fills the layout with one dot per page, the first one marked.
     */
    public static ImageView[] setImageView(Context context, LinearLayout layout, List<Fragment> fragments) {
        // Old dots are removed first, so calling again for new pages doesn't add to the row.
        layout.removeAllViews();
        // 8 dp in pixels: at density 2 a dot is 16 px square with 8 px on each side.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        ImageView[] points = new ImageView[fragments.size()];
        for (int i = 0; i < points.length; i++) {
            ImageView point = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            point.setLayoutParams(params);
            points[i] = point;
            layout.addView(point);
        }
        mark(context, points, 0);
        return points;
    }

    private static void mark(Context context, ImageView[] points, int selected) {
        for (int i = 0; i < points.length; i++) {
            points[i].setBackgroundColor(ContextCompat.getColor(context,
                    i == selected ? R.color.white : R.color.color_hint));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With no dots there is no view to take a context from, so nothing is marked.
        if (points.length > 0) {
            // The modulo maps a pager that counts past its dot count back onto the dots: with 3
            // dots, page 7 marks dot 1.
            mark(points[0].getContext(), points, position % points.length);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
