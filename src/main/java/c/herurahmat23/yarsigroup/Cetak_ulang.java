package c.herurahmat23.yarsigroup;

/**
 * Shows a booking's ticket again, opened from a row of Registrasi_AdapterData with the same extras
 * as Registrasi_sukses.
 */
public class Cetak_ulang extends Registrasi_sukses {
}
