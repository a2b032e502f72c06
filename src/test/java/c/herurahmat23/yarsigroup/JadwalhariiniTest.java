package c.herurahmat23.yarsigroup;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JadwalhariiniTest {

    @Test
    public void listsTheDoctorsOnDutyToday() {
        Jadwalhariini screen = Robolectric.buildActivity(Jadwalhariini.class, Ws.unit(Jadwalhariini.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The stand-in's internal-medicine clinic has one doctor for Monday to Saturday and one for
        // Sunday; on weekdays a second clinic has its doctor in too.
        boolean sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        Ws.until(() -> list.getAdapter().getItemCount() == (sunday ? 1 : 2));

        View first = Ws.row(list, 0);
        assertEquals("Poli Penyakit Dalam", Ws.text(first, R.id.poli));
        assertEquals(sunday ? "dr. Budi Santoso, Sp.PD" : "dr. Andi Wijaya, Sp.PD", Ws.text(first, R.id.dokter));
        assertEquals(sunday ? "09:00:00" : "08:00:00", Ws.text(first, R.id.jam));
    }
}
