/*
 * Plain holder of four Strings, DAT_PASIEN, NAMAPASIEN, TGL_REGISTRASI and SUBINSTALASI, each with
 * a getter and a setter. Registrasi_riwayat_AdapterData reads SUBINSTALASI and TGL_REGISTRASI to
 * fill each row it shows.
 */
package c.herurahmat23.yarsigroup.Model;

public class Registrasi_riwayat_ModelData {
    String DAT_PASIEN, NAMAPASIEN, TGL_REGISTRASI, SUBINSTALASI;

    public Registrasi_riwayat_ModelData(){}

    /**
     * Arguments follow field order, so TGL_REGISTRASI is passed before SUBINSTALASI.
     */
    public Registrasi_riwayat_ModelData(String DAT_PASIEN, String NAMAPASIEN, String TGL_REGISTRASI, String SUBINSTALASI){
        this.DAT_PASIEN = DAT_PASIEN;
        this.NAMAPASIEN = NAMAPASIEN;
        this.TGL_REGISTRASI = TGL_REGISTRASI;
        this.SUBINSTALASI = SUBINSTALASI;
    }

    public String getDAT_PASIEN() {
        return DAT_PASIEN;
    }

    public void setDAT_PASIEN(String DAT_PASIEN) { this.DAT_PASIEN = DAT_PASIEN; }

    public String getNAMAPASIEN() { return NAMAPASIEN; }

    public void setNAMAPASIEN(String NAMAPASIEN) { this.NAMAPASIEN = NAMAPASIEN; }

    public String getTGL_REGISTRASI() {
        return TGL_REGISTRASI;
    }

    public void setTGL_REGISTRASI(String TGL_REGISTRASI) { this.TGL_REGISTRASI = TGL_REGISTRASI; }

    public String getSUBINSTALASI() { return SUBINSTALASI; }

    public void setSUBINSTALASI(String SUBINSTALASI) { this.SUBINSTALASI = SUBINSTALASI; }
}
