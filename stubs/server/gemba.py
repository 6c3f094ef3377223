"""Part of the stand-in server: the Gemba walks (POST /api/gemba/walks) and the walk upload
(POST /api/gemba/upload), which keeps the video and transcript under gemba/ in the data folder.

Data: gemba_walks.json  [{"audit_id", "name", "steps": [...]}]   the documented processes to walk
      gemba_uploads.json [{"id", "audit_id", "user", "video", "transcript", ...}]   what was sent
"""
import os
import re
import secrets

DEFAULT_WALKS = [
    {"audit_id": "gw-receiving", "name": "Receiving a pallet",
     "steps": ["Check the delivery note", "Count the boxes", "Scan the pallet label", "Put the pallet away"]},
    {"audit_id": "gw-picking", "name": "Picking an order",
     "steps": ["Scan the pick list", "Pick each line", "Check the quantities", "Wrap the order"]},
]

STAMP = re.compile(r"^\[(\d+):(\d\d)\]\s*(.*)$")


def walks(h):
    listed = h.store.load("gemba_walks.json", DEFAULT_WALKS)
    h.send(200, {"walks": [{"audit_id": w["audit_id"], "name": w["name"], "step_count": len(w["steps"])}
                           for w in listed]})


def parts(h):
    """The fields of a multipart/form-data body: name -> bytes."""
    match = re.search(r"boundary=([^;]+)", h.headers.get("Content-Type", ""))
    if match is None:
        raise ValueError("multipart/form-data expected")
    fields = {}
    for chunk in h.body().split(b"--" + match.group(1).strip('"').encode())[1:-1]:
        head, _, value = chunk.partition(b"\r\n\r\n")
        name = re.search(rb'name="([^"]*)"', head)
        if name:
            fields[name.group(1).decode()] = value[:-2] if value.endswith(b"\r\n") else value
    return fields


def words(text):
    """The text's words of four letters or more, cut to four, so "counting" meets "count"."""
    return {w[:4] for w in re.findall(r"[a-z]{4,}", text.lower())}


def upload(h):
    fields = parts(h)
    audit_id = fields["audit_id"].decode()
    walk = next((w for w in h.store.load("gemba_walks.json", DEFAULT_WALKS) if w["audit_id"] == audit_id), None)
    if walk is None:
        return h.send(404, {"error": "no such walk"})
    video, transcript = fields["video"], fields.get("transcript", b"").decode()
    if not video:
        raise ValueError("no video")

    upload_id = secrets.token_hex(6)
    folder = os.path.join(h.store.root, "gemba")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, upload_id + ".mp4"), "wb") as f:
        f.write(video)
    with open(os.path.join(folder, upload_id + ".txt"), "w", encoding="utf-8") as f:
        f.write(transcript)

    # The reply: what came in, and which documented steps the wearer talked through.
    lines = [m for m in (STAMP.match(line) for line in transcript.splitlines()) if m]
    said = words(" ".join(m.group(3) for m in lines))
    # A step counts as talked through when more than half of its words were said.
    covered = [s for s in walk["steps"] if 2 * len(words(s) & said) > len(words(s))]
    missed = [s for s in walk["steps"] if s not in covered]
    size = f"{max(1, len(video) // 1024)} KB of video"
    if lines:
        last = lines[-1]
        message = (f"Got your walk of {walk['name']}: {size} and {len(lines)} spoken notes up to "
                   f"{last.group(1)}:{last.group(2)}. You talked through {len(covered)} of its "
                   f"{len(walk['steps'])} steps")
        message += f"; not mentioned: {', '.join(s.lower() for s in missed)}." if missed else "."
    else:
        message = f"Got your walk of {walk['name']}: {size}, no transcript. It will be scored from the video."

    uploads = h.store.load("gemba_uploads.json", [])
    uploads.append({"id": upload_id, "audit_id": audit_id, "user": h.user(), "video": upload_id + ".mp4",
                    "transcript": upload_id + ".txt", "notes": len(lines), "message": message})
    h.store.save("gemba_uploads.json", uploads)
    h.send(200, {"id": upload_id, "message": message})


ROUTES = {
    ("POST", "/api/gemba/walks"): walks,
    ("POST", "/api/gemba/upload"): upload,
}
