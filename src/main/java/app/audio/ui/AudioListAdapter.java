/*
 * Binds a list of AudioTrack items to RecyclerView rows, each with an indented title and a
 * progress bar drawn by splitting layout weight between two views. Progress fractions are kept in
 * progressByPosition, keyed by adapter position; other code writes them and each row reads its own
 * when it is rebound. Taps go through the static host: the holder works out its current adapter
 * position and passes the track at that index in the activity's playlist to the player view.
 */
package app.audio.ui;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lib.player.core.base.model.AudioTrack;
import prem.dev.bhagavadgitainteluguaudio.R;

public class AudioListAdapter extends RecyclerView.Adapter
{
    // For debugging
    public static final String TAG = "a";

    /**
     * Indent placed before each title.
     */
    private static final String TITLE_INDENT = "     ";

    /**
     * This interface has no methods, so an implementation adds nothing by itself; the click
     * handler casts the host to ActivityPlayerHost to reach the activity.
     */
    public interface PlayerHost
    { }

    /**
     * Static, so every holder of every adapter instance shares it; while it is null, taps do
     * nothing. Any value set here must be an ActivityPlayerHost, or the cast in the click handler
     * throws ClassCastException.
     */
    public static PlayerHost host;

    public List<AudioTrack> items;

    /**
     * Maps adapter position to a played fraction between 0 and 1; a position with no entry is
     * drawn as 0 when bound.
     */
    public SparseArray<Float> progressByPosition = new SparseArray<>();

    public Context context;

    public AudioListAdapter(List<AudioTrack> files)
    {
        // The caller's list is kept as is, so later changes to it show up here only after the
        // matching notify call.
        items = files;

        // Enable stable ids
        if (hasObservers())
        {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        // Stable ids let RecyclerView keep rows matched to items across notifyItemRangeChanged
        // calls; this has to happen before an observer attaches, which is what the check above
        // enforces.
        setHasStableIds(true);

        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View audioItemView = layoutInflater.inflate(R.layout.audio_item, parent, false);
        return new AudioViewHolder(audioItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;

        final AudioTrack item = items.get(position);

        String title = TITLE_INDENT + item.title;

        audioViewHolder.title.setText(title);

        // The 0f default covers rows that have never had progress, or whose entry was removed.
        float playPercentage = progressByPosition.get(position, 0f);

        Log.d(TAG, "applyProgressPercentage() with percentage = " + playPercentage);

        // This Hack makes a progress effect, by playing with the weight
        LinearLayout.LayoutParams progressParams = (LinearLayout.LayoutParams) audioViewHolder.progressView.getLayoutParams();
        LinearLayout.LayoutParams antiProgressParams = (LinearLayout.LayoutParams) audioViewHolder.antiProgressView.getLayoutParams();

        // The two weights always add up to 1; at 0.25 the progress view gets weight 0.25 and the
        // other view 0.75, so they share their row's space 1:3.
        progressParams.weight = playPercentage;
        // Setting the params again asks for a new layout; changing the weight on the params object
        // by itself does not.
        audioViewHolder.progressView.setLayoutParams(progressParams);

        antiProgressParams.weight = 1 - playPercentage;
        audioViewHolder.antiProgressView.setLayoutParams(antiProgressParams);
    }

    @Override
    public int getItemCount()
    {
        // A null list is shown as an empty list.
        if (items == null)
        {
            return 0;
        } else
        {
            return items.size();
        }
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position itself, so an item's id changes whenever an insert or removal
        // shifts it.
        return position;
    }

    public static class AudioViewHolder extends RecyclerView.ViewHolder
    {
        public TextView title;
        public View antiProgressView;
        public View progressView;

        public AudioViewHolder(View audioViewHolderView)
        {
            super(audioViewHolderView);

            title = audioViewHolderView.findViewById(R.id.audio_title);
            ImageView imageView = audioViewHolderView.findViewById(R.id.imageView);
            progressView = audioViewHolderView.findViewById(R.id.song_progress_view);
            antiProgressView = audioViewHolderView.findViewById(R.id.song_anti_progress_view);

            // The listener is attached once per holder, and the holder can be rebound to other
            // rows, so the position is looked up at tap time instead of being captured at bind
            // time.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (host != null)
                    {
                        // Position of this item in its adapter, or -1 if unknown
                        int adapterPosition = -1;
                        // The position is used only when the holder is bound, sits in a
                        // RecyclerView that has an adapter, and was bound by that same adapter; in
                        // every other case it stays -1.
                        RecyclerView.Adapter ownerAdapter = getBindingAdapter();
                        if (ownerAdapter != null)
                        {
                            RecyclerView parent = (RecyclerView) itemView.getParent();
                            if (parent != null)
                            {
                                RecyclerView.Adapter parentAdapter = parent.getAdapter();
                                if (parentAdapter != null)
                                {
                                    int afterLayoutAdapterPosition = getAbsoluteAdapterPosition();
                                    // Here -1 means the position is unknown, and in that case
                                    // adapterPosition is left at -1 and the tap is ignored.
                                    if (afterLayoutAdapterPosition != -1)
                                    {
                                        if (getBindingAdapter() == parentAdapter)
                                        {
                                            adapterPosition = afterLayoutAdapterPosition;
                                        }
                                    }
                                }
                            }
                        }

                        if (adapterPosition == -1)
                        {
                            return;
                        }
                        ActivityPlayerHost hostPlayer = (ActivityPlayerHost) host;
                        // The index points into the player view's playlist, not into items, so the
                        // two lists must be in the same order.
                        AudioTrack fileToPlay = hostPlayer.activity.jcPlayerView.getMyPlaylist().get(adapterPosition);
                        hostPlayer.activity.jcPlayerView.j(fileToPlay);
                    }
                }
            });
        }
    }
}
