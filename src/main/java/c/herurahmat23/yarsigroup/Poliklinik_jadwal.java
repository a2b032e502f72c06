/*
 * Fetches one clinic's weekly schedule from the unit's server and lists it per doctor. onCreate
 * reads the unit's scheme and host, the clinic name for the title, and the clinic's BPJS code. It
 * connects listjadwal to Poliklinik_Jadwal_AdapterData and calls getjadwal. getjadwal posts the
 * code as the poli parameter, so the server answers for that clinic only. Each entry of the
 * answer's data array becomes a Poliklinik_Jadwal_ModelData with 23 values: the doctor's id and
 * name, then for each of the seven days its start, its quota and its online quota.
 */
package c.herurahmat23.yarsigroup;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Adapter.Poliklinik_Jadwal_AdapterData;
import c.herurahmat23.yarsigroup.Model.Poliklinik_Jadwal_ModelData;
import c.herurahmat23.yarsigroup.Util.AppController;
import c.herurahmat23.yarsigroup.Util.SERVER_API;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One clinic's week: per doctor, each day's start, quota and online quota.
 */
public class Poliklinik_jadwal extends AppCompatActivity {

    Poliklinik_Jadwal_AdapterData Poliklinik_Jadwal_AdapterData;
    /**
     * The list given to the adapter. Only getjadwal's response appends to it.
     */
    List<Poliklinik_Jadwal_ModelData> listjadwal = new ArrayList<Poliklinik_Jadwal_ModelData>();
    ProgressDialog pd;
    RecyclerView recyclerview;
    /**
     * b_dns and b_http make the address. b_polibpjs selects the clinic in the request.
     */
    String b_dns, b_http, b_polibpjs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Of the unit extras, only unit_dns and unit_http are needed here, for the address.
        Bundle b = getIntent().getExtras();
        b_dns = b.getString("unit_dns");
        b_http = b.getString("unit_http");
        // Opened from Poliklinik_AdapterData with the clinic's name and its REF_POLIBPJS code.
        setTitle(b.getString("poliklinik"));
        // If the extra is missing, b_polibpjs is null and is still put into the params below.
        b_polibpjs = b.getString("polibpjs");

        pd = new ProgressDialog(this);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Poliklinik_Jadwal_AdapterData = new Poliklinik_Jadwal_AdapterData(Poliklinik_jadwal.this, listjadwal);
        recyclerview.setAdapter(Poliklinik_Jadwal_AdapterData);

        // Called last, so the adapter that the response notifies is already attached.
        getjadwal();
    }

    private void getjadwal() {

        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        // Not cancelable, so the dialog stays until a listener below closes it.
        pd.show();

        // The address is scheme + "://" + host, followed by the SERVER_API.POLIKLINIK_JADWAL path.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.POLIKLINIK_JADWAL, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                // Closed before parsing, so it disappears even if the JSON is rejected.
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    // The answer must be an object holding a data array. Otherwise JSONException
                    // leads to the parse-error toast.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        Poliklinik_Jadwal_ModelData ma = new Poliklinik_Jadwal_ModelData();
                        // Every one of the 23 keys read below must be present in each entry. A
                        // single missing key throws, and the loop stops there.
                        ma.setdokter_id(c.getString("dokter_id"));
                        ma.setdokter_nama(c.getString("dokter_nama"));
                        // The seven day fields run from senin to minggu, Monday to Sunday in
                        // Indonesian. They hold each day's value as a string, exactly as the
                        // server sent it.
                        ma.setsenin(c.getString("senin"));
                        ma.setselasa(c.getString("selasa"));
                        ma.setrabu(c.getString("rabu"));
                        ma.setkamis(c.getString("kamis"));
                        ma.setjumat(c.getString("jumat"));
                        ma.setsabtu(c.getString("sabtu"));
                        ma.setminggu(c.getString("minggu"));
                        // Same seven days, this time the quota for each.
                        ma.setkuota_senin(c.getString("kuota_senin"));
                        ma.setkuota_selasa(c.getString("kuota_selasa"));
                        ma.setkuota_rabu(c.getString("kuota_rabu"));
                        ma.setkuota_kamis(c.getString("kuota_kamis"));
                        ma.setkuota_jumat(c.getString("kuota_jumat"));
                        ma.setkuota_sabtu(c.getString("kuota_sabtu"));
                        ma.setkuota_minggu(c.getString("kuota_minggu"));
                        // Same seven days, the online quota for each.
                        ma.setonline_senin(c.getString("online_senin"));
                        ma.setonline_selasa(c.getString("online_selasa"));
                        ma.setonline_rabu(c.getString("online_rabu"));
                        ma.setonline_kamis(c.getString("online_kamis"));
                        ma.setonline_jumat(c.getString("online_jumat"));
                        ma.setonline_sabtu(c.getString("online_sabtu"));
                        ma.setonline_minggu(c.getString("online_minggu"));

                        listjadwal.add(ma);
                    }

                    // One redraw after every doctor is added. An empty data array shows an empty
                    // list.
                    Poliklinik_Jadwal_AdapterData.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(Poliklinik_jadwal.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                // Reached on any Volley failure: no network, a timeout or an error status.
                Toast.makeText(Poliklinik_jadwal.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // Volley sends getParams as form fields in the POST body.
                params.put("X-API-KEY", "YOUR_API_KEY");
                // Selects the clinic. It is the REF_POLIBPJS value that Poliklinik passed in as
                // polibpjs.
                params.put("poli", b_polibpjs);

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                // Basic authentication is "user:password" in Base64. NO_WRAP keeps the encoded
                // value on one line, as a header needs.
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // The request starts only once it is added to AppController's queue.
        AppController.getInstance().addToRequestQueue(strReq);

    }
}
