/*
 * Shows a list of today's clinic sessions, one row_jadwalhariini row per model item, with clinic,
 * doctor and time. The RecyclerView inflates rows through onCreateViewHolder, which caches their
 * text views in HolderData. onBindViewHolder then copies the three strings of the item at the
 * requested position into those views, and getItemCount bounds the positions with the list size.
 */
package c.herurahmat23.yarsigroup.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Model.Jadwalhariini_ModelData;
import c.herurahmat23.yarsigroup.R;

import java.util.List;

public class Jadwalhariini_AdapterData extends RecyclerView.Adapter<Jadwalhariini_AdapterData.HolderData>{
    /**
     * Held by reference; the adapter reads it on every bind and count request and never changes
     * it.
     */
    private List<Jadwalhariini_ModelData> Jadwalhariini_Items;
    private Context context;

    public Jadwalhariini_AdapterData(Context context, List<Jadwalhariini_ModelData> Jadwalhariinis) {
        this.Jadwalhariini_Items = Jadwalhariinis;
        this.context = context;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_jadwalhariini, parent, false);
        Jadwalhariini_AdapterData.HolderData mh = new Jadwalhariini_AdapterData.HolderData(v);
        return mh;
    }


    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        // Position comes from the RecyclerView and stays below getItemCount, so the get stays in
        // range while the list is unchanged.
        Jadwalhariini_ModelData Jadwalhariini_ModelData = Jadwalhariini_Items.get(position);

        holder.tvpoli.setText(Jadwalhariini_ModelData.getdokter_poli());
        holder.tvdokter.setText(Jadwalhariini_ModelData.getdokter_nama());
        holder.tvjam.setText(Jadwalhariini_ModelData.getjadwal_jam());

    }

    @Override
    public int getItemCount() {
        return Jadwalhariini_Items.size();
    }

    //inisialisasi View
    class HolderData extends RecyclerView.ViewHolder {
        TextView tvpoli;
        TextView tvdokter;
        TextView tvjam;
        LinearLayout llrow_Jadwalhariini;

        /**
         * The text views are found once when the holder is built, so that binding a recycled row
         * only replaces its text.
         */
        public HolderData(View itemView) {
            super(itemView);
            tvpoli = (TextView)itemView.findViewById(R.id.poli);
            tvdokter = (TextView) itemView.findViewById(R.id.dokter);
            tvjam = (TextView) itemView.findViewById(R.id.jam);

            llrow_Jadwalhariini= (LinearLayout)itemView.findViewById(R.id.row_jadwalhariini);
        }
    }
}
