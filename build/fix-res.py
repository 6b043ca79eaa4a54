#!/usr/bin/env python3
"""Rewrites a library's copied res/ folder into the forms that Debian's aapt (v1) reads: <id>
tags become <item type="id">, a fraction <dimen> an <item> of that format, <macro> values are put in place of their @macro/ references,
attributes repeated in one declare-styleable are kept once (a framework one without a format),
@id/ references outside values/ become @+id/ (aapt v1 reads no forward reference), and the API 31
lStar attribute, unknown to the API 29 framework, is dropped."""
import glob, re, sys

root = sys.argv[1]
values = glob.glob(f"{root}/values*/*.xml")
macros = {}
for path in values:
    text = open(path, encoding="utf-8").read()
    for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
        macros[name] = body.strip()


def styleable(match):
    seen, out = set(), []
    for line in match.group(0).split("\n"):
        attr = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if attr and attr.group(1) in seen:
            continue
        if attr:
            seen.add(attr.group(1))
        out.append(line)
    return "\n".join(out)


for path in glob.glob(f"{root}/*/*.xml"):
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
    new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
    new = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", new)
    new = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, new, flags=re.S)
    if "/values" not in path:
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
    new = re.sub(r'\s*<item name="android:lStar">.*?</item>', "", new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
