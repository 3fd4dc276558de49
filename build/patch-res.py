#!/usr/bin/env python3
"""Patches a copy of one AAR's res/ so that Debian's aapt2 (Android 10, API 29) compiles it:
drops folders for API 30 and up (they name framework resources API 29 lacks), android:lStar
(API 31), and inlines <macro> values, which that aapt2 does not know."""
import pathlib, re, shutil, sys

res = pathlib.Path(sys.argv[1])
for d in list(res.iterdir()):
    m = re.search(r'-v(\d+)$', d.name)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(d)
macros = {}
for f in res.glob('values*/*.xml'):
    text = f.read_text(encoding='utf-8')
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value
for f in res.rglob('*.xml'):
    text = original = f.read_text(encoding='utf-8')
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    if text != original:
        f.write_text(text, encoding='utf-8')
