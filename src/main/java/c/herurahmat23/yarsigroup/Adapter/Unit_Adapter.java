/*
 * Shows a list of Unit_ModelData entries as cards inflated from grid_unit and opens App_Menu for
 * the card the user taps. onBindViewHolder puts an entry's name into the card's TextView and
 * copies its address, DNS and HTTP strings into fields of the holder. The click listener is set
 * once, when the holder is built, and reads those fields back at tap time to pass them with the
 * name in the Intent's extras. Every card loads the same image, SERVER_API.LOGO, through Glide.
 */
package c.herurahmat23.yarsigroup.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.App_Menu;
import c.herurahmat23.yarsigroup.Model.Unit_ModelData;
import c.herurahmat23.yarsigroup.R;
import c.herurahmat23.yarsigroup.Util.SERVER_API;

import com.bumptech.glide.Glide;

import java.util.List;

public class Unit_Adapter extends RecyclerView.Adapter<Unit_Adapter.HolderData> {
    private List<Unit_ModelData> unit_Items;
    /**
     * Used to build and start the App_Menu Intent from the click listener, so it must be a context
     * that can start activities.
     */
    private Context context;

    public Unit_Adapter(Context context, List<Unit_ModelData> unit_Items){
        this.unit_Items = unit_Items;
        this.context = context;

    }

    @NonNull
    @Override
    public HolderData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_unit, parent, false);
        HolderData holder = new HolderData(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HolderData holder, int position) {
        // Values are kept on the holder instead of being looked up at tap time, so a recycled
        // holder's listener sends the data of the row it shows now; each bind overwrites what the
        // previous row left.
        Unit_ModelData dm = unit_Items.get(position);
        holder.unit_id = dm.getUNIT_ID();
        holder.unit_nama.setText(dm.getUNIT_NAMA());
        holder.unit_alamat = dm.getUNIT_ALAMAT();
        holder.unit_dns = dm.getUNIT_DNS();
        holder.unit_http = dm.getUNIT_HTTP();

        // The URL does not depend on position, and Glide is tied to the adapter's context, so
        // loads follow that context's lifecycle.
        Glide.with(context).load(SERVER_API.LOGO).into(holder.logo);


    }

    @Override
    public int getItemCount() {
        return unit_Items.size();
    }
    class HolderData extends RecyclerView.ViewHolder{
        TextView unit_nama;
        /**
         * Set only by onBindViewHolder; they stay null until the holder is first bound.
         */
        String unit_id,unit_alamat,unit_dns, unit_http;
        ImageView logo;
        CardView unit_card;

        public HolderData(@NonNull View itemView) {
            super(itemView);
            unit_nama = (TextView) itemView.findViewById(R.id.nama);
            unit_card = (CardView) itemView.findViewById(R.id.unit_card);
            logo = (ImageView) itemView.findViewById(R.id.logo);

            unit_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The receiving activity must read the keys unit_nama, unit_dns, unit_alamat
                    // and unit_http; the name is taken from the TextView's current text, not from
                    // a stored field.
                    Bundle arguments = new Bundle();
                    arguments.putString("unit_nama", unit_nama.getText().toString());
                    arguments.putString("unit_dns", unit_dns);
                    arguments.putString("unit_alamat", unit_alamat);
                    arguments.putString("unit_http", unit_http);

                    Intent intent = new Intent(context, App_Menu.class);
                    intent.putExtras(arguments);
                    context.startActivity(intent);

                }
            });
        }
    }
}
