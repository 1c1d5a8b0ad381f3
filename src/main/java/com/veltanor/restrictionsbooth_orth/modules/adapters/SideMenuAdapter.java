/*
 * Feeds SideMenuClass entries, added through the ArrayAdapter's own methods, to a list. Each new
 * row is inflated from the layout resource given at construction, and rows handed back are reused.
 */
package com.veltanor.restrictionsbooth_orth.modules.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltanor.restrictionsbooth_orth.R;
import com.veltanor.restrictionsbooth_orth.models.SideMenuClass;

/**
 * One row per menu entry: its subject, and under it the text of its first sub entry.
 */
public class SideMenuAdapter extends ArrayAdapter<SideMenuClass>
{
    private int resource;

    public SideMenuAdapter(Context context, int resource)
    {
        super(context, resource);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        SideMenuClass item = getItem(position);
        ((TextView) convertView.findViewById(R.id.sidemenu_subject)).setText(item.getSubject());
        ((TextView) convertView.findViewById(R.id.sidemenu_content)).setText(item.getSubList().get(0).getText());
        return convertView;
    }
}
