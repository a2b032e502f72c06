/*
 * Checks the patient lookup of the registration screen against the unit's server. An unknown
 * record number leaves the form empty apart from a Toast. A known number fills in the name,
 * current bookings and visit history, opens the booking form with the patient's extras, and
 * reprints a chosen booking through Cetak_ulang. The known-patient test first posts a booking
 * itself, so at least one booking row with a known date exists.
 */
package c.herurahmat23.yarsigroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.herurahmat23.yarsigroup.Util.SERVER_API;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrasiTest {

    /**
     * Builds the screen, types the record number and taps the check button. Callers then wait for
     * the views to change before asserting.
     */
    private static Registrasi check(String nomr) {
        Registrasi screen = Robolectric.buildActivity(Registrasi.class, Ws.unit(Registrasi.class)).setup().get();
        ((EditText) screen.findViewById(R.id.txt_nomr)).setText(nomr);
        screen.findViewById(R.id.btn_cek).performClick();
        return screen;
    }

    /** Books a visit at the stand-in directly; a second run finds it booked already, which is as good. */
    private static void book(String form) throws IOException {
        Intent unit = Ws.unit(Registrasi.class);
        // Joins the unit's host from the default extras with the DAFTAR path, so the post reaches
        // the same server the screen is built against.
        URL daftar = new URL("http://" + unit.getStringExtra("unit_dns") + SERVER_API.DAFTAR);
        HttpURLConnection http = (HttpURLConnection) daftar.openConnection();
        // With setDoOutput, HttpURLConnection sends a POST carrying the form-encoded body written
        // below. getResponseCode completes the exchange, and any code but 200 fails the test.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void anUnknownNumberShowsAToastAndNothingElse() {
        Registrasi screen = check("999999");
        Ws.until(() -> "Pesan : Pasien tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        // With no patient found, the name stays blank, the register button stays gone and both
        // lists keep zero rows.
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_nama)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_daftar).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_registrasi)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_riwayat)).getAdapter().getItemCount());
    }

    @Test
    public void aKnownPatientShowsNameBookingsAndHistory() throws IOException {
        // 05-01-2027 is a Tuesday, when the obstetrics clinic's doctor D04 is on duty.
        book("nomr=000001&tanggal=05-01-2027&poli=103&dokter=D04&carabayar=1&nobpjs=");
        Registrasi screen = check("000001");
        RecyclerView bookings = screen.findViewById(R.id.rv_registrasi);
        RecyclerView history = screen.findViewById(R.id.rv_riwayat);
        // The booking list only needs some rows, since earlier runs can leave extra bookings; the
        // history must hold exactly two visits.
        Ws.until(() -> bookings.getAdapter().getItemCount() > 0 && history.getAdapter().getItemCount() == 2);
        assertEquals("Ahmad Santoso", ((TextView) screen.findViewById(R.id.tv_nama)).getText().toString());

        View visit = Ws.row(history, 0);
        assertEquals("Poli Penyakit Dalam", Ws.text(visit, R.id.poli));
        assertEquals("12-03-2026", Ws.text(visit, R.id.tglkunjungan));

        // The register button must forward record number, name and BPJS number, along with the
        // unit extras the screen itself was opened with.
        screen.findViewById(R.id.btn_daftar).performClick();
        Intent input = shadowOf(screen).getNextStartedActivity();
        assertEquals(Registrasi_input.class.getName(), input.getComponent().getClassName());
        assertEquals("000001", input.getStringExtra("nomr"));
        assertEquals("Ahmad Santoso", input.getStringExtra("nama"));
        assertEquals("0001234567890", input.getStringExtra("nobpjs"));
        Ws.sameUnit(screen.getIntent(), input);

        // The loop keeps the last row whose date matches the posted booking, because neither the
        // list's length nor its order is fixed across runs.
        View booked = null;
        for (int i = 0; i < bookings.getAdapter().getItemCount(); i++) {
            View row = Ws.row(bookings, i);
            if (Ws.text(row, R.id.tglkunjungan).equals("05-01-2027")) {
                booked = row;
            }
        }
        assertNotNull(booked);
        assertEquals("Poli Kebidanan", Ws.text(booked, R.id.poli));
        // The booking number is read from the row rather than assumed, then must reappear
        // unchanged on the reprinted ticket.
        String number = Ws.text(booked, R.id.id_book);

        // Tapping the booking starts Cetak_ulang. Building that activity from the captured Intent
        // shows whether the ticket repeats the same number, clinic, date, name and unit.
        booked.findViewById(R.id.row_registrasi).performClick();
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(Cetak_ulang.class.getName(), again.getComponent().getClassName());
        Cetak_ulang ticket = Robolectric.buildActivity(Cetak_ulang.class, again).setup().get();
        assertEquals("No. Booking : " + number, ((TextView) ticket.findViewById(R.id.book)).getText().toString());
        assertEquals("Poliklinik : Poli Kebidanan", ((TextView) ticket.findViewById(R.id.poli)).getText().toString());
        assertEquals("Tanggal Kunjungan : 05-01-2027", ((TextView) ticket.findViewById(R.id.tgl_kunjungan)).getText().toString());
        assertEquals("Nama : Ahmad Santoso", ((TextView) ticket.findViewById(R.id.nama)).getText().toString());
        assertEquals("RS Unit Pusat", ((TextView) ticket.findViewById(R.id.unit_nama)).getText().toString());
    }
}
