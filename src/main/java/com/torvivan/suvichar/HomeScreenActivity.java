/*
 * Shows the home screen, whose two buttons each start another activity on top of it: one the quote
 * pager, the other the favourites list.
 */
package com.torvivan.suvichar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class HomeScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        findViewById(R.id.quotes).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        findViewById(R.id.favourites).setOnClickListener(v -> startActivity(new Intent(this, My_fav_Activity.class)));
    }
}
