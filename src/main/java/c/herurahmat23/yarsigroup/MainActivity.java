/*
 * Launcher screen that fetches the group's list of hospital units and shows them as cards in a
 * two-column grid. onCreate connects listunit to Unit_Adapter and calls getunit. getunit posts to
 * the fixed SERVER_API.UNIT address and turns each entry of the answer's data array into a
 * Unit_ModelData. Those entries carry the id, name, address, host and scheme that later screens
 * build their own server address from. Failures end in a toast.
 */
package c.herurahmat23.yarsigroup;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Adapter.Unit_Adapter;
import c.herurahmat23.yarsigroup.Model.Unit_ModelData;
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
 * The launcher: a grid of the group's hospital units. A tapped card opens App_Menu for that unit.
 */
public class MainActivity extends AppCompatActivity {

    Unit_Adapter Unit_Adapter;
    /**
     * Filled only by getunit's response. It is the list passed to Unit_Adapter.
     */
    List<Unit_ModelData> listunit = new ArrayList<Unit_ModelData>();
    ProgressDialog pd;
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        pd = new ProgressDialog(this);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        // Two cards per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        Unit_Adapter = new Unit_Adapter(MainActivity.this, listunit);
        recyclerview.setAdapter(Unit_Adapter);

        // Runs after the adapter is set, since the response appends to its list and notifies it.
        getunit();
    }

    private void getunit() {

        pd.setMessage("Mohon Tunggu");
        // Not cancelable, so the dialog holds until the request succeeds or fails.
        pd.setCancelable(false);
        pd.show();

        // The only address with its own host; every later screen talks to the unit's UNIT_DNS.
        StringRequest strReq = new StringRequest(Request.Method.POST, SERVER_API.UNIT, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                // Closed before parsing, so a malformed answer does not leave the dialog up.
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    // Expects the answer to be an object with a data array. Anything else throws
                    // JSONException and ends in the parse-error toast.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        Unit_ModelData ma = new Unit_ModelData();
                        ma.setUNIT_ID(c.getString("UNIT_ID"));
                        ma.setUNIT_NAMA(c.getString("UNIT_NAMA"));
                        ma.setUNIT_ALAMAT(c.getString("UNIT_ALAMAT"));
                        // UNIT_DNS and UNIT_HTTP are the host and scheme that the unit screens
                        // join as scheme + "://" + host before their SERVER_API path.
                        ma.setUNIT_DNS(c.getString("UNIT_DNS"));
                        ma.setUNIT_HTTP(c.getString("UNIT_HTTP"));

                        listunit.add(ma);
                    }

                    // One redraw after all units are added. An empty data array shows an empty
                    // grid.
                    Unit_Adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(MainActivity.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                // Reached for any Volley failure, such as no network, a timeout or an error
                // status.
                Toast.makeText(MainActivity.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // Volley sends getParams as form fields in the POST body.
                params.put("X-API-KEY", "YOUR_API_KEY");

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                // Basic authentication is the Base64 of "user:password". NO_WRAP keeps the value
                // on one line, as a header needs.
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // The request starts once it is queued through AppController.
        AppController.getInstance().addToRequestQueue(strReq);

    }
}
