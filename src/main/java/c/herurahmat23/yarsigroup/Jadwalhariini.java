/*
 * Fetches the doctors on duty today from the chosen unit's server and lists them vertically.
 * onCreate takes the unit's scheme and host from the extras, connects listjadwal to
 * Jadwalhariini_AdapterData, then calls getjadwal. getjadwal posts a single request while a
 * progress dialog blocks the screen. Each entry of the answer's data array becomes a
 * Jadwalhariini_ModelData with clinic, doctor and hours, and the adapter redraws once at the end.
 * Bad JSON or a failed request shows a toast instead.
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

import c.herurahmat23.yarsigroup.Adapter.Jadwalhariini_AdapterData;
import c.herurahmat23.yarsigroup.Model.Jadwalhariini_ModelData;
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
 * The doctors on duty today at the unit: clinic, doctor and hours.
 */
public class Jadwalhariini extends AppCompatActivity {

    Jadwalhariini_AdapterData Jadwalhariini_AdapterData;
    /**
     * The list given to the adapter in onCreate. Only getjadwal's response adds to it.
     */
    List<Jadwalhariini_ModelData> listjadwal = new ArrayList<Jadwalhariini_ModelData>();
    ProgressDialog pd;
    RecyclerView recyclerview;
    /**
     * Combined in getjadwal as scheme + "://" + host + SERVER_API.JADWAL_HARIINI.
     */
    String b_dns, b_http;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Of the unit extras, only unit_dns and unit_http are needed here, for the address.
        Bundle b = getIntent().getExtras();
        b_dns = b.getString("unit_dns");
        b_http = b.getString("unit_http");

        pd = new ProgressDialog(this);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Jadwalhariini_AdapterData = new Jadwalhariini_AdapterData(Jadwalhariini.this, listjadwal);
        recyclerview.setAdapter(Jadwalhariini_AdapterData);

        // Started only after the adapter is attached, because the response fills listjadwal and
        // notifies that adapter.
        getjadwal();
    }

    private void getjadwal() {

        pd.setMessage("Mohon Tunggu");
        // The user cannot dismiss the dialog. It closes only in onResponse or onErrorResponse.
        pd.setCancelable(false);
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.JADWAL_HARIINI, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                // Cancelled before any parsing, so a parse error still leaves the screen usable.
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    // The answer must be an object with a data array. Otherwise JSONException is
                    // thrown and the parse-error toast is shown.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        Jadwalhariini_ModelData ma = new Jadwalhariini_ModelData();
                        // Each entry must carry dokter_poli, dokter_nama and jadwal_jam. A missing
                        // one throws and stops the loop.
                        ma.setdokter_poli(c.getString("dokter_poli"));
                        ma.setdokter_nama(c.getString("dokter_nama"));
                        ma.setjadwal_jam(c.getString("jadwal_jam"));

                        listjadwal.add(ma);
                    }

                    // Redraws once after all rows are in. An empty data array leaves the list
                    // empty without any message.
                    Jadwalhariini_AdapterData.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(Jadwalhariini.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                // Covers every Volley failure, including no connection, timeouts and error status
                // codes.
                Toast.makeText(Jadwalhariini.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // Sent as a form field in the POST body, as Volley does with getParams.
                params.put("X-API-KEY", "YOUR_API_KEY");

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                // Encoded as the standard Basic scheme. NO_WRAP avoids the trailing newline that
                // Base64 would otherwise add, which a header cannot hold.
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // The request only starts once it is handed to the queue that AppController provides.
        AppController.getInstance().addToRequestQueue(strReq);

    }
}
