/*
 * Lists clinics as RecyclerView rows with a name and an icon chosen from a code. Tapping a row
 * opens the Poliklinik_jadwal screen with that clinic's data. onBindViewHolder fills the visible
 * views and also stores the row's unit and code strings in the holder. The click listener,
 * attached once in the holder constructor, later packs those strings into a Bundle. A bind
 * therefore has to happen before a click for the extras to hold that row's values.
 */
package c.herurahmat23.yarsigroup.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Model.Poliklinik_ModelData;
import c.herurahmat23.yarsigroup.Poliklinik_jadwal;
import c.herurahmat23.yarsigroup.R;

import java.util.List;

public class Poliklinik_AdapterData extends RecyclerView.Adapter<Poliklinik_AdapterData.HolderData>{
    /**
     * Backing list, read by position when binding and sized for getItemCount.
     */
    private List<Poliklinik_ModelData> poliklinik_Items;
    private Context context;

    public Poliklinik_AdapterData(Context context, List<Poliklinik_ModelData> poliklinik) {
        this.poliklinik_Items = poliklinik;
        this.context = context;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_poliklinik, parent, false);
        HolderData mh = new HolderData(v);
        return mh;
    }


    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        Poliklinik_ModelData Poliklinik_modelData = poliklinik_Items.get(position);

        holder.tv_poli.setText(Poliklinik_modelData.getSUBINSTALASI());
        // These strings are stored on the holder rather than shown, because the click listener was
        // created once in the constructor. Rewriting the strings on each bind makes a recycled
        // holder send the data of the row it currently shows.
        holder.polibpjs=Poliklinik_modelData.getREF_POLIBPJS();
        holder.b_dns=Poliklinik_modelData.getb_dns();
        holder.b_nama=Poliklinik_modelData.getb_nama();
        holder.b_alamat=Poliklinik_modelData.getb_alamat();
        holder.b_http=Poliklinik_modelData.getb_http();

        // Codes are matched exactly, including the trailing space, so "OBG " picks the obstetrics
        // icon but "OBG" falls through to the general icon. Every branch sets an image, so a
        // recycled row never shows a stale icon.
        if (Poliklinik_modelData.getREF_POLIBPJS().equals("OBG ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_kebidanan);

        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("INT ")) {
            holder.icon.setImageResource(R.drawable.thumb_poli_penyakit_dalam);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("ANA ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_anak);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("BED ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_bedah);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("THT ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_tht);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("MAT ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_mata);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("GIG ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_gigi);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("SAR ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_syaraf);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("PAR ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_paru);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("IRM ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_rehab);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("JIW ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_jiwa);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("KLT ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_kulit_kelamin);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("ORT ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_ortopedhi);
        }
        else if(Poliklinik_modelData.getREF_POLIBPJS().equals("JAN ")){
            holder.icon.setImageResource(R.drawable.thumb_poli_jantung);
        }
        else{
            // Any code not listed above gets the general clinic icon.
            holder.icon.setImageResource(R.drawable.thumb_poli_umum);
        }
    }

    @Override
    public int getItemCount() {
        return poliklinik_Items.size();
    }

    //inisialisasi View
    class HolderData extends RecyclerView.ViewHolder {
        TextView tv_poli;
        ImageView icon;
        LinearLayout llrow_poliklinik;
        /**
         * Per-row values filled by onBindViewHolder and read only by the click listener below.
         */
        String b_dns,b_nama,b_http,b_alamat,polibpjs;

        public HolderData(View itemView) {
            super(itemView);
            tv_poli = (TextView)itemView.findViewById(R.id.tv_poli);
            icon = (ImageView) itemView.findViewById(R.id.image_poli);
            llrow_poliklinik= (LinearLayout)itemView.findViewById(R.id.row_poliklinik);

            // HolderData is an inner, non-static class, so the listener can use the enclosing
            // adapter's context to start the next activity.
            llrow_poliklinik.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The started activity can read these values only under these exact key
                    // strings.
                    Bundle bundle = new Bundle();
                    Intent i;
                    bundle.putString("unit_nama", b_nama);
                    bundle.putString("unit_dns", b_dns);
                    bundle.putString("unit_alamat", b_alamat);
                    bundle.putString("unit_http", b_http);
                    bundle.putString("polibpjs", polibpjs);
                    // The clinic name is read back from the displayed text, so it matches what the
                    // user tapped.
                    bundle.putString("poliklinik", tv_poli.getText().toString());
                    i = new Intent(context, Poliklinik_jadwal.class);
                    i.putExtras(bundle);
                    context.startActivity(i);
                }
            });
        }
    }
}
