/*
 * Shows each other-app record as a plain text row of its name, and opens the record's link with an
 * ACTION_VIEW intent when that row is tapped.
 */
package com.torvivan.suvichar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.Model.OtherApps;

import java.util.List;

public class OtherAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context context;
    final List<OtherApps> otherApps;

    public OtherAppsAdapter(Context context, List<OtherApps> otherApps) {
        this.context = context;
        this.otherApps = otherApps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are bare TextViews made in code; ViewHolder is abstract, hence the empty anonymous
        // subclass.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind sets a fresh listener over this position's record, so a recycled row opens its
        // new link, not its old one.
        final OtherApps app = otherApps.get(position);
        ((TextView) holder.itemView).setText(app.name);
        // The context is the application's, so the browser starts in a new task.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Override
    public int getItemCount() {
        return otherApps.size();
    }
}
