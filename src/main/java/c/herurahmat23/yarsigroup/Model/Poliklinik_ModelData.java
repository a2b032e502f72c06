/*
 * Plain holder of seven Strings: REF_SUBINSTALASI, SUBINSTALASI and REF_POLIBPJS, plus the four b_
 * fields b_dns, b_nama, b_alamat and b_http. It is either built empty and filled with setters, or
 * filled in one call by the seven-argument constructor; no value is checked.
 */
package c.herurahmat23.yarsigroup.Model;

public class Poliklinik_ModelData {
        String REF_SUBINSTALASI, SUBINSTALASI, REF_POLIBPJS, b_dns, b_nama, b_alamat, b_http;

        public Poliklinik_ModelData(){}

    /**
     * Arguments follow field order; all of them are Strings, so swapped arguments compile and land
     * in the wrong field.
     */
    public Poliklinik_ModelData(String REF_SUBINSTALASI, String SUBINSTALASI, String REF_POLIBPJS, String b_dns, String b_nama, String b_alamat, String b_http){
            this.REF_SUBINSTALASI = REF_SUBINSTALASI;
            this.SUBINSTALASI = SUBINSTALASI;
            this.REF_POLIBPJS = REF_POLIBPJS;
            this.b_dns = b_dns;
            this.b_nama = b_nama;
            this.b_alamat = b_alamat;
            this.b_http = b_http;

    }

    public String getREF_SUBINSTALASI() {
                return REF_SUBINSTALASI;
        }

        public void setREF_SUBINSTALASI(String REF_SUBINSTALASI) {
                this.REF_SUBINSTALASI = REF_SUBINSTALASI;
        }

        public String getSUBINSTALASI() {
                return SUBINSTALASI;
        }

        public void setSUBINSTALASI(String SUBINSTALASI) { this.SUBINSTALASI = SUBINSTALASI; }

        public String getREF_POLIBPJS() {
                return REF_POLIBPJS;
        }

        public void setREF_POLIBPJS(String REF_POLIBPJS) {
                this.REF_POLIBPJS = REF_POLIBPJS;
        }

        /**
         * The b_ accessors use lower-case get and set prefixes joined to the field name, for
         * example getb_dns, unlike the upper-case fields above.
         */
        public String getb_dns() {
            return b_dns;
        }

        public void setb_dns(String b_dns) {
            this.b_dns = b_dns;
        }

        public String getb_nama() {
            return b_nama;
        }

        public void setb_nama(String b_nama) {
            this.b_nama = b_nama;
        }

        public String getb_alamat() {
            return b_alamat;
        }

        public void setb_alamat(String b_alamat) {
            this.b_alamat = b_alamat;
        }

        public String getb_http() {
            return b_http;
        }

        public void setb_http(String b_http) {
            this.b_http = b_http;
        }
}
