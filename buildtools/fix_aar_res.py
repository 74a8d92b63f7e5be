#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/values*/*.xml into the forms Debian's aapt (Android 10) reads:
<id name=.../> becomes <item type="id" name=.../>, and an attr named twice in one
declare-styleable is kept once, a framework attr is not given a format again, and a layout may
name an id (@id/x) before the view that declares it."""
import glob, re, sys
for path in glob.glob(sys.argv[1] + '/res/values*/*.xml'):
    s = open(path, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    def dedupe(m):
        seen = set()
        def one(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^/]*?>.*?</attr>)', one, m.group(0), flags=re.S)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)
for path in glob.glob(sys.argv[1] + '/res/layout*/*.xml'):
    s = open(path, encoding='utf-8').read()
    t = s.replace('"@id/', '"@+id/')
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)
