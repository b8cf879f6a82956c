/*
 * Lists country names as text rows in a RecyclerView and marks the one matching the current
 * selection with a cursor icon. A click stores the name in the adapter's selectedCountry, reports
 * it through CountryClickListener, then rebinds every row so only matching names keep the marker.
 */
package com.velrivex.ludo.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.ludo.R;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    private List<String> listItems;
    private CountryClickListener countryClickListener;
    /**
     * Null or empty selects nothing; matching ignores case, so "india" marks a row labelled
     * "India".
     */
    private String selectedCountry;

    public CountryAdapter(List<String> stringList, CountryClickListener countryClickListener, String selection) {
        this.listItems = stringList;
        this.countryClickListener = countryClickListener;
        this.selectedCountry = selection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.country_list_item, viewGroup, false);
        return new ViewHolder(v,countryClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String item =listItems.get(i);
        viewHolder.country.setText(item);
        if(!TextUtils.isEmpty(selectedCountry) && item.equalsIgnoreCase(selectedCountry)) {
            viewHolder.selected.setImageResource(R.drawable.ic_cursor);
            viewHolder.selected.setVisibility(View.VISIBLE);
        } else {
            // Rows are recycled, so the cursor is hidden explicitly or it would carry over from a
            // previously bound name.
            viewHolder.selected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView country;
        public AppCompatImageView selected;
        CountryClickListener onCountryClickListener;

        public ViewHolder(View itemView,CountryClickListener countryClickListener) {
            super(itemView);
            country = itemView.findViewById(R.id.name);
            selected = itemView.findViewById(R.id.selected);
            this.onCountryClickListener = countryClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the item is being removed or the data is changing; the
            // click is then ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selectedCountry = listItems.get(pos);
            onCountryClickListener.onCountryClick(selectedCountry);
            // The cursor appears at once on the clicked row; notifyDataSetChanged then rebinds all
            // rows from selectedCountry, which removes it from the old selection.
            itemView.findViewById(R.id.selected).setVisibility(View.VISIBLE);
            notifyDataSetChanged();

        }

    }

    public interface CountryClickListener {
        void onCountryClick(String name);
    }
}
