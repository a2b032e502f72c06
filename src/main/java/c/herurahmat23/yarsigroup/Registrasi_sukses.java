package c.herurahmat23.yarsigroup;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The booking ticket. Expects the extras nomr, nama_pat, nobpjs, poli, book, tgl_kunjungan, pesan
 * and the unit_nama and unit_alamat of the unit it was made at.
 */
public class Registrasi_sukses extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrasi_sukses);
        Bundle b = getIntent().getExtras();

        ((TextView) findViewById(R.id.unit_nama)).setText(b.getString("unit_nama"));
        ((TextView) findViewById(R.id.unit_alamat)).setText(b.getString("unit_alamat"));
        ((TextView) findViewById(R.id.nomr)).setText("No. RM : " + b.getString("nomr"));
        ((TextView) findViewById(R.id.nama)).setText("Nama : " + b.getString("nama_pat"));
        ((TextView) findViewById(R.id.nobpjs)).setText("No. BPJS : " + b.getString("nobpjs"));
        ((TextView) findViewById(R.id.poli)).setText("Poliklinik : " + b.getString("poli"));
        ((TextView) findViewById(R.id.book)).setText("No. Booking : " + b.getString("book"));
        ((TextView) findViewById(R.id.tgl_kunjungan)).setText("Tanggal Kunjungan : " + b.getString("tgl_kunjungan"));
        // Cetak_ulang passes no pesan: the line stays empty there.
        ((TextView) findViewById(R.id.pesan)).setText(b.getString("pesan"));
    }
}
