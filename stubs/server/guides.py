"""Part of the stand-in server (server.py): the training guides. Adds POST /api/processes,
/api/guides/get, /api/guides/ask (a streamed answer) and /api/guides/check (a step photo)."""
import base64
import datetime
import json
import os
import re
import struct
import time

# Written to guides.json on first load; the process list and next guides are computed from it.
DEFAULT_GUIDES = {
    "forklift-check": {
        "name": "Forklift pre-shift check",
        "category": "Safety",
        "steps": [
            {"title": "Walk around the truck",
             "description": "Walk once around the forklift and look for leaks, damage and loose parts.",
             "safety_notes": "Keep the forks lowered to the floor.",
             "quality_checks": "No oil or water under the truck.",
             "prompt": "Walk once around the truck and look for leaks or damage."},
            {"title": "Check the forks and chains",
             "description": "Look at both forks for cracks and bends, and at the lift chains for rust and slack.",
             "safety_notes": "Never put your hands between the mast and the chains.",
             "quality_checks": "Both chains are equally tight.",
             "prompt": "Look at the forks and the lift chains."},
            {"title": "Test the horn and brakes",
             "description": "Sit down, buckle up, sound the horn and press the brake pedal firmly.",
             "safety_notes": "Wear the seat belt before the engine runs.",
             "quality_checks": "The pedal stays firm and the horn is loud.",
             "prompt": "Buckle up, sound the horn and test the brakes."},
        ],
        "next": ["pallet-wrap"],
    },
    "pallet-wrap": {
        "name": "Pallet wrapping",
        "category": "Outbound",
        "steps": [
            {"title": "Tie the film on",
             "description": "Tuck the end of the stretch film between two boards at a bottom corner.",
             "safety_notes": "",
             "quality_checks": "The film holds when you pull it.",
             "prompt": "Tuck the film end into a bottom corner of the pallet."},
            {"title": "Wrap the base",
             "description": "Walk around the pallet three times at the bottom, overlapping the film by half.",
             "safety_notes": "Walk forwards and watch your feet.",
             "quality_checks": "The film covers the pallet boards.",
             "prompt": "Wrap the bottom three times."},
        ],
        "next": ["label-shipment", "forklift-check"],
    },
    "label-shipment": {
        "name": "Label a shipment",
        "category": "Outbound",
        "steps": [
            {"title": "Print the label",
             "description": "Scan the order and print its shipping label.",
             "safety_notes": "",
             "quality_checks": "The barcode is sharp and the address complete.",
             "prompt": "Scan the order and print the label."},
        ],
        "next": [],
    },
}

# Words in a question that ask for a control action, and the action word sent for them.
ACTIONS = [
    (("next step", "move on", "go on"), "next"),
    (("previous step", "go back", "step before"), "back"),
    (("say it again", "repeat", "once more"), "repeat"),
    (("look at", "take a photo", "check my"), "check"),
    (("stop the training", "end the training", "quit"), "stop"),
]
SAID = {"next": "Okay, on to the next step.", "back": "Okay, back to the step before.",
        "repeat": "Okay, here it is again.", "check": "Okay, let me take a look.",
        "stop": "Okay, let's stop here."}


def guides(h):
    return h.store.load("guides.json", DEFAULT_GUIDES)


def summary(all_guides, pid):
    g = all_guides[pid]
    return {"id": pid, "name": g["name"], "category_label": g["category"], "step_count": len(g["steps"])}


def processes(h):
    all_guides = guides(h)
    h.send(200, {"processes": [summary(all_guides, pid) for pid in all_guides]})


def step_of(h, req):
    g = guides(h).get(req.get("process_id", ""))
    if g is None:
        raise KeyError("no such process")
    steps = g["steps"]
    index = int(req.get("step_index", -1))
    if not 0 <= index < len(steps):
        raise ValueError("no such step")
    return g, index, steps[index]


def guide(h):
    all_guides = guides(h)
    pid = h.json_body().get("process_id", "")
    if pid not in all_guides:
        return h.send(404, {"error": "no such process"})
    g = all_guides[pid]
    h.send(200, {"process_id": pid, "name": g["name"], "steps": g["steps"],
                 "next": [summary(all_guides, n) for n in g["next"] if n in all_guides]})


def sentences(text):
    return [s for s in re.split(r"(?<=[.!?])\s+", text.strip()) if s]


def answer_lines(question, index, step):
    """The answer from the step's own text: what the question is about picks the part."""
    q = question.lower()
    for words, action in ACTIONS:
        if any(w in q for w in words):
            return [{"sentence": SAID[action]}, {"action": action}]
    if step["safety_notes"] and re.search(r"safe|danger|careful|watch out|hurt|protect", q):
        text = f"For safety in step {index + 1}: {step['safety_notes']}"
    elif step["quality_checks"] and re.search(r"right|correct|good|enough|know|quality", q):
        text = f"You know it's right when: {step['quality_checks']}"
    else:
        text = f"{step['title']}. {step['description']}"
    return [{"sentence": s} for s in sentences(text)]


def ask(h):
    req = h.json_body()
    question = (req.get("question") or "").strip()
    if not question:
        raise ValueError("no question")
    _, index, step = step_of(h, req)
    # Streamed: one JSON object a line, each written as soon as it is ready; the end of the
    # answer is the end of the response.
    h.send_response(200)
    h.send_header("Content-Type", "application/x-ndjson")
    h.end_headers()
    for line in answer_lines(question, index, step):
        h.wfile.write((json.dumps(line) + "\n").encode())
        h.wfile.flush()
        time.sleep(0.05)


def jpeg_size(data):
    """(width, height) from a JPEG's frame header, or None."""
    i = 2
    while i + 9 < len(data) and data[i] == 0xFF:
        marker, length = data[i + 1], struct.unpack(">H", data[i + 2:i + 4])[0]
        if 0xC0 <= marker <= 0xCF and marker not in (0xC4, 0xC8, 0xCC):
            height, width = struct.unpack(">HH", data[i + 5:i + 9])
            return width, height
        i += 2 + length
    return None


def check(h):
    req = h.json_body()
    g, index, step = step_of(h, req)
    photo = base64.b64decode(req.get("photo") or "")
    if not photo:
        raise ValueError("no photo")
    folder = os.path.join(h.store.root, "checks")
    os.makedirs(folder, exist_ok=True)
    name = f"{req['process_id']}_{index + 1}_{int(time.time() * 1000)}.jpg"
    with open(os.path.join(folder, name), "wb") as f:
        f.write(photo)
    size = jpeg_size(photo)
    shape = f"a {size[0]} by {size[1]} photo" if size else "a photo"
    taken = req.get("taken_at")
    when = (" taken at " + datetime.datetime.fromtimestamp(taken / 1000).strftime("%H:%M:%S")) if taken else ""
    asked = f" You asked: {req['question']}." if req.get("question") else ""
    checks = step["quality_checks"] or step["description"]
    h.send(200, {"answer": f"I got {shape} of {len(photo) // 1024} kilobytes{when}.{asked} "
                           f"For {step['title'].lower()}, make sure: {checks}"})


ROUTES = {
    ("POST", "/api/processes"): processes,
    ("POST", "/api/guides/get"): guide,
    ("POST", "/api/guides/ask"): ask,
    ("POST", "/api/guides/check"): check,
}
