// Stand-in for Firebase Realtime Database's reference to one path of the tree.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Answers the listener once, with this path's data or the error. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        JsonElement node;
        try (Reader reader = new FileReader(System.getProperty("firebase.database.file"))) {
            node = JsonParser.parseReader(reader);
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError(e.toString()));
            return listener;
        }
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
        }
        listener.onDataChange(new DataSnapshot(node));
        return listener;
    }
}
