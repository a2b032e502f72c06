/*
 * Fetches one hospital unit's bed list from that unit's own server and shows it in a vertical
 * RecyclerView. onCreate reads the address parts from the extras, connects listbed to
 * Bed_AdapterData, and only then calls getbed. getbed posts a single Volley request behind a
 * progress dialog, turns each entry of the answer's data array into a Bed_ModelData row, and tells
 * the adapter to redraw. A parse or network failure ends in a short toast instead.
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

import c.herurahmat23.yarsigroup.Adapter.Bed_AdapterData;
import c.herurahmat23.yarsigroup.Model.Bed_ModelData;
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
 * The unit's beds: class, room and status.
 */
public class Bed extends AppCompatActivity {

    Bed_AdapterData Bed_AdapterData;
    /**
     * Starts empty and is only appended to, by getbed's response handler. It is the list handed to
     * the adapter in onCreate.
     */
    List<Bed_ModelData> listbed = new ArrayList<Bed_ModelData>();
    ProgressDialog pd;
    RecyclerView recyclerview;
    /**
     * getbed joins these as scheme + "://" + host, followed by the SERVER_API.BED path.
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
        Bed_AdapterData = new Bed_AdapterData(Bed.this, listbed);
        recyclerview.setAdapter(Bed_AdapterData);

        // Called last, so the list and adapter that the response writes into already exist.
        getbed();
    }

    private void getbed() {

        pd.setMessage("Mohon Tunggu");
        // Not cancelable, so the dialog stays until one of the two listeners below cancels it.
        pd.setCancelable(false);
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.BED, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                // Closed before parsing, so it goes away whether or not the JSON is valid.
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    // A missing data key, a non-object entry or a missing field throws
                    // JSONException and ends in the parse-error toast.
                    JSONObject jsonObject = new JSONObject(Response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        Bed_ModelData ma = new Bed_ModelData();
                        ma.setREF_SUBINSTALASI(c.getString("REF_SUBINSTALASI"));
                        ma.setSET_KELAS(c.getString("SET_KELAS"));
                        ma.setREG_KUNJUNGANPASIEN(c.getString("REG_KUNJUNGANPASIEN"));

                        listbed.add(ma);
                    }

                    // One notify for the whole batch. An empty data array adds nothing and the
                    // list stays blank.
                    Bed_AdapterData.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(Bed.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                Toast.makeText(Bed.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // Volley sends these as form fields in the POST body, so this key travels as a
                // parameter, not as a header.
                params.put("X-API-KEY", "YOUR_API_KEY");

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                // Basic authentication is "user:password" in Base64. NO_WRAP keeps line breaks out
                // of the encoded value, because a header value cannot contain them.
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // Nothing is sent until the request is handed to the queue that AppController keeps.
        AppController.getInstance().addToRequestQueue(strReq);

    }
}
