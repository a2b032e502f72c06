/*
 * Plain holder of five Strings, UNIT_ID, UNIT_NAMA, UNIT_ALAMAT, UNIT_DNS and UNIT_HTTP, built
 * either empty or through a five-argument constructor that takes them in field order. Unit_Adapter
 * reads all five when it binds a card, showing the name and keeping the rest on the card's holder.
 */
package c.herurahmat23.yarsigroup.Model;

public class Unit_ModelData {
        String UNIT_ID, UNIT_NAMA, UNIT_ALAMAT, UNIT_DNS, UNIT_HTTP;

        public Unit_ModelData(){}

        public Unit_ModelData(String UNIT_ID, String UNIT_NAMA, String UNIT_ALAMAT, String UNIT_DNS, String UNIT_HTTP){
            this.UNIT_ID = UNIT_ID;
            this.UNIT_NAMA = UNIT_NAMA;
            this.UNIT_ALAMAT = UNIT_ALAMAT;
            this.UNIT_DNS = UNIT_DNS;
            this.UNIT_HTTP = UNIT_HTTP;

        }

        public String getUNIT_ID() {
                return UNIT_ID;
        }

        public void setUNIT_ID(String UNIT_ID) {
                this.UNIT_ID = UNIT_ID;
        }

        /**
         * Returned as is; Unit_Adapter puts this text on the card and later reads it back from the
         * TextView for the Intent extras.
         */
        public String getUNIT_NAMA() { return UNIT_NAMA; }

        public void setUNIT_NAMA(String UNIT_NAMA) { this.UNIT_NAMA = UNIT_NAMA; }

        public String getUNIT_ALAMAT() {
                return UNIT_ALAMAT;
        }

        public void setUNIT_ALAMAT(String UNIT_ALAMAT) {
                this.UNIT_ALAMAT = UNIT_ALAMAT;
        }

        public String getUNIT_DNS() {
            return UNIT_DNS;
        }

        public void setUNIT_DNS(String UNIT_DNS) { this.UNIT_DNS = UNIT_DNS; }

        public String getUNIT_HTTP() {
            return UNIT_HTTP;
        }

        public void setUNIT_HTTP(String UNIT_HTTP) {
            this.UNIT_HTTP = UNIT_HTTP;
    }
}
