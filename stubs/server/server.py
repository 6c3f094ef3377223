#!/usr/bin/env python3
"""Stand-in for the company server that garvolin vision talks to (the real one is not in this
repository). Standard library only. It answers the endpoints the app calls, keeps what is uploaded
under --data, and computes its answers from the request and its data.

    python3 stubs/server/server.py --port 8080 --data /tmp/garvolin-data

Data (JSON files under --data, made with defaults on first start):
    users.json   {"<username>": {"password": "...", "name": "..."}}   who may sign in
    guides.json  {"<process id>": {"name", "category", "steps", "next"}}  the training guides
    app-version.json  {"version_code", "version_name"}  the app build android-app.apk (app_update.py)

Endpoints (paths the app's code names are kept; the others are new and live under /api/):
    POST /api/auth/login      {"username", "password"} -> {"token", "name"}; 401 for anyone else
    POST /api/voice/speak     {"text"} -> audio (WAV) from espeak-ng; 503 when espeak-ng is missing
    POST /api/processes       {} -> {"processes": [{"id", "name", "category_label", "step_count"}]} (guides.json)
    POST /api/guides/get      {"process_id"} -> {"process_id", "name", "steps": [...], "next": [...]}
    POST /api/guides/ask      {"process_id", "step_index", "question", ...} -> JSON lines {"sentence"}/{"action"}, streamed
    POST /api/guides/check    {"process_id", "step_index", "question", "photo" (base64), "taken_at"} -> {"answer"}
    GET  /api/stock/audits    -> {"audits": [{"id", "name", "storage", "locations", "state"}]} to count
    POST /api/stock/audits/{id}/counts  {} -> {"id", "status", "resumed"}: starts or resumes a count
    POST /api/stock/counts/{id}/turns   {"text"?, "event"?, "purpose"?} -> the next turn of the count
    POST /api/stock/counts/{id}/media?kind=photo|video&purpose=..  JPEG/MP4 body -> the next turn
    GET  /api/audits?type=all -> {"audits": [{"id", "area", "prompts", "due_state", "next_due_at"}]} (audit.py)
    POST /api/audits/photos   multipart audit_id + photo parts -> {"message", "photos", "next_due_at"} (audit.py)
    POST /api/uploads         {"filename"} -> {"upload_id"}: a chunked upload of a recording (uploads.py)
    POST /api/uploads/chunk   ?upload_id=&offset=, the bytes -> {"size"}
    POST /api/uploads/finish  {"upload_id", "fields"} -> {"upload_id", "file", "size"}; keeps the file
    POST /api/uploads/cancel  {"upload_id"} -> {"upload_id", "state"}
    GET  /api/app-version     -> {"latest": {"version_code", "version_name"}, "download_path"} (app_update.py)
    GET  /settings/android-app.apk  -> the build's file (android-app.apk in --data)
    POST /api/gemba/walks     {} -> {"walks": [{"audit_id", "name", "step_count"}]} (gemba.py)
    POST /api/gemba/upload    multipart audit_id, transcript, video -> {"id", "message"}; kept under gemba/
Every endpoint but sign-in and the app update's two wants "Authorization: Bearer <token>" and answers
401 without it.
"""
import argparse
import json
import os
import secrets
import shutil
import subprocess
import threading
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

import app_update
import audit
import gemba
import guides
import stock
import uploads

DEFAULT_USERS = {"operator": {"password": "operator", "name": "Operator"}}


class Store:
    """The server's data folder and its signed-in tokens."""

    def __init__(self, root):
        self.root = root
        self.lock = threading.Lock()
        self.tokens = {}
        os.makedirs(root, exist_ok=True)

    def load(self, name, default):
        path = os.path.join(self.root, name)
        if not os.path.exists(path):
            self.save(name, default)
        with open(path, encoding="utf-8") as f:
            return json.load(f)

    def save(self, name, value):
        with self.lock, open(os.path.join(self.root, name), "w", encoding="utf-8") as f:
            json.dump(value, f, indent=2)


class Handler(BaseHTTPRequestHandler):
    store = None  # set by main()

    def log_message(self, fmt, *args):
        pass

    # Plumbing.

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def json_body(self):
        raw = self.body()
        return json.loads(raw) if raw else {}

    def send(self, code, payload=None, content_type="application/json"):
        data = payload if isinstance(payload, bytes) else json.dumps(payload or {}).encode()
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def user(self):
        auth = self.headers.get("Authorization", "")
        return self.store.tokens.get(auth[7:]) if auth.startswith("Bearer ") else None

    def route(self, method):
        path = self.path.split("?", 1)[0]
        handler, params = ROUTES.get((method, path)), []
        # A "*" segment of a route matches any one segment of the path, handed to the handler.
        given = path.split("/")
        for (m, pattern), candidate in ROUTES.items():
            parts = pattern.split("/")
            if handler is None and m == method and len(parts) == len(given) and all(p in ("*", g) for p, g in zip(parts, given)):
                handler, params = candidate, [urllib.parse.unquote(g) for p, g in zip(parts, given) if p == "*"]
        if handler is None:
            return self.send(404, {"error": "no such endpoint"})
        if handler is not login and handler not in app_update.PUBLIC and self.user() is None:
            return self.send(401, {"error": "sign in first"})
        try:
            handler(self, *params)
        except (ValueError, KeyError) as e:
            self.send(400, {"error": str(e)})

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")


def login(h):
    req = h.json_body()
    users = h.store.load("users.json", DEFAULT_USERS)
    user = users.get(req.get("username", ""))
    if user is None or user.get("password") != req.get("password"):
        return h.send(401, {"error": "unknown user or wrong password"})
    token = secrets.token_hex(16)
    h.store.tokens[token] = req["username"]
    h.send(200, {"token": token, "name": user.get("name", req["username"])})


def speak(h):
    text = (h.json_body().get("text") or "").strip()
    if not text:
        return h.send(400, {"error": "no text"})
    engine = shutil.which("espeak-ng")
    if engine is None:
        return h.send(503, {"error": "no voice on this server"})
    audio = subprocess.run([engine, "--stdout", text], capture_output=True, check=True).stdout
    h.send(200, audio, "audio/wav")


ROUTES = {
    ("POST", "/api/auth/login"): login,
    ("POST", "/api/voice/speak"): speak,
}
ROUTES.update(guides.ROUTES)
ROUTES.update(stock.ROUTES)
ROUTES.update(audit.ROUTES)
ROUTES.update(uploads.ROUTES)
ROUTES.update(app_update.ROUTES)
ROUTES.update(gemba.ROUTES)


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default="server-data")
    args = parser.parse_args()
    Handler.store = Store(args.data)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"stand-in server on http://127.0.0.1:{server.server_port}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
