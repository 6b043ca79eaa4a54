#!/usr/bin/env python3
"""Merges the libraries' manifests into the app's, as an Android build does: their permissions
and the components of their <application> (activities, services, receivers, providers,
meta-data) join the app's; a component the app or an earlier library already declares gets the
other's meta-data. ${applicationId} becomes the app's package.
Usage: merge-manifest.py <app manifest> <out manifest> <library manifest>..."""
import sys
import xml.etree.ElementTree as ET

A = "{http://schemas.android.com/apk/res/android}"
ET.register_namespace("android", A[1:-1])
ET.register_namespace("tools", "http://schemas.android.com/tools")
COMPONENTS = {"activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library"}

app = ET.parse(sys.argv[1])
root = app.getroot()
package = root.get("package")
application = root.find("application")
named = {(e.tag, e.get(A + "name")): e for e in list(root) + list(application)}


def merge(into, element):
    key = (element.tag, element.get(A + "name"))
    if key in named:
        have = {c.get(A + "name") for c in named[key]}
        named[key].extend(c for c in element if c.get(A + "name") not in have)
    else:
        named[key] = element
        into.append(element)


for path in sys.argv[3:]:
    text = open(path, encoding="utf-8").read().replace("${applicationId}", package)
    lib = ET.fromstring(text)
    for element in lib.findall("uses-permission"):
        merge(root, element)
    for element in lib.findall("application/*"):
        if element.tag in COMPONENTS:
            merge(application, element)

app.write(sys.argv[2], encoding="utf-8", xml_declaration=True)
