/*
 * Shows a doctor's weekly clinic schedule as RecyclerView rows. Each row holds the doctor's name
 * plus, for each of the seven days, a start time, a quota and an online quota. onCreateViewHolder
 * inflates row_poliklinik_jadwal and HolderData caches its twenty-two text views. onBindViewHolder
 * turns the raw strings of the model at a position into display text, one day at a time, and then
 * writes all twenty-one day texts. A day whose time is the literal text "null" is shown as closed.
 */
package c.herurahmat23.yarsigroup.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Model.Poliklinik_Jadwal_ModelData;
import c.herurahmat23.yarsigroup.R;

import java.util.List;

public class Poliklinik_Jadwal_AdapterData extends RecyclerView.Adapter<Poliklinik_Jadwal_AdapterData.HolderData>{
    /**
     * Backing list, indexed by the bind position and sized for getItemCount.
     */
    private List<Poliklinik_Jadwal_ModelData> poliklinik_jadwal_Items;
    private Context context;

    public Poliklinik_Jadwal_AdapterData(Context context, List<Poliklinik_Jadwal_ModelData> poliklinikjadwals) {
        this.poliklinik_jadwal_Items = poliklinikjadwals;
        this.context = context;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_poliklinik_jadwal, parent, false);
        Poliklinik_Jadwal_AdapterData.HolderData mh = new Poliklinik_Jadwal_AdapterData.HolderData(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        Poliklinik_Jadwal_ModelData Poliklinik_jadwal_modelData = poliklinik_jadwal_Items.get(position);

        holder.tvdokter.setText(Poliklinik_jadwal_modelData.getdokter_nama());

        // Each day has three locals: the time text, the quota (_k) and the online quota (_o). Both
        // branches of every day block below assign all three, which Java requires before the
        // setText calls.
        String  p_senin;
        String  p_senin_k;
        String  p_senin_o;
        String p_selasa;
        String  p_selasa_k;
        String  p_selasa_o;
        String p_rabu;
        String p_rabu_k;
        String  p_rabu_o;
        String p_kamis;
        String  p_kamis_k;
        String  p_kamis_o;
        String p_jumat;
        String  p_jumat_k;
        String  p_jumat_o;
        String p_sabtu;
        String  p_sabtu_k;
        String  p_sabtu_o;
        String p_minggu;
        String  p_minggu_k;
        String  p_minggu_o;


        // The check compares against the text "null", not a Java null reference. When a day has no
        // session, its time, quota and online quota all show "--".
        if("null".equals(Poliklinik_jadwal_modelData.getsenin())) {
            p_senin="--";
            p_senin_k="--";
            p_senin_o="--";
        }
        else {
            // This expects the time to have at least five characters, since substring throws
            // otherwise. For example, "08:00:00" becomes "08:00 s/d Selesai".
            p_senin = Poliklinik_jadwal_modelData.getsenin().substring(0, 5) + " s/d Selesai";
            // A quota of "null" or "0" is shown as the infinity sign (U+221E); any other value is
            // shown as is. For example, "20" shows 20 and "0" shows ∞.
            p_senin_k=(!"null".equals(Poliklinik_jadwal_modelData.getkuota_senin())&&!"0".equals(Poliklinik_jadwal_modelData.getkuota_senin()))?Poliklinik_jadwal_modelData.getkuota_senin():"\u221E";
            // The online quota follows the same rule: "null" or "0" gives ∞, and otherwise the raw
            // text is shown.
            p_senin_o=(!"null".equals(Poliklinik_jadwal_modelData.getonline_senin())&&!"0".equals(Poliklinik_jadwal_modelData.getonline_senin()))?Poliklinik_jadwal_modelData.getonline_senin():"\u221E";
        }

        // Tuesday repeats Monday's rules: a "null" time gives "--" three times; otherwise the
        // first five characters of the time are shown, and quotas of "null" or "0" become ∞.
        if("null".equals(Poliklinik_jadwal_modelData.getselasa())) {
            p_selasa="--";
            p_selasa_k="--";
            p_selasa_o="--";
        }
        else {
            p_selasa = Poliklinik_jadwal_modelData.getselasa().substring(0, 5) + " s/d Selesai";
            p_selasa_k=(!"null".equals(Poliklinik_jadwal_modelData.getkuota_selasa())&&!"0".equals(Poliklinik_jadwal_modelData.getkuota_selasa()))?Poliklinik_jadwal_modelData.getkuota_selasa():"\u221E";
            p_selasa_o=(!"null".equals(Poliklinik_jadwal_modelData.getonline_selasa())&&!"0".equals(Poliklinik_jadwal_modelData.getonline_selasa()))?Poliklinik_jadwal_modelData.getonline_selasa():"\u221E";
        }

        // Wednesday follows the same closed or open rules as Monday.
        if("null".equals(Poliklinik_jadwal_modelData.getrabu())) {
            p_rabu="--";
            p_rabu_k="--";
            p_rabu_o="--";
        }
        else {
            p_rabu = Poliklinik_jadwal_modelData.getrabu().substring(0, 5) + " s/d Selesai";
            p_rabu_k=(!"null".equals(Poliklinik_jadwal_modelData.getkuota_rabu())&&!"0".equals(Poliklinik_jadwal_modelData.getkuota_rabu()))?Poliklinik_jadwal_modelData.getkuota_rabu():"\u221E";
            p_rabu_o=(!"null".equals(Poliklinik_jadwal_modelData.getonline_rabu())&&!"0".equals(Poliklinik_jadwal_modelData.getonline_rabu()))?Poliklinik_jadwal_modelData.getonline_rabu():"\u221E";
        }

        // Thursday follows the same rules.
        if("null".equals(Poliklinik_jadwal_modelData.getkamis())) {
            p_kamis="--";
            p_kamis_k="--";
            p_kamis_o="--";
        }
        else {
            p_kamis = Poliklinik_jadwal_modelData.getkamis().substring(0, 5) + " s/d Selesai";
            p_kamis_k=(!"null".equals(Poliklinik_jadwal_modelData.getkuota_kamis())&&!"0".equals(Poliklinik_jadwal_modelData.getkuota_kamis()))?Poliklinik_jadwal_modelData.getkuota_kamis():"\u221E";
            p_kamis_o=(!"null".equals(Poliklinik_jadwal_modelData.getonline_kamis())&&!"0".equals(Poliklinik_jadwal_modelData.getonline_kamis()))?Poliklinik_jadwal_modelData.getonline_kamis():"\u221E";
        }

        // Friday follows the same rules.
        if("null".equals(Poliklinik_jadwal_modelData.getjumat())) {
            p_jumat="--";
            p_jumat_k="--";
            p_jumat_o="--";
        }
        else {
            p_jumat = Poliklinik_jadwal_modelData.getjumat().substring(0, 5) + " s/d Selesai";
            p_jumat_k=(!"null".equals(Poliklinik_jadwal_modelData.getkuota_jumat())&&!"0".equals(Poliklinik_jadwal_modelData.getkuota_jumat()))?Poliklinik_jadwal_modelData.getkuota_jumat():"\u221E";
            p_jumat_o=(!"null".equals(Poliklinik_jadwal_modelData.getonline_jumat())&&!"0".equals(Poliklinik_jadwal_modelData.getonline_jumat()))?Poliklinik_jadwal_modelData.getonline_jumat():"\u221E";
        }

        // Saturday follows the same rules.
        if("null".equals(Poliklinik_jadwal_modelData.getsabtu())) {
            p_sabtu="--";
            p_sabtu_k="--";
            p_sabtu_o="--";
        }
        else {
            p_sabtu = Poliklinik_jadwal_modelData.getsabtu().substring(0, 5) + " s/d Selesai";
            p_sabtu_k=(!"null".equals(Poliklinik_jadwal_modelData.getkuota_sabtu())&&!"0".equals(Poliklinik_jadwal_modelData.getkuota_sabtu()))?Poliklinik_jadwal_modelData.getkuota_sabtu():"\u221E";
            p_sabtu_o=(!"null".equals(Poliklinik_jadwal_modelData.getonline_sabtu())&&!"0".equals(Poliklinik_jadwal_modelData.getonline_sabtu()))?Poliklinik_jadwal_modelData.getonline_sabtu():"\u221E";
        }

        // Sunday follows the same rules. Quotas are examined only when the day has a time, so a
        // closed day never reads its quota fields.
        if("null".equals(Poliklinik_jadwal_modelData.getminggu())) {
            p_minggu="--";
            p_minggu_k="--";
            p_minggu_o="--";
        }
        else {
            p_minggu = Poliklinik_jadwal_modelData.getminggu().substring(0, 5) + " s/d Selesai";
            p_minggu_k=(!"null".equals(Poliklinik_jadwal_modelData.getkuota_minggu())&&!"0".equals(Poliklinik_jadwal_modelData.getkuota_minggu()))?Poliklinik_jadwal_modelData.getkuota_minggu():"\u221E";
            p_minggu_o=(!"null".equals(Poliklinik_jadwal_modelData.getonline_minggu())&&!"0".equals(Poliklinik_jadwal_modelData.getonline_minggu()))?Poliklinik_jadwal_modelData.getonline_minggu():"\u221E";
        }
        // Every view is written on every bind, which replaces any text left over from the row this
        // holder showed before.
        holder.tvsenin.setText(p_senin);
        holder.tvselasa.setText(p_selasa);
        holder.tvrabu.setText(p_rabu);
        holder.tvkamis.setText(p_kamis);
        holder.tvjumat.setText(p_jumat);
        holder.tvsabtu.setText(p_sabtu);
        holder.tvminggu.setText(p_minggu);

        // Quota column: a number, ∞, or "--" for a closed day.
        holder.tvkuota_senin.setText(p_senin_k);
        holder.tvkuota_selasa.setText(p_selasa_k);
        holder.tvkuota_rabu.setText(p_rabu_k);
        holder.tvkuota_kamis.setText(p_kamis_k);
        holder.tvkuota_jumat.setText(p_jumat_k);
        holder.tvkuota_sabtu.setText(p_sabtu_k);
        holder.tvkuota_minggu.setText(p_minggu_k);

        // Online quota column, using the same three possible forms as the quota column.
        holder.tvonline_senin.setText(p_senin_o);
        holder.tvonline_selasa.setText(p_selasa_o);
        holder.tvonline_rabu.setText(p_rabu_o);
        holder.tvonline_kamis.setText(p_kamis_o);
        holder.tvonline_jumat.setText(p_jumat_o);
        holder.tvonline_sabtu.setText(p_sabtu_o);
        holder.tvonline_minggu.setText(p_minggu_o);

    }

