/*
 * Binds three parallel lists (titles, ids, image resources) to RecyclerView rows inflated from a
 * layout fixed at construction. The public constructor uses R.layout.row_horoscope, and the
 * package constructor takes any layout. onCreateViewHolder inflates a row and caches its three
 * views in a Holder, and onBindViewHolder fills them from the lists at the row's position.
 */
package com.na.rashibhavishyamarathi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The yearly list's rows. Item i shows image_id[i] and title[i] (in R.id.u) and holds id[i] in the
 * hidden R.id.n, where the tap handlers read it.
 */
public class Adapter_horscope extends RecyclerView.Adapter<Adapter_horscope.Holder> {
    private final Context context;
    /**
     * title drives getItemCount, so id and image_id need at least as many entries or binding a row
     * throws IndexOutOfBoundsException.
     */
    private final ArrayList<String> title;
    private final ArrayList<String> id;
    private final ArrayList<Integer> image_id;
    private final int layout;

    public Adapter_horscope(Context context, ArrayList<String> title, ArrayList<String> id, ArrayList<Integer> image_id) {
        this(context, title, id, image_id, R.layout.row_horoscope);
    }

    /** For Adapter_horscope1, which shows the same items in another layout. */
    Adapter_horscope(Context context, ArrayList<String> title, ArrayList<String> id, ArrayList<Integer> image_id, int layout) {
        this.context = context;
        this.title = title;
        this.id = id;
        this.image_id = image_id;
        this.layout = layout;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // All three views are set on every bind because holders are reused for other positions.
        holder.image.setImageResource(image_id.get(position));
        holder.u.setText(title.get(position));
        holder.n.setText(id.get(position));
    }

    @Override
    public int getItemCount() {
        return title.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView u;
        final TextView n;

        Holder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            u = (TextView) view.findViewById(R.id.u);
            n = (TextView) view.findViewById(R.id.n);
        }
    }
}
