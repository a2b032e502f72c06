/*
 * Walks the booking form step by step. A visit date from the picker loads the clinics, a clinic
 * loads its doctors, a doctor loads the payment methods, and a payment method reveals the register
 * button, with each later step hidden until the earlier one is chosen. The tests cover that order,
 * how the BPJS field follows the payment method and the carried-in number, the fallback of a list
 * that fails to load, refusal of a repeat booking, and the picker's date range. Positive day
 * offsets keep every pick in the future.
 */
package c.herurahmat23.yarsigroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Registrasi_inputTest {

    // Indexes in the stand-in's lists, after the "Pilih ..." entry at 0.
    private static final int PENYAKIT_DALAM = 1, GIZI = 4, UMUM = 1, BPJS = 2;

    private static Registrasi_input open(String nomr, String nama, String nobpjs) {
        Intent i = Ws.unit(Registrasi_input.class).putExtra("nomr", nomr).putExtra("nama", nama).putExtra("nobpjs", nobpjs);
        return Robolectric.buildActivity(Registrasi_input.class, i).setup().get();
    }

    /**
     * Formats today plus the given days with a fixed US locale, so digits do not follow the
     * device's locale. Tests compare the result with the screen's date text and the booking
     * number.
     */
    private static String daysAhead(int days, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat(pattern, Locale.US).format(c.getTime());
    }

    /**
     * Clicking the date field opens the picker, which is taken as the latest dialog Robolectric
     * recorded.
     */
    private static DatePickerDialog picker(Registrasi_input screen) {
        screen.findViewById(R.id.tgl_kunjungan).performClick();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean shown(Registrasi_input screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Picks the date that many days ahead, then the clinic at index poli. */
    private static void dateAndClinic(Registrasi_input screen, int days, int poli) {
        DatePickerDialog picker = picker(screen);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Calendar's month is already zero-based, as DatePicker expects, so it passes through
        // unchanged before the positive button confirms the date.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Spinner clinics = screen.findViewById(R.id.spinner_poli);
        // The clinic list must grow past the wanted index before selecting it. Entry 0 must stay
        // the placeholder.
        Ws.until(() -> clinics.getCount() > poli);
        assertEquals(daysAhead(days, "dd-MM-yyyy"), ((TextView) screen.findViewById(R.id.tgl_kunjungan)).getText().toString());
        assertEquals("Pilih Poliklinik", screen.listpoli.get(0).getSUBINSTALASI());
        clinics.setSelection(poli, false);
    }

    /** Picks a date, the internal-medicine clinic and its doctor, until the payment methods are in. */
    private static void toPayment(Registrasi_input screen, int days) {
        dateAndClinic(screen, days, PENYAKIT_DALAM);
        Spinner doctors = screen.findViewById(R.id.spinner_dokter);
        // A count above one means at least one doctor besides the placeholder, and index 1 picks
        // the first of them.
        Ws.until(() -> doctors.getCount() > 1);
        doctors.setSelection(1, false);
        Spinner payments = screen.findViewById(R.id.spinner_bayar);
        Ws.until(() -> payments.getCount() > BPJS);
    }

    private static void pay(Registrasi_input screen, int method) {
        ((Spinner) screen.findViewById(R.id.spinner_bayar)).setSelection(method, false);
        // Choosing a payment method is complete once the register button turns visible.
        Ws.until(() -> shown(screen, R.id.btn_daftar));
    }

    @Test
    public void bookingAVisitOpensItsTicket() {
        Registrasi_input screen = open("000001", "Ahmad Santoso", "0001234567890");
        assertEquals("000001 - Ahmad Santoso", screen.getTitle().toString());
        assertTrue(shown(screen, R.id.tgl_kunjungan));
        for (int id : new int[] {R.id.ll_poliklinik, R.id.ll_dokter, R.id.ll_carabayar, R.id.ll_nobpjs, R.id.btn_daftar}) {
            assertFalse(shown(screen, id));
        }

        toPayment(screen, 1);
        pay(screen, BPJS);
        screen.findViewById(R.id.btn_daftar).performClick();
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity below still
        // returns it.
        Ws.until(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent ticket = shadowOf(screen).getNextStartedActivity();
        assertEquals(Registrasi_sukses.class.getName(), ticket.getComponent().getClassName());
        Registrasi_sukses sukses = Robolectric.buildActivity(Registrasi_sukses.class, ticket).setup().get();
        // Each expected text is a prefix of the view paired with it by index in ids. The booking
        // number is checked only as BK plus the visit date in yyMMdd, and the message only by its
        // opening words.
        String[] lines = {"RS Unit Pusat", "Jl. Letjen Suprapto No. 1, Jakarta", "No. RM : 000001", "Nama : Ahmad Santoso",
            "No. BPJS : 0001234567890", "Poliklinik : Poli Penyakit Dalam", "No. Booking : BK" + daysAhead(1, "yyMMdd"),
            "Tanggal Kunjungan : " + daysAhead(1, "dd-MM-yyyy"), "Dokter dr. "};
        int[] ids = {R.id.unit_nama, R.id.unit_alamat, R.id.nomr, R.id.nama, R.id.nobpjs, R.id.poli, R.id.book,
            R.id.tgl_kunjungan, R.id.pesan};
        for (int k = 0; k < ids.length; k++) {
            String text = ((TextView) sukses.findViewById(ids[k])).getText().toString();
            assertTrue(text, text.startsWith(lines[k]));
        }
    }

    @Test
    public void bpjsShowsTheNumberLockedWhenCarriedInElseClearedAndOtherMethodsHideIt() {
        Registrasi_input carried = open("000001", "Ahmad Santoso", "0001234567890");
        toPayment(carried, 3);
        pay(carried, BPJS);
        EditText number = carried.findViewById(R.id.txt_nobpjs);
        assertTrue(shown(carried, R.id.ll_nobpjs));
        assertTrue(number.isShown());
        // A carried-in BPJS number is shown but disabled, so it cannot be edited.
        assertFalse(number.isEnabled());
        assertEquals("0001234567890", number.getText().toString());

        pay(carried, UMUM);
        assertFalse(shown(carried, R.id.ll_nobpjs));
        assertTrue(shown(carried, R.id.btn_daftar));

        // A new date hides every later step until they are picked again.
        dateAndClinic(carried, 4, 0);
        for (int id : new int[] {R.id.ll_dokter, R.id.ll_carabayar, R.id.ll_nobpjs, R.id.btn_daftar}) {
            assertFalse(shown(carried, id));
        }

        // With an empty BPJS extra, choosing BPJS shows the field editable and blank.
        Registrasi_input none = open("000002", "Siti Aminah", "");
        toPayment(none, 3);
        pay(none, BPJS);
        EditText empty = none.findViewById(R.id.txt_nobpjs);
        assertTrue(empty.isShown());
        assertTrue(empty.isEnabled());
        assertEquals("", empty.getText().toString());
    }

    @Test
    public void aClinicWithoutDoctorThatDaySaysSoAndAnotherClinicAsksForItsDoctorAgain() {
        Registrasi_input screen = open("000002", "Siti Aminah", "");
        toPayment(screen, 1);
        pay(screen, UMUM);
        Spinner clinics = screen.findViewById(R.id.spinner_poli), doctors = screen.findViewById(R.id.spinner_dokter);
        clinics.setSelection(GIZI, false);
        // The chosen clinic has no doctor on that day, so the screen shows its Toast. The doctor
        // spinner then drops to its placeholder alone and the button stays hidden.
        Ws.until(() -> "Pesan : Tidak ada jadwal Dokter".equals(ShadowToast.getTextOfLatestToast()));
        Ws.until(() -> doctors.getCount() == 1 && !shown(screen, R.id.btn_daftar));

        // A doctor chosen before is not kept, unseen, once a clinic is chosen again.
        clinics.setSelection(PENYAKIT_DALAM, false);
        Ws.until(() -> doctors.getCount() > 1);
        doctors.setSelection(1, false);
        Ws.until(() -> shown(screen, R.id.ll_carabayar));
        // Going to the placeholder and back reloads the doctors. The awaited state is a filled
        // list with the placeholder selected and s_dokter emptied.
        clinics.setSelection(0, false);
        clinics.setSelection(PENYAKIT_DALAM, false);
        Ws.until(() -> !screen.listdokter.isEmpty() && doctors.getSelectedItemPosition() == 0);
        assertEquals("", screen.s_dokter);
    }

    /** Until the failed call's Toast, then the spinner holds its placeholder alone, chosen. */
    private static void fellBack(Spinner spinner, String placeholder) {
        Ws.until(() -> "Pesan : Gagal Mengambil Data".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the recorded Toasts keeps the next fellBack call from matching this one's
        // message.
        ShadowToast.reset();
        Ws.until(() -> spinner.getCount() == 1 && spinner.getSelectedView() != null);
        assertEquals(placeholder, ((TextView) spinner.getSelectedView()).getText().toString());
    }

    @Test
    public void aListThatFailsToLoadFallsBackToItsPlaceholderAlone() {
        Registrasi_input screen = open("000002", "Siti Aminah", "");
        toPayment(screen, 3);
        pay(screen, BPJS);
        // Nothing listens on port 9: every later call fails on the network.
        screen.b_dns = "127.0.0.1:9";

        Spinner doctors = screen.findViewById(R.id.spinner_dokter);
        // Re-selecting the placeholder and then the doctor asks for the payment methods again, now
        // from the unreachable host.
        doctors.setSelection(0, false);
        doctors.setSelection(1, false);
        fellBack(screen.findViewById(R.id.spinner_bayar), "Pilih Cara Bayar");

        ((Spinner) screen.findViewById(R.id.spinner_poli)).setSelection(GIZI, false);
        fellBack(doctors, "Pilih Dokter");
        // A failed doctor load also hides the payment step chosen earlier.
        assertFalse(shown(screen, R.id.ll_carabayar));

        // Confirming the picker again, without changing the date, reloads the clinics, which fail
        // and fall back the same way.
        picker(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        fellBack(screen.findViewById(R.id.spinner_poli), "Pilih Poliklinik");
    }

    @Test
    public void theSameBookingTwiceIsRefused() {
        Registrasi_input screen = open("000002", "Siti Aminah", "");
        toPayment(screen, 2);
        pay(screen, UMUM);
        screen.findViewById(R.id.btn_daftar).performClick();
        // The first click may open the ticket, or show a Toast when an earlier run already booked
        // this visit. Either outcome counts, and the reset leaves only the second click's message
        // to wait for.
        Ws.until(() -> shadowOf(screen).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        ShadowToast.reset();

        screen.findViewById(R.id.btn_daftar).performClick();
        Ws.until(() -> "Pesan : Registrasi gagal".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePickerRunsFromTomorrowToEightDaysAhead() {
        DatePickerDialog picker = picker(open("000002", "Siti Aminah", ""));
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // The picker's bounds are compared as dd-MM-yyyy strings, so only their day counts, not
        // their time of day.
        assertEquals(daysAhead(1, "dd-MM-yyyy"), day.format(picker.getDatePicker().getMinDate()));
        assertEquals(daysAhead(8, "dd-MM-yyyy"), day.format(picker.getDatePicker().getMaxDate()));
    }
}
