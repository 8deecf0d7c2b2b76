// Stand-in for Firebase Realtime Database's snapshot: one node of the JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            // Children keep the file's order; Firebase instead sorts them by key.
            node.getAsJsonObject().entrySet().forEach(child -> children.add(new DataSnapshot(child.getValue())));
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return new Gson().fromJson(node, type);
    }
}
