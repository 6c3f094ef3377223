"""Part of the stand-in server (server.py): chunked uploads of process recordings.

    POST /api/uploads                       {"filename"} -> {"upload_id"}
    POST /api/uploads/chunk?upload_id=&offset=   the bytes at that offset -> {"size"}
    POST /api/uploads/finish                {"upload_id", "fields"} -> {"upload_id", "file", "size"}
    POST /api/uploads/cancel                {"upload_id"} -> {"upload_id", "state"}

Parts are written at their offsets into uploads/<id>.part under --data; finishing keeps the
assembled file as uploads/<id>_<filename> and records it, with its fields, in uploads.json.
"""
import os
import secrets
from urllib.parse import parse_qs, urlsplit


def _folder(h):
    folder = os.path.join(h.store.root, "uploads")
    os.makedirs(folder, exist_ok=True)
    return folder


def _upload(h, upload_id):
    """The caller's open upload, or None."""
    uploads = h.store.load("uploads.json", {})
    entry = uploads.get(upload_id or "")
    if entry is None or entry["user"] != h.user() or entry["state"] != "open":
        return uploads, None
    return uploads, entry


def create(h):
    filename = os.path.basename(h.json_body().get("filename") or "recording.mp4")
    upload_id = secrets.token_hex(8)
    uploads = h.store.load("uploads.json", {})
    uploads[upload_id] = {"user": h.user(), "filename": filename, "state": "open", "size": 0}
    h.store.save("uploads.json", uploads)
    open(os.path.join(_folder(h), upload_id + ".part"), "wb").close()
    h.send(201, {"upload_id": upload_id})


def chunk(h):
    query = parse_qs(urlsplit(h.path).query)
    upload_id = query.get("upload_id", [""])[0]
    offset = int(query.get("offset", ["0"])[0])
    data = h.body()
    uploads, entry = _upload(h, upload_id)
    if entry is None:
        return h.send(404, {"error": "no such upload"})
    part = os.path.join(_folder(h), upload_id + ".part")
    size = os.path.getsize(part)
    # A part may be sent again (its answer lost), but none may leave a gap.
    if offset > size:
        return h.send(409, {"error": "offset past the end", "size": size})
    with open(part, "r+b") as f:
        f.seek(offset)
        f.write(data)
    entry["size"] = max(size, offset + len(data))
    h.store.save("uploads.json", uploads)
    h.send(200, {"size": entry["size"]})


def finish(h):
    req = h.json_body()
    upload_id = req.get("upload_id")
    uploads, entry = _upload(h, upload_id)
    if entry is None:
        return h.send(404, {"error": "no such upload"})
    if entry["size"] == 0:
        return h.send(400, {"error": "nothing was uploaded"})
    name = f"{upload_id}_{entry['filename']}"
    os.replace(os.path.join(_folder(h), upload_id + ".part"), os.path.join(_folder(h), name))
    entry.update(state="finished", file=name, fields=req.get("fields") or {})
    h.store.save("uploads.json", uploads)
    h.send(200, {"upload_id": upload_id, "file": name, "size": entry["size"]})


def cancel(h):
    upload_id = h.json_body().get("upload_id")
    uploads, entry = _upload(h, upload_id)
    if entry is None:
        return h.send(404, {"error": "no such upload"})
    os.remove(os.path.join(_folder(h), upload_id + ".part"))
    entry["state"] = "cancelled"
    h.store.save("uploads.json", uploads)
    h.send(200, {"upload_id": upload_id, "state": "cancelled"})


ROUTES = {
    ("POST", "/api/uploads"): create,
    ("POST", "/api/uploads/chunk"): chunk,
    ("POST", "/api/uploads/finish"): finish,
    ("POST", "/api/uploads/cancel"): cancel,
}
