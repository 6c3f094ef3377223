"""Part of the stand-in server (server.py): the area audits. Adds GET /api/audits (the areas, their
prompts and due states) and POST /api/audits/photos (an audit's photo set; it keeps the photos under
--data/audit-photos and answers with a message computed from them)."""
import datetime
import email.parser
import email.policy
import os
import struct

# Seeded on first load: when each area was last audited is counted back from then.
SEED = [
    {"id": "area-packing", "area": "Packing line", "every_days": 7, "last_done_days_ago": 9,
     "prompts": ["the whole line, from the entrance", "the packing tables", "the floor and walkways"]},
    {"id": "area-goods-in", "area": "Goods-in dock", "every_days": 14, "last_done_days_ago": 12,
     "prompts": ["the dock doors", "the staging lanes", "the pallet racks", "the fire exit and its signs"]},
    {"id": "area-tools", "area": "Tool crib", "every_days": 30, "last_done_days_ago": 3,
     "prompts": ["the shadow boards", "the workbench"]},
]
DUE_SOON_DAYS = 3


def _now():
    return datetime.datetime.now(datetime.timezone.utc).replace(microsecond=0)


def _areas(store):
    def seed():
        now = _now()
        return [{"id": a["id"], "area": a["area"], "every_days": a["every_days"], "prompts": a["prompts"],
                 "last_done_at": (now - datetime.timedelta(days=a["last_done_days_ago"])).isoformat()}
                for a in SEED]
    return store.load("audits.json", seed())


def _due(area, now):
    next_due = datetime.datetime.fromisoformat(area["last_done_at"]) + datetime.timedelta(days=area["every_days"])
    if next_due <= now:
        state = "overdue"
    elif next_due - now <= datetime.timedelta(days=DUE_SOON_DAYS):
        state = "due_soon"
    else:
        state = "scheduled"
    return state, next_due


def list_audits(h):
    now = _now()
    audits = []
    for area in _areas(h.store):
        state, next_due = _due(area, now)
        audits.append({"id": area["id"], "area": area["area"], "prompts": area["prompts"],
                       "due_state": state, "next_due_at": next_due.isoformat()})
    h.send(200, {"audits": audits})


def _jpeg_size(data):
    """(width, height) of a JPEG from its frame header, or None when it is no JPEG."""
    if data[:2] != b"\xff\xd8":
        return None
    i = 2
    while i + 9 < len(data):
        if data[i] != 0xFF:
            return None
        marker = data[i + 1]
        length = struct.unpack(">H", data[i + 2:i + 4])[0]
        if 0xC0 <= marker <= 0xCF and marker not in (0xC4, 0xC8, 0xCC):
            height, width = struct.unpack(">HH", data[i + 5:i + 9])
            return width, height
        i += 2 + length
    return None


def upload_photos(h):
    """Multipart form: field audit_id and one part per photo."""
    content_type = h.headers.get("Content-Type", "")
    if not content_type.startswith("multipart/form-data"):
        raise ValueError("multipart/form-data expected")
    message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + h.body())
    audit_id, photos = None, []
    for part in message.iter_parts():
        name = part.get_param("name", header="content-disposition")
        if name == "audit_id":
            audit_id = part.get_content().strip()
        elif name == "photo":
            photos.append((os.path.basename(part.get_filename() or "photo.jpg"), part.get_payload(decode=True)))
    areas = _areas(h.store)
    area = next((a for a in areas if a["id"] == audit_id), None)
    if area is None:
        return h.send(404, {"error": f"no area audit {audit_id}"})
    if not photos:
        raise ValueError("no photos")

    now = _now()
    folder = os.path.join(h.store.root, "audit-photos", area["id"], now.strftime("%Y%m%dT%H%M%S"))
    os.makedirs(folder, exist_ok=True)
    sizes, unreadable = [], 0
    for index, (name, data) in enumerate(photos):
        with open(os.path.join(folder, f"{index + 1:02d}_{name}"), "wb") as f:
            f.write(data)
        size = _jpeg_size(data)
        if size is None:
            unreadable += 1
        else:
            sizes.append(size)

    area["last_done_at"] = now.isoformat()
    h.store.save("audits.json", areas)
    _, next_due = _due(area, now)
    total_kb = (sum(len(data) for _, data in photos) + 1023) // 1024
    wanted = len(area["prompts"])
    said = f"Thanks. {len(photos)} photo{'s' if len(photos) != 1 else ''} of the {area['area']} reached the server, {total_kb} KB in all."
    if sizes:
        width, height = max(sizes, key=lambda s: s[0] * s[1])
        said += f" The largest is {width} by {height}."
    if unreadable:
        said += f" {unreadable} of them {'is' if unreadable == 1 else 'are'} not a photo I can read."
    if len(photos) < wanted:
        said += f" I asked for {wanted}, so {wanted - len(photos)} {'is' if wanted - len(photos) == 1 else 'are'} missing."
    said += f" The next audit is due on {next_due.strftime('%d %B')}."
    h.send(200, {"message": said, "photos": len(photos), "next_due_at": next_due.isoformat()})


ROUTES = {
    ("GET", "/api/audits"): list_audits,
    ("POST", "/api/audits/photos"): upload_photos,
}
