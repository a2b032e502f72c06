/*
 * Holds REF_SUBINSTALASI and SUBINSTALASI as private Strings, the same pair of names
 * Poliklinik_ModelData carries; with only the implicit constructor, both stay null until they are
 * set.
 */
package c.herurahmat23.yarsigroup.Model;

public class SpinnerPoli_ModelData {

    private String REF_SUBINSTALASI;
    private String SUBINSTALASI;

    public String getREF_SUBINSTALASI(){ return REF_SUBINSTALASI; }

    public void setREF_SUBINSTALASI(String REF_SUBINSTALASI){ this.REF_SUBINSTALASI = REF_SUBINSTALASI;}

    public String getSUBINSTALASI(){ return SUBINSTALASI; }

    public void setSUBINSTALASI(String SUBINSTALASI){ this.SUBINSTALASI = SUBINSTALASI;}

}
