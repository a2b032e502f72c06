/*
 * Looks up a patient on the unit's server and, when the number is known, shows that patient's
 * bookings and past visits in two lists. The flow is a chain. bt_cek calls cekpasien, which clears
 * the screen and posts the typed number. On a true status, cekpasien stores the patient's number,
 * name and BPJS number in fields, reveals bt_daftar, and only then starts getregistrasi and
 * getriwayat; both send the stored number. Each follow-up request fills its own list and adapter.
 * bt_daftar hands the stored patient and the unit extras to Registrasi_input.
 */
package c.herurahmat23.yarsigroup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Adapter.Registrasi_AdapterData;
import c.herurahmat23.yarsigroup.Adapter.Registrasi_riwayat_AdapterData;
import c.herurahmat23.yarsigroup.Model.Registrasi_ModelData;
import c.herurahmat23.yarsigroup.Model.Registrasi_riwayat_ModelData;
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
 * Checks a patient by medical-record number. A known patient's name, bookings and visit history are
 * shown, with a button that opens Registrasi_input to book a visit.
 */
public class Registrasi extends AppCompatActivity {

    Registrasi_AdapterData Registrasi_AdapterData;
    /**
     * Bookings of the checked patient. getregistrasi fills it, and it is emptied at the start of
     * every cekpasien.
     */
    List<Registrasi_ModelData> listregistrasi = new ArrayList<Registrasi_ModelData>();
    Registrasi_riwayat_AdapterData Registrasi_riwayat_AdapterData;
    /**
     * Past visits. getriwayat fills it, and it is emptied together with listregistrasi.
     */
    List<Registrasi_riwayat_ModelData> listriwayat = new ArrayList<Registrasi_riwayat_ModelData>();
    /**
     * One dialog object, shown by each of the three requests on this screen.
     */
    ProgressDialog pd;

    /**
     * b_nomr, b_nama_pat and b_nobpjs hold the patient from the last successful check and stay
     * null before one. The other four are the unit extras read in onCreate.
     */
    String b_nomr, b_nama_pat, b_nobpjs, b_nama, b_alamat, b_dns, b_http;

