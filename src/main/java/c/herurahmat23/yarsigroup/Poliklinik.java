/*
 * Fetches the clinics of one unit from that unit's server and lists them. onCreate keeps all four
 * unit extras, connects listpoliklinik to Poliklinik_AdapterData, then calls getpoliklinik.
 * getpoliklinik posts a single request behind a progress dialog. Each entry of the answer's data
 * array becomes a Poliklinik_ModelData holding the clinic's id, name and REF_POLIBPJS code plus
 * copies of the unit values. The adapter can then open the schedule screen from a row without
 * going back to this activity.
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

import c.herurahmat23.yarsigroup.Adapter.Poliklinik_AdapterData;
import c.herurahmat23.yarsigroup.Model.Poliklinik_ModelData;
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
 * The unit's clinics, each with its icon. A tapped clinic opens Poliklinik_jadwal.
 */
public class Poliklinik extends AppCompatActivity {

    Poliklinik_AdapterData Poliklinik_AdapterData;
    /**
     * Filled only by getpoliklinik's response. It is the list given to the adapter.
     */
    List<Poliklinik_ModelData> listpoliklinik = new ArrayList<Poliklinik_ModelData>();
    ProgressDialog pd;
    RecyclerView recyclerview;
    /**
     * b_dns and b_http build this screen's address. b_nama and b_alamat are only copied into each
     * row.
     */
    String b_nama, b_alamat, b_dns, b_http;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Expects the extras unit_nama, unit_dns, unit_alamat and unit_http from App_Menu.
        Bundle b = getIntent().getExtras();
        b_nama = b.getString("unit_nama");
        b_dns = b.getString("unit_dns");
        b_alamat = b.getString("unit_alamat");
        b_http = b.getString("unit_http");

        pd = new ProgressDialog(this);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Poliklinik_AdapterData = new Poliklinik_AdapterData(Poliklinik.this, listpoliklinik);
        recyclerview.setAdapter(Poliklinik_AdapterData);

        // Runs after the adapter exists, because its response appends to listpoliklinik and
        // notifies the adapter.
        getpoliklinik();
    }

    private void getpoliklinik() {

        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        // Not cancelable, so the dialog stays until one of the two listeners closes it.
        pd.show();

        // The address is scheme + "://" + host from the extras, followed by the
        // SERVER_API.POLIKLINIK path.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.POLIKLINIK, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                // Cancelled first, so the dialog closes even when parsing fails.
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    // A missing data array, or an entry without any of the three clinic fields,
                    // throws JSONException and ends in the parse-error toast.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        Poliklinik_ModelData ma = new Poliklinik_ModelData();
                        ma.setREF_SUBINSTALASI(c.getString("REF_SUBINSTALASI"));
                        ma.setSUBINSTALASI(c.getString("SUBINSTALASI"));
                        // REF_POLIBPJS is the code that Poliklinik_jadwal later posts as its poli
                        // parameter.
                        ma.setREF_POLIBPJS(c.getString("REF_POLIBPJS"));
                        // The unit values travel with each clinic, for the schedule screen it opens.
                        ma.setb_dns(b_dns);
                        ma.setb_nama(b_nama);
                        ma.setb_alamat(b_alamat);
                        ma.setb_http(b_http);

                        listpoliklinik.add(ma);
                    }

                    // One redraw for the whole batch. An empty data array simply shows no clinics.
                    Poliklinik_AdapterData.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(Poliklinik.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                // Reached for any Volley failure, such as no connection, a timeout or an error
                // status.
                Toast.makeText(Poliklinik.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // Sent as a form field in the POST body, not as a header.
                params.put("X-API-KEY", "YOUR_API_KEY");

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                // Basic authentication: "user:password" in Base64. NO_WRAP keeps the value to one
                // line, as a header requires.
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // Nothing is sent until the request reaches AppController's queue.
        AppController.getInstance().addToRequestQueue(strReq);

    }
}
