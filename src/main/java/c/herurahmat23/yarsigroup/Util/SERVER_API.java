/*
 * Holds constant web addresses: two full URLs, and endpoint paths that all share the
 * /ws_yarsigroup/api prefix.
 */
package c.herurahmat23.yarsigroup.Util;

public class SERVER_API {
    public static final String LOGO = "https://hospital.example/aset/images/logo.png";
    /**
     * Reads the yarsigroup.unit system property once, when the class is initialized, and falls
     * back to the given URL when it is unset; setting the property after first use has no effect.
     */
    public static final String UNIT = System.getProperty("yarsigroup.unit", "https://ws.hospital.example/api/daftar_unit");

    /**
     * Unlike LOGO and UNIT, these hold only a path with no scheme or host, so a base address must
     * be prefixed before a request.
     */
    public static final String INFORS = "/ws_yarsigroup/api/infors";
    public static final String JADWAL_HARIINI = "/ws_yarsigroup/api/jadwal_hariini";

    public static final String CARA_BAYAR = "/ws_yarsigroup/api/cara_bayar";
    public static final String POLIKLINIK = "/ws_yarsigroup/api/poliklinik";
    public static final String DOKTER_JAGA= "/ws_yarsigroup/api/dokter_jaga";
    public static final String BED = "/ws_yarsigroup/api/bed";

    public static final String PENDAFTARAN_CEK_PASIEN= "/ws_yarsigroup/api/pendaftaran_cek_pasien";
    public static final String DAFTAR= "/ws_yarsigroup/api/daftar";
    public static final String PENDAFTARAN_RIWAYAT= "/ws_yarsigroup/api/pendaftaran_riwayat";
    public static final String PENDAFTARAN_ROW= "/ws_yarsigroup/api/pendaftaran_row";

    public static final String POLIKLINIK_JADWAL = "/ws_yarsigroup/api/poliklinik_jadwal";
}
