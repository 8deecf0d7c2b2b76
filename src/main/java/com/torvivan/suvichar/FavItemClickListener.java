/*
 * Shows a popup menu over a tapped favourites row and hands that row's position to a
 * FavMenuItemClickListener, which acts on the chosen entry.
 */
package com.torvivan.suvichar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

class FavItemClickListener implements AdapterView.OnItemClickListener {
    final My_fav_Activity favActivity;

    FavItemClickListener(My_fav_Activity favActivity_param) {
        favActivity = favActivity_param;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
        // The popup is anchored to the tapped row view v, so it opens next to that row.
        PopupMenu popup = new PopupMenu(favActivity.getApplication(), v);
        popup.inflate(R.menu.popup_menu);
        popup.setOnMenuItemClickListener(new FavMenuItemClickListener(this, position));
        popup.show();
    } // public void onItemClick(AdapterView<?> parent, View v, final int position, long id)
} // class FavItemClickListener implements AdapterView.OnItemClickListener
