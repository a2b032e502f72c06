/*
 * Opens the bed screen with a unit's extras and checks the list once it holds four rows: ward and
 * class texts for the first row, and a row background that is red for TERISI and green for KOSONG.
 */
package c.herurahmat23.yarsigroup;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BedTest {

    /**
     * Reads the solid colour behind the row's bed field; the cast throws ClassCastException if
     * that background is any drawable other than a ColorDrawable.
     */
    private static int colour(View row) {
        return ((ColorDrawable) row.findViewById(R.id.row_tempattidur).getBackground()).getColor();
    }

    @Test
    public void listsTheBedsRedWhenTakenGreenWhenFree() {
        Bed screen = Robolectric.buildActivity(Bed.class, Ws.unit(Bed.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        Ws.until(() -> list.getAdapter().getItemCount() == 4);

        View taken = Ws.row(list, 0);
        assertEquals("Kelas 1", Ws.text(taken, R.id.kelas));
        assertEquals("Ruang Melati", Ws.text(taken, R.id.ruang));
        assertEquals("TERISI", Ws.text(taken, R.id.status));
        assertEquals(Color.RED, colour(taken));

        View free = Ws.row(list, 1);
        assertEquals("KOSONG", Ws.text(free, R.id.status));
        assertEquals(Color.GREEN, colour(free));
    }
}
