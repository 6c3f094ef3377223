"""Part of the stand-in server (server.py): the stock count. Adds GET /api/stock/audits,
POST /api/stock/audits/{id}/counts, POST /api/stock/counts/{id}/turns and
POST /api/stock/counts/{id}/media.

A count walks its storage audit's locations. At each one it asks the operator to say "ready" there,
to photograph the location's label, to say how many of each article it holds, and to photograph the
stock; after the last location it asks for a short video of the storage, then answers with results
computed from the quantities heard against those on record.

Data under --data: storage_audits.json (seeded on first load), stock_counts.json, and the uploads
under stock/<count id>/.
"""
import os
import re
import secrets

DEFAULT_AUDITS = [
    {"id": "sa-100", "name": "Aisle 3 spare parts", "storage": "Main warehouse", "locations": [
        {"location": "A3-01", "spoken": "A 3, 0 1", "articles": [
            {"article_code": "BRG-6204", "article_name": "Ball bearing 6204", "quantity": 24, "uom": "pcs"}]},
        {"location": "A3-02", "spoken": "A 3, 0 2", "articles": [
            {"article_code": "VB-A42", "article_name": "V-belt A42", "quantity": 6, "uom": "pcs"},
            {"article_code": "HC-M8", "article_name": "", "quantity": 3, "uom": "boxes"}]},
    ]},
    {"id": "sa-200", "name": "Cold room shelf B", "storage": "Cold room", "locations": [
        {"location": "B-01", "spoken": "B, 0 1", "articles": [
            {"article_code": "GL-NIT-M", "article_name": "Nitrile gloves M", "quantity": 12, "uom": "packs"}]},
    ]},
]

VIDEO_SECONDS = 5
PAUSE_WORDS = {"pause", "stop", "break", "later"}
NUMBER_WORDS = {w: i for i, w in enumerate(
    "zero one two three four five six seven eight nine ten eleven twelve thirteen fourteen fifteen "
    "sixteen seventeen eighteen nineteen twenty".split())}
NUMBER_WORDS.update({"thirty": 30, "forty": 40, "fifty": 50, "sixty": 60, "seventy": 70, "eighty": 80,
                     "ninety": 90, "no": 0, "none": 0})


def spoken_number(text):
    """The quantity in what was said: digits, or number words such as "twenty four"; None if none."""
    digits = re.search(r"\d+(?:[.,]\d+)?", text)
    if digits:
        return float(digits.group().replace(",", "."))
    total, found = 0, False
    for word in re.findall(r"[a-z]+", text.lower()):
        if word == "hundred" and found:
            total *= 100
        elif word in NUMBER_WORDS:
            total, found = total + NUMBER_WORDS[word], True
    return total if found else None


def audits(h):
    return h.store.load("storage_audits.json", DEFAULT_AUDITS)


def counts(h):
    return h.store.load("stock_counts.json", {})


def find_audit(h, audit_id):
    return next((a for a in audits(h) if a["id"] == audit_id), None)


def article_name(a):
    return a.get("article_name") or a["article_code"]


def list_audits(h):
    mine = [c for c in counts(h).values() if c["user"] == h.user()]
    out = []
    for a in audits(h):
        states = {c["status"] for c in mine if c["audit_id"] == a["id"]}
        state = "in_progress" if states - {"done"} else "done" if states else "open"
        out.append({"id": a["id"], "name": a["name"], "storage": a["storage"],
                    "locations": len(a["locations"]), "state": state})
    h.send(200, {"audits": out})


def start_count(h, audit_id):
    """Resumes this operator's unfinished count of the audit, or starts a new one."""
    audit = find_audit(h, audit_id)
    if audit is None:
        return h.send(404, {"error": "no such storage audit"})
    data = counts(h)
    count = next((c for c in data.values() if c["audit_id"] == audit_id and c["user"] == h.user()
                  and c["status"] != "done"), None)
    resumed = count is not None
    if count is None:
        count = {"id": "sc-" + secrets.token_hex(4), "audit_id": audit_id, "user": h.user(),
                 "status": "open", "location": 0, "step": "go", "article": 0, "retry": False,
                 "counted": {}, "media": []}
        data[count["id"]] = count
    else:
        count["status"] = "open"
    h.store.save("stock_counts.json", data)
    h.send(200, {"id": count["id"], "audit_id": audit_id, "status": count["status"], "resumed": resumed})


def results(audit, count):
    """Locations whose every article was counted as on record, and the share of articles that were."""
    articles = matched_articles = matched = 0
    for loc in audit["locations"]:
        heard = count["counted"].get(loc["location"], {})
        right = [heard.get(a["article_code"]) == a["quantity"] for a in loc["articles"]]
        articles += len(right)
        matched_articles += sum(right)
        matched += all(right)
    accuracy = round(100.0 * matched_articles / articles, 1) if articles else 0.0
    rating = "excellent" if accuracy >= 95 else "good" if accuracy >= 80 else "recount advised"
    return {"accuracy_pct": accuracy, "locations_counted": len(audit["locations"]),
            "locations_matched": matched, "rating": rating,
            "certificate_number": f"SC-{audit['id'].upper()}-{count['id'][3:].upper()}" if accuracy >= 95 else None}


