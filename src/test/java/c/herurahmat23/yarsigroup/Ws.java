package c.herurahmat23.yarsigroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Helpers for tests against the stand-in web service that the system property yarsigroup.unit
 * names.
 */
final class Ws {

    /** An intent for screen with the unit extras that App_Menu hands on, for the stand-in's host. */
    static Intent unit(Class<?> screen) {
        URI u = URI.create(System.getProperty("yarsigroup.unit"));
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("unit_nama", "RS Unit Pusat")
                .putExtra("unit_alamat", "Jl. Letjen Suprapto No. 1, Jakarta")
                .putExtra("unit_dns", u.getHost() + ":" + u.getPort())
                .putExtra("unit_http", u.getScheme());
    }

    /** Fails unless actual carries the same four unit extras as expected. */
    static void sameUnit(Intent expected, Intent actual) {
        for (String key : new String[] {"unit_nama", "unit_dns", "unit_alamat", "unit_http"}) {
            assertEquals(key, expected.getStringExtra(key), actual.getStringExtra(key));
        }
    }

    /** Runs the main looper, where Volley delivers its answers, until done holds (ten seconds at most). */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The row that the list's own adapter makes and binds for position. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
