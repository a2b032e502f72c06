"""Stand-in for the hospital group's web service, which can't be reached here.

python3 stubs/ws_yarsigroup.py [port]   (default 8765, on 127.0.0.1)

Serves /api/daftar_unit and /ws_yarsigroup/api/<name> as the app calls them: a POST with form
parameters in, JSON {"status": true|false, "data": [...]} out; a refusal has no "data". The data
is seeded below and kept in memory; bookings made with "daftar" live until the process ends.
"""
import datetime
import itertools
import json
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

DAYS = ["senin", "selasa", "rabu", "kamis", "jumat", "sabtu", "minggu"]  # date.weekday() order

UNITS = [  # UNIT_ID, UNIT_NAMA, UNIT_ALAMAT
    ("1", "RS Unit Pusat", "Jl. Letjen Suprapto No. 1, Jakarta"),
    ("2", "RS Unit Timur", "Jl. Raya Bekasi No. 20, Bekasi"),
]

CLINICS = [  # REF_SUBINSTALASI, SUBINSTALASI, REF_POLIBPJS (codes end in a space, as the app's icons expect)
    ("101", "Poli Penyakit Dalam", "INT "),
    ("102", "Poli Anak", "ANA "),
    ("103", "Poli Kebidanan", "OBG "),
    ("104", "Poli Gizi", "GIZ "),  # a code without its own icon, and no doctor
]

DOCTORS = [  # DAT_KARYAWAN, NAMA, REF_SUBINSTALASI, {weekday: (start, quota, online quota)}
    ("D01", "dr. Andi Wijaya, Sp.PD", "101", {d: ("08:00:00", 20, 5) for d in range(6)}),
    ("D02", "dr. Budi Santoso, Sp.PD", "101", {6: ("09:00:00", 0, None)}),
    ("D03", "dr. Citra Lestari, Sp.A", "102", {d: ("13:00:00", 15, 0) for d in (0, 2, 4)}),
    ("D04", "dr. Dewi Kartika, Sp.OG", "103", {d: ("10:00:00", None, 3) for d in (1, 3, 5)}),
]

BEDS = [  # REF_SUBINSTALASI (room), SET_KELAS, REG_KUNJUNGANPASIEN
    ("Ruang Melati", "Kelas 1", "TERISI"),
    ("Ruang Melati", "Kelas 1", "KOSONG"),
    ("Ruang Mawar", "Kelas 3", "TERISI"),
    ("Ruang Anggrek", "VIP", "KOSONG"),
]

PAYMENTS = [("1", "UMUM"), ("2", "BPJS Kesehatan"), ("3", "Asuransi Swasta")]  # REF_CARABAYAR, CARABAYAR

PATIENTS = {  # DAT_PASIEN: (NAMAPASIEN, NOBPJS)
    "000001": ("Ahmad Santoso", "0001234567890"),
    "000002": ("Siti Aminah", ""),
}

VISITS = [  # DAT_PASIEN, TGL_REGISTRASI, SUBINSTALASI
    ("000001", "12-03-2026", "Poli Penyakit Dalam"),
    ("000001", "02-09-2026", "Poli Anak"),
]

bookings = []
booking_numbers = itertools.count(1)
lock = threading.Lock()


def clinic(field, value):
    return next((c for c in CLINICS if c[field] == value), None)


def visit_date(text):
    try:
        return datetime.datetime.strptime(text, "%d-%m-%Y").date()
    except ValueError:
        return None


def on_duty(poli, day):
    """Doctors of clinic poli (a REF_SUBINSTALASI) with a schedule on weekday day."""
    return [d for d in DOCTORS if d[2] == poli and day in d[3]]


def poliklinik(form, host):
    return [{"REF_SUBINSTALASI": c[0], "SUBINSTALASI": c[1], "REF_POLIBPJS": c[2]} for c in CLINICS]


def poliklinik_jadwal(form, host):
    c = clinic(2, form.get("poli"))
    out = []
    for d in (d for d in DOCTORS if c and d[2] == c[0]):
        row = {"dokter_id": d[0], "dokter_nama": d[1]}
        for i, day in enumerate(DAYS):
            start, quota, online = d[3].get(i, (None, None, None))
            row.update({day: start, "kuota_" + day: quota, "online_" + day: online})
        out.append(row)
    return out


