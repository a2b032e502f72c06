/*
 * Holds DAT_KARYAWAN and NAMA as private Strings; the implicit no-argument constructor leaves both
 * null until their setters run.
 */
package c.herurahmat23.yarsigroup.Model;

public class SpinnerDokter_ModelData {

    private String DAT_KARYAWAN;
    private String NAMA;

    public String getDAT_KARYAWAN(){ return DAT_KARYAWAN; }

    public void setDAT_KARYAWAN(String DAT_KARYAWAN){ this.DAT_KARYAWAN = DAT_KARYAWAN;}

    public String getNAMA(){ return NAMA; }

    public void setNAMA(String NAMA){ this.NAMA = NAMA;}

}
