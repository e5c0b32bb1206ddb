/*
 * Adapts a list of names for StickyListHeadersListView. Each row shows one name, and rows are
 * grouped under a header holding the name's first character, so the list should arrive sorted. Row
 * and header views are reused through holders stored in each view's tag.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class CustomListViewAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Activity activity;
    /**
     * Same list object the activity passed in; the adapter reads it directly and holds no copy.
     */
    private List<String> friends;

    public CustomListViewAdapter(Activity activity, List<String> friends) {

        this.friends = friends;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return friends.size();

    }

    @Override
    public Object getItem(int position) {
        return friends.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The id is the first index of an equal name, so duplicates share an id: with the same
        // name at 3 and 5, both rows report 3.
        return friends.indexOf(getItem(position));
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(activity);

        // A new header view is inflated only when none is offered for reuse; a recycled one
        // already carries its holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as first char in name
        String headerText = "" + friends.get(position).subSequence(0, 1).charAt(0);
        holder.header.setText(headerText);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        //return the first character of the name as ID because this is what headers are based upon
        return friends.get(position).subSequence(0, 1).charAt(0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(activity);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.friendName.setText(friends.get(position));


        return convertView;
    }

    private class HeaderViewHolder {
        private TextView header;

        public HeaderViewHolder(View view) {
            header = view.findViewById(R.id.header_text);
        }
    }

    private class ViewHolder {
        private TextView friendName;

        public ViewHolder(View view) {
            friendName = view.findViewById(R.id.element_text);
        }

    }
}
