/*
 * Feeds a ViewPager one page per list item, inflating a layout whose subitem TextView shows the
 * item as text, and removes the page view when the pager drops it.
 */
package com.torvivan.suvichar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class SubItemPagerAdapter extends PagerAdapter {
    Context context;
    /**
     * Each element is cast to CharSequence when its page is shown.
     */
    List items;
    LayoutInflater inflater;

    /**
     * With this constructor context and items stay null, so they must be set before the pager
     * calls getCount.
     */
    public SubItemPagerAdapter() {}

    public SubItemPagerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // A page is matched by its view itself, since instantiateItem returns the inflated view as
        // the key.
        return v == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = this.inflater.inflate(R.layout.list_sub_item_layout, container, false);

        TextView tvSubItem = itemView.findViewById(R.id.subitem);
        tvSubItem.setText((CharSequence) items.get(position));

        ((ViewPager) container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((RelativeLayout) obj);
    }
}
