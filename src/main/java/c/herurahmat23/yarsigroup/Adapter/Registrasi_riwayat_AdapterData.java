/*
 * Binds a list of Registrasi_riwayat_ModelData records to RecyclerView rows inflated from
 * row_registrasi_riwayat, showing each record's SUBINSTALASI and TGL_REGISTRASI text. RecyclerView
 * calls onCreateViewHolder to build a HolderData, which looks up the row's views once, then calls
 * onBindViewHolder to fill that holder for a position; getItemCount bounds the positions it asks
 * for.
 */
package c.herurahmat23.yarsigroup.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Model.Registrasi_riwayat_ModelData;
import c.herurahmat23.yarsigroup.R;

import java.util.List;

public class Registrasi_riwayat_AdapterData extends RecyclerView.Adapter<Registrasi_riwayat_AdapterData.HolderData> {
    /**
     * Held by reference, not copied, so any later change the caller makes to this list is what
     * getItemCount and onBindViewHolder see.
     */
    private List<Registrasi_riwayat_ModelData> riwayati_Items;
    private Context context;

    public Registrasi_riwayat_AdapterData(Context context, List<Registrasi_riwayat_ModelData> riwayati_Items){
        this.riwayati_Items = riwayati_Items;
        this.context = context;

    }

    @NonNull
    @Override
    public HolderData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false: the parent's layout params are applied, but RecyclerView adds the
        // view to itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_registrasi_riwayat, parent, false);
        HolderData holder = new HolderData(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HolderData holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount()-1, so get stays in range as long
        // as the list is not changed between those calls.
        Registrasi_riwayat_ModelData dm = riwayati_Items.get(position);
        holder.tvpoli.setText(dm.getSUBINSTALASI());
        holder.tvtglregistrasi.setText(dm.getTGL_REGISTRASI());
    }

    @Override
    public int getItemCount() {
        return riwayati_Items.size();
    }
    class HolderData extends RecyclerView.ViewHolder{
        TextView tvpoli, tvtglregistrasi;
        LinearLayout llrow_riwayat;

        /**
         * Looks the views up once per holder, so binding, which runs again on every scroll, only
         * has to set text.
         */
        public HolderData(@NonNull View itemView) {
            super(itemView);
            tvpoli = (TextView) itemView.findViewById(R.id.poli);
            tvtglregistrasi = (TextView) itemView.findViewById(R.id.tglkunjungan);
            llrow_riwayat = (LinearLayout) itemView.findViewById(R.id.row_riwayat);
        }
    }
}
