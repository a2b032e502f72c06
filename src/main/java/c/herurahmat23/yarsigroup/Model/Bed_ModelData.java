/*
 * Plain holder of three String values, REF_SUBINSTALASI, SET_KELAS and REG_KUNJUNGANPASIEN, with a
 * getter and a setter for each. It is either built empty and filled through setters, or built in
 * one step through the three-argument constructor, which takes the values in field order.
 */
package c.herurahmat23.yarsigroup.Model;

public class Bed_ModelData {
        /**
         * Package-private, so classes in this package can read them without the getters; no value
         * is checked or converted.
         */
        String REF_SUBINSTALASI, SET_KELAS, REG_KUNJUNGANPASIEN;

        public Bed_ModelData(){}

        public Bed_ModelData(String REF_SUBINSTALASI, String SET_KELAS, String REG_KUNJUNGANPASIEN){
                this.REF_SUBINSTALASI = REF_SUBINSTALASI;
                this.SET_KELAS = SET_KELAS;
                this.REG_KUNJUNGANPASIEN = REG_KUNJUNGANPASIEN;
        }

        public String getREF_SUBINSTALASI() {
                return REF_SUBINSTALASI;
        }

        public void setREF_SUBINSTALASI(String REF_SUBINSTALASI) {
                this.REF_SUBINSTALASI = REF_SUBINSTALASI;
        }

        public String getSET_KELAS() {
                return SET_KELAS;
        }

        public void setSET_KELAS(String SET_KELAS) { this.SET_KELAS = SET_KELAS; }

        public String getREG_KUNJUNGANPASIEN() {
                return REG_KUNJUNGANPASIEN;
        }

        public void setREG_KUNJUNGANPASIEN(String REG_KUNJUNGANPASIEN) { this.REG_KUNJUNGANPASIEN = REG_KUNJUNGANPASIEN; }
}
