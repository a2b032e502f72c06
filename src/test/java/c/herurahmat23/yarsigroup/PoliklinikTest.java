/*
 * Checks the clinic list and one clinic's weekly schedule. Each row of the list carries a title
 * and an icon chosen per clinic code. A tap passes the BPJS code, the clinic name and the unit
 * extras on to Poliklinik_jadwal. That screen renders each day's start time, quota and online
 * quota per doctor.
 */
package c.herurahmat23.yarsigroup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoliklinikTest {

    /**
     * Resolves the row's icon to the drawable resource it was created from, through Robolectric's
     * shadow, so the test compares resource ids rather than pixels.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.image_poli)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void clinicsShowTheirIconsAndATapOpensTheirWeek() {
        Poliklinik screen = Robolectric.buildActivity(Poliklinik.class, Ws.unit(Poliklinik.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        Ws.until(() -> list.getAdapter().getItemCount() == 4);

        View dalam = Ws.row(list, 0);
        assertEquals("Poli Penyakit Dalam", Ws.text(dalam, R.id.tv_poli));
        assertEquals(R.drawable.thumb_poli_penyakit_dalam, icon(dalam));
        assertEquals(R.drawable.thumb_poli_kebidanan, icon(Ws.row(list, 2)));
        // "GIZ " has no icon of its own.
        assertEquals(R.drawable.thumb_poli_umum, icon(Ws.row(list, 3)));

        dalam.findViewById(R.id.row_poliklinik).performClick();
        Intent week = shadowOf(screen).getNextStartedActivity();
        assertEquals(Poliklinik_jadwal.class.getName(), week.getComponent().getClassName());
        // The BPJS code is compared with its trailing space, so the extra must carry the code
        // exactly as listed, untrimmed.
        assertEquals("INT ", week.getStringExtra("polibpjs"));
        assertEquals("Poli Penyakit Dalam", week.getStringExtra("poliklinik"));
        assertEquals(screen.getIntent().getStringExtra("unit_dns"), week.getStringExtra("unit_dns"));
        // unit_http is checked against a literal scheme, while unit_dns must equal whatever the
        // opening Intent held.
        assertEquals("http", week.getStringExtra("unit_http"));
    }

    @Test
    public void theWeekShowsStartTimesUnlimitedQuotasAndDaysWithoutSchedule() {
        Intent week = Ws.unit(Poliklinik_jadwal.class)
                .putExtra("polibpjs", "INT ")
                .putExtra("poliklinik", "Poli Penyakit Dalam");
        Poliklinik_jadwal screen = Robolectric.buildActivity(Poliklinik_jadwal.class, week).setup().get();
        assertEquals("Poli Penyakit Dalam", screen.getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        Ws.until(() -> list.getAdapter().getItemCount() == 2);

        View andi = Ws.row(list, 0);
        assertEquals("dr. Andi Wijaya, Sp.PD", Ws.text(andi, R.id.dokter));
        // A start time shows as hours and minutes followed by s/d Selesai. A day with no schedule,
        // Sunday for this doctor, shows -- in all three of its fields.
        assertEquals("08:00 s/d Selesai", Ws.text(andi, R.id.seninn));
        assertEquals("20", Ws.text(andi, R.id.kuaota_seninn));
        assertEquals("5", Ws.text(andi, R.id.online_seninn));
        assertEquals("--", Ws.text(andi, R.id.mingguu));
        assertEquals("--", Ws.text(andi, R.id.kuaota_mingguu));
        assertEquals("--", Ws.text(andi, R.id.online_mingguu));

        // A quota of 0 and one of null both mean no limit.
        View budi = Ws.row(list, 1);
        assertEquals("09:00 s/d Selesai", Ws.text(budi, R.id.mingguu));
        // U+221E is the infinity sign that stands for a quota without limit.
        assertEquals("\u221E", Ws.text(budi, R.id.kuaota_mingguu));
        assertEquals("\u221E", Ws.text(budi, R.id.online_mingguu));
    }
}
