/*
 * Plain holder of thirteen Strings: six upper-case fields DAT_PASIENBOOK, DAT_PASIEN, NAMAPASIEN,
 * TGL_BOOKING, TGL_KUNJUNGAN and SUBINSTALASI, and seven b_ fields b_dns, b_nama, b_alamat,
 * b_http, b_nomr, b_nama_pat and b_nobpjs. Each field has a getter and a setter that store and
 * return the value unchanged. The two TGL_ fields are plain text, not parsed dates.
 */
package c.herurahmat23.yarsigroup.Model;

public class Registrasi_ModelData {
    /**
     * All fields are package-private; any field not given to the constructor or to a setter stays
     * null.
     */
    String DAT_PASIENBOOK, DAT_PASIEN, NAMAPASIEN, TGL_BOOKING, TGL_KUNJUNGAN, SUBINSTALASI, b_dns, b_nama, b_alamat, b_http, b_nomr, b_nama_pat, b_nobpjs;

    public Registrasi_ModelData(){}

    /**
     * Takes all thirteen values in field order. TGL_BOOKING and TGL_KUNJUNGAN are neighbours that
     * are easy to swap, and the compiler cannot catch it because both are Strings.
     */
    public Registrasi_ModelData(String DAT_PASIENBOOK, String DAT_PASIEN, String NAMAPASIEN, String TGL_BOOKING, String TGL_KUNJUNGAN, String SUBINSTALASI, String b_dns, String b_nama, String b_alamat, String b_http, String b_nomr, String b_nama_pat, String b_nobpjs){
        this.DAT_PASIENBOOK = DAT_PASIENBOOK;
        this.DAT_PASIEN = DAT_PASIEN;
        this.NAMAPASIEN = NAMAPASIEN;
        this.TGL_BOOKING = TGL_BOOKING;
        this.TGL_KUNJUNGAN = TGL_KUNJUNGAN;
        this.SUBINSTALASI = SUBINSTALASI;
        this.b_dns = b_dns;
        this.b_nama  = b_nama;
        this.b_alamat = b_alamat;
        this.b_http = b_http;
        this.b_nomr = b_nomr;
        this.b_nama_pat = b_nama_pat;
        this.b_nobpjs = b_nobpjs;
    }

    public String getDAT_PASIENBOOK() {
        return DAT_PASIENBOOK;
    }

    public void setDAT_PASIENBOOK(String DAT_PASIENBOOK) {
        this.DAT_PASIENBOOK = DAT_PASIENBOOK;
    }

    public String getDAT_PASIEN() {
        return DAT_PASIEN;
    }

    public void setDAT_PASIEN(String DAT_PASIEN) { this.DAT_PASIEN = DAT_PASIEN; }

    public String getNAMAPASIEN() { return NAMAPASIEN; }

    public void setNAMAPASIEN(String NAMAPASIEN) { this.NAMAPASIEN = NAMAPASIEN; }

    public String getTGL_BOOKING() {
        return TGL_BOOKING;
    }

    public void setTGL_BOOKING(String TGL_BOOKING) { this.TGL_BOOKING = TGL_BOOKING; }

    public String getTGL_KUNJUNGAN() { return TGL_KUNJUNGAN; }

    public void setTGL_KUNJUNGAN(String TGL_KUNJUNGAN) { this.TGL_KUNJUNGAN = TGL_KUNJUNGAN; }

    public String getSUBINSTALASI() { return SUBINSTALASI; }

    public void setSUBINSTALASI(String SUBINSTALASI) { this.SUBINSTALASI = SUBINSTALASI; }

    /**
     * The b_ accessors follow, named get or set plus the field name as written, for example
     * getb_nama_pat.
     */
    public String getb_dns() {
        return b_dns;
    }

    public void setb_dns(String b_dns) { this.b_dns = b_dns; }

    public String getb_nama() {
        return b_nama;
    }

    public void setb_nama(String b_nama) { this.b_nama = b_nama; }

    public String getb_alamat() {
        return b_alamat;
    }

    public void setb_alamat(String b_alamat) {
        this.b_alamat = b_alamat;
    }

    public String getb_http() {
        return b_http;
    }

    public void setb_http(String b_http) { this.b_http = b_http; }

    public String getb_nomr() {
        return b_nomr;
    }

    public void setb_nomr(String b_nomr) { this.b_nomr = b_nomr; }

    public String getb_nama_pat() {
        return b_nama_pat;
    }

    public void setb_nama_pat(String b_nama_pat) { this.b_nama_pat = b_nama_pat; }

    public String getb_nobpjs() {
        return b_nobpjs;
    }

    public void setb_nobpjs(String b_nobpjs) {
        this.b_nobpjs = b_nobpjs;
    }
}
