package com.cyridor.jhunbaje.phlandbaseagencies;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of FavoriteList: each shows a favourite's agency name and a delete button. A tap on the row
 * opens the agency through FavoriteList.onItemClick, and the delete button asks through
 * FavoriteList.removeAgency.
 */
public class MySimpleArrayAdapter extends ArrayAdapter<Fave> {

    private FavoriteList activity;

    public MySimpleArrayAdapter(FavoriteList activity, ArrayList<Fave> values, Resources res) {
        // Wraps the caller's list itself, so removals show after notifyDataSetChanged.
        super(activity, R.layout.fave_list_row, values);
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.fave_list_row, parent, false);
        }
        TextView name = convertView.findViewById(R.id.agencyname);
        ImageButton delete = convertView.findViewById(R.id.btndelete);

        name.setText(getItem(position).getAgencyName());

        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onItemClick(position);
            }
        };
        convertView.setOnClickListener(open);
        name.setOnClickListener(open);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.removeAgency(position);
            }
        });
        return convertView;
    }
}
