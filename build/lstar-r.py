#!/usr/bin/env python3
"""Gives AndroidX core's ColorStateListItem styleable back the android:lStar attribute in every
R.java under the given folder. aapt v1 links against the API 29 framework, which has no lStar
(API 31), so fix-res.py drops it from the styleable; core's ColorStateListInflaterCompat still
reads R.styleable.ColorStateListItem_android_lStar. The id is the framework's (the tests' SDK 35
knows it), put in sorted place, with the later indexes shifted as aapt would number them."""
import glob, re, sys

LSTAR = 0x01010647  # android.R.attr.lStar
for path in glob.glob(f"{sys.argv[1]}/**/R.java", recursive=True):
    text = open(path, encoding="utf-8").read()
    m = re.search(r"(int\[\] ColorStateListItem = \{)([^}]*)\}", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        continue
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
    at = sum(1 for i in ids if i < LSTAR)
    ids.insert(at, LSTAR)
    text = text[:m.start(2)] + "\n            " + ", ".join(f"0x{i:08x}" for i in ids) + "\n        " + text[m.end(2):]
    text = re.sub(r"(int ColorStateListItem_\w+ = )(\d+);",
                  lambda n: f"{n.group(1)}{int(n.group(2)) + (int(n.group(2)) >= at)};", text)
    text = text.replace("int ColorStateListItem_android_alpha =",
                        f"int ColorStateListItem_android_lStar = {at};\n        public static final int ColorStateListItem_android_alpha =", 1)
    open(path, "w", encoding="utf-8").write(text)
