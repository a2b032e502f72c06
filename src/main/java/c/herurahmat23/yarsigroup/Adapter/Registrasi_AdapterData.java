/*
 * Lists a patient's registrations as RecyclerView rows showing clinic, booking date, visit date
 * and booking id. Tapping a row opens the Cetak_ulang screen with that registration's data.
 * onBindViewHolder writes the visible fields and stores unit and patient strings in the holder.
 * The click listener, attached once in the holder constructor, combines the on-screen text and
 * those stored strings into a Bundle for the started activity.
 */
package c.herurahmat23.yarsigroup.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Cetak_ulang;
import c.herurahmat23.yarsigroup.Model.Registrasi_ModelData;
import c.herurahmat23.yarsigroup.R;

import java.util.List;

public class Registrasi_AdapterData extends RecyclerView.Adapter<Registrasi_AdapterData.HolderData>{
    /**
     * The list is held by reference and read by position when binding.
     */
    private List<Registrasi_ModelData> registrasi_Items;
    private Context context;

    public Registrasi_AdapterData(Context context, List<Registrasi_ModelData> registrasis) {
        this.registrasi_Items = registrasis;
        this.context = context;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_registrasi_detail, parent, false);
        Registrasi_AdapterData.HolderData mh = new Registrasi_AdapterData.HolderData(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        Registrasi_ModelData Registrasi_modelData = registrasi_Items.get(position);

        // These four fields go into views, and the click listener later reads them back from those
        // views.
        holder.tvpoli.setText(Registrasi_modelData.getSUBINSTALASI());
        holder.tvtglbook.setText(Registrasi_modelData.getTGL_BOOKING());
        holder.tvtglkunjungan.setText(Registrasi_modelData.getTGL_KUNJUNGAN());
        holder.id_book.setText(Registrasi_modelData.getDAT_PASIENBOOK());
        // The remaining values are not shown but are kept on the holder for the click handler.
        // Rewriting them on every bind keeps a recycled holder tied to the row it currently
        // displays.
        holder.b_dns=Registrasi_modelData.getb_dns();
        holder.b_nama=Registrasi_modelData.getb_nama();
        holder.b_alamat=Registrasi_modelData.getb_alamat();
        holder.b_http=Registrasi_modelData.getb_http();
        holder.b_nomr=Registrasi_modelData.getb_nomr();
        holder.b_nama_pat=Registrasi_modelData.getb_nama_pat();
        holder.b_nobpjs=Registrasi_modelData.getb_nobpjs();

    }

    @Override
    public int getItemCount() {
        return registrasi_Items.size();
    }

    //inisialisasi View
    class HolderData extends RecyclerView.ViewHolder {
        TextView tvpoli;
        TextView tvtglbook;
        TextView tvtglkunjungan;
        TextView id_book;
        /**
         * Row data filled in by onBindViewHolder and used only when the row is tapped.
         */
        String b_dns,b_nama,b_http,b_alamat,b_nomr,b_nama_pat,b_nobpjs;

        LinearLayout llrow_registrasi;

        public HolderData(View itemView) {
            super(itemView);
            tvpoli = (TextView)itemView.findViewById(R.id.poli);
            tvtglbook= (TextView) itemView.findViewById(R.id.tglbook);
            tvtglkunjungan = (TextView) itemView.findViewById(R.id.tglkunjungan);
            id_book= (TextView) itemView.findViewById(R.id.id_book);

            llrow_registrasi= (LinearLayout)itemView.findViewById(R.id.row_registrasi);

            // The listener is created once per holder but reads the fields at click time, so it
            // always sends the latest bound row. It reaches the adapter's context because
            // HolderData is an inner class.
            llrow_registrasi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    Intent i;
                    // The started activity can find each value only under these exact key strings.
                    bundle.putString("poli", tvpoli.getText().toString());
                    bundle.putString("book", id_book.getText().toString());
                    bundle.putString("tgl_kunjungan", tvtglkunjungan.getText().toString());

                    // Patient and unit values come from the holder's stored fields rather than
                    // from views, since they are not displayed.
                    bundle.putString("nomr", b_nomr);
                    bundle.putString("nama_pat", b_nama_pat);
                    bundle.putString("nobpjs", b_nobpjs);
                    bundle.putString("unit_nama", b_nama);
                    bundle.putString("unit_dns", b_dns);
                    bundle.putString("unit_alamat", b_alamat);
                    bundle.putString("unit_http", b_http);
                    i = new Intent(context, Cetak_ulang.class);
                    i.putExtras(bundle);
                    context.startActivity(i);
                }
            });
        }
    }
}
