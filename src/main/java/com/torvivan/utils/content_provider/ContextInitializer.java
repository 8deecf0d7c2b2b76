package com.torvivan.utils.content_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import shared.utils.core.AppUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Stores the application context in a static field when the platform creates this provider, which
 * happens before Application.onCreate, so other code can reach a Context without being passed one.
 * Its data methods do nothing: queries and inserts return null, and deletes and updates return 0.
 */
public class ContextInitializer extends ContentProvider {

    /**
     * Starts out holding null, so getAppContext returns null until onCreate has run.
     */
    private static WeakReference<Context> contextRef = new WeakReference<Context>(null);

    public static Context getAppContext() {
        return contextRef.get();
    }

    /**
     * Runs tasks on the main thread of the stored context; it relies on onCreate having already
     * filled contextRef.
     */
    public static Executor getExecutor() {
        return ContextCompat.getMainExecutor(getAppContext());
    }

    @Override
    public boolean onCreate() {
        contextRef = new WeakReference<>(getContext());
        AppUtils.log("Content Provider Context Initialised");
        // Returning true tells the platform that the provider loaded.
        return true;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }


    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
