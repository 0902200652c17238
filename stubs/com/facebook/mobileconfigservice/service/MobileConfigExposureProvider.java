// Host stand-in: the headset OS mobile-config service's content provider, which takes a client's param exposures as the projection of a query.
package com.facebook.mobileconfigservice.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Keeps every exposure it was sent ("sv:<name>" or "sl:<name>"), one list per query, in order. */
public final class MobileConfigExposureProvider extends ContentProvider {
    public final List<List<String>> queries = Collections.synchronizedList(new ArrayList<>());

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        queries.add(projection == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(projection)));
        return new MatrixCursor(new String[0]);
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