def jadwal_hariini(form, host):
    today = datetime.date.today().weekday()
    return [{"dokter_poli": clinic(0, d[2])[1], "dokter_nama": d[1], "jadwal_jam": d[3][today][0]}
            for d in DOCTORS if today in d[3]]


def bed(form, host):
    return [{"REF_SUBINSTALASI": b[0], "SET_KELAS": b[1], "REG_KUNJUNGANPASIEN": b[2]} for b in BEDS]


def dokter_jaga(form, host):
    day = visit_date(form.get("tgl_kunjungan", ""))
    doctors = on_duty(form.get("poli"), day.weekday()) if day else []
    return [{"DAT_KARYAWAN": d[0], "NAMA": d[1]} for d in doctors] or None


def cara_bayar(form, host):
    return [{"REF_CARABAYAR": p[0], "CARABAYAR": p[1]} for p in PAYMENTS]


def pendaftaran_cek_pasien(form, host):
    nomr = form.get("nomr")
    if nomr not in PATIENTS:
        return None
    name, bpjs = PATIENTS[nomr]
    return [{"DAT_PASIEN": nomr, "NAMAPASIEN": name, "NOBPJS": bpjs}]


def daftar(form, host):
    nomr, tanggal, poli = form.get("nomr"), form.get("tanggal", ""), form.get("poli")
    day = visit_date(tanggal)
    if nomr not in PATIENTS or day is None:
        return None
    doctor = next((d for d in on_duty(poli, day.weekday()) if d[0] == form.get("dokter")), None)
    if doctor is None:
        return None
    with lock:
        if any(b["DAT_PASIEN"] == nomr and b["poli"] == poli and b["TGL_KUNJUNGAN"] == tanggal for b in bookings):
            return None
        booking = {
            "DAT_PASIENBOOK": "BK%s%04d" % (day.strftime("%y%m%d"), next(booking_numbers)),
            "DAT_PASIEN": nomr,
            "NAMAPASIEN": PATIENTS[nomr][0],
            "TGL_BOOKING": datetime.date.today().strftime("%d-%m-%Y"),
            "TGL_KUNJUNGAN": tanggal,
            "SUBINSTALASI": clinic(0, poli)[1],
            "poli": poli,
        }
        bookings.append(booking)
    pesan = "Dokter %s, mulai pukul %s. Datang 30 menit sebelumnya." % (doctor[1], doctor[3][day.weekday()][0][:5])
    return [{"DAT_PASIENBOOK": booking["DAT_PASIENBOOK"], "SUBINSTALASI": booking["SUBINSTALASI"],
             "TGL_KUNJUNGAN": tanggal, "PESAN": pesan}]


def pendaftaran_row(form, host):
    nomr = form.get("nomr")
    if nomr not in PATIENTS:
        return None
    with lock:
        return [{k: v for k, v in b.items() if k != "poli"} for b in bookings if b["DAT_PASIEN"] == nomr]


def pendaftaran_riwayat(form, host):
    nomr = form.get("nomr")
    if nomr not in PATIENTS:
        return None
    return [{"DAT_PASIEN": v[0], "NAMAPASIEN": PATIENTS[nomr][0], "TGL_REGISTRASI": v[1], "SUBINSTALASI": v[2]}
            for v in VISITS if v[0] == nomr]


def daftar_unit(form, host):
    # Each unit answers at the host the app came to, so its further calls come back here.
    return [{"UNIT_ID": u[0], "UNIT_NAMA": u[1], "UNIT_ALAMAT": u[2], "UNIT_DNS": host, "UNIT_HTTP": "http"}
            for u in UNITS]


API = {f.__name__: f for f in (poliklinik, poliklinik_jadwal, jadwal_hariini, bed, dokter_jaga, cara_bayar,
                               pendaftaran_cek_pasien, daftar, pendaftaran_row, pendaftaran_riwayat)}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path == "/api/daftar_unit":
            handler = daftar_unit
        elif self.path.startswith("/ws_yarsigroup/api/"):
            handler = API.get(self.path[len("/ws_yarsigroup/api/"):])
        else:
            handler = None
        if handler is None:
            return self.send_error(404)
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        form = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
        data = handler(form, self.headers.get("Host", self.server.server_address[0]))
        answer = {"status": False} if data is None else {"status": True, "data": data}
        out = json.dumps(answer).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
