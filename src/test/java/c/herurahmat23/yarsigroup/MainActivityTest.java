/*
 * Drives the entry flow under Robolectric, from the grid of units to a tap on a unit card to the
 * menu it opens. At each step the test checks which activity the recorded Intent names and that
 * the unit extras travel with it.
 */
package c.herurahmat23.yarsigroup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gridShowsTheUnitsAndATapOpensTheMenuWithThatUnit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        Ws.until(() -> grid.getAdapter().getItemCount() == 2);

        // Row 1 is the second of the two cards the grid is expected to hold.
        View card = Ws.row(grid, 1);
        assertEquals("RS Unit Timur", Ws.text(card, R.id.nama));
        card.findViewById(R.id.unit_card).performClick();

        Intent menu = shadowOf(main).getNextStartedActivity();
        // The expected Intent starts from the default unit's extras, then replaces the name and
        // address with the tapped unit's values.
        Intent expected = Ws.unit(App_Menu.class)
                .putExtra("unit_nama", "RS Unit Timur")
                .putExtra("unit_alamat", "Jl. Raya Bekasi No. 20, Bekasi");
        assertEquals(App_Menu.class.getName(), menu.getComponent().getClassName());
        Ws.sameUnit(expected, menu);
    }

    @Test
    public void eachMenuButtonOpensItsScreenWithTheUnitExtras() {
        Intent unit = Ws.unit(App_Menu.class);
        App_Menu menu = Robolectric.buildActivity(App_Menu.class, unit).setup().get();
        assertEquals("RS Unit Pusat", menu.getTitle().toString());

        // The two arrays are paired by index, so button k must open screens[k].
        // getNextStartedActivity takes each click's Intent off the shadow's queue, so the next
        // pass sees only its own Intent.
        int[] buttons = {R.id.btn_poliklinik, R.id.btn_jadwalhariini, R.id.btn_bed, R.id.btn_pendaftaran};
        Class<?>[] screens = {Poliklinik.class, Jadwalhariini.class, Bed.class, Registrasi.class};
        for (int k = 0; k < buttons.length; k++) {
            menu.findViewById(buttons[k]).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[k].getName(), opened.getComponent().getClassName());
            Ws.sameUnit(unit, opened);
        }
    }
}
