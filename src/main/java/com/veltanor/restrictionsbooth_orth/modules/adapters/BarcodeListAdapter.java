/*
 * Serves ListDTO records to a list view straight from the caller's list: getCount and getItem
 * index into it, getItemId is the position, and getView reuses rows when it can.
 */
package com.veltanor.restrictionsbooth_orth.modules.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.models.ListDTO;

import java.util.ArrayList;

/**
 * One row per visitor of the booth: name and affiliation.
 */
public class BarcodeListAdapter extends BaseAdapter
{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ListDTO> list;

    public BarcodeListAdapter(Context context, LayoutInflater inflater, ArrayList<ListDTO> list)
    {
        this.context = context;
        this.inflater = inflater;
        // Kept by reference, not copied, so changes the caller makes to this list appear after
        // notifyDataSetChanged; a null list makes getCount throw.
        this.list = list;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public ListDTO getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
        {
            // Inflates with attachToRoot false because the list view adds the row itself; recycled
            // rows skip this step and are simply refilled.
            convertView = inflater.inflate(R.layout.barcode_list_item, parent, false);
        }
        ListDTO item = getItem(position);
        ((TextView) convertView.findViewById(R.id.list_item_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.list_item_affiliation)).setText(item.getAffiliation());
        return convertView;
    }
}
