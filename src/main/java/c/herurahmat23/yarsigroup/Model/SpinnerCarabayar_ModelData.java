/*
 * Holds the two Strings REF_CARABAYAR and CARABAYAR in private fields; no constructor is declared,
 * so instances start with both null and are filled only through the setters.
 */
package c.herurahmat23.yarsigroup.Model;

public class SpinnerCarabayar_ModelData {

	private String REF_CARABAYAR;
	private String CARABAYAR;

	public String getREF_CARABAYAR(){ return REF_CARABAYAR; }

	public void setREF_CARABAYAR(String REF_CARABAYAR){ this.REF_CARABAYAR = REF_CARABAYAR;}

	public String getCARABAYAR(){ return CARABAYAR; }

	public void setCARABAYAR(String CARABAYAR){ this.CARABAYAR = CARABAYAR;}
}
