package com.torvivan.suvichar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the saved quotes; a tap on one offers to share or delete it.
 */
public class My_fav_Activity extends Activity {
    /**
     * MainActivity writes each favourite into this same file.
     */
    static final String PREFS = "favourites";
    final List<String> favKeys = new ArrayList<>();
    final List<String> favValues = new ArrayList<>();
    /**
     * Kept for the screen's lifetime; its edits reach the file only once committed or applied.
     */
    SharedPreferences.Editor favEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fav);
        SharedPreferences favPrefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        favEditor = favPrefs.edit();
        // One pass fills both lists, so a row's key and value stand at the same position.
        for (Map.Entry<String, ?> entry : favPrefs.getAll().entrySet()) {
            favKeys.add(entry.getKey());
            // A value in this file that is not a String throws ClassCastException here.
            favValues.add((String) entry.getValue());
        }
        ListView favList = findViewById(R.id.favList);
        // getAll gives no set order, so the rows need not follow the order of saving.
        favList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, favValues));
        favList.setOnItemClickListener(new FavItemClickListener(this));
        findViewById(R.id.home).setOnClickListener(new FavHomeClickListener(this));
    }
}
