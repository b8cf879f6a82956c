/*
 * Lists avatar keys in a RecyclerView, drawing each through the shared avatar map and marking the
 * one that matches the current selection. A click stores the key in the adapter's selectedAvatar,
 * reports it to the listener and rebinds every row, so the marker moves to the clicked item.
 */
package com.velrivex.ludo.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.Util;

import java.util.List;
import java.util.Map;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.ViewHolder> {
    private List<String> listItems;
    private Map<String, Integer> avatarMap = Util.getAvatarMap();
    private AvatarClickListener avatarClickListener;
    /**
     * Compared case-insensitively; null or empty marks no row.
     */
    private String selectedAvatar;

    public AvatarAdapter(List<String> listItems, AvatarClickListener avatarClickListener, String selection) {
        this.listItems = listItems;
        this.avatarClickListener = avatarClickListener;
        this.selectedAvatar = selection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.avatar_list_item, viewGroup, false);
        return new ViewHolder(v,avatarClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String item =listItems.get(i);
        // Each item must be a key of the avatar map, since the Integer result is unboxed for
        // setImageResource.
        viewHolder.avatar.setImageResource(avatarMap.get(item));
        if(!TextUtils.isEmpty(selectedAvatar) && item.equalsIgnoreCase(selectedAvatar)) {
            viewHolder.selected.setImageResource(R.drawable.avatar_selector);
            viewHolder.selected.setVisibility(View.VISIBLE);
        } else {
            // Rows are recycled, so the marker is hidden explicitly or it would remain from an
            // earlier bound item.
            viewHolder.selected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView avatar;
        public AppCompatImageView selected;
        AvatarClickListener onAvatarClickListener;

        public ViewHolder(View itemView,AvatarClickListener avatarClickListener) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            selected = itemView.findViewById(R.id.selected);
            this.onAvatarClickListener = avatarClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the item is being removed or the data is changing; the
            // click is then dropped.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selectedAvatar = listItems.get(pos);
            onAvatarClickListener.onImageClick(selectedAvatar);
            itemView.findViewById(R.id.selected).setVisibility(View.VISIBLE);
            // The full rebind clears the marker on the previous row; choosing item 4 after item 1
            // hides row 1's marker and shows row 4's.
            notifyDataSetChanged();
        }

    }

    public interface AvatarClickListener {
        void onImageClick(String name);
    }
}
