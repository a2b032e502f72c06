/*
 * Displays a list of beds as RecyclerView rows, each showing class, room and status, with the row
 * background coloured by that status. The RecyclerView calls onCreateViewHolder to inflate a
 * row_bed view and cache its child views in a HolderData, then onBindViewHolder to fill a cached
 * holder from the model at a position. getItemCount tells it how many positions exist.
 */
package c.herurahmat23.yarsigroup.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Model.Bed_ModelData;
import c.herurahmat23.yarsigroup.R;

import java.util.List;

public class Bed_AdapterData extends RecyclerView.Adapter<Bed_AdapterData.HolderData>{
    /**
     * The caller's list is kept by reference, not copied, so later edits to it reach the screen
     * only once the adapter is notified.
     */
    private List<Bed_ModelData> bed_Items;
    private Context context;

    public Bed_AdapterData(Context context, List<Bed_ModelData> beds) {
        this.bed_Items = beds;
        this.context = context;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row get its layout params from the
        // RecyclerView, which attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bed, parent, false);
        HolderData mh = new HolderData(v);
        return mh;
    }


    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        Bed_ModelData Bed_modelData = bed_Items.get(position);

        holder.tvkelas.setText(Bed_modelData.getSET_KELAS());
        holder.tvruang.setText(Bed_modelData.getREF_SUBINSTALASI());
        holder.tvsatus.setText(Bed_modelData.getREG_KUNJUNGANPASIEN());

        // The comparison is exact and case-sensitive, and a null status fails it, so a null status
        // gives green. Both branches set a colour so that a recycled row never keeps the previous
        // bed's colour.
        if ("TERISI".equals(Bed_modelData.getREG_KUNJUNGANPASIEN())){
            holder.llrow_tempattidur.setBackgroundColor(Color.RED);
        }
        else{
            holder.llrow_tempattidur.setBackgroundColor(Color.GREEN);
        }
    }

    @Override
    public int getItemCount() {
        return bed_Items.size();
    }

    //inisialisasi View
    class HolderData extends RecyclerView.ViewHolder {
        TextView tvkelas;
        TextView tvruang;
        TextView tvsatus;
        ImageView icon;
        LinearLayout llrow_tempattidur;


        /**
         * The views are looked up once per holder here, so each bind only sets text.
         */
        public HolderData(View itemView) {
            super(itemView);
            tvkelas = (TextView)itemView.findViewById(R.id.kelas);
            tvruang = (TextView) itemView.findViewById(R.id.ruang);
            tvsatus = (TextView) itemView.findViewById(R.id.status);
            icon = (ImageView) itemView.findViewById(R.id.idbed);
            llrow_tempattidur = (LinearLayout)itemView.findViewById(R.id.row_tempattidur);
        }
    }
}
