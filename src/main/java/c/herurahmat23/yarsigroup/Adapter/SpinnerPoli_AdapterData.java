/*
 * Feeds a Spinner from a list of SpinnerPoli_ModelData rows, labelling each with getSUBINSTALASI.
 * One platform dropdown layout serves both the closed spinner and its open list.
 */
package c.herurahmat23.yarsigroup.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import c.herurahmat23.yarsigroup.Model.SpinnerPoli_ModelData;

import java.util.List;

/**
 * Spinner adapter over the very list it is given, showing each entry's SUBINSTALASI.
 */
public class SpinnerPoli_AdapterData extends ArrayAdapter<SpinnerPoli_ModelData> {

    public SpinnerPoli_AdapterData(Context context, List<SpinnerPoli_ModelData> list) {
        super(context, android.R.layout.simple_spinner_dropdown_item, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row from ArrayAdapter already holds toString text. The layout's root is a text view,
        // which is what makes the cast work.
        TextView v = (TextView) super.getView(position, convertView, parent);
        // SUBINSTALASI replaces that text.
        v.setText(getItem(position).getSUBINSTALASI());
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Delegating here keeps the dropdown rows identical to the selected row.
        return getView(position, convertView, parent);
    }
}