    @Override
    public int getItemCount() {
        return poliklinik_jadwal_Items.size();
    }

    //inisialisasi View
    class HolderData extends RecyclerView.ViewHolder {
        /**
         * There is one time view per day, followed by a quota row and an online quota row, each
         * ordered Monday to Sunday.
         */
        TextView tvdokter, tvsenin, tvselasa,tvrabu,tvkamis,tvjumat,tvsabtu,tvminggu;
        TextView tvkuota_senin,tvkuota_selasa,tvkuota_rabu,tvkuota_kamis,tvkuota_jumat,tvkuota_sabtu,tvkuota_minggu;
        TextView tvonline_senin,tvonline_selasa,tvonline_rabu,tvonline_kamis,tvonline_jumat,tvonline_sabtu,tvonline_minggu;
        ImageView imgdokter;
        LinearLayout llrow_poliklinik;

        /**
         * All lookups happen once per holder; the view ids used here have to exist in
         * row_poliklinik_jadwal, or the fields stay null and the first setText fails.
         */
        public HolderData(View itemView) {
            super(itemView);
            tvdokter = (TextView)itemView.findViewById(R.id.dokter);
            imgdokter  = (ImageView)itemView.findViewById(R.id.imgdokter);
            tvsenin = (TextView) itemView.findViewById(R.id.seninn);
            tvselasa = (TextView) itemView.findViewById(R.id.selasaa);
            tvrabu = (TextView)itemView.findViewById(R.id.rabuu);
            tvkamis = (TextView)itemView.findViewById(R.id.kamiss);
            tvjumat = (TextView)itemView.findViewById(R.id.jumatt);
            tvsabtu = (TextView)itemView.findViewById(R.id.sabtuu);
            tvminggu = (TextView)itemView.findViewById(R.id.mingguu);

            // The quota ids are spelled with "kuaota" and must stay spelled that way to match the
            // layout.
            tvkuota_senin = (TextView) itemView.findViewById(R.id.kuaota_seninn);
            tvkuota_selasa = (TextView) itemView.findViewById(R.id.kuaota_selasaa);
            tvkuota_rabu = (TextView)itemView.findViewById(R.id.kuaota_rabuu);
            tvkuota_kamis = (TextView)itemView.findViewById(R.id.kuaota_kamiss);
            tvkuota_jumat = (TextView)itemView.findViewById(R.id.kuaota_jumatt);
            tvkuota_sabtu = (TextView)itemView.findViewById(R.id.kuaota_sabtuu);
            tvkuota_minggu = (TextView)itemView.findViewById(R.id.kuaota_mingguu);

            tvonline_senin = (TextView) itemView.findViewById(R.id.online_seninn);
            tvonline_selasa = (TextView) itemView.findViewById(R.id.online_selasaa);
            tvonline_rabu = (TextView)itemView.findViewById(R.id.online_rabuu);
            tvonline_kamis = (TextView)itemView.findViewById(R.id.online_kamiss);
            tvonline_jumat = (TextView)itemView.findViewById(R.id.online_jumatt);
            tvonline_sabtu = (TextView)itemView.findViewById(R.id.online_sabtuu);
            tvonline_minggu = (TextView)itemView.findViewById(R.id.online_mingguu);
            llrow_poliklinik= (LinearLayout)itemView.findViewById(R.id.row_poliklinik);
        }
    }
}