    EditText txt_nomr;
    TextView tv_nama;
    Button bt_cek, bt_daftar;
    RecyclerView rv_registrasi, rv_riwayat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrasi);
        // Expects the extras unit_nama, unit_dns, unit_alamat and unit_http from App_Menu.
        Bundle b = getIntent().getExtras();
        b_nama = b.getString("unit_nama");
        b_dns = b.getString("unit_dns");
        b_alamat = b.getString("unit_alamat");
        b_http = b.getString("unit_http");

        pd = new ProgressDialog(this);
        txt_nomr = (EditText) findViewById(R.id.txt_nomr);
        tv_nama = (TextView) findViewById(R.id.tv_nama);
        bt_cek = (Button) findViewById(R.id.btn_cek);
        bt_daftar = (Button) findViewById(R.id.btn_daftar);
        // Hidden until a check succeeds, so a tap can only forward patient fields that cekpasien
        // has filled.
        bt_daftar.setVisibility(View.GONE);

        rv_registrasi = (RecyclerView) findViewById(R.id.rv_registrasi);
        rv_registrasi.setLayoutManager(new LinearLayoutManager(this));
        // The bookings adapter gets listregistrasi, the list that cekpasien clears and
        // getregistrasi fills.
        Registrasi_AdapterData = new Registrasi_AdapterData(Registrasi.this, listregistrasi);
        rv_registrasi.setAdapter(Registrasi_AdapterData);

        rv_riwayat = (RecyclerView) findViewById(R.id.rv_riwayat);
        rv_riwayat.setLayoutManager(new LinearLayoutManager(this));
        // The history adapter gets listriwayat, the list that getriwayat fills.
        Registrasi_riwayat_AdapterData = new Registrasi_riwayat_AdapterData(Registrasi.this, listriwayat);
        rv_riwayat.setAdapter(Registrasi_riwayat_AdapterData);

        // Each tap starts a fresh check of the number in txt_nomr, even if the same number was
        // checked before.
        bt_cek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cekpasien();
            }
        });

        bt_daftar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Bundle instead of the incoming extras, because it also carries the
                // patient's nomr, nama and nobpjs beside the four unit values.
                Bundle b = new Bundle();
                // nomr is the DAT_PASIEN value the server returned, not the raw text of txt_nomr.
                b.putString("nomr", b_nomr);
                b.putString("nama", b_nama_pat);
                b.putString("nobpjs", b_nobpjs);
                b.putString("unit_nama", b_nama);
                b.putString("unit_dns", b_dns);
                b.putString("unit_alamat", b_alamat);
                b.putString("unit_http", b_http);

                Intent toinput = new Intent(Registrasi.this, Registrasi_input.class);
                toinput.putExtras(b);
                startActivity(toinput);
            }
        });

    }

    private void cekpasien() {

        // A new check starts from an empty screen, so nothing of an earlier patient remains.
        tv_nama.setText("");
        // Hiding the button here means that after a failed check it cannot book for the previous
        // patient, whose fields still hold their old values.
        bt_daftar.setVisibility(View.GONE);
        listregistrasi.clear();
        Registrasi_AdapterData.notifyDataSetChanged();
        listriwayat.clear();
        // Both adapters are notified right away, so the old rows disappear before the new answer
        // arrives.
        Registrasi_riwayat_AdapterData.notifyDataSetChanged();

        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.PENDAFTARAN_CEK_PASIEN, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                // Closed before parsing, so the dialog goes away on a bad answer too.
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    // A known number answers status true with the patient; any other is refused.
                    if ("true".equals(jsonObject.getString("status"))) {
                        // Only the first entry of data is used. An empty array makes
                        // getJSONObject(0) throw, which is reported as a parse error.
                        JSONObject c = jsonObject.getJSONArray("data").getJSONObject(0);
                        // This stored value, not the text in txt_nomr, is what the two follow-up
                        // requests send.
                        b_nomr = c.getString("DAT_PASIEN");
                        b_nama_pat = c.getString("NAMAPASIEN");
                        b_nobpjs = c.getString("NOBPJS");

                        tv_nama.setText(b_nama_pat);
                        // Shown only on this branch. The not-found and error paths leave it hidden
                        // from the reset above.
                        bt_daftar.setVisibility(View.VISIBLE);
                        // The two follow-up requests start only here, after b_nomr is set, because
                        // their params read it. They run side by side and fill separate lists, so
                        // the order in which they answer does not matter.
                        getregistrasi();
                        getriwayat();
                    } else {
                        // The lists stay empty and bt_daftar stays hidden when the patient is not
                        // found.
                        Toast.makeText(Registrasi.this, "Pesan : Pasien tidak ditemukan", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    Toast.makeText(Registrasi.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                // Any Volley failure also leaves the cleared screen empty.
                Toast.makeText(Registrasi.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("X-API-KEY", "YOUR_API_KEY");
                // The typed number is sent as is, with no trimming or check on this side; an empty
                // field is sent as an empty value.
                params.put("nomr", txt_nomr.getText().toString());

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        AppController.getInstance().addToRequestQueue(strReq);

    }

    private void getregistrasi() {

        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.PENDAFTARAN_ROW, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    JSONObject jsonObject = new JSONObject(Response);
                    // Expects a data array of bookings. If it is missing, JSONException leads to
                    // the parse-error toast.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Appends without clearing. This relies on cekpasien having emptied
                    // listregistrasi before the check that led here.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        Registrasi_ModelData ma = new Registrasi_ModelData();
                        // Each booking must include all six keys read here, or the loop stops at
                        // the first entry that lacks one.
                        ma.setDAT_PASIENBOOK(c.getString("DAT_PASIENBOOK"));
                        ma.setDAT_PASIEN(c.getString("DAT_PASIEN"));
                        ma.setNAMAPASIEN(c.getString("NAMAPASIEN"));
                        ma.setTGL_BOOKING(c.getString("TGL_BOOKING"));
                        ma.setTGL_KUNJUNGAN(c.getString("TGL_KUNJUNGAN"));
                        ma.setSUBINSTALASI(c.getString("SUBINSTALASI"));
                        // The patient and unit travel with each booking, for the ticket that
                        // Cetak_ulang shows again.
                        ma.setb_dns(b_dns);
                        ma.setb_nama(b_nama);
                        ma.setb_alamat(b_alamat);
                        ma.setb_http(b_http);
                        ma.setb_nomr(b_nomr);
                        ma.setb_nama_pat(b_nama_pat);
                        ma.setb_nobpjs(b_nobpjs);

                        listregistrasi.add(ma);
                    }

                    // One redraw after all bookings are added. An empty data array leaves the list
                    // blank.
                    Registrasi_AdapterData.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(Registrasi.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                Toast.makeText(Registrasi.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("X-API-KEY", "YOUR_API_KEY");
                // Sends the DAT_PASIEN value that cekpasien stored, not the typed text.
                params.put("nomr", b_nomr);

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                // Basic authentication is "user:password" in Base64. NO_WRAP keeps it to one
                // header line.
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // Queued right after getregistrasi's own setup, while the caller goes on to start
        // getriwayat.
        AppController.getInstance().addToRequestQueue(strReq);

    }

    private void getriwayat() {

        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.PENDAFTARAN_RIWAYAT, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    // Same shape as the bookings answer: a data array with one visit per entry.
                    JSONObject jsonObject = new JSONObject(Response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Appends to listriwayat, which cekpasien emptied before this check.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        Registrasi_riwayat_ModelData ma = new Registrasi_riwayat_ModelData();
                        // A visit needs DAT_PASIEN, NAMAPASIEN, TGL_REGISTRASI and SUBINSTALASI. A
                        // missing key throws and ends in the parse-error toast.
                        ma.setDAT_PASIEN(c.getString("DAT_PASIEN"));
                        ma.setNAMAPASIEN(c.getString("NAMAPASIEN"));
                        ma.setTGL_REGISTRASI(c.getString("TGL_REGISTRASI"));
                        ma.setSUBINSTALASI(c.getString("SUBINSTALASI"));

                        listriwayat.add(ma);
                    }

                    // One redraw after the whole batch. A patient with no visits gets an empty
                    // list.
                    Registrasi_riwayat_AdapterData.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(Registrasi.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                // A failure here leaves the bookings list untouched, because each request owns
                // only its own list.
                Toast.makeText(Registrasi.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("X-API-KEY", "YOUR_API_KEY");
                // The same stored b_nomr that getregistrasi sends.
                params.put("nomr", b_nomr);

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                // Same Basic authentication header as the other two requests.
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // The history request is sent once it reaches AppController's queue.
        AppController.getInstance().addToRequestQueue(strReq);

    }
}
