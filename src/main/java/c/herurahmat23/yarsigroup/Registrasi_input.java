/*
 * Activity for booking a clinic visit step by step: the user picks a date, then a clinic unit
 * ("poli"), then a doctor, then a payment method, and then submits. Each choice reveals the next
 * section and loads that section's list by POSTing to a base URL built from the "unit_http" and
 * "unit_dns" extras. The selected codes s_poli, s_dokter and s_carabayar are shared state that the
 * later requests read. A successful submission opens Registrasi_sukses with the patient extras
 * plus the booking fields from the response.
 */
package c.herurahmat23.yarsigroup;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.herurahmat23.yarsigroup.Adapter.SpinnerCarabayar_AdapterData;
import c.herurahmat23.yarsigroup.Adapter.SpinnerDokter_AdapterData;
import c.herurahmat23.yarsigroup.Adapter.SpinnerPoli_AdapterData;
import c.herurahmat23.yarsigroup.Model.SpinnerCarabayar_ModelData;
import c.herurahmat23.yarsigroup.Model.SpinnerDokter_ModelData;
import c.herurahmat23.yarsigroup.Model.SpinnerPoli_ModelData;
import c.herurahmat23.yarsigroup.Util.AppController;
import c.herurahmat23.yarsigroup.Util.SERVER_API;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Registrasi_input extends AppCompatActivity {

    SpinnerPoli_AdapterData SpinnerPoli_AdapterData;
    /**
     * Backing list shared by reference with the poli adapter. It is cleared and refilled in place,
     * then notifyDataSetChanged is called, so assigning a new list object here would leave the
     * adapter showing the old one.
     */
    List<SpinnerPoli_ModelData> listpoli = new ArrayList<SpinnerPoli_ModelData>();
    SpinnerDokter_AdapterData SpinnerDokter_AdapterData;
    List<SpinnerDokter_ModelData> listdokter = new ArrayList<SpinnerDokter_ModelData>();
    SpinnerCarabayar_AdapterData SpinnerCarabayar_AdapterData;
    List<SpinnerCarabayar_ModelData> listcarabayar = new ArrayList<SpinnerCarabayar_ModelData>();
    /**
     * One dialog serves all four requests. Each request shows it as non-cancelable and cancels it
     * in both the response and the error callback, so the spinners cannot be touched while a load
     * is pending.
     */
    ProgressDialog pd;

    /**
     * TANGGAL and NOBPJS capture the chosen date and BPJS number. The request parameters read the
     * TextView and EditText directly instead.
     */
    String NOBPJS, TANGGAL, REF_SUBINSTALASI, DAT_KARYAWAN, REF_CARABAYAR, ss_bpjs;
    String b_nomr, b_nama_pat, b_nama, b_alamat, b_dns, b_nobpjs, b_http;
    /**
     * Codes of the current spinner selections. An empty code means the placeholder row is
     * selected.
     */
    String s_poli, s_dokter, s_carabayar;

    Spinner spinner_poli, spinner_dokter, spinner_carabayar;
    Button bt_daftar;
    TextView tgl_kunjungan;
    EditText txt_nobpjs;
    LinearLayout ll_poliklinik, ll_dokter, ll_carabayar, ll_nobpjs;

    private DatePickerDialog datePickerDialog;
    private SimpleDateFormat dateFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrasi_input);
        // getExtras() must not be null, and "nobpjs" must be present, because b_nobpjs.length() is
        // called later when a BPJS payment is chosen.
        Bundle b = getIntent().getExtras();
        setTitle(b.getString("nomr") + " - " + b.getString("nama"));
        b_nomr = b.getString("nomr");
        b_nama_pat = b.getString("nama");
        b_nobpjs = b.getString("nobpjs");
        b_nama = b.getString("unit_nama");
        b_dns = b.getString("unit_dns");
        b_alamat = b.getString("unit_alamat");
        b_http = b.getString("unit_http");

        // Locale.US keeps the digits ASCII. Day 5 of the third month becomes "05-03-" followed by
        // the four-digit year, and this text is what the server receives as the date.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        pd = new ProgressDialog(this);
        spinner_poli = (Spinner) findViewById(R.id.spinner_poli);
        spinner_dokter = (Spinner) findViewById(R.id.spinner_dokter);
        spinner_carabayar = (Spinner) findViewById(R.id.spinner_bayar);
        txt_nobpjs = (EditText) findViewById(R.id.txt_nobpjs);
        txt_nobpjs.setText(b_nobpjs);

        // Every selection section and the submit button start hidden. Only onDateSet makes the
        // poli section visible, so a date must always be chosen first.
        ll_poliklinik = (LinearLayout) findViewById(R.id.ll_poliklinik);
        ll_poliklinik.setVisibility(View.GONE);
        ll_dokter = (LinearLayout) findViewById(R.id.ll_dokter);
        ll_dokter.setVisibility(View.GONE);
        ll_carabayar = (LinearLayout) findViewById(R.id.ll_carabayar);
        ll_carabayar.setVisibility(View.GONE);
        ll_nobpjs = (LinearLayout) findViewById(R.id.ll_nobpjs);
        ll_nobpjs.setVisibility(View.GONE);

        bt_daftar = (Button) findViewById(R.id.btn_daftar);
        bt_daftar.setVisibility(View.GONE);

        tgl_kunjungan = (TextView) findViewById(R.id.tgl_kunjungan);

        // Starts empty rather than null, so getParams never puts a null value into the form body
        // before a selection is made.
        s_poli = "";
        s_dokter = "";
        s_carabayar = "";

        SpinnerPoli_AdapterData = new SpinnerPoli_AdapterData(Registrasi_input.this, listpoli);
        spinner_poli.setAdapter(SpinnerPoli_AdapterData);
        spinner_poli.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // After each load, position 0 holds the placeholder row with an empty code, so landing
            // on it hides every section after the poli.
            public void onItemSelected(AdapterView<?> av, View v, int position, long id) {
                // Indexes listpoli directly, which relies on the list being the same instance and
                // content the adapter renders.
                s_poli = listpoli.get(position).getREF_SUBINSTALASI();

                // The code is trimmed, so a blank code counts as the placeholder just like an
                // empty one.
                if (s_poli.trim().equals("")) {
                    ll_dokter.setVisibility(View.GONE);
                    ll_carabayar.setVisibility(View.GONE);
                    ll_nobpjs.setVisibility(View.GONE);
                    bt_daftar.setVisibility(View.GONE);
                } else {
                    // The doctor list is cleared and a request starts. The section is shown right
                    // away, while the new rows arrive later through the response callback.
                    getdokter();
                    ll_dokter.setVisibility(View.VISIBLE);
                }

            }

            public void onNothingSelected(AdapterView<?> av) {
            }
        }
        );

        SpinnerDokter_AdapterData = new SpinnerDokter_AdapterData(Registrasi_input.this, listdokter);
        spinner_dokter.setAdapter(SpinnerDokter_AdapterData);
        spinner_dokter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View v, int position, long id) {
                // Same pattern one level down: an empty DAT_KARYAWAN code marks the "Pilih Dokter"
                // placeholder.
                s_dokter = listdokter.get(position).getDAT_KARYAWAN();

                if (s_dokter.trim().equals("")) {
                    ll_carabayar.setVisibility(View.GONE);
                    ll_nobpjs.setVisibility(View.GONE);
                    bt_daftar.setVisibility(View.GONE);
                } else {
                    // The payment list is reloaded every time a real doctor is picked, even though
                    // that request sends no doctor or poli.
                    getcarabayar();
                    ll_carabayar.setVisibility(View.VISIBLE);
                }

            }

            public void onNothingSelected(AdapterView<?> av) {
            }
        }
        );

        SpinnerCarabayar_AdapterData = new SpinnerCarabayar_AdapterData(Registrasi_input.this, listcarabayar);
        spinner_carabayar.setAdapter(SpinnerCarabayar_AdapterData);
        spinner_carabayar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> av, View v, int position, long id) {
                // ss_bpjs keeps the display label; the decision below re-reads the label from the
                // list.
                s_carabayar = listcarabayar.get(position).getREF_CARABAYAR();
                ss_bpjs = listcarabayar.get(position).getCARABAYAR();

                if (s_carabayar.trim().equals("")) {
                    ll_nobpjs.setVisibility(View.GONE);
                    bt_daftar.setVisibility(View.GONE);
                } else {

                    // The first four characters of the label decide whether a BPJS number is
                    // needed. A label that starts with "BPJS" matches. Any label shorter than four
                    // characters makes substring throw. The placeholder never reaches this point
                    // because its code is empty.
                    if (listcarabayar.get(position).getCARABAYAR().substring(0, 4).trim().equals("BPJS")) {

                        ll_nobpjs.setVisibility(View.VISIBLE);
                        bt_daftar.setVisibility(View.VISIBLE);

                        // A stored number shorter than five characters counts as having none. The
                        // field is cleared and made editable. Otherwise the prefilled number from
                        // the extras is locked.
                        if (b_nobpjs.length() < 5) {
                            txt_nobpjs.setEnabled(true);
                            txt_nobpjs.setText("");
                        } else {
                            txt_nobpjs.setEnabled(false);
                        }

                    } else {
                        ll_nobpjs.setVisibility(View.GONE);
                        bt_daftar.setVisibility(View.VISIBLE);
                    }

                }

            }

            public void onNothingSelected(AdapterView<?> av) {
            }
        }
        );

        bt_daftar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed number is copied into NOBPJS before submitting. daftar itself reads
                // the EditText again when it builds its parameters.
                NOBPJS = txt_nobpjs.getText().toString();
                daftar();
            }
        });

    }

    /**
     * Public, void, and takes a single View, which is the signature an android:onClick layout
     * attribute requires.
     */
    public void date_click(View view) {
        showDateDialog();
    }

    private void showDateDialog() {

        Calendar newCalendar = Calendar.getInstance();
        // The dialog opens on today's date, taken from newCalendar before that calendar is shifted
        // below.
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, like Calendar.MONTH, so it is passed through
                // unchanged.
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                tgl_kunjungan.setText(dateFormatter.format(newDate.getTime()));
                TANGGAL = dateFormatter.format(newDate.getTime());
                // A new date reloads the clinic list and hides the doctor, payment, BPJS and
                // submit sections, so choices made for the earlier date are not left on screen.
                ll_poliklinik.setVisibility(View.VISIBLE);
                getpoli();
                ll_dokter.setVisibility(View.GONE);
                ll_carabayar.setVisibility(View.GONE);
                ll_nobpjs.setVisibility(View.GONE);
                bt_daftar.setVisibility(View.GONE);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Visits can be booked from tomorrow up to seven days after that
        newCalendar.add(Calendar.DATE, 1);
        // newCalendar is mutated only after the dialog was built. If today is day 10, the earliest
        // selectable day is 11.
        datePickerDialog.getDatePicker().setMinDate(newCalendar.getTimeInMillis());
        // The seven days are added to the already advanced calendar, so with today as day 10 the
        // last selectable day is 18, eight days ahead of today.
        newCalendar.add(Calendar.DATE, 7);
        datePickerDialog.getDatePicker().setMaxDate(newCalendar.getTimeInMillis());
        datePickerDialog.show();

    }

    private void getpoli() {

        // The list is emptied before the request. The placeholder and the new rows are added only
        // in the callbacks.
        listpoli.clear();
        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        pd.show();

        // POST to the unit's base URL plus the POLIKLINIK path. Volley delivers the callbacks on
        // the main thread, so they can touch views directly.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.POLIKLINIK, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    // The placeholder is added before parsing, so it stays at index 0 even when
                    // the JSON cannot be read.
                    SpinnerPoli_ModelData ma1 = new SpinnerPoli_ModelData();
                    ma1.setREF_SUBINSTALASI("");
                    ma1.setSUBINSTALASI("Pilih Poliklinik");
                    listpoli.add(ma1);

                    // The response must be an object with a "data" array whose elements have
                    // REF_SUBINSTALASI and SUBINSTALASI. A missing key throws JSONException and
                    // shows the parse toast.
                    JSONObject jsonObject = new JSONObject(Response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        SpinnerPoli_ModelData ma = new SpinnerPoli_ModelData();
                        ma.setREF_SUBINSTALASI(c.getString("REF_SUBINSTALASI"));
                        ma.setSUBINSTALASI(c.getString("SUBINSTALASI"));

                        listpoli.add(ma);
                    }

                    SpinnerPoli_AdapterData.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(Registrasi_input.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                // On a network error the spinner gets only the placeholder, so every section after
                // it stays hidden.
                SpinnerPoli_ModelData ma1 = new SpinnerPoli_ModelData();
                ma1.setREF_SUBINSTALASI("");
                ma1.setSUBINSTALASI("Pilih Poliklinik");
                listpoli.add(ma1);
                SpinnerPoli_AdapterData.notifyDataSetChanged();
                Toast.makeText(Registrasi_input.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("X-API-KEY", "YOUR_API_KEY");

                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // NO_WRAP keeps Base64 from appending a newline, which would otherwise end up
                // inside the Authorization header value.
                String credentials = "YOUR_USERNAME:YOUR_PASSWORD";
                String auth = "Basic "
                        + Base64.encodeToString(credentials.getBytes(),
                        Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // The request is queued on the application-wide Volley queue. This method returns at once,
        // and the list is filled later by the callbacks.
        AppController.getInstance().addToRequestQueue(strReq);

    }

    private void getdokter() {

        // The list is cleared before the request. The pattern matches getpoli: placeholder first,
        // then rows from "data".
        listdokter.clear();
        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.DOKTER_JAGA, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    SpinnerDokter_ModelData ma1 = new SpinnerDokter_ModelData();
                    ma1.setDAT_KARYAWAN("");
                    ma1.setNAMA("Pilih Dokter");
                    listdokter.add(ma1);

                    JSONObject jsonObject = new JSONObject(Response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        SpinnerDokter_ModelData ma = new SpinnerDokter_ModelData();
                        ma.setDAT_KARYAWAN(c.getString("DAT_KARYAWAN"));
                        ma.setNAMA(c.getString("NAMA"));

                        listdokter.add(ma);
                    }

                    // After the refresh the spinner is moved back to the placeholder row, so no
                    // doctor carried over from an earlier poli stays selected.
                    SpinnerDokter_AdapterData.notifyDataSetChanged();
                    spinner_dokter.setSelection(0);

                } catch (JSONException e) {
                    // The placeholder was added before parsing failed, so refreshing shows a
                    // single "Pilih Dokter" row and the toast reports that no doctor schedule
                    // exists.
                    SpinnerDokter_AdapterData.notifyDataSetChanged();
                    Toast.makeText(Registrasi_input.this, "Pesan : Tidak ada jadwal Dokter", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                SpinnerDokter_ModelData ma1 = new SpinnerDokter_ModelData();
                ma1.setDAT_KARYAWAN("");
                ma1.setNAMA("Pilih Dokter");
                listdokter.add(ma1);
                SpinnerDokter_AdapterData.notifyDataSetChanged();
                Toast.makeText(Registrasi_input.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("X-API-KEY", "YOUR_API_KEY");
                // Sends the dd-MM-yyyy text shown on screen and the current poli code.
                params.put("tgl_kunjungan", tgl_kunjungan.getText().toString());
                params.put("poli", s_poli);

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

    private void getcarabayar() {

        // Only the API key is sent, so the payment options returned do not depend on the chosen
        // date, poli or doctor.
        listcarabayar.clear();
        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.CARA_BAYAR, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {
                    SpinnerCarabayar_ModelData ma1 = new SpinnerCarabayar_ModelData();
                    ma1.setREF_CARABAYAR("");
                    ma1.setCARABAYAR("Pilih Cara Bayar");
                    // Empty REF_CARABAYAR on the placeholder is what the payment listener treats
                    // as "nothing chosen".
                    listcarabayar.add(ma1);

                    JSONObject jsonObject = new JSONObject(Response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        SpinnerCarabayar_ModelData ma = new SpinnerCarabayar_ModelData();
                        ma.setREF_CARABAYAR(c.getString("REF_CARABAYAR"));
                        ma.setCARABAYAR(c.getString("CARABAYAR"));

                        listcarabayar.add(ma);
                    }

                    SpinnerCarabayar_AdapterData.notifyDataSetChanged();

                } catch (JSONException e) {
                    Toast.makeText(Registrasi_input.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                SpinnerCarabayar_ModelData ma1 = new SpinnerCarabayar_ModelData();
                ma1.setREF_CARABAYAR("");
                ma1.setCARABAYAR("Pilih Cara Bayar");
                listcarabayar.add(ma1);
                SpinnerCarabayar_AdapterData.notifyDataSetChanged();
                Toast.makeText(Registrasi_input.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("X-API-KEY", "YOUR_API_KEY");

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

    /**
     * Submits the booking. The lists and selections are left unchanged, so a failed attempt can be
     * resubmitted.
     */
    private void daftar() {

        pd.setMessage("Mohon Tunggu");
        pd.setCancelable(false);
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                b_http + "://" + b_dns + SERVER_API.DAFTAR, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                pd.cancel();
                Log.d("volley", "response : " + Response);

                try {

                    JSONObject jsonObject = new JSONObject(Response);
                    // The status is compared as a string. getString converts a JSON boolean true
                    // to "true", so both forms pass.
                    if ("true".equals(jsonObject.getString("status"))) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // Registrasi_sukses is started once for each element of "data". An empty
                        // array starts nothing and shows no message.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject c = jsonArray.getJSONObject(i);

                            Bundle b = new Bundle();
                            b.putString("nomr", b_nomr);
                            b.putString("nama_pat", b_nama_pat);
                            b.putString("poli", c.getString("SUBINSTALASI"));
                            b.putString("book", c.getString("DAT_PASIENBOOK"));
                            b.putString("tgl_kunjungan", c.getString("TGL_KUNJUNGAN"));
                            // The BPJS number is read from the EditText when the response arrives,
                            // not from NOBPJS.
                            b.putString("nobpjs", txt_nobpjs.getText().toString());
                            b.putString("pesan", c.getString("PESAN"));
                            b.putString("unit_nama", b_nama);
                            b.putString("unit_dns", b_dns);
                            b.putString("unit_alamat", b_alamat);
                            b.putString("unit_http", b_http);

                            // The activity stays on the back stack, so returning from the success
                            // screen shows this form with its last selections.
                            Intent tomapsukses = new Intent(Registrasi_input.this, Registrasi_sukses.class);
                            tomapsukses.putExtras(b);
                            startActivity(tomapsukses);
                        }

                    } else {

                        Toast.makeText(Registrasi_input.this, "Pesan : Registrasi gagal", Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {

                    Toast.makeText(Registrasi_input.this, "Pesan : Parse Error", Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pd.cancel();
                // Any transport or HTTP error ends here with a generic toast. The selections and
                // visible sections stay as they were.
                Toast.makeText(Registrasi_input.this, "Pesan : Gagal Mengambil Data", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("X-API-KEY", "YOUR_API_KEY");
                // The form body carries the patient number, the visit date text and the three
                // selected codes. The BPJS number is always sent, even when the BPJS field is
                // hidden.
                params.put("nomr", b_nomr);
                params.put("tanggal", tgl_kunjungan.getText().toString());
                params.put("poli", s_poli);
                params.put("dokter", s_dokter);
                params.put("carabayar", s_carabayar);
                params.put("nobpjs", txt_nobpjs.getText().toString());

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

}
