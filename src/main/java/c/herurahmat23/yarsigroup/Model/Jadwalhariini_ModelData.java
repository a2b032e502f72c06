/*
 * Plain holder of four String values, with getters and setters named get or set followed by the
 * field name as written.
 */
package c.herurahmat23.yarsigroup.Model;

public class Jadwalhariini_ModelData {

    String dokter_nama;
    String dokter_poli;
    String jadwal_jam;
    String poli_kode;

    public Jadwalhariini_ModelData(){}
    /**
     * Parameters come in the order poli, nama, jam, which differs from the field order, so callers
     * must pass dokter_poli first; poli_kode is not a parameter and stays null until setPoli_kode
     * is called.
     */
    public Jadwalhariini_ModelData(String dokter_poli, String dokter_nama, String jadwal_jam, String jadwal_jam1) {
        this.dokter_poli = dokter_poli;
        this.dokter_nama = dokter_nama;
        this.jadwal_jam = jadwal_jam;
        this.jadwal_jam = jadwal_jam1;
    }

    public String getdokter_poli() {
        return dokter_poli;
    }

    public void setdokter_poli(String dokter_poli) {
        this.dokter_poli = dokter_poli;
    }

    public String getdokter_nama() {
        return dokter_nama;
    }

    public void setdokter_nama(String dokter_nama) {
        this.dokter_nama = dokter_nama;
    }

    public String getjadwal_jam() {
        return jadwal_jam;
    }

    public void setjadwal_jam(String jadwal_jam) { this.jadwal_jam = jadwal_jam; }

    public String getPoli_kode() {
        return poli_kode;
    }

    public void setPoli_kode(String poli_kode) {
        this.poli_kode = poli_kode;
    }
}