def turn(audit, count, lead=""):
    """The envelope for where the count stands, with [lead] spoken first."""
    locations = audit["locations"]
    done = sum(1 for loc in locations if loc["location"] in count.get("finished", []))
    env = {"action": "listen", "stage": count["step"], "status": count["status"],
           "progress": {"done": done, "total": len(locations)}}
    if count["status"] == "paused":
        env.update(action="paused", say=lead + f"Count paused at {done} of {len(locations)} locations. "
                                              "Open it again to carry on.")
        return env
    if count["step"] == "done":
        r = results(audit, count)
        env.update(action="done", count={"id": count["id"], "results": r},
                   say=f"Count complete. {r['locations_matched']} of {r['locations_counted']} locations match, "
                       f"{r['accuracy_pct']:g} percent accuracy.")
        return env
    if count["step"] == "video":
        env["task"] = {"storage": audit["storage"]}
        if count["retry"]:
            env["say"] = lead + "Say ready to record the video again."
        else:
            env.update(action="video", purpose="overview", seconds=VIDEO_SECONDS,
                       say=lead + f"Last one: a {VIDEO_SECONDS} second video of the whole storage. Look slowly along it.")
        return env
    loc = locations[count["location"]]
    heard = count["counted"].get(loc["location"], {})
    env["task"] = {"location": loc["location"], "spoken": loc["spoken"], "storage": audit["storage"],
                   "articles": [dict(article_code=a["article_code"], article_name=a["article_name"], uom=a["uom"],
                                     quantity=heard.get(a["article_code"])) for a in loc["articles"]]}
    step = count["step"]
    if step == "go":
        env["say"] = lead + f"Go to location {loc['spoken']}. Say ready when you are there."
    elif count["retry"]:
        env["say"] = lead + "Say ready to take the photo again."
    elif step == "label":
        env.update(action="photo", purpose="label", delay_ms=1000, say=lead + "Show me the location label.")
    elif step == "count":
        a = loc["articles"][count["article"]]
        env["say"] = lead + f"How many {a['uom']} of {article_name(a)}?"
    elif step == "stock":
        env.update(action="photo", purpose="stock", say=lead + "Now one photo of the stock on this location.")
    return env


def own_count(h, count_id):
    data = counts(h)
    count = data.get(count_id)
    if count is None or count["user"] != h.user():
        return data, None, None
    return data, count, find_audit(h, count["audit_id"])


def post_turn(h, count_id):
    """What the operator said ("text") or what happened ("event": start, silence, photo_failed, video_failed)."""
    req = h.json_body()
    data, count, audit = own_count(h, count_id)
    if count is None:
        return h.send(404, {"error": "no such count"})
    text = (req.get("text") or "").strip().lower()
    event = req.get("event")
    lead = ""
    if event == "start":
        lead = "Welcome back. " if count["step"] != "go" or count["location"] else ""
    elif event == "silence":
        lead = "I didn't hear anything. "
    elif event in ("photo_failed", "video_failed"):
        count["retry"] = True
        lead = "That didn't work. "
    elif set(re.findall(r"[a-z]+", text)) & PAUSE_WORDS:
        count["status"] = "paused"
    elif count["retry"] or count["step"] == "go":
        if "ready" in text:
            count["retry"] = False
            if count["step"] == "go":
                count["step"] = "label"
        else:
            lead = "Just say ready. "
    elif count["step"] == "count":
        loc = audit["locations"][count["location"]]
        quantity = spoken_number(text)
        if quantity is None:
            lead = "I didn't catch a number. "
        else:
            a = loc["articles"][count["article"]]
            count["counted"].setdefault(loc["location"], {})[a["article_code"]] = quantity
            count["article"] += 1
            if count["article"] == len(loc["articles"]):
                count["step"], count["article"] = "stock", 0
            lead = f"{quantity:g}. "
    h.store.save("stock_counts.json", data)
    h.send(200, turn(audit, count, lead))


# A photo must be a JPEG; a video only has to hold something.
MAGIC = {"photo": lambda b: b[:3] == b"\xff\xd8\xff", "video": lambda b: len(b) > 0}
WANTS = {"label": "photo", "stock": "photo", "video": "video"}


def post_media(h, count_id):
    """A photo or video for the step that asked for it; the count moves on once it has one."""
    query = dict(p.split("=", 1) for p in h.path.partition("?")[2].split("&") if "=" in p)
    kind, purpose = query.get("kind"), query.get("purpose")
    data, count, audit = own_count(h, count_id)
    if count is None:
        return h.send(404, {"error": "no such count"})
    body = h.body()
    step = count["step"]
    if WANTS.get(step) != kind or not MAGIC[kind](body):
        lead = f"That {kind or 'upload'} didn't come through. " if WANTS.get(step) == kind else ""
        return h.send(200, turn(audit, count, lead))
    folder = os.path.join(h.store.root, "stock", count_id)
    os.makedirs(folder, exist_ok=True)
    name = f"{len(count['media']) + 1:02d}_{purpose or step}.{'jpg' if kind == 'photo' else 'mp4'}"
    with open(os.path.join(folder, name), "wb") as f:
        f.write(body)
    count["media"].append({"file": name, "kind": kind, "purpose": purpose, "bytes": len(body)})
    lead = ""
    if step == "label":
        count["step"], count["article"] = "count", 0
        lead = "Got the label. "
    elif step == "stock":
        count.setdefault("finished", []).append(audit["locations"][count["location"]]["location"])
        if count["location"] + 1 < len(audit["locations"]):
            count["location"] += 1
            count["step"] = "go"
        else:
            count["step"] = "video"
        lead = "Thanks. "
    else:
        count["step"] = "done"
        count["status"] = "done"
        count["results"] = results(audit, count)
    h.store.save("stock_counts.json", data)
    h.send(200, turn(audit, count, lead))


ROUTES = {
    ("GET", "/api/stock/audits"): list_audits,
    ("POST", "/api/stock/audits/*/counts"): start_count,
    ("POST", "/api/stock/counts/*/turns"): post_turn,
    ("POST", "/api/stock/counts/*/media"): post_media,
}
