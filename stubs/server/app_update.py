"""Part of the stand-in server (server.py): the app's own update. Adds GET /api/app-version (the
newest Android build kept in --data, described by app-version.json) and GET /settings/android-app.apk
(that build's file, android-app.apk in --data). The app asks both without a token, so they are PUBLIC."""
import os

APK = "android-app.apk"
DOWNLOAD_PATH = "/settings/android-app.apk"
DEFAULT_VERSION = {"version_code": 1, "version_name": "1.0"}


def app_version(h):
    info = h.store.load("app-version.json", DEFAULT_VERSION)
    # Without a build in the data folder there is nothing to offer.
    if not os.path.isfile(os.path.join(h.store.root, APK)):
        return h.send(200, {})
    h.send(200, {"latest": {"version_code": info["version_code"], "version_name": info["version_name"]},
                 "download_path": DOWNLOAD_PATH})


def download(h):
    path = os.path.join(h.store.root, APK)
    if not os.path.isfile(path):
        return h.send(404, {"error": "no build on this server"})
    with open(path, "rb") as f:
        h.send(200, f.read(), "application/vnd.android.package-archive")


ROUTES = {
    ("GET", "/api/app-version"): app_version,
    ("GET", DOWNLOAD_PATH): download,
}
PUBLIC = {app_version, download}
