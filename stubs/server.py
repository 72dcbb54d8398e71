#!/usr/bin/env python3
"""Stand-in for the app's server, which can't be had here. It answers
GET /criclove/getTodayDataNew.php with the JSON array of matches in the data file it is given,
read again at each request, and 404 for any other path.

Usage: python3 stubs/server.py DATA.json [PORT]    (port 8080 by default, on 127.0.0.1)
"""
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path.split("?")[0] != "/criclove/getTodayDataNew.php":
            self.send_error(404)
            return
        with open(sys.argv[1], "rb") as data:
            body = data.read()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[2]) if len(sys.argv) > 2 else 8080
    HTTPServer(("127.0.0.1", port), Handler).serve_forever()
