/*
 * Holds one row of schedule data as 23 Strings: dokter_nama and dokter_id, then seven day fields
 * senin through minggu, each paired with a kuota_ field and an online_ field for the same day.
 * Values are kept exactly as given and nothing is parsed or checked, so a caller that needs
 * numbers must convert them itself. The object is built either empty and filled through setters,
 * or in one step through the 23-argument constructor.
 */
package c.herurahmat23.yarsigroup.Model;

public class Poliklinik_Jadwal_ModelData {

	/**
	 * Fields are package-private, so code in this package can reach them directly as well as
	 * through the accessors.
	 */
	String dokter_nama;
	String dokter_id;
	/**
	 * The seven day fields are in the same order as the kuota_ and online_ groups below, so
	 * matching positions describe the same day; for example rabu, kuota_rabu and online_rabu go
	 * together.
	 */
	String senin;
	String selasa;
	String rabu;
	String kamis;
	String jumat;
	String sabtu;
	String minggu;
	String kuota_senin;
	String kuota_selasa;
	String kuota_rabu;
	String kuota_kamis;
	String kuota_jumat;
	String kuota_sabtu;
	String kuota_minggu;
	String online_senin;
	String online_selasa;
	String online_rabu;
	String online_kamis;
	String online_jumat;
	String online_sabtu;
	String online_minggu;


	/**
	 * Leaves every field null until its setter is called.
	 */
	public Poliklinik_Jadwal_ModelData(){}

	/**
	 * Takes arguments in field order: name, id, the seven day values, the seven kuota_ values,
	 * then the seven online_ values. Since all 23 are Strings, swapping two arguments in a call
	 * still compiles and stores the value in the wrong field without any error.
	 */
	public Poliklinik_Jadwal_ModelData(String dokter_nama,
									   String dokter_id,
									   String senin,
									   String selasa,
									   String rabu,
									   String kamis,
									   String jumat,
									   String sabtu,
									   String minggu,
									   String kuota_senin,
									   String kuota_selasa,
									   String kuota_rabu,
									   String kuota_kamis,
									   String kuota_jumat,
									   String kuota_sabtu,
									   String kuota_minggu,
									   String online_senin,
									   String online_selasa,
									   String online_rabu,
									   String online_kamis,
									   String online_jumat,
									   String online_sabtu,
									   String online_minggu) {
		this.dokter_nama = dokter_nama;
		this.dokter_id = dokter_id;
		this.senin = senin;
		this.selasa = selasa;
		this.rabu = rabu;
		this.kamis = kamis;
		this.jumat = jumat;
		this.sabtu = sabtu;
		this.minggu = minggu;
		this.kuota_senin = kuota_senin;
		this.kuota_selasa = kuota_selasa;
		this.kuota_rabu = kuota_rabu;
		this.kuota_kamis = kuota_kamis;
		this.kuota_jumat = kuota_jumat;
		this.kuota_sabtu = kuota_sabtu;
		this.kuota_minggu = kuota_minggu;
		this.online_senin = online_senin;
		this.online_selasa = online_selasa;
		this.online_rabu = online_rabu;
		this.online_kamis = online_kamis;
		this.online_jumat = online_jumat;
		this.online_sabtu = online_sabtu;
		this.online_minggu = online_minggu;
	}

	/**
	 * Accessor names join get or set with the field name exactly as written, so the day getters
	 * are getsenin, getkuota_senin and getonline_senin rather than getSenin.
	 */
	public String getdokter_nama() {
		return dokter_nama;
	}

	public void setdokter_nama(String dokter_nama) {
		this.dokter_nama = dokter_nama;
	}

	public String getdokter_id() {
		return dokter_id;
	}

	public void setdokter_id(String dokter_id) {
		this.dokter_id = dokter_id;
	}

	public String getsenin() {
		return senin;
	}

	public void setsenin(String senin) {
		this.senin = senin;
	}

	public String getselasa() {
		return selasa;
	}

	public void setselasa(String selasa) {
		this.selasa = selasa;
	}

	public String getrabu() {
		return rabu;
	}

	public void setrabu(String rabu) {
		this.rabu = rabu;
	}

	public String getkamis() {
		return kamis;
	}

	public void setkamis(String kamis) {
		this.kamis = kamis;
	}

	public String getjumat() {
		return jumat;
	}

	public void setjumat(String jumat) {
		this.jumat = jumat;
	}

	public String getsabtu() {
		return sabtu;
	}

	public void setsabtu(String sabtu) {
		this.sabtu = sabtu;
	}

	public String getminggu() {
		return minggu;
	}

	public void setminggu(String minggu) {
		this.minggu = minggu;
	}

	/**
	 * The kuota_ getters and setters mirror the day accessors above, one for each day in the same
	 * order.
	 */
	public String getkuota_senin() {
		return kuota_senin;
	}

	public void setkuota_senin(String kuota_senin) {
		this.kuota_senin = kuota_senin;
	}

	public String getkuota_selasa() {
		return kuota_selasa;
	}

	public void setkuota_selasa(String kuota_selasa) {
		this.kuota_selasa = kuota_selasa;
	}

	public String getkuota_rabu() {
		return kuota_rabu;
	}

	public void setkuota_rabu(String kuota_rabu) {
		this.kuota_rabu = kuota_rabu;
	}

	public String getkuota_kamis() {
		return kuota_kamis;
	}

	public void setkuota_kamis(String kuota_kamis) {
		this.kuota_kamis = kuota_kamis;
	}

	public String getkuota_jumat() {
		return kuota_jumat;
	}

	public void setkuota_jumat(String kuota_jumat) {
		this.kuota_jumat = kuota_jumat;
	}

	public String getkuota_sabtu() {
		return kuota_sabtu;
	}

	public void setkuota_sabtu(String kuota_sabtu) {
		this.kuota_sabtu = kuota_sabtu;
	}

	public String getkuota_minggu() {
		return kuota_minggu;
	}

	public void setkuota_minggu(String kuota_minggu) {
		this.kuota_minggu = kuota_minggu;
	}

	/**
	 * The online_ accessors complete the third group of seven; each returns whatever was last set
	 * or passed to the constructor, or null if neither happened.
	 */
	public String getonline_senin() {
		return online_senin;
	}

	public void setonline_senin(String online_senin) {
		this.online_senin = online_senin;
	}

	public String getonline_selasa() {
		return online_selasa;
	}

	public void setonline_selasa(String online_selasa) {
		this.online_selasa = online_selasa;
	}

	public String getonline_rabu() {
		return online_rabu;
	}

	public void setonline_rabu(String online_rabu) {
		this.online_rabu = online_rabu;
	}

	public String getonline_kamis() {
		return online_kamis;
	}

	public void setonline_kamis(String online_kamis) {
		this.online_kamis = online_kamis;
	}

	public String getonline_jumat() {
		return online_jumat;
	}

	public void setonline_jumat(String online_jumat) {
		this.online_jumat = online_jumat;
	}

	public String getonline_sabtu() {
		return online_sabtu;
	}

	public void setonline_sabtu(String online_sabtu) {
		this.online_sabtu = online_sabtu;
	}

	public String getonline_minggu() {
		return online_minggu;
	}

	public void setonline_minggu(String online_minggu) {
		this.online_minggu = online_minggu;
	}
}
