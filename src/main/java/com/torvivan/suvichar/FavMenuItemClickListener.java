/*
 * Handles the share and delete entries of a favourite's popup menu, reaching the activity's
 * favValues, favKeys and favEditor through the parent listener; the same stored position indexes
 * favValues for sharing and favKeys for deleting.
 */
package com.torvivan.suvichar;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

class FavMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavItemClickListener parentListener;
    final int position;

    FavMenuItemClickListener(FavItemClickListener parentListener_param, int position_param) {
        parentListener = parentListener_param;
        position = position_param;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_share:
                // Sharing sends the quote as plain text through a system chooser titled Share Via.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, parentListener.favActivity.favValues.get(position));
                parentListener.favActivity.startActivity(Intent.createChooser(intent, "Share Via"));
                return true;
            case R.id.item_delete:
                parentListener.favActivity.favEditor.remove(parentListener.favActivity.favKeys.get(position));
                // commit writes the removal before the screen is reopened below.
                parentListener.favActivity.favEditor.commit();
                // reopen the favourites screen so the list shows the change
                parentListener.favActivity.startActivity(new Intent(parentListener.favActivity.getApplication(), My_fav_Activity.class));
                // finish closes the current screen so the old list is not left on the back stack.
                parentListener.favActivity.finish();
                Toast.makeText(parentListener.favActivity.getApplication(), "Item Deleted", Toast.LENGTH_SHORT).show();
                return true;
            // Returning false for any other item leaves it unhandled.
            default:
                return false;
        }
    } // public boolean onMenuItemClick(MenuItem item)
} // class FavMenuItemClickListener implements PopupMenu.OnMenuItemClickListener
