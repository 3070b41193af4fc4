#!/usr/bin/env python3
"""Jetifier for the unpacked AAR classes (jetify.py <classes dir>): renames the appcompat-v7
classes they name (android/support/v7/{app,view}/) to androidx, as an Android build with
android.enableJetifier does, by rewriting the constant pool's UTF-8 entries. The old support
libraries' own classes are left alone."""
import os
import struct
import sys

MAP = [(b"android/support/v7/app/", b"androidx/appcompat/app/"),
       (b"android/support/v7/view/", b"androidx/appcompat/view/")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP:
                if old in text:
                    text, changed = text.replace(old, new), True
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out) if changed else None


for root, dirs, files in os.walk(sys.argv[1]):
    if os.path.relpath(root, sys.argv[1]).startswith(os.path.join("android", "support")):
        continue
    for name in files:
        if name.endswith(".class"):
            path = os.path.join(root, name)
            with open(path, "rb") as f:
                data = f.read()
            if b"android/support/v7/" in data:
                new = jetify(data)
                if new:
                    with open(path, "wb") as f:
                        f.write(new)
