package c.herurahmat23.yarsigroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu of one unit. Each button opens its screen with the unit_nama, unit_dns, unit_alamat and
 * unit_http extras this screen was opened with.
 */
public class App_Menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_menu);
        setTitle(getIntent().getExtras().getString("unit_nama"));
    }

    /**
     * Public with a single View parameter, the form a layout's onClick attribute needs.
     */
    public void menu_click(View view) {
        Class<?> screen;
        if (view.getId() == R.id.btn_poliklinik) {
            screen = Poliklinik.class;
        } else if (view.getId() == R.id.btn_jadwalhariini) {
            screen = Jadwalhariini.class;
        } else if (view.getId() == R.id.btn_bed) {
            screen = Bed.class;
        } else {
            screen = Registrasi.class;
        }
        Intent i = new Intent(App_Menu.this, screen);
        i.putExtras(getIntent().getExtras());
        startActivity(i);
    }
}
